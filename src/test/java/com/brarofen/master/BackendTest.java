package com.brarofen.master;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;

import backend.BackendServer;
import network.NetworkProviders;
import payment.ApiService;
import payment.AuthRepository;

/** Runs the class's tests against the backend stand-in on a free loopback port. */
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

    private static boolean ioRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }
}
