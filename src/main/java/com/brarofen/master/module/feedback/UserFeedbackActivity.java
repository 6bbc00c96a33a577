/*
 * Feedback screen that binds UserFeedbackViewModel to its layout and closes itself when the view
 * model fires its close event. observeFeedback() dereferences viewModel, so initViewModel() must
 * already have run when onCreate reaches it.
 */
package com.brarofen.master.module.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarofen.master.databinding.ActivityUserFeedbackBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

@AndroidEntryPoint
public class UserFeedbackActivity extends Hilt_UserFeedbackActivity<ActivityUserFeedbackBinding> {

    public UserFeedbackViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserFeedbackActivity.class);
        // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses to start the activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        viewModel = getViewModelProvider().get(UserFeedbackViewModel.class);
        // Exposes the view model to the layout's data-binding expressions.
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        observeFeedback();
    }

    public final void initView() {
        setupToolbar(binding.toolBar);
        // The toolbar arrow and the close event both leave through onBackPressed.
        binding.toolBar.setNavigationOnClickListener(
                v -> {
                    onBackPressed();
                }
        );
    }

    public final void observeFeedback() {
        // Each close event triggers the same back navigation as the toolbar arrow.
        viewModel.getCloseEvent().observe(this, o -> onBackPressed());
    }
}
