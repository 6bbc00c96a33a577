/*
 * Non-cancelable loading dialog whose message can be set from a string resource or hidden, and
 * which also returns false from isBackCancelable.
 */
package com.brarofen.master.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogCommonLoadingBinding;
import com.brarofen.my.master.R;

/**
 * 通用加载提示弹窗。
 *
 * <p>在任务执行期间展示加载占位，不可通过返回键取消。</p>
 */
@BaseDialog.DialogConfig(height = false)
public class CommonLoadingDialog extends BaseDialog<DialogCommonLoadingBinding> {
  public CommonLoadingDialog(@NonNull Context context) {
    super(context, R.style.Theme_Common_Dialog);
    setCancelable(false);
  }

  @Override
  public boolean isBackCancelable() {
    return false;
  }

  public CommonLoadingDialog setMessage(@StringRes int resId) {
    binding.textView.setText(resId);
    return this;
  }

  public CommonLoadingDialog hideMessage() {
    // GONE removes the text from layout, so only the loading content takes space; setMessage does
    // not make it visible again.
    binding.textView.setVisibility(View.GONE);
    return this;
  }
}
