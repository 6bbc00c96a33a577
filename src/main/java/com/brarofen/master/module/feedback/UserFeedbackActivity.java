package com.brarofen.master.module.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarofen.master.databinding.ActivityUserFeedbackBinding;

import d.o0_2;
import d.q0_2;

import hg.b_2;

import if_.i_2;

@b_2
public class UserFeedbackActivity extends Hilt_UserFeedbackActivity<ActivityUserFeedbackBinding> {

    public UserFeedbackViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserFeedbackActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupSystemBars(@o0_2 i_2 configurator) {
        configurator.C2(true);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        viewModel = getViewModelProvider().get(UserFeedbackViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void onCreate(@q0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        observeFeedback();
    }

    public final void initView() {
        setToolbar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(
                v -> {
                    onBackPressed();
                }
        );
    }

    public final void observeFeedback() {
        viewModel.getCloseEvent().observe(this, o -> onBackPressed());
    }
}
