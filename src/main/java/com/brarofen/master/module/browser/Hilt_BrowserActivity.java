/*
 * Injects BrowserActivity through Hilt and installs Hilt's view model factory. The constructor
 * registers a context-available listener, so inject runs once the activity's context exists, early
 * in onCreate. inject fetches the lazily built component, casts it to BrowserActivityComponent and
 * fills the activity's members.
 */
package com.brarofen.master.module.browser;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BrowserActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once through double-checked locking on componentLock; volatile makes the
     * finished object visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject. It is set true before injecting, so any later or re-entrant call does
     * nothing.
     */
    public boolean injected = false;

    public Hilt_BrowserActivity() {
        setupInjection();
    }

    public final void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BrowserActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
            BrowserActivityComponent activityComponent = (BrowserActivityComponent) generatedComponent();
            activityComponent.inject((BrowserActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory: view models named in Hilt's key set are built from the Hilt
        // map, and all others fall back to the wrapped delegate.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
