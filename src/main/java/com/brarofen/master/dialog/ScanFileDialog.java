/*
 * Non-cancelable scan status dialog whose text is bound to the given LiveData and whose button
 * cancels the scan.
 */
package com.brarofen.master.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogScanFileBinding;
import com.brarofen.my.master.R;

/**
 * 扫描过程提示弹窗。
 *
 * <p>负责展示扫描状态并允许用户取消。</p>
 */
@BaseDialog.DialogConfig(height = false)
public class ScanFileDialog extends BaseDialog<DialogScanFileBinding> {
  public final LiveData<String> data;
  /**
   * Optional; when null the button only dismisses.
   */
  public ScanCancelListener listener;

  public ScanFileDialog(@NonNull Context context, LiveData<String> data) {
    super(context, R.style.Theme_Common_Dialog);
    this.data = data;
    setCancelable(false);
    binding.setClickListener(this::onCancelClick);
    binding.setStatusText(data);
  }

  /**
   * Notifies the listener before dismissing, so cancellation reaches the caller while the dialog
   * is still attached.
   */
  private void onCancelClick(View v) {
    if (listener != null) {
      listener.onCancel();
    }
    dismiss();
  }

  public void setListener(ScanCancelListener listener) {
    this.listener = listener;
  }

  public interface ScanCancelListener {
    void onCancel();
  }
}
