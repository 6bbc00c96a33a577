/*
 * Shows a non-cancelable agreement prompt whose body text carries two tappable links, and forwards
 * the user's choice to an AgreementListener. The constructor wires the four binding click handlers
 * to private methods; the agree and refuse paths dismiss first and then call the listener, while
 * the policy handler only sets the binding's agreed flag to true and keeps the dialog open.
 */
package com.brarofen.master.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogAgreementBinding;
import com.brarofen.master.module.browser.BrowserActivity;
import com.brarofen.my.master.R;

import app.di.CipherHelper;

import analytics.Analytics;

/**
 * 隐私协议弹窗。
 *
 * <p>展示协议内容，弹窗会在用户操作后回调{@link AgreementListener}执行后续流程。</p>
 */
@BaseDialog.DialogConfig(height = false)
public class AgreementDialog extends BaseDialog<DialogAgreementBinding> {
  /**
   * May stay null; each callback that uses it checks for null, so without a listener the buttons
   * only dismiss.
   */
  public AgreementListener listener;

  public AgreementDialog(@NonNull Context context) {
    super(context, R.style.Theme_Common_Dialog);
    setCancelable(false);
    binding.setAgreed(false);
    binding.setConfirmListener(this::onAgreeClick);
    binding.setCancelListener(this::onAgreeAndContinueClick);
    binding.setPolicyListener(this::onFirstDisagreeClick);
    binding.setServiceListener(this::onRefuseClick);
    // LinkMovementMethod is needed for the ClickableSpans built below to receive taps.
    binding.tvOneContent.setMovementMethod(LinkMovementMethod.getInstance());
    binding.tvOneContent.setText(buildLinkedText(getContext().getString(R.string.agreement_one_step_content)));
  }

  private void onAgreeClick(View v) {
    // Records an analytics event before dismissing; onAgreeAndContinueClick takes the same path
    // without it.
    Analytics.trackEvent(
        CipherHelper.encryptPair("", ""));
    dismiss();
    if (listener != null) {
      listener.onAgree();
    }
  }

  private void onAgreeAndContinueClick(View v) {
    dismiss();
    if (listener != null) {
      listener.onAgree();
    }
  }

  private void onFirstDisagreeClick(View view) {
    binding.setAgreed(true);
  }

  private void onRefuseClick(View v) {
    Analytics.trackEvent(
        CipherHelper.encryptPair("", ""));
    dismiss();
    if (listener != null) {
      listener.onRefuse();
    }
  }

  public SpannableStringBuilder buildLinkedText(String content) {
    final Context context = getContext();
    String userTerms = context.getString(R.string.user_terms_text);
    String privacyPolicy = context.getString(R.string.privacy_policy_text);
    SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
    // Both link labels must occur in content: indexOf returns -1 otherwise, and setSpan rejects a
    // negative start.
    int start1 = content.indexOf(userTerms);
    int start2 = content.indexOf(privacyPolicy);
    ClickableSpan clickableSpan1 = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        BrowserActivity.start(widget.getContext(), CipherHelper.encryptPair("", ""));
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.colorPrimary));
      }
    };
    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        BrowserActivity.start(widget.getContext(), CipherHelper.encryptPair("", ""));
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.colorPrimary));
      }
    };
    // Spans cover exactly each label, e.g. a label found at index 10 with length 4 covers
    // characters 10 to 13.
    spannableString.setSpan(clickableSpan1, start1, start1 + userTerms.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(clickableSpan2, start2, start2 + privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  public AgreementDialog setListener(AgreementListener l) {
    listener = l;
    return this;
  }

  public interface AgreementListener {
    void onAgree();

    void onRefuse();
  }
}
