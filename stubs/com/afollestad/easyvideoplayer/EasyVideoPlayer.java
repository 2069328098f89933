// Stand-in for EasyVideoPlayer (the library is not served here): a small player that plays a source
// through android.media.MediaPlayer into this view's surface and reports to its EasyVideoCallback.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class EasyVideoPlayer extends SurfaceView implements SurfaceHolder.Callback {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private EasyVideoCallback callback;

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        mediaPlayer.setOnPreparedListener(mp -> {
            callback.onPrepared(this);
            mp.start();
            callback.onStarted(this);
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> callback.onBuffering(percent));
        mediaPlayer.setOnCompletionListener(mp -> callback.onCompletion(this));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            callback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
            return true;
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri source) {
        callback.onPreparing(this);
        try {
            mediaPlayer.setDataSource(getContext(), source);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            callback.onError(this, e);
        }
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            callback.onPaused(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mediaPlayer.setDisplay(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mediaPlayer.release();
    }
}
