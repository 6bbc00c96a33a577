package com.brarofen.master.account;

import static com.brarofen.master.BackendTest.app;
import static com.brarofen.master.BackendTest.fragment;
import static com.brarofen.master.BackendTest.nextStarted;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.utils.ResponseHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import dagger.hilt.android.EntryPointAccessors;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import network.NetworkProviders;
import payment.ApiService;
import payment.AuthRepository;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account tests' base: drives the app as a user would, with the backend stand-in on a free loopback
 * port, the app's timers (Rx computation scheduler) on a test clock, its background work (Rx io)
 * run in place so each loopback call ends before the next step, and activities the app starts
 * built by Robolectric.
 */
public abstract class AppDriver {
    static TestScheduler clock;

    @Before
    public void setUpDriver() throws IOException {
        BackendServer.start(0);
        System.setProperty(NetworkProviders.SERVER_URL_PROPERTY, BackendServer.baseUrl());
        clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        resetStatics();
    }

    @After
    public void tearDownDriver() {
        BackendServer.stop();
        RxJavaPlugins.reset();
        resetStatics();
    }

    /** The login token and the permission cache are static: every test starts logged out. */
    private static void resetStatics() {
        AuthRepository.token = "";
        ApiService.permissions = null;
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Selects the main screen's tab (0 home, 1 examples, 2 orders, 3 mine) and returns its fragment. */
    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        main.binding.tabLayout.getTabAt(index).select();
        idle();
        return fragment(main, type);
    }

    /** Builds the activity the app asked the system to start last. */
    static <T extends Activity> T started(Class<T> type) {
        Intent next = nextStarted();
        assertTrue("expected " + type.getSimpleName() + " to be started, got " + next,
                next != null && type.getName().equals(next.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come from the loopback server). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's timers (polling, click throttle) move on by the given seconds. */
    static void advance(double seconds) {
        clock.advanceTimeBy(Math.round(seconds * 1000), TimeUnit.MILLISECONDS);
        idle();
    }

    static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    static AuthRepository auth() {
        return EntryPointAccessors.fromApplication(app(), ResponseHelper.ConfigProvider.class).getConfig();
    }

    /**
     * Logs in through AuthRepository's own calls (requestCode, then login with the code the
     * stand-in issued): the login screen cannot, its phone pattern is hidden.
     */
    static void login(String phone) {
        AuthRepository auth = auth();
        Object[] done = new Object[1];
        auth.requestCode(phone).subscribe(ok -> done[0] = ok, error -> done[0] = error);
        waitFor("code", () -> done[0] != null);
        done[0] = null;
        auth.login(phone, BackendServer.codeFor(phone)).subscribe(ok -> done[0] = ok, error -> done[0] = error);
        waitFor("login", () -> done[0] != null);
        assertTrue("logged in: " + done[0], !AuthRepository.getToken().isEmpty());
    }
}
