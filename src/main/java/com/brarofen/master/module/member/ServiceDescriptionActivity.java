/*
 * Screen that shows a text passed in at launch. start puts the text under EXTRA_KEY, and onCreate
 * sets up the toolbar before copying the extra into the layout binding, which displays it.
 */
package com.brarofen.master.module.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.di.CipherHelper;

import com.brarofen.master.databinding.ActivityServiceDescriptionBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

@AndroidEntryPoint
public class ServiceDescriptionActivity extends Hilt_ServiceDescriptionActivity<ActivityServiceDescriptionBinding> {

    /**
     * Key shared by start and readIntentExtra.
     */
    public static final String EXTRA_KEY = CipherHelper.encryptPair("", "");

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        // Keeps the base window settings, then makes the status bar text dark.
        super.configureWindow(configurator);
        configurator.setStatusBarDarkFont(true);
    }

    public static void start(Context context, String description) {

        Intent intent = new Intent(context, ServiceDescriptionActivity.class);

        // A context that is not an activity needs the new-task flag before startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_KEY, description);
        context.startActivity(intent);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    public final void readIntentExtra() {

        Intent intent = getIntent();

        if (intent != null) {
            // A missing extra puts null into the binding.
            binding.setDescription(intent.getStringExtra(EXTRA_KEY));
        }
    }

    public final void initView() {
        setupToolbar(binding.toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        initView();
        // Called after super.onCreate, so the binding is used only after the base class has set it
        // up.
        readIntentExtra();
    }
}
