/*
 * Follows the start flow from the launcher intent: StartFlow.launch builds SplashActivity,
 * StartFlow.dialog asserts that the agreement dialog is showing, and StartFlow.idle advances the
 * main looper clock. The tests cover agreeing at once, refusing on the second step, agreeing on
 * the second step, and a later launch. Each checks AppConfig's accepted flag and the MainActivity
 * intent that appears after 2000 ms. newProcess clears static tracking state so that
 * app().onCreate behaves as it does in a fresh process.
 */
package com.brarofen.master.start;

import static com.brarofen.master.start.StartFlow.dialog;
import static com.brarofen.master.start.StartFlow.idle;
import static com.brarofen.master.start.StartFlow.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import analytics.Analytics;
import analytics.GravityTracker;

import com.brarofen.master.dialog.AgreementDialog;
import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.module.splash.SplashActivity;

import config.AppConfig;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.brarofen.master.BackendTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Splash and agreement: first launch, refusing, the second step, a later launch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {

    @Test
    public void firstLaunchShowsAgreementAndAgreeLeadsToMainWithFourTabs() {
        SplashActivity splash = launch();
        AgreementDialog dialog = dialog(splash);
        // The first step shows tvAgree while tvService stays hidden, and nothing is accepted
        // before a click.
        assertTrue(dialog.binding.tvAgree.isShown());
        assertFalse(dialog.binding.tvService.isShown());
        assertFalse(AppConfig.isAgreementAccepted());

        dialog.binding.tvAgree.performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(AppConfig.isAgreementAccepted());
        assertNull("main waits for the splash delay", nextStarted());

        // Advancing the clock by 2000 ms runs the splash's delayed start of main.
        idle(2000);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(4, activity.binding.tabLayout.getTabCount());
        // The tab layout and the pager adapter must agree on four pages.
        assertEquals(4, activity.pagerAdapter.getItemCount());
    }

    @Test
    public void refusingOnTheSecondStepClosesTheApp() {
        SplashActivity splash = launch();
        AgreementDialog dialog = dialog(splash);
        dialog.binding.tvPolicy.performClick(); // "Disagree" opens the second step
        idle(0);
        assertTrue(dialog.isShowing());
        // The second step hides tvAgree and shows tvService in its place.
        assertFalse(dialog.binding.tvAgree.isShown());
        assertTrue(dialog.binding.tvService.isShown());

        dialog.binding.tvService.performClick(); // "Exit app"
        // Two seconds leave time for any delayed close; no intent appears and the flag stays
        // unset.
        idle(2000);
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertFalse(AppConfig.isAgreementAccepted());
    }

    // The second step has no way back to the first: its other button ("Agree and continue",
    // AgreementDialog.onAgreeAndContinueClick) accepts the agreement like "agree" does.
    @Test
    public void secondStepAgreeAndContinueAcceptsTheAgreement() {
        SplashActivity splash = launch();
        AgreementDialog dialog = dialog(splash);
        dialog.binding.tvPolicy.performClick();
        idle(0);
        assertTrue(dialog.binding.tvCancel.isShown());

        dialog.binding.tvCancel.performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(AppConfig.isAgreementAccepted());
        // Agreeing on the second step waits the same 2 s as the first step.
        idle(2000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // BaseApplication starts tracking at start-up only once the agreement was accepted; the splash
    // of a later launch skips the dialog and opens main after its 2 s delay.
    @Test
    public void laterLaunchSkipsTheDialogAndTheApplicationStartsTracking() throws Exception {
        // Static state is cleared first, so the checks show only what onCreate does.
        newProcess();
        app().onCreate();
        assertFalse("nothing starts before the agreement", Analytics.isEnabled());
        assertNull(GravityTracker.getSdk());

        dialog(launch()).binding.tvAgree.performClick();
        idle(0);
        idle(2000);
        assertTrue("agreeing starts tracking", Analytics.isEnabled());
        assertNotNull(GravityTracker.getSdk());
        // Draining the MainActivity intent lets the later launch's nextStarted see only its own
        // intent.
        nextStarted();

        // The flag is still set from agreeing, so this onCreate starts tracking by itself.
        newProcess();
        app().onCreate();
        assertTrue(Analytics.isEnabled());
        assertNotNull(GravityTracker.getSdk());

        SplashActivity splash = launch();
        assertNull(splash.agreementDialog);
        // 1500 ms plus 500 ms brackets the 2 s delay: nothing is started at 1.5 s, and main is
        // started at 2 s.
        idle(1500);
        assertNull(nextStarted());
        idle(500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** What a new process starts with: tracking and analytics not started. */
    private static void newProcess() throws Exception {
        // enabled is private, so reflection sets it, while sdk and subscription are assigned
        // directly.
        Field enabled = Analytics.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, false);
        GravityTracker.sdk = null;
        GravityTracker.subscription = null;
    }
}
