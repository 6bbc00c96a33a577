package com.brarofen.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import network.NetworkProviders;
import payment.ApiService;
import payment.AuthRepository;

/** Runs the class's tests against the backend stand-in on a free loopback port; what the tests share. */
public abstract class BackendTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start(0);
        System.setProperty(NetworkProviders.SERVER_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Lets the app's calls still running on Rx io threads end and runs what they posted to the main
     * looper, then logs out: a late answer (a logged-out start's order list gets 1006, which logs
     * out) must not land in the next test after its login.
     */
    @After
    public void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (ioRunning() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        AuthRepository.token = "";
        ApiService.permissions = null;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next activity start the app asked for (null if none), taken from the queue. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static String string(int res) {
        return app().getString(res);
    }

    public static String string(int res, Object... args) {
        return app().getString(res, args);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper until the condition holds (the backend's answers arrive on it); fails after 15 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean ioRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }
}
