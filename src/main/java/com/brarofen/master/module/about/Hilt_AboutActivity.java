package com.brarofen.master.module.about;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.atmob.app.lib.base.BaseActivity;

import wg.i_2;

abstract class Hilt_AboutActivity<T extends j3.c_2> extends BaseActivity<T> implements wg.d_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AboutActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new b.c_2() {
            @Override
            public void a(Context context) {
                injectOnce();
            }
        });
    }


    @Override
    public final dagger.hilt.android.internal.managers.a_2 i() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() { return new dagger.hilt.android.internal.managers.a_2(this); }
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((AboutActivitySubcomponent) c())
                    .inject((AboutActivity) i_2.a(this));
        }
    }

    @Override
    public final Object c() {
        return i().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
