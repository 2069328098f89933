// Stand-in for StartApp's Banner (the ad SDK is not served here): a blank view.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
