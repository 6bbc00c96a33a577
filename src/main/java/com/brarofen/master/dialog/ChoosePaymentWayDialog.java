/*
 * Builds a bottom-sheet list of payment channels and reports the confirmed choice as a platform
 * and method pair. Each row shares the selectedIndex LiveData, which starts at 0 and is updated on
 * row taps; confirm reads it to pick from payWays. showPaymentWays decides whether the sheet
 * appears at all.
 */
package com.brarofen.master.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.billing.PayChannel;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogChoosePaymentWayBinding;
import com.brarofen.master.databinding.LayoutItemPaymentWayBinding;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import java.util.List;

/**
 * 支付方式选择弹窗。
 *
 * <p>列出可用的支付渠道并记录用户选择，
 * 选择结果通过{@link PaymentWaySelectListener}返回给支付流程。</p>
 */
@BaseDialog.DialogConfig(gravity = Gravity.BOTTOM, height = false)
public class ChoosePaymentWayDialog extends BaseDialog<DialogChoosePaymentWayBinding> {
  public final List<PayChannel> payWays;
  public PaymentWaySelectListener listener;
  /**
   * Shared by all rows; confirming without a tap picks the first channel.
   */
  public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

  @SuppressLint("UseCompatLoadingForDrawables")
  public ChoosePaymentWayDialog(@NonNull Context context, LifecycleOwner lifecycleOwner, LiveData<String> textSource, List<PayChannel> payWays) {
    super(context, R.style.Theme_Common_BottomSheetDialog);
    this.payWays = payWays;
    setCancelable(false);
    binding.setTextLiveData(textSource);
    binding.setFirstClickListener(this::onCancelClick);
    binding.setSecondClickListener((view) -> {
      onConfirmClick(payWays, view);
    });
    // With no channel list the buttons are wired but no rows are built.
    if (payWays == null) {
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    binding.payLayout.removeAllViews();
    for (int i = 0; i < payWays.size(); i++) {
      PayChannel payWay = payWays.get(i);
      int index = i;
      // attachToParent true adds each row to payLayout, after removeAllViews cleared earlier
      // children.
      LayoutItemPaymentWayBinding itemLayout = LayoutItemPaymentWayBinding.inflate(inflater, binding.payLayout, true);

      // Rows whose channel reports icon resource 0 keep no icon.
      if (payWay.getIconRes() != 0) {
        itemLayout.setIcon(context.getResources().getDrawable(payWay.getIconRes()));
      }
      itemLayout.setDataSource(selectedIndex);
      itemLayout.setSelectedIndex(index);
      itemLayout.setText(payWay.getTitle());
      // Setting the lifecycle owner lets the row's data binding observe selectedIndex and update
      // when it changes.
      itemLayout.setLifecycleOwner(lifecycleOwner);
      itemLayout.getRoot().setOnClickListener((view) -> {
        onItemClick(index, view);
      });
    }
  }

  private void onCancelClick(View v) {
    dismiss();
  }

  private void onConfirmClick(List<PayChannel> payWays, View v) {
    // E.g. after tapping the third row index is 2, so payWays.get(2) supplies the platform and
    // method; the dialog is dismissed whether or not a listener is set.
    Integer index = selectedIndex.getValue();
    if (listener != null && index != null) {
      PayChannel payChannel = payWays.get(index);
      listener.onSelected(payChannel.getPayPlatform(), payChannel.getPayMethod());
    }
    dismiss();
  }

  private void onItemClick(int index, View v) {
    selectedIndex.setValue(index);
  }

  public void showPaymentWays() {
    // Null or empty lists only show a toast; a single channel does not show the sheet, and only
    // two or more reach show().
    if (payWays == null || payWays.size() == 0) {
      ToastUtils.showToast(R.string.no_pay_way, Toast.LENGTH_SHORT);
      return;
    }
    if (payWays.size() != 1) {
      show();
    }
  }

  public ChoosePaymentWayDialog setListener(PaymentWaySelectListener l) {
    listener = l;
    return this;
  }

  @Override
  public void onDismiss() {
    super.onDismiss();
  }

  public interface PaymentWaySelectListener {
    void onSelected(int payPlatform, int payPlace);
  }
}
