/*
 * Login screen. start() launches it with a source string. onCreate passes that source to the view
 * model, sets up the clickable terms and privacy links and the focus analytics, and closes the
 * activity once the view model signals success. The view model is fetched and bound to the layout
 * in initViewModel. readIntentSource dereferences it right after super.onCreate, so it must
 * already be assigned by then.
 */
package com.brarofen.master.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.Analytics;

import app.di.CipherHelper;

import com.brarofen.master.databinding.ActivityLoginBinding;
import com.brarofen.master.module.browser.BrowserActivity;
import com.brarofen.master.utils.SpanUtils;
import com.brarofen.my.master.R;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity<ActivityLoginBinding> {

    /**
     * Intent extra key for the caller-supplied source; the same constant is used when writing it
     * in start() and reading it in readIntentSource.
     */
    public static final String EXTRA_SOURCE = CipherHelper.encryptPair("", "");

    public LoginViewModel viewModel;

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        this.viewModel = getViewModelProvider().get(LoginViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, because it uses viewModel; the success observer is
        // attached last, once the view model and views are ready.
        readIntentSource();
        initView();
        observeLoginSuccess();
    }

    public final void readIntentSource() {
        this.viewModel.initSource(getIntent().getStringExtra(EXTRA_SOURCE));
    }

    public final void observeLoginSuccess() {
        // 观察登录成功信号
        viewModel.getLoginSuccessEvent().observe(this, this::onLoginSuccess);
    }

    public final void initView() {
        //用户协议、隐私政策
        String agreeText = getString(R.string.login_agree_text);
        String userTerms = getString(R.string.login_agree_user_terms_text);
        String privacyPolicy = getString(R.string.login_agree_privacy_policy_text);

        // Handlers are matched to the link strings by position, so the order of userTerms and
        // privacyPolicy in the array must match the order of the two handlers.
        SpanUtils.setClickableSpans(binding.loginAgreeText, agreeText,
                new String[]{userTerms, privacyPolicy},
                getResources().getColor(R.color.colorPrimary), false,
                this::onUserTermsClick,
                this::onPrivacyPolicyClick);

        // Static method references: the listeners touch no activity state and only log an
        // analytics event when a field gains focus.
        binding.etPhone.setOnFocusChangeListener(LoginActivity::onPhoneFocusChanged);
        binding.etCode.setOnFocusChangeListener(LoginActivity::onCodeFocusChanged);
    }

    /**
     * The event's payload is ignored; any delivered value closes the screen.
     */
    private void onLoginSuccess(Object unused) {
        finish();
    }

    private void onUserTermsClick(View v) {
        BrowserActivity.start(getBaseContext(), CipherHelper.encryptPair("", ""));
    }

    private void onPrivacyPolicyClick(View v) {
        BrowserActivity.start(getBaseContext(), CipherHelper.encryptPair("", ""));
    }

    /**
     * Losing focus does nothing; only gaining focus sends the event.
     */
    public static void onPhoneFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        }
    }

    public static void onCodeFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        }
    }
}
