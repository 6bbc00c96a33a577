/*
 * Permission prompt reusing the common confirm/cancel layout, with chained setters for its texts
 * and gravity. Confirm only notifies the listener and leaves the dialog open, while cancel
 * dismisses and then calls onCancel.
 */
package com.brarofen.master.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogCommonSureBinding;
import com.brarofen.my.master.R;

@BaseDialog.DialogConfig(height = false)
public class PermissionDialog extends BaseDialog<DialogCommonSureBinding> {

  public PermissionListener listener;

  public PermissionDialog(@NonNull Context context) {
    super(context, R.style.Theme_Common_Dialog);
    setCancelable(false);
    binding.setConfirmListener(this::onConfirmClick);
    binding.setCancelListener(this::onCancelClick);
  }

  /**
   * No dismiss here, so whoever handles onConfirm must close the dialog when done.
   */
  private void onConfirmClick(View v) {
    if (listener != null) {
      listener.onConfirm();
    }
  }

  private void onCancelClick(View v) {
    // Dismiss happens before onCancel, so the listener sees the dialog already closing.
    dismiss();
    if (listener != null) {
      listener.onCancel();
    }
  }

  public PermissionDialog setTitleRes(@StringRes int resId) {
    // Sets cancelButton's text; the title view is filled by setSubtitleRes.
    binding.cancelButton.setText(resId);
    return this;
  }

  public PermissionDialog setContentGravity(int gravity) {
    binding.contentText.setGravity(gravity);
    return this;
  }

  public PermissionDialog setContentRes(@StringRes int resId) {
    binding.contentText.setText(resId);
    return this;
  }

  public PermissionDialog setSubtitleRes(@StringRes int resId) {
    binding.titleText.setText(resId);
    return this;
  }

  /**
   * Returns void, so it must be called outside a setter chain.
   */
  public void setListener(PermissionListener listener) {
    this.listener = listener;
  }

  public PermissionDialog setConfirmRes(@StringRes int resId) {
    binding.confirmButton.setText(resId);
    return this;
  }

  public PermissionDialog setSubtitleGravity(int gravity) {
    binding.titleText.setGravity(gravity);
    return this;
  }

  public interface PermissionListener {
    void onConfirm();

    void onCancel();
  }
}
