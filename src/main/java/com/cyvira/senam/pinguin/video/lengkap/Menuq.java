/*
 * Carries one menu entry as a Serializable bean filled through setters: a title, an image address
 * and a video url, which the tests store Base64-encoded and which PlayerGan decodes before it
 * plays.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import java.io.Serializable;

public class Menuq implements Serializable {
    private String judul;
    private String gambar;
    private String url;
    private boolean playing;

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
