/*
 * Exposes order-related UI state and actions: loading flags, one-shot events for load completion,
 * payment hand-off and messages, plus cancel and pay operations on a single order. Loading starts
 * as soon as the view model is built, because the constructor calls loadOrders. Each repository
 * call is subscribed here, and its Disposable is passed to addDisposable from BaseViewModel.
 * Cancelling reloads the list on success. Paying builds a PaymentSession whose callbacks write
 * back into this class's loading, message, wechatPayEvent and alipayEvent.
 */
package com.brarofen.master.module.order;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import io.reactivex.rxjava3.annotations.NonNull;

import base.BaseViewModel;

import app.billing.Order;
import app.billing.PaymentSession;

import app.di.CipherHelper;

import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.master.utils.ResponseHelper;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import db.OrderListResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import event.MutableEvent;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.List;

import app.order.LoadingCallback;

import payment.PaymentPresenter;
import payment.ScanRepository;

import io.reactivex.rxjava3.core.SingleObserver;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class OrderViewModel extends BaseViewModel {
    /**
     * Supplies the cancel and fetch calls and the order-list LiveData returned by getOrders.
     */
    public final ScanRepository repository;
    /**
     * Set true when a cancel subscribes and false on either outcome; payOrder also hands it to a
     * LoadingCallback.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final PaymentPresenter orderService;
    /**
     * Triggered after every fetch, whether it succeeds or fails, so observers learn that loading
     * ended either way.
     */
    public final MutableEvent<?> loadFinished = new MutableEvent<>();
    /**
     * Written only by the PaymentSession built in payOrder, through its setValue method reference.
     */
    public final MutableEvent<PaymentSession> wechatPayEvent = new MutableEvent<>();
    public final MutableEvent<PaymentSession> alipayEvent = new MutableEvent<>();
    public final MutableEvent<String> message = new MutableEvent<>();

    @Inject
    public OrderViewModel(ScanRepository repository, PaymentPresenter orderService) {
        this.repository = repository;
        this.orderService = orderService;
        // Runs the first fetch during construction, so observers attached later can already find
        // loadFinished triggered.
        loadOrders();
    }

    @SuppressLint("WrongConstant")
    public void cancelOrder(Order order) {
        // A null order is ignored, with no tracking event and no request.
        if (order == null) {
            return;
        }
        // Sends a tracking event whose single entry carries the order's auths value, mapped by
        // PrefUtils.mapValue.
        Analytics.trackEvent(CipherHelper.decrypt("", ""), MapUtils.singletonMap(CipherHelper.decrypt("", ""), PrefUtils.mapValue(order.getAuths())));

        repository.cancelOrder(order.getId()).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // Registering the disposable first lets the base class dispose the request if the
                // view model is cleared before it finishes.
                addDisposable(disposable);
                loading.setValue(true);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                loading.setValue(false);
                if (t instanceof NetworkErrorException) {
                    ToastUtils.showToast(R.string.net_error, Toast.LENGTH_SHORT);
                } else {
                    // Only an ApiException carries a code; any other non-network error falls
                    // through to a toast of its message.
                    ResponseHelper.ApiException ex = t instanceof ResponseHelper.ApiException ? (ResponseHelper.ApiException) t : null;
                    // An API error with code 3000 ends the handler silently, with no toast;
                    // loading has already been reset above.
                    if (ex != null && ex.getCode() == 3000) {
                        return;
                    }
                    ToastUtils.showToast(t.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onSuccess(@NonNull Object o) {
                loading.setValue(false);
                // Reloads the list so the cancelled order's new state is fetched; the success
                // toast follows.
                loadOrders();
                ToastUtils.showToast(R.string.order_cancel_order_success, Toast.LENGTH_SHORT);
            }
        });
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    /**
     * Returns the repository's LiveData, not a copy held here; loadOrders only triggers a fetch.
     */
    public LiveData<List<Order>> getOrders() {
        return repository.getOrderList();
    }

    public LiveData<?> getLoadFinished() {
        return loadFinished;
    }

    public LiveData<PaymentSession> getAlipayEvent() {
        return alipayEvent;
    }

    public LiveData<PaymentSession> getWechatPayEvent() {
        return wechatPayEvent;
    }

    @SuppressLint("WrongConstant")
    public void payOrder(Order order) {
        if (order == null) {
            return;
        }
        // The payPlatform value is passed into PaymentSession in the position named status.
        int status = order.getPayPlatform();
        int payMethod = order.getPayMethod();
        int type = order.getItemId();
        HashMap<String, Object> params = new HashMap<>(2);
        // The first parameter is always the mapped auths value; at most one more entry is added
        // below, which fits the capacity of 2.
        params.put(CipherHelper.decrypt("", ""), PrefUtils.mapValue(order.getAuths()));
        // Only pay method 1 adds the extra tracking parameter
        if (order.getStatus() == 1 && order.getPayMethod() == 1) {
            params.put(CipherHelper.decrypt("", ""), CipherHelper.decrypt("", ""));
        } else if (order.getStatus() == 4 && order.getPayMethod() == 1) {
            params.put(CipherHelper.decrypt("", ""), CipherHelper.decrypt("", ""));
        }
        Analytics.trackEvent(CipherHelper.decrypt("", ""), params);

        // The session receives this view model's addDisposable, a LoadingCallback over loading and
        // the setters of message, wechatPayEvent and alipayEvent, so every result of the purchase
        // comes back through these fields.
        orderService.purchase(new PaymentSession(it -> addDisposable(it), order.getAmount(), order.getItemName(), payMethod, status, type, order.isPermanent(), order.getAuths(),
                new LoadingCallback(loading), this.message::setValue, this.wechatPayEvent::setValue, this.alipayEvent::setValue));
    }

    public Disposable openSession(String itemName, int amount, PaymentSession session, boolean needCard, boolean loadCard) {
        // Passes straight to PaymentPresenter; the caller owns the returned Disposable, because it
        // is not added here.
        return orderService.buildPaymentFlow(itemName, amount, session, needCard, loadCard);
    }

    public void loadOrders() {
        // Requests at most 200 orders starting at offset 0, so anything beyond the first 200 is
        // not fetched.
        repository.fetchOrders(0, 200).subscribe(new SingleObserver<OrderListResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(@NonNull OrderListResponse response) {
                // The response is not read here; observers get the list through getOrders.
                loadFinished.trigger();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadFinished.trigger();
            }
        });
    }
}
