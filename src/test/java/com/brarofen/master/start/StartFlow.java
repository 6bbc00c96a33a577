package com.brarofen.master.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.brarofen.master.BackendTest.app;
import static com.brarofen.master.BackendTest.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarofen.master.dialog.AgreementDialog;
import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.module.splash.SplashActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/** The user's way in: the launcher's activity, the agreement dialog, the activities the app starts. */
final class StartFlow {
    private StartFlow() {
    }

    /** Starts the activity the manifest marks MAIN/LAUNCHER, as the launcher does. */
    static SplashActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** The agreement dialog the splash shows; fails unless it is on screen. */
    static AgreementDialog dialog(SplashActivity splash) {
        assertTrue("agreement dialog shown", splash.agreementDialog != null && splash.agreementDialog.isShowing());
        return splash.agreementDialog;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A new user's start: launch, tap "agree", wait out the splash, then the main screen the splash starts. */
    static MainActivity launchIntoMain() {
        dialog(launch()).binding.tvAgree.performClick();
        idle(0);
        idle(2000);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
