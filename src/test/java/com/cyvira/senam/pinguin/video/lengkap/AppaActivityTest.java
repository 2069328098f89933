/*
 * Checks AppaActivity's interstitial pacing against the AdRequest stub. With fill set, one show
 * starts a wait of about a minute, a call inside it is held and not queued, and the ad reloaded
 * after the stub's close can be shown once the wait ends. Without fill nothing is shown and no
 * wait begins.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppaActivityTest {

    /**
     * idleFor moves the Robolectric main looper's clock ahead and runs every task due by then, so
     * ad answers and timed callbacks fire in order.
     */
    private static void runMainLooperFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @After
    public void noFill() {
        // fill is a static field that outlives a test, so it is put back to the stub's no-fill
        // default after each one.
        AdRequest.fill = false;
    }

    @Test
    public void interstitialIsShownAtMostOnceAMinuteAndReloadedAfterClose() {
        AdRequest.fill = true;
        AppaActivity app = AppaActivity.getInstance();
        // Runs tasks already posted, such as the stub's answers to ad loads, before the first
        // show.
        runMainLooperFor(0);

        app.showInterstitial();
        assertTrue(app.adsWait);

        runMainLooperFor(30);
        app.showInterstitial(); // held: within the minute
        runMainLooperFor(31);
        // 30 + 31 = 61 s after the first show, so its minute-long wait is over.
        assertFalse(app.adsWait);

        app.showInterstitial(); // the one reloaded after the close
        assertTrue(app.adsWait);
        runMainLooperFor(59);
        // 61 + 59 = 120 s in total, only 59 s after the second show, so that wait must still hold.
        assertTrue(app.adsWait); // a held call that had shown would have ended this wait at 90 s
    }

    @Test
    public void noInterstitialWithoutFill() {
        runMainLooperFor(0);

        AppaActivity.getInstance().showInterstitial();

        // The stub answers every load with no fill here, so nothing can be shown.
        assertFalse(AppaActivity.getInstance().adsWait);
    }
}
