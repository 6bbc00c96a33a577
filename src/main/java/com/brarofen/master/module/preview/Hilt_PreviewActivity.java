/*
 * Hilt base for PreviewActivity that injects dependencies once the activity's context is
 * available. The constructor registers the context listener, so injection happens during the
 * activity's creation, not at construction time. The component manager is created on first request
 * with double-checked locking, and each component lookup goes through it. The default ViewModel
 * factory is wrapped so that Hilt can supply view models for this activity.
 */
package com.brarofen.master.module.preview;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.atmob.app.lib.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

/**
 * Hilt base class that injects {@link PreviewActivity} once a context is available.
 */
abstract class Hilt_PreviewActivity<T extends ViewBinding> extends BaseActivity<T>
        implements GeneratedComponentManagerHolder {

    // Created lazily on first access
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Keeps inject from running twice if the context listener fires more than once.
     */
    public boolean injected = false;

    public Hilt_PreviewActivity() {
        super();
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context ignored) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check stops a thread that waited on the lock from building
                // another manager.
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

    public void injectActivity() {
        if (!injected) {
            // The flag is set before inject runs, so a re-entrant call during injection does
            // nothing.
            injected = true;
            ((PreviewComponent) generatedComponent()).inject(((PreviewActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent factory, which DefaultViewModelFactories can still use for view models
        // that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
