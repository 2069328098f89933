// Stand-in for Google Mobile Ads' AdRequest. There is no ad server here: every load gets no fill,
// unless a test's own call sets fill, and then loads are filled and interstitials show nothing.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static boolean fill;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    // Answers on the main thread, as the SDK does: the callers set their listener after loadAd.
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static void answerLoad(AdListener listener) {
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
