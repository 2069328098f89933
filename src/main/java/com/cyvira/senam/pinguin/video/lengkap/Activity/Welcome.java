/*
 * Entry screen that starts the StartApp SDK, shows a medium-rectangle banner and waits for a tap
 * on the enter area. That tap opens Beranda, closes this screen and asks AppaActivity for an
 * interstitial.
 */
package com.cyvira.senam.pinguin.video.lengkap.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cyvira.senam.pinguin.video.lengkap.AppaActivity;
import com.cyvira.senam.pinguin.video.lengkap.R;
import com.cyvira.senam.pinguin.video.lengkap.skuadron;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Welcome extends Activity implements skuadron {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SDKAdPreferences startAppPrefe = new SDKAdPreferences();
        // Initialised before the layout and loadAd, so the SDK is ready if the fallback creates a
        // StartApp banner.
        StartAppSDK.init(this, KODE_STARTAPP, false);

        setContentView(R.layout.activity_welcome);


        loadAd();
        LinearLayout kesebelah = (LinearLayout) findViewById(R.id.tombolMasuk);
        kesebelah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Create an Intent ke Beranda
                Intent masuk = new Intent(Welcome.this, Beranda.class);

                // Mulai activity baru
                startActivity(masuk);
                // Finishing removes this screen from the back stack, so leaving Beranda does not
                // return here.
                finish();
                // Skipped when no interstitial has loaded yet or while the one-minute cooldown is
                // active.
                AppaActivity.getInstance().showInterstitial();
            }
        });


    }



    /**
     * Requests a 300x250 medium rectangle from AdMob into tempatIklan. If it fails to load, a
     * StartApp banner is added centered in the same container.
     */
    void loadAd() {
        final RelativeLayout iklan = (RelativeLayout) findViewById(R.id.tempatIklan);
        AdView adsView = new AdView(this);
        adsView.setAdUnitId(KODE_ADMOB_BANNER);
        adsView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        iklan.addView(adsView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adsView.loadAd(adRequest);

        adsView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                Banner bannerStartapp = new Banner(getApplicationContext());

                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_IN_PARENT);

                iklan.addView(bannerStartapp, bannerParameters);
            }


        });

    }
}
