/*
 * Application object holding state that every screen shares: the menu list that Beranda fills and
 * that PlayerGan and the adapter read, plus one AdMob interstitial. onCreate stores the instance
 * for getInstance, starts Facebook event logging and the image loader, and loads the first
 * interstitial. A new interstitial loads each time one is closed. showInterstitial limits how
 * often it appears through adsWait and doWait.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class AppaActivity extends MultiDexApplication implements skuadron{

    public static AppaActivity me;

    public ArrayList<Menuq> menulist = new ArrayList<>();
    public ArrayList<AdsInfo> adList = new ArrayList<>();

    private InterstitialAd mInterstitial;

    /**
     * Returns null until onCreate has run.
     */
    public static AppaActivity getInstance(){
        return me;
    }

    public Boolean adsWait = false;
    public Handler dHandler = new Handler();
    public String JSONUrl = LINK_INDUK;
    /**
     * 1 × 60 × 1000 = 60,000 ms, one minute of cooldown after each interstitial is shown.
     */
    private int waitTime = 1*60*1000;

    @Override
    public void onCreate() {
        super.onCreate();
        me = this;

        AppEventsLogger.activateApp(this);

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
        ImageLoader.getInstance().init(config);

        mInterstitial = new InterstitialAd(getApplicationContext());
        mInterstitial.setAdUnitId(KODE_ADMOB_INTERS);
        mInterstitial.loadAd(new AdRequest.Builder().build());

        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loads the next ad as soon as the shown one closes, so a later call has one
                // ready.
                mInterstitial.loadAd( new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    /**
     * Sets the cooldown flag and posts a reset after waitTime. Calling it again while the cooldown
     * is active posts a second reset.
     */
    public void doWait(){
        adsWait = true;

        dHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adsWait = false;
            }
        }, waitTime);
    }

    public void showInterstitial(){
        // Both conditions must hold. Otherwise the call does nothing and schedules no retry.
        if (mInterstitial.isLoaded() && !adsWait ){
            mInterstitial.show();
            doWait();
        }
    }

}
