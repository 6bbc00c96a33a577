/*
 * Drives a membership purchase screen. initType stores the recover type once, sets the title, logs
 * a view event, fills the evaluation items and loads the product and pay-channel list from the
 * presenter. The screen observes the LiveData and event fields. purchase creates an order for the
 * selected product and records the order's product in itemsByOrder. It then either passes the
 * returned parameters to pay through PayManager (payWeChat, payAlipay) or publishes them on
 * resultPair or alertPair for the screen. After PayManager reports success, requestPay polls the
 * order status, and a paid result logs analytics, reloads memberCache and emits the order id on
 * messageEvent.
 */
package com.brarofen.master.module.member;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.billing.MemberProduct;
import app.billing.PayChannel;
import app.billing.WxPayParams;

import payapi.PayCallback;

import com.brarofen.master.module.login.LoginActivity;
import com.brarofen.master.utils.ResponseHelper.ApiException;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.ItemCache;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.my.master.R;

import payment.ApiService;
import payment.AuthRepository;
import payment.PaymentPresenter;
import payment.ScanRepository;

import io.reactivex.rxjava3.core.SingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import base.BaseViewModel;

import rxutil.RxUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import io.reactivex.rxjava3.annotations.NonNull;

import app.di.CipherHelper;

import com.google.gson.Gson;

import io.reactivex.rxjava3.disposables.Disposable;

import member.EvaluateItem;

import event.MutableEvent;

import analytics.Analytics;

import permission.PermissionChecker;

import pay.PayManager;

import alipay.AlipayRequest;

import wxpay.WxPayParamsBuilder;

import response.OrderDetail;

import response.PaymentResult;

import app.AppProvider;
import app.AppContext;

/**
 * Hilt builds this with the injected constructor. Every Rx subscription made here is passed to
 * BaseViewModel's addDisposable, apart from the one returned by requestPay, which the caller must
 * add.
 */
@HiltViewModel
public class MemberViewModel extends BaseViewModel {
    /**
     * Source of the three remote calls: queryGoods in loadOrderDetail, createOrder in purchase and
     * pollOrderStatus in requestPay.
     */
    public final PaymentPresenter presenter;
    /**
     * Read only for its login state in onBuyClick.
     */
    public final AuthRepository userStatus;
    /**
     * Parses the pay-parameter JSON in payWeChat.
     */
    public final Gson jsonParser;
    /**
     * reload is called after an order is created, after a paid poll result and on API error 9004.
     */
    public final ScanRepository memberCache;
    /**
     * refresh is called only on API error 9004 in purchase.
     */
    public final ApiService userSession;
    /**
     * Set by initType to one of two string resources, chosen by recoverType.
     */
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Replaced by each successful loadOrderDetail; findDefaultProduct searches its current value.
     */
    public final MutableLiveData<List<MemberProduct>> products = new MutableLiveData<>();
    public final MutableLiveData<List<PayChannel>> payChannels = new MutableLiveData<>();
    /**
     * Read by purchase and onBuyClick; written by selectProduct and onProductSelected.
     */
    public final MutableLiveData<MemberProduct> selectedProduct = new MutableLiveData<>();
    public final MutableLiveData<List<EvaluateItem>> evaluateItems = new MutableLiveData<>();
    /**
     * Carries the order id once a poll reports the order paid; getMessage exposes it.
     */
    public final MutableEvent<String> messageEvent = new MutableEvent<>();
    /**
     * Set to true while an order is being created or polled, and back to false on the matching
     * result or error.
     */
    public final MutableEvent<Boolean> loadingState = new MutableEvent<>();
    /**
     * Triggered by onBuyClick when a product is selected and by onPayClick after it selects the
     * default product.
     */
    public final MutableEvent<?> closeEvent = new MutableEvent<>();
    /**
     * Set by loadOrderDetail from the auth type of the first matching product; left unchanged when
     * none matches.
     */
    public final MutableLiveData<String[]> permissions = new MutableLiveData<>();
    /**
     * Pay parameters plus order id for pay mode 4 on channel 2.
     */
    public final MutableEvent<Pair<String, String>> resultPair = new MutableEvent<>();
    /**
     * Pay info plus order id for pay mode 4 on channel 1.
     */
    public final MutableEvent<Pair<String, String>> alertPair = new MutableEvent<>();
    /**
     * Order id to product. purchase fills it on successful order creation, and requestPay and
     * pay's onSuccess read it to attach amount and name to analytics.
     */
    public final HashMap<String, MemberProduct> itemsByOrder = new HashMap<>();
    /**
     * One reused list: buildDetailRows clears and refills it, so a list returned earlier changes
     * on the next call.
     */
    public final List<Pair<CharSequence, CharSequence>> detailRows = new ArrayList<>();

    /**
     * Null until initType runs, and initType assigns it only while it is empty. buildDetailRows,
     * logDetailView and onCleared call hashCode on it, so they need it non-null.
     */
    public String recoverType;

    /**
     * Holds the service description from the last loadOrderDetail result, not a purchase's order
     * id; getServiceDescription returns it.
     */
    public String orderId;

    /**
     * Only stores the collaborators; nothing is loaded until initType is called.
     */
    @Inject
    public MemberViewModel(PaymentPresenter presenter, Gson jsonParser, AuthRepository userStatus, ScanRepository memberCache, ApiService userSession) {
        this.presenter = presenter;
        this.userSession = userSession;
        this.userStatus = userStatus;
        this.memberCache = memberCache;
        this.jsonParser = jsonParser;
    }

    /**
     * Run by the timer scheduled in onPollSubscribe.
     */
    private void hideLoading() throws Throwable {
        loadingState.setValue(Boolean.FALSE);
    }

    /**
     * The disposable argument is not used. The timer does not wait for the poll, so loading can
     * clear before the poll finishes; onPollResult and onPollError also clear it.
     */
    private void onPollSubscribe(boolean showLoading, Disposable disposable) throws Throwable {
        if (showLoading) {
            loadingState.setValue(Boolean.TRUE);
            // hide the loading state again after ten seconds
            addDisposable(RxUtils.timer(10L, TimeUnit.SECONDS, () -> {
                hideLoading();
            }));
        }
    }

    /**
     * Tracks the payment only when logPurchase is set, paid is true through
     * NullSafe.booleanOrFalse and the product is known. From pay's onSuccess, requestPay passes
     * false, because that callback has already tracked the payment.
     */
    public static void logPollPurchase(boolean logPurchase, MemberProduct product, String orderId, int payMethod, Boolean paid) throws Throwable {
        if (logPurchase && NullSafe.booleanOrFalse(paid)) {
            if (product != null) {
                Analytics.trackPayment(product.getAmount(), orderId, payMethod, product.getName());
            }
        }
    }

    /**
     * Loading is cleared on every result. An unpaid result stops there, so the screen gets no
     * message and may poll again or wait.
     */
    private void onPollResult(MemberProduct product, String orderId, Boolean paid) throws Throwable {
        loadingState.setValue(Boolean.FALSE);
        if (NullSafe.booleanOrFalse(paid)) {
            // Sent for every paid result, with recoverType mapped through PrefUtils.mapValue, even
            // when the order's product is unknown.
            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), PrefUtils.mapValue(recoverType)));
            if (product != null) {
                HashMap<String, Object> params = new HashMap<>();
                // params is built up in steps. In the first two branches an event is sent before
                // the recover-type entry is added, so the event after the branches carries both
                // entries. Those branches send two events and the last branch sends one.
                if (Objects.equals(product.getAuths(), CipherHelper.encryptPair("", ""))) {

                    params.put(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), params);
                } else if (Objects.equals(product.getAuths(), CipherHelper.encryptPair("", "")) && product.isPopular()) {

                    params.put(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), params);
                } else {

                    params.put(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
                }
                params.put(CipherHelper.encryptPair("", ""), PrefUtils.mapValue(recoverType));
                Analytics.trackEvent(CipherHelper.encryptPair("", ""), params);
            }
            // Runs even when the product is null, so any paid order refreshes the cache and emits
            // its id.
            memberCache.reload();
            messageEvent.setValue(orderId);
        }
    }

    /**
     * Only the stack trace and the loading state are handled; no message or retry follows a failed
     * poll.
     */
    private void onPollError(Throwable error) throws Throwable {
        error.printStackTrace();
        loadingState.setValue(Boolean.FALSE);
    }

    public LiveData<List<EvaluateItem>> getEvaluateItems() {
        return evaluateItems;
    }

    /**
     * The plain text comes first. highlight is formatted into a fixed template and appended in a
     * fixed colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps text added later at either edge out of the
     * colour. Color.parseColor throws on a string it cannot parse.
     */
    public CharSequence buildTitle(String text, String highlight) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        final String template = CipherHelper.encryptPair("", "");
        String content = String.format(template, highlight);
        builder.append(content, new ForegroundColorSpan(Color.parseColor(CipherHelper.encryptPair("", ""))), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Rebuilds detailRows for the current recoverType: five rows of styled title and detail text
     * for each known type, or an empty list for any other value. It returns the field itself, not
     * a copy.
     */
    public List<Pair<CharSequence, CharSequence>> buildDetailRows() {
        detailRows.clear();

        // map the recover type to its index
        int typeIndex;
        // A hash match alone is not enough: the equals check must also pass, otherwise the index
        // is -1. Known values give indexes 0 to 6, and a null recoverType throws
        // NullPointerException.
        switch (recoverType.hashCode()) {
            case -1718437121:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 3 : -1;
                break;
            case -1499741881:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 6 : -1;
                break;
            case -1215776675:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 5 : -1;
                break;
            case 34705068:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 0 : -1;
                break;
            case 449756162:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 4 : -1;
                break;
            case 1734508355:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 1 : -1;
                break;
            case 2082894050:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 2 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }

        // Each index has its own five fixed rows. Each first element is built through buildTitle,
        // so it carries the coloured suffix.
        switch (typeIndex) {
            case 0:
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                break;
            case 1:
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                break;

            case 2:
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                break;

            case 3:
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                break;

            case 4:
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));

                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));

                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));

                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));

                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                break;

            case 5:
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                break;

            case 6:
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                detailRows.add(new Pair<>(buildTitle(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")), CipherHelper.encryptPair("", "")));
                break;

            // An unknown type leaves the list empty after the clear above.
            default:
                break;
        }
        return detailRows;
    }

    public LiveData<List<MemberProduct>> getProducts() {
        return products;
    }

    public String getSource() {
        return recoverType;
    }

    /**
     * Returns the first product whose auths equals one fixed value. It returns null when products
     * have not loaded yet or none match, and onPayClick then does nothing.
     */
    public MemberProduct findDefaultProduct() {
        List<MemberProduct> list = products.getValue();
        if (list == null) {
            return null;
        }
        for (MemberProduct product : list) {
            if (Objects.equals(product.getAuths(), CipherHelper.encryptPair("", ""))) {
                return product;
            }
        }
        return null;
    }

    public LiveData<String> getMessage() {
        return messageEvent;
    }

    public LiveData<List<PayChannel>> getPayChannels() {
        return payChannels;
    }

    public LiveData<String[]> getPermissions() {
        return permissions;
    }

    public LiveData<MemberProduct> getSelectedProduct() {
        return selectedProduct;
    }

    public String getServiceDescription() {
        return orderId;
    }

    public LiveData<Pair<String, String>> getAlert() {
        return alertPair;
    }

    public LiveData<?> getClose() {
        return closeEvent;
    }

    public LiveData<Boolean> getLoading() {
        return loadingState;
    }

    public LiveData<Pair<String, String>> getResult() {
        return resultPair;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    /**
     * Replaces the value on each call with three fixed entries, each a drawable icon and two
     * strings.
     */
    public final void loadEvaluateItems() {
        ArrayList<EvaluateItem> items = new ArrayList<>();

        items.add(new EvaluateItem(R.drawable.icon_evaluate_1, CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        items.add(new EvaluateItem(R.drawable.icon_evaluate_2, CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        items.add(new EvaluateItem(R.drawable.icon_evaluate_3, CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        evaluateItems.setValue(items);
    }

    /**
     * Constant false; no shown state changes it.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * pay method 3 is only passed on to pay and from there to analytics and requestPay; it is
     * separate from the channel number used in purchase.
     */
    public final void payAlipay(String rawJson, String orderId) {
        AlipayRequest request = new AlipayRequest();
        request.setOrderInfo(rawJson);
        pay(request, orderId, 3);
    }

    /**
     * Used for pay mode 4 on channel 1: the screen handles the pay info itself, and nothing here
     * polls the order.
     */
    public final void showAlert(String url, String orderId) {
        alertPair.setValue(new Pair<>(url, orderId));
    }

    /**
     * When the permission check passes and the login state is not true, the user is sent to
     * LoginActivity with the mapped recover type. Otherwise a click event is tracked, and the
     * close event fires only if a product is selected. This method does not start a purchase
     * itself.
     */
    public void onBuyClick() {
        if (PermissionChecker.hasPermission(CipherHelper.encryptPair("", "")) && !NullSafe.booleanOrFalse(userStatus.getLoginState().getValue())) {
            ToastUtils.showToast(R.string.no_login, Toast.LENGTH_SHORT);
            LoginActivity.start(AppProvider.getCurrentActivity(), PrefUtils.mapValue(recoverType));
        } else {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), PrefUtils.mapValue(recoverType)));
            if (selectedProduct.getValue() == null) {
                return;
            }
            closeEvent.trigger();
        }
    }


    /**
     * Selects the default product before firing close, so observers of selectedProduct see it
     * first; with no default product nothing happens.
     */
    public void onPayClick() {
        MemberProduct product = findDefaultProduct();
        if (product == null) {
            return;
        }
        selectProduct(product);
        closeEvent.trigger();
    }

    /**
     * Copies seven fields from the parsed JSON into the builder and pays with method 1. Any
     * exception is only printed, including Gson's parse failures or a null result from empty
     * input. Loading is already false by then, so the user sees no message.
     */
    public final void payWeChat(String rawJson, final String orderId) {
        try {
            final WxPayParams params = jsonParser.fromJson(rawJson, WxPayParams.class);
            WxPayParamsBuilder builder = new WxPayParamsBuilder();
            builder.setAppId(params.getAppId());
            builder.setPartnerId(params.getPartnerId());
            builder.setPrepayId(params.getPrepayId());
            builder.setPackageName(params.getPackageName());
            builder.setNonceStr(params.getNonceStr());
            builder.setTimestamp(params.getTimestamp());
            builder.setSign(params.getSign());
            pay(builder, orderId, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for pay mode 4 on channel 2: the raw pay parameters go to the screen instead of
     * PayManager.
     */
    public final void showResult(String payJson, String orderId) {
        resultPair.setValue(new Pair<>(payJson, orderId));
    }

    /**
     * Uses the same type-to-index mapping as buildDetailRows and sends one event per known type,
     * and nothing for unknown types. It also needs recoverType to be non-null.
     */
    @Override
    public void onCleared() {
        super.onCleared();

        int typeIndex;
        switch (recoverType.hashCode()) {
            case -1718437121:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 3 : -1;
                break;
            case -1499741881:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 6 : -1;
                break;
            case -1215776675:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 5 : -1;
                break;
            case 34705068:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 0 : -1;
                break;
            case 449756162:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 4 : -1;
                break;
            case 1734508355:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 1 : -1;
                break;
            case 2082894050:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 2 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }

        switch (typeIndex) {
            case 0:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 1:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 2:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 3:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 4:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 5:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 6:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            default:
                break;
        }
    }


    /**
     * When logPurchase is set and the order's product is known, the purchase is put into ItemCache
     * before polling begins. The product may be null for an order not created through purchase;
     * analytics are then skipped, but the result is still handled.
     */
    @NonNull
    public Disposable requestPay(String orderId, int payMethod, boolean showLoading, boolean logPurchase) {
        MemberProduct product = itemsByOrder.get(orderId);
        if (product != null && logPurchase) {
            ItemCache.put(product.getAmount(), orderId, payMethod, product.getName());
        }

        // The two numeric arguments go to pollOrderStatus unchanged.
        return presenter.pollOrderStatus(orderId, 100, 3L)
                .doOnSubscribe(disposable -> {
                    onPollSubscribe(showLoading, disposable);
                })
                .doOnSuccess(paid -> {
                    // doOnSuccess runs before the subscribe consumer, so the payment is tracked
                    // before onPollResult sends its own events.
                    logPollPurchase(logPurchase, product, orderId, payMethod, paid);
                })
                .subscribe(paid -> {
                    onPollResult(product, orderId, paid);
                }, error -> {
                    onPollError(error);
                });
    }

    /**
     * Does nothing while recoverType is null or empty, which is why initType assigns it first. On
     * error only the stack trace is printed, and all LiveData keep their previous values.
     */
    public void loadOrderDetail() {
        if (TextUtils.isEmpty(recoverType)) {
            return;
        }
        presenter.queryGoods(recoverType).subscribe(new SingleObserver<OrderDetail>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(@NonNull OrderDetail payload) {
                // Products and channels are published before the empty check below, so an empty or
                // null list still replaces the old one.
                products.setValue(payload.getProducts());
                payChannels.setValue(payload.getPayChannels());
                orderId = payload.getServiceDescription();

                List<MemberProduct> productList = payload.getProducts();
                // With no products, permissions keeps its previous value.
                if (productList == null || productList.isEmpty()) {
                    return;
                }
                // the first product with a known auth type decides the permission list
                for (MemberProduct item : productList) {
                    // Each branch compares auths with a different fixed value and returns once it
                    // sets permissions, so later products are ignored. The first branch sets four
                    // permissions and each of the others sets three. A product matching none lets
                    // the loop go on, and if no product matches, permissions is left unchanged.
                    if (Objects.equals(item.getAuths(), CipherHelper.encryptPair("", ""))) {
                        permissions.setValue(new String[]{CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")});
                        return;
                    } else if (Objects.equals(item.getAuths(), CipherHelper.encryptPair("", ""))) {
                        permissions.setValue(new String[]{CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")});
                        return;
                    } else if (Objects.equals(item.getAuths(), CipherHelper.encryptPair("", ""))) {
                        permissions.setValue(new String[]{CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")});
                        return;
                    } else if (Objects.equals(item.getAuths(), CipherHelper.encryptPair("", ""))) {
                        permissions.setValue(new String[]{CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")});
                        return;
                    } else if (Objects.equals(item.getAuths(), CipherHelper.encryptPair("", ""))) {
                        permissions.setValue(new String[]{CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")});
                        return;
                    } else if (Objects.equals(item.getAuths(), CipherHelper.encryptPair("", ""))) {
                        permissions.setValue(new String[]{CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")});
                        return;
                    } else if (Objects.equals(item.getAuths(), CipherHelper.encryptPair("", ""))) {
                        permissions.setValue(new String[]{CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")});
                        return;
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Uses the same type-to-index mapping and sends two events for each known type and none
     * otherwise. initType calls it right after assigning recoverType.
     */
    public final void logDetailView() {
        int typeIndex;
        switch (recoverType.hashCode()) {
            case -1718437121:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 3 : -1;
                break;
            case -1499741881:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 6 : -1;
                break;
            case -1215776675:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 5 : -1;
                break;
            case 34705068:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 0 : -1;
                break;
            case 449756162:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 4 : -1;
                break;
            case 1734508355:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 1 : -1;
                break;
            case 2082894050:
                typeIndex = recoverType.equals(CipherHelper.encryptPair("", "")) ? 2 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }

        switch (typeIndex) {
            case 0:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 1:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));

                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 2:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));

                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 3:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));

                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 4:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));

                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 5:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));

                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            case 6:
                Analytics.trackEvent(CipherHelper.encryptPair("", ""));

                Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                break;

            default:
                break;
        }
    }

    /**
     * orderInfo is what PayManager takes, an AlipayRequest or a WxPayParamsBuilder here, and it is
     * shown over the current activity. payMethod travels through to analytics and requestPay.
     * Cancel does nothing; error and failure are handled the same way.
     */
    public final void pay(final Object orderInfo, final String orderId, final int payMethod) {
        PayManager.pay(orderInfo, AppProvider.getCurrentActivity(), new PayCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int errorCode, String message) {
                // 6001: payment cancelled by the user, no failure toast
                if (errorCode == 6001) {
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                } else {
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                    ToastUtils.showToast(R.string.member_payment_failed, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onSuccess(String s) {
                // The product is present only if purchase put this order id in itemsByOrder.
                MemberProduct product = itemsByOrder.get(orderId);
                if (product != null) {
                    Analytics.trackPayment(product.getAmount(), orderId, payMethod, product.getName());
                }
                // true shows the loading state while polling. false skips a second payment
                // tracking and the ItemCache entry, since the line above already tracked the
                // payment.
                addDisposable(requestPay(orderId, payMethod, true, false));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Same handling as onError: the cancel code is only tracked, and other codes also
                // show the failure toast.
                if (errorCode == 6001) {
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                } else {
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                    ToastUtils.showToast(R.string.member_payment_failed, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Compares with Objects.equals and skips setValue on a match, so observers are not notified
     * again for the same product. onProductSelected, in contrast, always sets the value.
     */
    public void selectProduct(MemberProduct product) {
        if (Objects.equals(product, selectedProduct.getValue())) {
            return;
        }
        selectedProduct.setValue(product);
    }

    public void initType(String type) {
        if (!TextUtils.isEmpty(recoverType)) {
            return;
        }
        this.recoverType = type;
        if (Objects.equals(type, CipherHelper.encryptPair("", ""))) {
            title.setValue(AppContext.getContext().getString(R.string.member_clear_buy));
        } else {
            title.setValue(AppContext.getContext().getString(R.string.member_recover_buy));
        }
        logDetailView();
        loadEvaluateItems();
        loadOrderDetail();
    }

    /**
     * Tracks a selection event only for a non-null product, but always sets the value, including
     * null or the product already selected.
     */
    public void onProductSelected(MemberProduct product) {
        if (product != null) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), PrefUtils.mapValue(recoverType)));
        }
        selectedProduct.setValue(product);
    }

    /**
     * Needs a selected product. Pay mode and channel choose both the event sent here and the
     * handler run after the order is created; a pair that matches no branch still creates an order
     * but starts no payment.
     */
    public void purchase(int payMode, int payChannel) {
        final MemberProduct product = selectedProduct.getValue();
        if (product == null) {
            return;
        }
        // The two channel 2 pairs send no event before the order is created; channel 1 pairs each
        // send their own event.
        if ((payMode == 1 && payChannel == 2) || (payMode == 4 && payChannel == 2)) {
        } else if (payMode == 1 && payChannel == 1) {

            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        } else if (payMode == 4 && payChannel == 1) {

            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        }
        // Final copies for the anonymous observer to use in the dispatch below.
        final int mode = payMode;
        final int channel = payChannel;
        presenter.createOrder(product.getId(), mode, channel).subscribe(new SingleObserver<PaymentResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                addDisposable(disposable);

                loadingState.setValue(Boolean.TRUE);
            }

            @Override
            public void onSuccess(@NonNull PaymentResult result) {
                loadingState.setValue(Boolean.FALSE);
                // Recorded before payment starts, so pay's onSuccess and requestPay can find the
                // product by order id.
                itemsByOrder.put(result.getOrderId(), product);
                memberCache.reload();
                // (1,2) parses payParams for payWeChat, (4,2) publishes payParams via showResult,
                // (1,1) passes orderInfo to payAlipay and (4,1) publishes payInfo via showAlert.
                if (mode == 1 && channel == 2) {
                    payWeChat(result.getPayParams(), result.getOrderId());
                } else if (mode == 4 && channel == 2) {
                    showResult(result.getPayParams(), result.getOrderId());
                } else if (mode == 1 && channel == 1) {
                    payAlipay(result.getOrderInfo(), result.getOrderId());
                } else if (mode == 4 && channel == 1) {
                    showAlert(result.getPayInfo(), result.getOrderId());
                }
            }

            // For an ApiException, code 1006 shows the no-login toast and opens LoginActivity.
            // 9004 shows the has-permission toast, refreshes the session and reloads the member
            // cache. Any other code shows the server's message, and other errors show the generic
            // failure toast.
            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();

                loadingState.setValue(Boolean.FALSE);
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    if (exception.getCode() == 1006) {
                        ToastUtils.showToast(R.string.no_login, Toast.LENGTH_SHORT);
                        LoginActivity.start(AppProvider.getCurrentActivity(), PrefUtils.mapValue(recoverType));
                    } else if (exception.getCode() == 9004) {
                        ToastUtils.showToast(R.string.member_has_this_permission, Toast.LENGTH_SHORT);
                        userSession.refresh();

                        memberCache.reload();
                    } else {
                        ToastUtils.showToast(exception.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastUtils.showToast(R.string.member_payment_failed, Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
