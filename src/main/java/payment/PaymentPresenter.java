/*
 * Runs an in-app purchase. purchase creates a server order from the session's fields and picks a
 * route from the session's total and resultCode pair. The route either launches checkout through
 * PayManager or hands the raw pay data back to the session. After a launched payment succeeds,
 * buildPaymentFlow polls the order status until it leaves states 0 and 1, then records analytics,
 * reloads orderRepository and posts the order id to the session. The PaymentSession is the shared
 * channel for the loading state (notifyToggled), disposables (notifyPayRequest) and results.
 */
package payment;

import analytics.Analytics;

import android.util.Pair;

import api.DataStore;

import app.AppProvider;

import payapi.PayCallback;

import com.brarofen.master.module.login.LoginActivity;
import com.brarofen.master.utils.ItemCache;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.master.utils.ResponseHelper;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import app.di.CipherHelper;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.billing.PaymentSession;
import app.billing.WxPayParams;

import pay.PayManager;

import alipay.AlipayRequest;

import wxpay.WxPayParamsBuilder;

import request.CreateOrderRequest;
import request.OrderStatusRequest;
import request.QueryOrderRequest;

import response.OrderDetail;
import response.PaymentResult;
import response.ResultMapper;

import rxutil.RxUtils;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentPresenter {
    public final DataStore api;
    /**
     * Refreshed after a 9004 error and each time a status poll ends.
     */
    public final ApiService permissionStore;
    /**
     * Reloaded after a 9004 error and after a confirmed payment.
     */
    public final ScanRepository orderRepository;
    /**
     * Used only by placeJsonOrder to parse payment parameters.
     */
    public final Gson gson;

    @Inject
    public PaymentPresenter(DataStore api, ApiService permissionStore, ScanRepository orderRepository, Gson gson) {
        this.api = api;
        this.permissionStore = permissionStore;
        this.orderRepository = orderRepository;
        this.gson = gson;
    }

    public void purchase(@NonNull PaymentSession session) {
        // The @NonNull annotation is not enforced at runtime, so the null check is made by hand
        // before any session getter runs.
        if (session == null) throw new NullPointerException(CipherHelper.decode("", ""));
        createOrder(session.getProgress(), session.getTotal(), session.getResultCode())
                .subscribe(new SingleObserver<PaymentResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // The session receives the request's disposable and switches loading on.
                        // Both onSuccess and onError switch loading off again.
                        session.notifyPayRequest(disposable);
                        session.notifyToggled(true);
                    }

                    @Override
                    public void onSuccess(@NonNull PaymentResult result) {
                        session.notifyToggled(false);
                        // Routes on the pair (total, resultCode): (1,2) parses JSON params and
                        // launches with payWay 1; (4,2) hands payParams to setPrepayInfo; (1,1)
                        // launches from an order string with payWay 3; (4,1) hands payInfo to
                        // setPayResult. Any other pair does nothing beyond turning loading off.
                        // For example, total 4 with resultCode 1 goes to notifyPair.
                        if (session.getTotal() == 1 && session.getResultCode() == 2) {
                            placeJsonOrder(result.getPayParams(), result.getOrderId(), session);
                        } else if (session.getTotal() == 4 && session.getResultCode() == 2) {
                            placePairOrder(result.getPayParams(), result.getOrderId(), session);
                        } else if (session.getTotal() == 1 && session.getResultCode() == 1) {
                            placeTypeOrder(result.getOrderInfo(), result.getOrderId(), session);
                        } else if (session.getTotal() == 4 && session.getResultCode() == 1) {
                            notifyPair(result.getPayInfo(), result.getOrderId(), session);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        session.notifyToggled(false);
                        // ApiException code 1006 shows a login toast and opens LoginActivity over
                        // the current activity. Code 9004 refreshes permissions and reloads
                        // orders. Any other code shows the server's message. Errors that are not
                        // ApiException show the generic payment-failed toast.
                        if (throwable instanceof ResponseHelper.ApiException) {
                            ResponseHelper.ApiException error = (ResponseHelper.ApiException) throwable;
                            if (error.getCode() == 1006) {
                                ToastUtils.showToast(R.string.no_login, ToastUtils.LENGTH_SHORT);
                                LoginActivity.start(AppProvider.getCurrentActivity(), PrefUtils.mapValue(session.getMessage()));
                            } else if (error.getCode() == 9004) {
                                ToastUtils.showToast(R.string.member_has_this_permission, ToastUtils.LENGTH_SHORT);
                                PaymentPresenter.this.permissionStore.refresh();
                                PaymentPresenter.this.orderRepository.reload();
                            } else {
                                ToastUtils.showToast(error.getErrorMessage(), ToastUtils.LENGTH_SHORT);
                            }
                        } else {
                            ToastUtils.showToast(R.string.member_payment_failed, ToastUtils.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Uses the same two transformers as createOrder: the shared response transformer, then the
     * scheduler transformer.
     */
    public Single<OrderDetail> queryGoods(String str) {
        return api.queryGoods(new QueryOrderRequest(str)).compose(ResponseHelper.createTransformer(false)).compose(RxUtils.Schedulers.applySchedulers());
    }

    /** Parses the payment parameters and launches the checkout with them. */
    public final void placeJsonOrder(String json, String str, @NonNull PaymentSession session) {
        // Any exception is printed and swallowed, so a malformed json ends here without launching
        // checkout or touching the session. Gson returns null for null input, and the first getter
        // call then throws.
        try {
            WxPayParams pay = gson.fromJson(json, WxPayParams.class);
            WxPayParamsBuilder request = new WxPayParamsBuilder();
            request.setAppId(pay.getAppId());
            request.setPackageName(pay.getPackageName());
            request.setPartnerId(pay.getPartnerId());
            request.setTimestamp(pay.getTimestamp());
            request.setNonceStr(pay.getNonceStr());
            request.setSign(pay.getSign());
            request.setPrepayId(pay.getPrepayId());
            // payWay 1 tags this route in analytics and in the order saved by buildPaymentFlow.
            submitOrder(request, str, session, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Hands the pay data and the order id to the session. */
    public final void placePairOrder(String payData, String str, @NonNull PaymentSession session) {
        // Nothing is launched here. The session receives the pair (payData, orderId) and acts on
        // it itself.
        session.setPrepayInfo(new Pair<>(payData, str));
    }

    /** Launches the checkout from an order string. */
    public final void placeTypeOrder(String str, String s2, @NonNull PaymentSession session) {
        AlipayRequest request = new AlipayRequest();
        request.setOrderInfo(str);
        // payWay 3 tags the order-string route.
        submitOrder(request, s2, session, 3);
    }

    /** Hands the pay info and the order id to the session. */
    public final void notifyPair(String payInfo, String str, @NonNull PaymentSession session) {
        // Unlike placePairOrder, this delivers the pair through setPayResult, not setPrepayInfo.
        session.setPayResult(new Pair<>(payInfo, str));
    }

    /**
     * request is typed Object because the two callers pass either a WxPayParamsBuilder or an
     * AlipayRequest.
     */
    public final void submitOrder(Object request, String str, @NonNull PaymentSession session, int payWay) {
        PayManager.pay(request, AppProvider.getCurrentActivity(), new PayCallback() {
            @Override
            public void onSuccess(String result) {
                Analytics.trackPayment(session.getKind(), str, payWay, session.getLabel());
                // Polls with showLoading true and notifyToggled false, so the order is not cached
                // in ItemCache and doOnSuccess does not track the payment a second time after the
                // trackPayment call above.
                session.notifyPayRequest(buildPaymentFlow(str, payWay, session, true, false));
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int code, String message) {
                // Code 6001 only records an analytics event and returns without a toast. Every
                // other code records an event and shows the generic failure toast.
                if (code == 6001) {
                    Analytics.trackEvent(CipherHelper.decode("", ""), MapUtils.singletonMap(CipherHelper.decode("", ""), CipherHelper.decode("", "")));
                    return;
                }
                Analytics.trackEvent(CipherHelper.decode("", ""), MapUtils.singletonMap(CipherHelper.decode("", ""), CipherHelper.decode("", "")));
                ToastUtils.showToast(R.string.member_payment_failed, ToastUtils.LENGTH_SHORT);
            }

            @Override
            public void onError(int code, String message) {
                // Same handling as onFailure: 6001 is tracked quietly, and any other code also
                // shows the failure toast.
                if (code == 6001) {
                    Analytics.trackEvent(CipherHelper.decode("", ""), MapUtils.singletonMap(CipherHelper.decode("", ""), CipherHelper.decode("", "")));
                    return;
                }
                Analytics.trackEvent(CipherHelper.decode("", ""), MapUtils.singletonMap(CipherHelper.decode("", ""), CipherHelper.decode("", "")));
                ToastUtils.showToast(R.string.member_payment_failed, ToastUtils.LENGTH_SHORT);
            }
        });
    }

    /**
     * showLoading switches loading on and arms a 10-second timer that switches it off.
     * notifyToggled saves the order before polling and tracks the payment on a true result. The
     * returned Disposable controls the whole poll.
     */
    @NonNull
    public Disposable buildPaymentFlow(String str, int t, @NonNull PaymentSession session, boolean showLoading, boolean notifyToggled) {
        if (notifyToggled) {
            //保存订单
            ItemCache.put(session.getKind(), str, t, session.getLabel());
        }
        // Asks pollOrderStatus for up to 100 retries with a 3-second delay between attempts.
        return pollOrderStatus(str, 100, 3)
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        session.notifyToggled(true);
                        // The timer can switch loading off while polling still continues. Its
                        // disposable goes to the session just like the poll's own disposable.
                        session.notifyPayRequest(RxUtils.timer(10L, TimeUnit.SECONDS, () -> {
                            session.notifyToggled(false);
                        }));
                    }
                })
                .doOnSuccess(aBoolean -> {
                    // booleanOrFalse treats a null result as unpaid.
                    if (notifyToggled && NullSafe.booleanOrFalse(aBoolean)) {
                        Analytics.trackPayment(session.getKind(), str, t, session.getLabel());
                    }
                })
                .subscribe(aBoolean -> {
                    // Loading is switched off for every result, paid or not.
                    session.notifyToggled(false);
                    if (NullSafe.booleanOrFalse(aBoolean)) {
                        //支付成功
                        Analytics.trackEvent(CipherHelper.decode("", ""), MapUtils.singletonMap(CipherHelper.decode("", ""), PrefUtils.mapValue(session.getMessage())));
                        // The map first gets one entry chosen by comparing session.getMessage(),
                        // together with isEnabled in the second branch. In the first two branches
                        // an event is sent with that single entry. The mapped message is then
                        // added, and the combined map is tracked once more.
                        HashMap<String, Object> params = new HashMap<>();
                        if (Objects.equals(session.getMessage(), CipherHelper.decode("", ""))) {
                            params.put(CipherHelper.decode("", ""), CipherHelper.decode("", ""));
                            Analytics.trackEvent(CipherHelper.decode("", ""), params);
                        } else if (Objects.equals(session.getMessage(), CipherHelper.decode("", "")) && session.isEnabled()) {
                            params.put(CipherHelper.decode("", ""), CipherHelper.decode("", ""));
                            Analytics.trackEvent(CipherHelper.decode("", ""), params);
                        } else {
                            params.put(CipherHelper.decode("", ""), CipherHelper.decode("", ""));
                        }
                        params.put(CipherHelper.decode("", ""), PrefUtils.mapValue(session.getMessage()));
                        Analytics.trackEvent(CipherHelper.decode("", ""), params);

                        // Reloads orders first, then gives the order id to the session.
                        this.orderRepository.reload();
                        session.postMessage(str);
                    }
                }, throwable -> {
                    // Poll failures already become false upstream through onErrorReturnItem, so
                    // this handler sees only errors raised after that point.
                    throwable.printStackTrace();
                    session.notifyToggled(false);
                });
    }

    /**
     * The three ints go to CreateOrderRequest in this order. purchase supplies the session's
     * progress, total and resultCode.
     */
    public Single<PaymentResult> createOrder(int progress, int total, int resultCode) {
        return api
                .createOrder(new CreateOrderRequest(progress, total, resultCode))
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers());
    }

    /**
     * Polls the order status while it is still 0 or 1, retrying through RxUtils.retryWithDelay.
     *
     * @param orderId order id
     * @param maxRetries retry limit handed to the retry function
     * @param intervalSeconds retry delay in seconds
     *
     * @return true when the final status is 2, false otherwise
     */
    public Single<Boolean> pollOrderStatus(String orderId, int maxRetries, long intervalSeconds) {
        return api
                .queryOrderStatus(new OrderStatusRequest(orderId))
                .compose(ResponseHelper.createTransformer(false))
                .map(ResultMapper::getStatus)
                .doOnSuccess((result)-> {
                    // Any status other than 0 or 1 is final, so the order is dropped from
                    // ItemCache whether it ends as paid or not.
                    if (result != 0 && result != 1) {
                        ItemCache.remove(orderId);
                    }
                })
                .map((result) -> {
                    // Statuses 0 and 1 raise an error so that retryWhen resubscribes, which sends
                    // a fresh queryOrderStatus request. For example, the statuses 1, 1, 2 give two
                    // retries and then true, while a status of 3 ends the poll at once with false.
                    if (NullSafe.intOrZero(result) == 0 || NullSafe.intOrZero(result) == 1) {
                        throw new Exception(CipherHelper.decode("", "") + result);
                    }
                    return result;
                })
                .retryWhen(RxUtils.retryWithDelay(null, maxRetries, intervalSeconds, TimeUnit.SECONDS))
                .onErrorReturnItem(0)
                .map((code) -> {
                    return code == 2;
                })
                .compose(RxUtils.Schedulers.applySchedulers())
                .doOnTerminate(permissionStore::refresh);
    }

}
