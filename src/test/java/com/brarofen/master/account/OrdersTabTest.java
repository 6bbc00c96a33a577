package com.brarofen.master.account;

import static com.brarofen.master.BackendTest.app;
import static com.brarofen.master.account.AppDriver.advance;
import static com.brarofen.master.account.AppDriver.dialog;
import static com.brarofen.master.account.AppDriver.idle;
import static com.brarofen.master.account.AppDriver.tab;
import static com.brarofen.master.BackendTest.string;
import static com.brarofen.master.BackendTest.toast;
import static com.brarofen.master.account.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.Order;
import app.order.OrderFragment;

import com.brarofen.master.dialog.AlipayQrCodeDialog;
import com.brarofen.master.dialog.CommonLoadingDialog;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.dialog.WechatPayQrCodeDialog;
import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.module.wxrecover.WeChatRecoverActivity;
import com.brarofen.my.master.R;

import backend.BackendServer;
import mine.MineFragment;
import payment.AuthRepository;
import response.PaymentResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The orders tab: list, pull to refresh, cancel, pay again, copy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class OrdersTabTest extends AppDriver {
    private static final int LIFETIME = 101;
    private MainActivity main;
    private OrderFragment orders;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppDriver.login("13800138000");
        main = AppDriver.startMain();
        orders = tab(main, 2, OrderFragment.class);
        list = orders.requireView().findViewById(R.id.ry_order);
    }

    /** A pending order made through the app's order call (the member page cannot make one, see MemberPageTest). */
    private String pendingOrder(int platform, int method) {
        PaymentResult[] result = new PaymentResult[1];
        orders.orderViewModel.orderService.createOrder(LIFETIME, platform, method)
                .subscribe(r -> result[0] = r, Throwable::printStackTrace);
        waitFor("order", () -> result[0] != null);
        return result[0].getOrderId();
    }

    /** Pulls the list down as the user does: the refresh layout calls its listener. */
    private void pullToRefresh(int expected) throws Exception {
        java.lang.reflect.Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(orders.binding.refreshLayout)).onRefresh();
        waitFor(expected + " orders shown", () -> list.getChildCount() == expected);
    }

    private View item(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listAndPullToRefresh() throws Exception {
        assertEquals(0, list.getAdapter().getItemCount());
        String orderId = pendingOrder(4, 2);
        pullToRefresh(1);
        assertEquals("永久会员", ((TextView) item(0, R.id.tv_goods_name)).getText().toString());
        assertEquals(orderId, ((TextView) item(0, R.id.tv_order_no)).getText().toString());
        assertEquals(View.VISIBLE, item(0, R.id.tv_pay).getVisibility());
        assertFalse(orders.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void cancelPendingOrder() throws Exception {
        pendingOrder(4, 2);
        pullToRefresh(1);
        item(0, R.id.tv_cancel_order).performClick();
        idle();
        CommonSureDialog confirm = dialog(CommonSureDialog.class);
        assertNotNull("cancel asks first", confirm);
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor("cancelled", () -> string(R.string.order_cancel_order_success).equals(toast()));
        waitFor("list reloaded", () -> list.getAdapter().getItemCount() == 0);
    }

    /** Copy order number: ClipboardUtils asks for a system service whose name is hidden, gets none, and nothing is copied. */
    @Test
    public void copyOrderNumberStopsAtHiddenServiceName() throws Exception {
        pendingOrder(4, 2);
        pullToRefresh(1);
        ShadowToast.reset();
        item(0, R.id.tv_order_no_copy).performClick();
        idle();
        assertNull(toast());
        assertFalse(app().getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    /**
     * Pay again by the other ways. WeChat and Alipay app pay: the SDK stand-ins answer failed and
     * the app shows its failure toast. Alipay QR: the dialog loads the pay string into its web view
     * (its HTML template is hidden, so the bare string); closing it polls on with the spinner
     * until the order is paid.
     */
    @Test
    public void payAgainOtherWays() throws Exception {
        pendingOrder(1, 2);
        pendingOrder(1, 1);
        pendingOrder(4, 1);
        pullToRefresh(3);
        item(2, R.id.tv_pay).performClick();
        waitFor("WeChat app pay fails", () -> string(R.string.member_payment_failed).equals(toast()));
        ShadowToast.reset();
        advance(1);
        item(1, R.id.tv_pay).performClick();
        waitFor("Alipay app pay fails", () -> string(R.string.member_payment_failed).equals(toast()));

        item(0, R.id.tv_pay).performClick();
        waitFor("Alipay QR", () -> dialog(AlipayQrCodeDialog.class) != null);
        AlipayQrCodeDialog qr = dialog(AlipayQrCodeDialog.class);
        String again = BackendServer.latestOrderId();
        assertEquals(again, qr.getOrderNo());
        WebView web = qr.findViewById(R.id.alipay_qr_code_web_view);
        assertEquals("stand-in-alipay-qr:" + again, shadowOf(web).getLastLoadDataWithBaseURL().data);

        qr.findViewById(R.id.iv_back).performClick();
        idle();
        assertFalse(qr.isShowing());
        CommonLoadingDialog spinner = dialog(CommonLoadingDialog.class);
        assertNotNull("polls on with the spinner", spinner);
        assertTrue(BackendServer.markPaid(again));
        advance(3);
        waitFor("spinner hides", () -> !spinner.isShowing());
        waitFor("paid order listed", () -> list.getAdapter().getItemCount() == 6);
    }

    /**
     * Pay a pending order again by WeChat QR: the app makes a new order, draws its QR code with
     * ZXing and polls silently; unpaid it keeps polling, paid (the test's own call) the dialog
     * closes and the list shows the paid order.
     */
    @Test
    public void payPendingOrderAgainByWeChatQr() throws Exception {
        String first = pendingOrder(4, 2);
        pullToRefresh(1);
        item(0, R.id.tv_pay).performClick();
        waitFor("QR dialog", () -> dialog(WechatPayQrCodeDialog.class) != null);
        WechatPayQrCodeDialog qr = dialog(WechatPayQrCodeDialog.class);
        String again = BackendServer.latestOrderId();
        assertNotEquals(first, again);
        assertEquals(again, qr.getPayCode());
        ImageView image = qr.findViewById(R.id.wechat_pay_qr_code);
        waitFor("QR bitmap", () -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(300, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        advance(3);
        advance(3);
        assertTrue("still unpaid, still polling", qr.isShowing());

        assertTrue(BackendServer.markPaid(again));
        advance(3);
        waitFor("dialog closes", () -> !qr.isShowing());
        waitFor("paid order listed", () -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * A logged-in user with a paid order: the Mine tab's member header opens the WeChat-recover
     * result page, which shows the paid order's number and auth code beside their labels.
     */
    @Test
    public void weChatRecoverPageForPaidOrder() throws Exception {
        pendingOrder(4, 2);
        pullToRefresh(1);
        item(0, R.id.tv_pay).performClick();
        waitFor("QR dialog", () -> dialog(WechatPayQrCodeDialog.class) != null);
        String paid = BackendServer.latestOrderId();
        assertTrue(BackendServer.markPaid(paid));
        advance(3);
        waitFor("paid", () -> dialog(WechatPayQrCodeDialog.class) == null);
        waitFor("paid order listed", () -> list.getAdapter().getItemCount() == 2);
        Order order = orders.orderViewModel.getOrders().getValue().get(0);
        assertEquals(paid, order.getOutTradeNo());
        String authCode = order.getAuthCode();
        assertEquals(8, authCode.length());

        MineFragment mine = tab(main, 3, MineFragment.class);
        mine.requireView().findViewById(R.id.iv_mine_member).performClick();
        WeChatRecoverActivity page = AppDriver.started(WeChatRecoverActivity.class);
        TextView number = page.findViewById(R.id.tv_outTrade_No);
        TextView code = page.findViewById(R.id.tv_auth_code_title);
        waitFor("order shown", () -> paid.equals(number.getText().toString()));
        assertEquals(authCode, code.getText().toString());
        assertEquals(R.id.tv_order_no, ((ConstraintLayout.LayoutParams) number.getLayoutParams()).startToEnd);
        assertEquals(R.id.tv_auth_code, ((ConstraintLayout.LayoutParams) code.getLayoutParams()).startToEnd);

        // with a token that the backend rejects, the page says that its request failed
        AuthRepository.token = "expired";
        advance(1);
        mine.requireView().findViewById(R.id.iv_mine_member).performClick();
        AppDriver.started(WeChatRecoverActivity.class);
        waitFor("failure shown", () -> string(R.string.net_error).equals(toast()));
    }

    /**
     * Error codes on the orders tab: paying again for goods the user already owns answers 9004 and
     * the app says so; cancelling an order that was paid meanwhile answers 3000, which the app
     * passes over silently.
     */
    @Test
    public void ownedGoodsAndNoLongerCancellableOrder() throws Exception {
        pendingOrder(4, 2);
        String paid = pendingOrder(4, 2);
        pullToRefresh(2);
        assertTrue(BackendServer.markPaid(paid));
        item(1, R.id.tv_pay).performClick();
        waitFor("9004", () -> string(R.string.member_has_this_permission).equals(toast()));

        ShadowToast.reset();
        item(0, R.id.tv_cancel_order).performClick();
        idle();
        dialog(CommonSureDialog.class).findViewById(R.id.tv_sure).performClick();
        waitFor("answered", () -> Boolean.FALSE.equals(orders.orderViewModel.getLoading().getValue()));
        assertNull(toast());
    }
}
