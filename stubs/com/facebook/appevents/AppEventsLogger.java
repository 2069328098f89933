// Stand-in for Facebook's AppEventsLogger, an ad-measurement service: activateApp does nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
