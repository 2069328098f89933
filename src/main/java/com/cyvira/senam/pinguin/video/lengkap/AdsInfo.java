/*
 * Serializable holder for an ad's image and link strings. The no-argument constructor sets both to
 * empty strings, and the copy constructor takes each field from another instance.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import java.io.Serializable;

public class AdsInfo implements Serializable {
    private String img;
    private String url;


    public AdsInfo() {
        setUrl("");
        setImg("");
    }

    public AdsInfo(String url, String img, boolean isPlaying) {

        setUrl(url);
        setImg(img);
    }

    public AdsInfo(AdsInfo adsInfo) {
        setUrl(adsInfo.getUrl());
        setImg(adsInfo.getImg());
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
