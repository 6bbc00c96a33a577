package com.brarofen.master.module.wxrecover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarofen.master.databinding.ActivityWxRecoverBinding;
import com.brarofen.master.dialog.PermissionDialog;
import com.brarofen.master.module.login.LoginActivity;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.my.master.R;

import app.di.CipherHelper;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

import payment.AuthRepository;

@AndroidEntryPoint
public class WeChatRecoverActivity extends Hilt_WeChatRecoverActivity<ActivityWxRecoverBinding> {

    public WeChatViewModel viewModel;
    public PermissionDialog permissionDialog;

    public static void start(Context context, String accountId) {
        Intent intent = new Intent(context, WeChatRecoverActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(CipherHelper.encryptPair("", ""), accountId);
        context.startActivity(intent);
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        viewModel = getViewModelProvider().get(WeChatViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    public final void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentAccountId();
        initView();
        observeViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the user has logged in, reload the data and close the login prompt.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            if (!TextUtils.isEmpty(AuthRepository.token)) {
                viewModel.fetchRecoverData();
                permissionDialog.dismiss();
            }
        }
    }

    public final void readIntentAccountId() {
        String accountId = getIntent().getStringExtra(CipherHelper.encryptPair("", ""));
        viewModel.setAccountIdOnce(accountId);
    }

    public final void observeViewModel() {
        viewModel.getCloseEvent().observe(this, this::finishOnCloseEvent);
        viewModel.getLoginRequiredEvent().observe(this, this::onLoginRequiredEvent);
    }

    private void onLoginRequiredEvent(Object e) {
        showLoginDialog();
    }

    public final void showLoginDialog() {
        (permissionDialog = new PermissionDialog(this))
                .setContentRes(R.string.dialog_no_login)
                .setSubtitleRes(R.string.dialog_no_login_title)
                .setListener(new PermissionDialog.PermissionListener() {
                    @Override
                    public void onConfirm() {
                        LoginActivity.start(WeChatRecoverActivity.this, PrefUtils.mapValue(viewModel.getAccountId()));
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
        permissionDialog.show();
    }

    private void finishOnCloseEvent(Object e) {
        finish();
    }
}
