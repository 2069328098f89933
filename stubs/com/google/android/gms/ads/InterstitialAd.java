// Stand-in for Google Mobile Ads' InterstitialAd: loads are answered as AdRequest says;
// show() shows nothing and reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.post(() -> {
            loaded = AdRequest.fill;
            AdRequest.answerLoad(listener);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            AdRequest.post(() -> listener.onAdClosed());
        }
    }
}
