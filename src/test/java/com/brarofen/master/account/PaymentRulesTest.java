package com.brarofen.master.account;

import static com.brarofen.master.account.AppDriver.advance;
import static com.brarofen.master.account.AppDriver.idle;
import static com.brarofen.master.account.AppDriver.tab;
import static com.brarofen.master.account.AppDriver.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.billing.Order;
import app.order.OrderFragment;

import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.utils.ItemCache;

import backend.BackendServer;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import payment.PaymentPresenter;
import response.PaymentResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order-status polling rules and the pending-order cache (PaymentPresenter, ItemCache). */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest extends AppDriver {
    private OrderFragment orders;
    private PaymentPresenter presenter;

    @Before
    public void setUp() throws Exception {
        AppDriver.login("13800138000");
        MainActivity main = AppDriver.startMain();
        orders = tab(main, 2, OrderFragment.class);
        presenter = orders.orderViewModel.orderService;
    }

    private String pendingOrder() {
        PaymentResult[] result = new PaymentResult[1];
        presenter.createOrder(101, 4, 2).subscribe(r -> result[0] = r, Throwable::printStackTrace);
        waitFor("order", () -> result[0] != null);
        return result[0].getOrderId();
    }

    private TestObserver<Boolean> poll(String orderId) {
        TestObserver<Boolean> observer = presenter.pollOrderStatus(orderId, 100, 3).test();
        idle();
        return observer;
    }

    /**
     * Polls every 3 s: unpaid it gives up after 100 retries (300 s) with "not paid" and keeps the
     * cached order; paid it stops at the next poll with "paid"; a closed (cancelled) order stops
     * at the next poll with "not paid" and leaves the cache.
     */
    @Test
    public void pollingStopRules() {
        String unpaid = pendingOrder();
        String paid = pendingOrder();
        String closed = pendingOrder();
        ItemCache.put(9900, unpaid, 2, "unpaid");
        ItemCache.put(9900, closed, 2, "closed");
        TestObserver<Boolean> unpaidPoll = poll(unpaid);
        TestObserver<Boolean> paidPoll = poll(paid);
        TestObserver<Boolean> closedPoll = poll(closed);

        advance(1);
        assertTrue(BackendServer.markPaid(paid));
        orders.orderViewModel.loadOrders();
        idle();
        for (Order order : orders.orderViewModel.getOrders().getValue()) {
            if (order.getOutTradeNo().equals(closed)) {
                orders.orderViewModel.cancelOrder(order);
            }
        }
        advance(1.9);
        paidPoll.assertNotComplete();
        closedPoll.assertNotComplete();
        advance(0.1);
        paidPoll.assertValue(true);
        closedPoll.assertValue(false);
        assertFalse(ItemCache.cache.containsKey(closed));

        advance(300 - 3 - 0.1);
        unpaidPoll.assertNotComplete();
        advance(0.1);
        unpaidPoll.assertValue(false);
        assertTrue(ItemCache.cache.containsKey(unpaid));
    }

    /**
     * The cache keeps an unfinished order up to 30 minutes. At start-up (a new main screen) older
     * ones are dropped and the others polled again: the one paid meanwhile is then seen paid and
     * leaves the cache, the still unpaid one stays.
     */
    @Test
    public void pendingOrderCacheAtStartUp() {
        String old = pendingOrder();
        String paid = pendingOrder();
        String unpaid = pendingOrder();
        ItemCache.put(9900, old, 2, "old");
        ItemCache.put(9900, paid, 2, "paid");
        ItemCache.put(9900, unpaid, 2, "unpaid");
        ItemCache.cache.get(old).createTime -= ItemCache.CACHE_EXPIRY_MS + 1000;
        ItemCache.saveCache();
        assertTrue(BackendServer.markPaid(paid));

        // The re-polls answer on the io threads as in the app: answered in place, they would
        // change the cache while pruneExpired still walks it.
        RxJavaPlugins.setIoSchedulerHandler(null);
        AppDriver.startMain();
        assertFalse(ItemCache.cache.containsKey(old));
        waitFor("paid order seen", () -> !ItemCache.cache.containsKey(paid));
        assertTrue(ItemCache.cache.containsKey(unpaid));
    }
}
