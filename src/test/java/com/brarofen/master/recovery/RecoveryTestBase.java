package com.brarofen.master.recovery;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.DataStore;
import analytics.AnalyticsProviders;
import backend.BackendServer;
import homepage.HomePageFragment;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import network.NetworkProviders;
import payment.ApiService;
import payment.AuthRepository;
import request.CreateOrderRequest;
import request.LoginRequest;
import request.SendCodeRequest;

import com.brarofen.master.BackendTest;
import com.brarofen.master.module.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the recovery tests share: the backend stand-in, a user who logs in and pays through it, the
 * app's main screen with its home grid, the screens the app starts, and files on external storage.
 */
abstract class RecoveryTestBase extends BackendTest {
    private static int users;
    /** backend-data.json: the member product with all access; every recovery screen opens in full mode. */
    static final int ALL_ACCESS = 101;
    /** backend-data.json: image recovery only; the other screens open in trial mode. */
    static final int IMAGE_ONLY = 103;
    /** Home grid positions (HomePageViewModel.initData). */
    static final int DOCUMENTS = 0, VIDEO = 1, AUDIO = 2, IMAGE_CLEARING = 3;

    MainActivity main;

    /**
     * Logs in through the app's own DataStore with the code the backend sends; the app keeps the token.
     * Called before the app starts (a returning user): after a logged-out start no home entry works.
     */
    static DataStore logIn() {
        String phone = String.format("1390000%04d", ++users); // a new user: orders stay on the backend
        DataStore api = AnalyticsProviders.provideDataStore(NetworkProviders.gson());
        api.sendCode(new SendCodeRequest(phone)).blockingGet();
        AuthRepository.token = api.login(new LoginRequest(phone, BackendServer.codeFor(phone))).blockingGet().getData().token;
        return api;
    }

    /** Logs in and buys the product: an order through the app's DataStore, paid by the backend's test call. */
    static void member(int productId) {
        logIn().createOrder(new CreateOrderRequest(productId, 4, 1)).blockingGet();
        BackendServer.markPaid(BackendServer.latestOrderId());
    }

    /**
     * Starts the main screen. The system's part: it knows the app's uid and its primary (emulated)
     * storage, and with {@code allFiles} the user has granted all-files access in the settings before.
     */
    MainActivity startMain(boolean allFiles) throws Exception {
        Application app = app();
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        for (String folder : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOCUMENTS}) {
            ShadowEnvironment.setExternalStorageEmulated(Environment.getExternalStoragePublicDirectory(folder), true);
        }
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        if (allFiles) {
            shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean loggedIn = !AuthRepository.token.isEmpty();
        waitUntil(() -> !loggedIn || ApiService.permissions != null);
        return main;
    }

    HomePageFragment home() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomePageFragment) return (HomePageFragment) fragment;
        }
        throw new AssertionError("no home page");
    }

    /** Taps an item of the home grid ("More functions"). */
    void tapHome(int position) {
        RecyclerView grid = home().binding.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Starts the screen the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no screen started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    /** Lets background work run for a while, running what it posts to the main thread. */
    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that a scan ends at once: the wake lock's power service is looked up by a hidden name and is null. */
    static void assertStopsAtWakeLock(Flowable<?> scan) {
        scan.test().assertError(e -> (e instanceof CompositeException ? ((CompositeException) e).getExceptions().get(0) : e)
                .getMessage().contains("\"powerManager\" is null"));
    }

    /** The dialog on top, or null. */
    static Dialog showingDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() ? latest : null;
    }

    /** Whether a dialog of the type was shown at some time. */
    static boolean wasShown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) return true;
        }
        return false;
    }

    /** The texts the user sees in a window. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Places a file on the phone's external storage. */
    static File place(String path, byte[] content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return file;
    }

    /** A small JPEG-like image: FF D8 FF, filler without markers, FF D9. */
    static byte[] jpeg(int size, int seed) {
        byte[] bytes = new byte[size];
        bytes[0] = (byte) 0xFF;
        bytes[1] = (byte) 0xD8;
        bytes[2] = (byte) 0xFF;
        for (int i = 3; i < size - 2; i++) bytes[i] = (byte) ((i * 7 + seed) % 200);
        bytes[size - 2] = (byte) 0xFF;
        bytes[size - 1] = (byte) 0xD9;
        return bytes;
    }
}
