/*
 * Non-cancelable retention prompt: the close control reports onStay and the give-up control
 * reports onLeave, each calling the listener before dismissing.
 */
package com.brarofen.master.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogMemberRetentionBinding;
import com.brarofen.my.master.R;

/**
 * 会员挽留弹窗。
 *
 * <p>根据用户选择回调{@link RetentionListener}。</p>
 */
@BaseDialog.DialogConfig
public class MemberRetentionDialog extends BaseDialog<DialogMemberRetentionBinding> {

  public RetentionListener listener;

  public MemberRetentionDialog(@NonNull Context context) {
    super(context, R.style.Theme_Common_Dialog);
    setCancelable(false);
    binding.setCloseListener(this::onConfirmClick);
    binding.setGiveUpListener(this::onCancelClick);
  }

  /**
   * Listener runs first, then dismiss; with no listener either button only closes the dialog.
   */
  private void onConfirmClick(View v) {
    if (listener != null) {
      listener.onStay();
    }
    dismiss();
  }

  private void onCancelClick(View v) {
    if (listener != null) {
      listener.onLeave();
    }
    dismiss();
  }

  /**
   * Returns this so it can be chained right after construction.
   */
  public MemberRetentionDialog setListener(RetentionListener listener) {
    this.listener = listener;
    return this;
  }

  public interface RetentionListener {
    void onStay();

    void onLeave();
  }
}
