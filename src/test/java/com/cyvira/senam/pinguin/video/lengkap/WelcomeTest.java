/*
 * Launches the manifest's launcher activity the way the launcher does and checks it in two ways.
 * With the AdMob stub answering no fill by default, the activity must run under the AppaActivity
 * application and end up with a StartApp Banner as the last child of tempatIklan. Tapping
 * tombolMasuk must start Beranda and finish the launch activity.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.cyvira.senam.pinguin.video.lengkap.Activity.Beranda;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    // Starts the manifest's launcher activity, as the launcher does.
    @SuppressWarnings("unchecked")
    private Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the MAIN/LAUNCHER activity from the manifest; it is null when none is declared,
        // and then the next line fails.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Turns the component's class name into a class for buildActivity; the unchecked cast is
        // what the annotation covers.
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // Passing the launch intent gives the activity the same intent the system would give it.
        Activity welcome = Robolectric.buildActivity(main, launcher).setup().get();
        // Runs posted tasks, such as the stub's no-fill answers to ad loads, so any fallback view
        // is added before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    @Test
    public void welcomeStartsInTheAppWithStartAppBannerWhenAdmobHasNoFill() throws Exception {
        Activity welcome = launch();

        // assertSame shows that the manifest's application is the very instance getInstance
        // returns.
        assertSame(AppaActivity.getInstance(), welcome.getApplication());
        RelativeLayout iklan = (RelativeLayout) welcome.findViewById(R.id.tempatIklan);
        // The Banner must be the last child, added after whatever the layout already holds.
        assertTrue(iklan.getChildAt(iklan.getChildCount() - 1) instanceof Banner);
    }

    @Test
    public void tappingMasukOpensBerandaAndClosesWelcome() throws Exception {
        Activity welcome = launch();

        welcome.findViewById(R.id.tombolMasuk).performClick();

        assertEquals(Beranda.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The launch activity finishes once it has started Beranda.
        assertTrue(welcome.isFinishing());
    }
}
