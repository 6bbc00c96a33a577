/*
 * Shows the user's orders in a pull-to-refresh list and drives payment and cancellation through
 * OrderViewModel. The view model's LiveData feeds the adapter, the refresh spinner, a loading
 * dialog, the two QR-code pay dialogs and their dismissal; row buttons come back as pay requests
 * to the view model or a confirm dialog that cancels. Dialogs are built on first use against the
 * host activity and then reused.
 */
package app.order;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.billing.Order;
import app.billing.PaymentSession;

import com.brarofen.master.databinding.FragmentOrderBinding;
import com.brarofen.master.dialog.AlipayQrCodeDialog;
import com.brarofen.master.dialog.CommonLoadingDialog;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.dialog.WechatPayQrCodeDialog;
import com.brarofen.master.module.order.OrderViewModel;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.my.master.R;

import config.ActivityConfigurator;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class OrderFragment extends BaseOrderFragment<FragmentOrderBinding> {

    /**
     * Set in initViewModel; observeViewModel and every click path use it, so it must be set before
     * those run.
     */
    public OrderViewModel orderViewModel;

    public OrderAdapter orderAdapter;

    public CommonLoadingDialog loadingDialog;
    public AlipayQrCodeDialog alipayDialog;
    public WechatPayQrCodeDialog wechatDialog;

    public CommonSureDialog cancelDialog;

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created first so it exists when observeViewModel later delivers an order
        // list to submitOrders.
        setupOrderList();
        observeViewModel();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        orderViewModel = getViewModelProvider().get(OrderViewModel.class);
        binding.setViewModel(orderViewModel);
    }

    public final void observeViewModel() {
        // The message value is compared with each pay dialog's stored order value, and a dialog
        // that matches is closed.
        orderViewModel.getMessage().observe(getViewLifecycleOwner(), this::dismissPayDialogs);

        orderViewModel.getWechatPayEvent().observe(getViewLifecycleOwner(), this::showWechatDialog);
        orderViewModel.getAlipayEvent().observe(getViewLifecycleOwner(), this::showAlipayDialog);

        orderViewModel.getLoading().observe(getViewLifecycleOwner(), this::showLoading);

        orderViewModel.getOrders().observe(getViewLifecycleOwner(), this::submitOrders);
        orderViewModel.getLoadFinished().observe(getViewLifecycleOwner(), this::stopRefreshing);
    }

    /**
     * The emitted value is ignored; each emission stops the spinner.
     */
    private void stopRefreshing(Object unused) {
        binding.refreshLayout.setRefreshing(false);
    }

    private void submitOrders(List<Order> orders) {
        orderAdapter.submitList(orders);
    }

    public final void setupOrderList() {
        // Uses the view lifecycle so row bindings stop observing when the view is destroyed; a new
        // adapter is made for each new view.
        orderAdapter = new OrderAdapter(getViewLifecycleOwner());
        binding.orderList.setAdapter(orderAdapter);
        orderAdapter.setListener(new OrderAdapter.OnOrderActionListener() {
            @Override
            public void onCancelClicked(Order order) {
                showCancelDialog(order);
            }

            @Override
            public void onPayClicked(Order order) {
                OrderFragment.this.orderViewModel.payOrder(order);
            }
        });
        binding.orderList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Pull-to-refresh asks the view model to reload; the spinner is stopped only by the
        // load-finished observer.
        binding.refreshLayout.setOnRefreshListener(this::refreshOrders);
    }

    private void refreshOrders() {
        orderViewModel.loadOrders();
    }


    /**
     * Passes the dialog's arguments through unchanged, plus the session the dialog was opened for,
     * and returns openSession's Disposable to the dialog.
     */
    private Disposable createAlipayCallback(PaymentSession session, String str, int code, boolean firstFlag, boolean secondFlag) {
        return OrderFragment.this.orderViewModel.openSession(str, code, session, firstFlag, secondFlag);
    }

    public final void showAlipayDialog(PaymentSession session) {
        // Events without a pay result are ignored, so no dialog opens.
        if (session == null || session.getPayResult() == null) {
            return;
        }
        final Pair<String, String> payResult = session.getPayResult();
        // One dialog is reused; a later event reshows it with the new pay data and a callback
        // bound to the new session.
        if (alipayDialog == null) {
            alipayDialog = new AlipayQrCodeDialog(requireActivity());
        }
        alipayDialog.showQrCode(payResult.first, payResult.second, (str, code, firstFlag, secondFlag) -> OrderFragment.this.createAlipayCallback(session, str, code, firstFlag, secondFlag));
    }

    private Disposable createWechatCallback(PaymentSession session, String str, int code, boolean firstFlag, boolean secondFlag) {
        return OrderFragment.this.orderViewModel.openSession(str, code, session, firstFlag, secondFlag);
    }

    public final void showWechatDialog(PaymentSession session) {
        if (session == null || session.getPrepayInfo() == null) {
            return;
        }
        final Pair<String, String> prepayResp = session.getPrepayInfo();
        if (wechatDialog == null) {
            wechatDialog = new WechatPayQrCodeDialog(requireActivity());
        }
        wechatDialog.showPayQr(prepayResp.first, prepayResp.second, (str, code, firstFlag, secondFlag) ->
            OrderFragment.this.createWechatCallback(session, str, code, firstFlag, secondFlag));
    }

    public final void dismissPayDialogs(String orderNo) {
        if (alipayDialog != null && Objects.equals(orderNo, alipayDialog.getOrderNo())) {
            alipayDialog.dismiss();
        }
        // A message whose value matches neither dialog's stored value leaves both dialogs open.
        if (wechatDialog != null && Objects.equals(orderNo, wechatDialog.getPayCode())) {
            wechatDialog.dismiss();
        }
    }

    public final void showCancelDialog(Order order) {
        if (cancelDialog == null) {
            cancelDialog = new CommonSureDialog(requireActivity());
            cancelDialog.setSubtitleRes(R.string.dialog_kind_tips);
            cancelDialog.setContentRes(R.string.order_cancel_content);
        }
        // The listener is replaced on every show, so confirming cancels the order most recently
        // clicked even though the dialog is reused.
        cancelDialog.setListener(() -> cancelOrder(order));
        cancelDialog.show();
    }

    private void cancelOrder(Order order) {
        orderViewModel.cancelOrder(order);
    }

    public void showLoading(Boolean loading) {
        // Only a value read as true shows the dialog; otherwise an existing dialog is dismissed,
        // and none is created just to be dismissed.
        if (NullSafe.booleanOrFalse(loading)) {
            if (loadingDialog == null) {
                loadingDialog = new CommonLoadingDialog(requireActivity());
                // Runs once, at creation, so the message stays hidden for every later show.
                loadingDialog.hideMessage();
            }
            loadingDialog.show();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

}
