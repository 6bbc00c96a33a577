/*
 * Configurable confirm/cancel dialog: setters return this for chaining and write texts or gravity
 * into the binding's views, and the two buttons route to the listener or a plain dismiss.
 * setCancelable(false) means the user closes it through a button.
 */
package com.brarofen.master.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogCommonSureBinding;
import com.brarofen.my.master.R;

/**
 * 通用确认/取消弹窗。
 *
 * <p>用于展示自定义提示内容并等待用户决策。</p>
 */
@BaseDialog.DialogConfig(height = false)
public class CommonSureDialog extends BaseDialog<DialogCommonSureBinding> {

  public ConfirmListener listener;

  public CommonSureDialog(@NonNull Context context) {
    super(context, R.style.Theme_Common_Dialog);
    setCancelable(false);
    binding.setConfirmListener(this::onConfirmClick);
    binding.setCancelListener(this::onCancelClick);
  }

  /**
   * The listener runs before dismiss, so it still sees the dialog showing.
   */
  private void onConfirmClick(View v) {
    if (listener != null) {
      listener.onConfirm();
    }
    dismiss();
  }

  private void onCancelClick(View v) {
    dismiss();
  }

  public CommonSureDialog setTitleRes(@StringRes int resId) {
    // Sets the text on cancelButton; the title view is set by setSubtitleRes and setSubtitleText.
    binding.cancelButton.setText(resId);
    return this;
  }

  public CommonSureDialog setContentGravity(int gravity) {
    binding.contentText.setGravity(gravity);
    return this;
  }

  public CommonSureDialog setContentRes(@StringRes int resId) {
    binding.contentText.setText(resId);
    return this;
  }

  public CommonSureDialog setContentText(String text) {
    binding.contentText.setText(text);
    return this;
  }

  public CommonSureDialog setSubtitleRes(@StringRes int resId) {
    binding.titleText.setText(resId);
    return this;
  }

  public CommonSureDialog setSubtitleText(String text) {
    binding.titleText.setText(text);
    return this;
  }

  /**
   * Replaces the default dismiss handler, so the given listener must close the dialog itself if
   * needed.
   */
  public void setCancelClickListener(View.OnClickListener listener) {
    binding.setCancelListener(listener);
  }

  /**
   * Unlike most setters here this returns void and cannot be chained.
   */
  public void setListener(ConfirmListener listener) {
    this.listener = listener;
  }

  public CommonSureDialog setConfirmRes(@StringRes int resId) {
    binding.confirmButton.setText(resId);
    return this;
  }

  public CommonSureDialog setSubtitleGravity(int gravity) {
    binding.titleText.setGravity(gravity);
    return this;
  }
  public interface ConfirmListener {
    void onConfirm();
  }
}
