// Stand-in for Google Mobile Ads' NativeExpressAdView: the app only declares a field of this type.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
