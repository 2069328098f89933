// Stand-in for Google Mobile Ads' banner AdView: a blank view whose loads are answered as AdRequest says.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored in this stub. The SDK requires both the unit id and the size before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.post(() -> AdRequest.answerLoad(listener));
    }
}
