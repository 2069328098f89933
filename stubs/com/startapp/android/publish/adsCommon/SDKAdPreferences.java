// Stand-in for StartApp's SDKAdPreferences (the ad SDK is not served here): holds nothing.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {
}
