/*
 * Non-cancelable progress dialog that both binds an external progress LiveData and runs its own
 * animated value. Each show() starts a fresh animator from 0 to 99 over three minutes, feeding
 * every frame into the binding; close() and the cancel button dismiss it, the button after
 * notifying the listener.
 */
package com.brarofen.master.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogScanProgressBinding;
import com.brarofen.my.master.R;

/**
 * 扫描进度对话框。
 *
 * <p>展示扫描进度，可由{@link #close()}关闭或由用户取消。</p>
 */
@BaseDialog.DialogConfig(height = false)
public class ScanProgressDialog extends BaseDialog<DialogScanProgressBinding> {
  public ProgressCancelListener listener;

  public ScanProgressDialog(@NonNull Context context, LiveData<Integer> source) {
    super(context, R.style.Theme_Common_Dialog);
    setCancelable(false);
    binding.setClickListener(this::onCancelClick);
    binding.setProgress(source);
  }

  private void onCancelClick(View v) {
    if (listener != null) {
      listener.onCancel();
    }
    dismiss();
  }

  /**
   * Both parameters are the same animator here; the value is read from the first.
   */
  private void onAnimationUpdate(ValueAnimator animator, ValueAnimator valueAnimator) {
    float animatedValue = (float) animator.getAnimatedValue();
    binding.setProgressValue(animatedValue);
  }

  public void close() {
    dismiss();
  }

  public void setListener(ProgressCancelListener listener) {
    this.listener = listener;
  }

  public final void startProgressAnimation() {
    ValueAnimator animator = ValueAnimator.ofFloat(0, 99f);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.addUpdateListener((a) -> {
      onAnimationUpdate(animator, a);
    });
    // 3 * 60 * 1000 = 180000 ms; with DecelerateInterpolator halfway through, 1 - 0.5 squared =
    // 0.75, so the value is about 74.25.
    animator.setDuration(3 * 60 * 1000);
    animator.start();
  }

  @Override
  public void show() {
    super.show();
    startProgressAnimation();
  }

  public interface ProgressCancelListener {
    void onCancel();
  }
}
