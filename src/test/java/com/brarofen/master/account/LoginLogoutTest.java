package com.brarofen.master.account;

import static com.brarofen.master.account.AppDriver.advance;
import static com.brarofen.master.account.AppDriver.dialog;
import static com.brarofen.master.account.AppDriver.idle;
import static com.brarofen.master.account.AppDriver.login;
import static com.brarofen.master.account.AppDriver.started;
import static com.brarofen.master.account.AppDriver.tab;
import static com.brarofen.master.BackendTest.string;
import static com.brarofen.master.BackendTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.order.OrderFragment;

import com.brarofen.master.databinding.FragmentMineBindingImpl;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.module.login.LoginActivity;
import com.brarofen.master.module.main.MainActivity;
import com.brarofen.my.master.R;

import backend.BackendServer;
import mine.MineFragment;
import payment.AccountRepository;
import payment.AuthRepository;
import response.PaymentResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login from the Mine tab, and logout from it. */
@RunWith(RobolectricTestRunner.class)
public class LoginLogoutTest extends AppDriver {
    /**
     * Mine → avatar → login screen. An empty phone is refused; so is every other phone, because
     * the phone pattern is hidden (LoginViewModel.isValidPhone), so no code is sent and the
     * agreement and code checks behind it are never reached.
     */
    @Test
    public void loginScreenRefusesPhones() {
        MainActivity main = AppDriver.startMain();
        MineFragment mine = tab(main, 3, MineFragment.class);
        TextView name = mine.requireView().findViewById(R.id.member_name);
        // Started logged out, since AppDriver clears the token before each test, the name line
        // shows the not-logged-in text.
        assertEquals(string(R.string.mine_no_login), name.getText().toString());

        mine.requireView().findViewById(R.id.v_bg).performClick();
        // Tapping the header background asks the system to start LoginActivity; started checks
        // that intent and builds the activity.
        LoginActivity login = started(LoginActivity.class);
        // Submitting with both fields empty shows the same phone toast that the later steps
        // expect.
        login.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(string(R.string.login_phone_num_11), toast());

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_code)).setText("123456");
        ((CheckBox) login.findViewById(R.id.login_agree_check_box)).setChecked(true);
        login.findViewById(R.id.tv_send_code).performClick();
        idle();
        assertEquals(string(R.string.login_phone_num_11), toast());
        assertNull(BackendServer.codeFor("13800138000"));
        // Moves the test clock one second so the app's timers, such as the click throttle, let the
        // next tap through.
        advance(1);
        login.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(string(R.string.login_phone_num_11), toast());
        assertFalse(login.isFinishing());
    }

    /** Logged in, Mine shows the phone's last four digits; account logout → confirm logs out. */
    @Test
    public void mineShowsMaskedPhoneAndLogsOut() {
        MainActivity main = AppDriver.startMain();
        MineFragment mine = tab(main, 3, MineFragment.class);
        // Logs in with the tab already shown; idle then runs the main-looper work that updates the
        // name.
        login("13800138000");
        idle();
        TextView name = mine.requireView().findViewById(R.id.member_name);
        // The phone 13800138000 ends in 8000, the four digits the logged-in text is formatted
        // with.
        assertEquals(main.getString(R.string.mine_logged, "8000"), name.getText().toString());

        ((FragmentMineBindingImpl) mine.binding).logoutItem.getRoot().performClick();
        idle();
        dialog(CommonSureDialog.class).findViewById(R.id.tv_sure).performClick();
        idle();
        assertEquals("", AuthRepository.getToken());
        assertEquals(string(R.string.mine_no_login), name.getText().toString());
    }

    /**
     * A member who logs in and logs out before the login's permission and order answers arrive
     * is left with neither: the late answers belong to the session that ended.
     */
    @Test
    public void logoutBeforeLoginAnswersArriveLeavesNoAccessNorOrders() {
        login("13800138000");
        OrderFragment orders = tab(AppDriver.startMain(), 2, OrderFragment.class);
        PaymentResult[] order = new PaymentResult[1];
        orders.orderViewModel.orderService.createOrder(101, 4, 2).subscribe(r -> order[0] = r, Throwable::printStackTrace);
        idle();
        assertTrue(BackendServer.markPaid(order[0].getOrderId()));
        AuthRepository auth = AppDriver.auth();
        // Shifts the last code request back one CODE_INTERVAL_MS so the second requestCode is not
        // held back.
        auth.lastCodeTime -= AuthRepository.CODE_INTERVAL_MS;
        auth.requestCode("13800138000").subscribe(ok -> { }, Throwable::printStackTrace);
        idle();
        Object[] done = new Object[1];
        auth.login("13800138000", BackendServer.codeFor("13800138000")).subscribe(ok -> done[0] = ok, error -> done[0] = error);
        // Runs one main-looper task at a time and stops as soon as login answers, leaving the
        // permission and order answers that follow it still queued.
        while (done[0] == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Logging out now, then idling, lets those late answers run after the session ended;
        // neither membership nor orders may come back.
        auth.logout();
        idle();
        assertFalse(AccountRepository.isMember());
        assertTrue(auth.orderRepository.getOrderList().getValue().isEmpty());
    }
}
