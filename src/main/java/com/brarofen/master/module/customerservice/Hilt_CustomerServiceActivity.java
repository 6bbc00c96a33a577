package com.brarofen.master.module.customerservice;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import wg.i_2;

abstract class Hilt_CustomerServiceActivity<T extends j3.c_2> extends BaseActivity<T> implements wg.d_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CustomerServiceActivity() {
        setupInjection();
    }

    public final void setupInjection() {
        addOnContextAvailableListener(new b.c_2() {
            @Override
            public void a(Context context) {
                Hilt_CustomerServiceActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager i() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            CustomerServiceActivityComponent activityComponent = (CustomerServiceActivityComponent) c();
            activityComponent.inject((CustomerServiceActivity) i_2.a(this));
        }
    }

    @Override
    public final Object c() {
        return i().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
