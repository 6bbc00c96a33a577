package com.brarofen.master.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import app.binding.adapters.ViewBindingAdapters;

import backend.BackendServer;

import com.brarofen.master.databinding.FragmentMineBindingImpl;
import com.brarofen.master.module.customerservice.CustomerServiceActivity;
import com.brarofen.my.master.R;
import com.qiyukf.unicorn.api.Unicorn;

import mine.MineFragment;

import org.junit.Test;

import payment.AuthRepository;

/** The Mine tab: its two states, its rows, logout and exit, and the customer-service routing. */
public class MineTest extends ScreensHarness {

    MineFragment mine;
    // b.accountHeader is the account header (v_bg), b.ivMineMember the member banner (iv_mine_member).
    FragmentMineBindingImpl b;

    /**
     * Must run before login or any use of b; it fills both fields from the fragment that startMain
     * shows.
     */
    void startMine() {
        startMain(MINE);
        mine = fragment(main, MineFragment.class);
        b = (FragmentMineBindingImpl) mine.binding;
    }

    /**
     * A repeated tap on the same row first waits out the click debounce window, or the tap would
     * be ignored.
     */
    static void clickAgain(View row) throws InterruptedException {
        Thread.sleep(ViewBindingAdapters.CLICK_DEBOUNCE_MS);
        row.performClick();
    }

    @Test
    public void loggedOutRowsOpenLoginMemberAndAbout() {
        startMine();
        assertEquals(string(R.string.mine_no_login), b.nameText.getText().toString());
        assertEquals(View.GONE, b.logoutItem.getRoot().getVisibility());
        assertEquals(View.GONE, b.exitItem.getRoot().getVisibility());
        assertEquals(View.GONE, b.suggestionItem.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.customerServiceItem.getRoot().getVisibility());

        b.accountHeader.performClick();
        assertEquals("LoginActivity", started());
        b.ivMineMember.performClick();
        assertEquals("MemberActivity", started());
        b.aboutItem.getRoot().performClick();
        assertEquals("AboutActivity", started());
    }

    @Test
    public void loggedInShowsAccountAndLogoutAsksThenClears() throws Exception {
        startMine();
        login(mine, "13800001234");
        // mine_logged holds a %s placeholder; for 13800001234 it is filled with the last four
        // digits, 1234.
        assertEquals(string(R.string.mine_logged).replace("%s", "1234"), b.nameText.getText().toString());
        assertEquals(View.VISIBLE, b.logoutItem.getRoot().getVisibility());
        b.accountHeader.performClick();
        // Logged in, the header starts nothing, where logged out it opens the login screen.
        assertNull(nextStarted());
        b.suggestionItem.getRoot().performClick();
        assertEquals("UserFeedbackActivity", started());

        b.logoutItem.getRoot().performClick();
        idle();
        assertTrue(mine.logoutDialog.isShowing());
        // The token is still set while the dialog shows: logging out happens only on confirm.
        assertFalse(AuthRepository.getToken().isEmpty());
        mine.logoutDialog.binding.confirmButton.performClick();
        idle();
        assertEquals("", AuthRepository.getToken());
        assertEquals(string(R.string.mine_no_login), b.nameText.getText().toString());
        assertEquals(View.GONE, b.logoutItem.getRoot().getVisibility());
    }

    @Test
    public void exitAsksThenClearsSession() throws Exception {
        startMine();
        login(mine, "13800005678");
        b.exitItem.getRoot().performClick();
        idle();
        assertTrue(mine.exitDialog.isShowing());
        assertFalse(AuthRepository.getToken().isEmpty());
        mine.exitDialog.binding.confirmButton.performClick();
        idle();
        assertEquals("", AuthRepository.getToken());
        assertEquals(string(R.string.mine_no_login), b.nameText.getText().toString());
    }

    @Test
    public void memberHeaderOpensWeChatRecover() throws Exception {
        startMine();
        // Buying product 101 makes the user a member, which moves the banner's target from the
        // member screen to the recover screen.
        becomeMember("13800002222", 101);
        b.ivMineMember.performClick();
        assertEquals("WeChatRecoverActivity", started());
    }

    @Test
    public void customerServiceRoutesByBackendAnswer() throws Exception {
        startMine();
        BackendServer.setServiceInfo(1, "https://example.com/service");
        b.customerServiceItem.getRoot().performClick();
        // The click loads service info in the background; waiting until the loading state is no
        // longer true (null also ends the wait) ensures routing has run before nextStarted is
        // read.
        waitUntil(() -> !Boolean.TRUE.equals(mine.viewModel.getLoadingState().getValue()));
        Intent page = nextStarted();
        assertEquals(CustomerServiceActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/service", page.getStringExtra(CustomerServiceActivity.EXTRA_URL));
        // KeyboardHeightProvider looks its inset dimension up by a hidden (empty) name.
        assertThrows(Resources.NotFoundException.class, () -> launch(CustomerServiceActivity.class, page));

        // Type 2 opens the URL with a plain ACTION_VIEW intent carrying it as data, not with an
        // in-app screen.
        BackendServer.setServiceInfo(2, "weixin://dl/chat");
        clickAgain(b.customerServiceItem.getRoot());
        waitUntil(() -> !Boolean.TRUE.equals(mine.viewModel.getLoadingState().getValue()));
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("weixin://dl/chat", link.getDataString());

        // Type 3 ignores the URL and asks Unicorn to open a service session, seen as one more
        // recorded service request.
        BackendServer.setServiceInfo(3, "");
        int chats = Unicorn.getServiceRequests().size();
        clickAgain(b.customerServiceItem.getRoot());
        waitUntil(() -> Unicorn.getServiceRequests().size() == chats + 1);

        // Type 0 means no service is offered; the only result is a toast.
        BackendServer.setServiceInfo(0, "");
        clickAgain(b.customerServiceItem.getRoot());
        waitUntil(() -> string(R.string.no_customer_service).equals(toast()));
    }
}
