package com.brarofen.master.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.brarofen.master.BackendTest;
import com.brarofen.master.module.main.MainActivity;

import config.AppConfig;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.order.OrderFragment;

import mine.MineFragment;

import payment.AccountRepository;
import payment.AuthRepository;
import payment.PaymentPresenter;

/**
 * Starts the app as a returning user reaches it: the agreement accepted (what the app writes on
 * "agree"), the backend stand-in on loopback, MainActivity with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ScreensHarness extends BackendTest {
    static final int HOME = 0, EXAMPLES = 1, ORDERS = 2, MINE = 3;

    MainActivity main;

    /** The app after the agreement was accepted, on the given tab. */
    MainActivity startMain(int tab) {
        AppConfig.setAgreementAccepted(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.getTabAt(tab).view.performClick();
        idle();
        while (nextStarted() != null) { }
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own AuthRepository with the code the backend stand-in issued. */
    static void login(MineFragment mine, String phone) throws InterruptedException {
        AuthRepository auth = mine.viewModel.userRepository;
        auth.requestCode(phone).subscribe(ok -> { }, Throwable::printStackTrace);
        waitUntil(() -> BackendServer.codeFor(phone) != null);
        auth.login(phone, BackendServer.codeFor(phone)).subscribe(ok -> { }, Throwable::printStackTrace);
        waitUntil(() -> !AuthRepository.getToken().isEmpty());
        idle();
    }

    /**
     * Logs in and buys the product: the order is created through the app's PaymentPresenter, the
     * backend stand-in's own test call marks it paid, and the app refreshes its permissions.
     */
    void becomeMember(String phone, int productId) throws InterruptedException {
        login(fragment(main, MineFragment.class), phone);
        PaymentPresenter presenter = fragment(main, OrderFragment.class).orderViewModel.orderService;
        String[] orderId = {null};
        presenter.createOrder(productId, 4, 1).subscribe(r -> orderId[0] = r.getOrderId(), Throwable::printStackTrace);
        waitUntil(() -> orderId[0] != null);
        assertTrue(BackendServer.markPaid(orderId[0]));
        presenter.permissionStore.refresh();
        waitUntil(AccountRepository::isMember);
        while (nextStarted() != null) { }
    }

    static String started() {
        Intent intent = nextStarted();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Starts the activity an intent of the app names, as the system would. */
    static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
