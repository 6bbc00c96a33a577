/*
 * Gives a view-binding fragment Hilt field injection: on attach it wraps the host context, lazily
 * builds one fragment component manager, and injects once through OrderFragmentComponent.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, so lookups
 * and inflated views reach its component, and the ViewModel factory is swapped for Hilt's. The
 * wrapper and the injected flag outlive a detach, so a later attach reuses them.
 */
package app.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import app.di.CipherHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection base for {@link OrderFragment}.
 */
public abstract class BaseOrderFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach around the host context and never reset, so it is kept after a
     * detach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is created; when true, getContext skips its null
     * check.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach and after detach the base context is null, and unless the fix is disabled
        // null is returned instead of the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Attaching to a different activity than the one the kept wrapper was built around fails
        // this check, because the wrapper is never rebuilt.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            CipherHelper.encryptPair("", ""));
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before injecting, so a reattach or both onAttach overloads running inject
     * only once; the cast assumes this instance is an OrderFragment.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((OrderFragmentComponent) generatedComponent()).inject(UnsafeCasts.<OrderFragment>unsafeCast(this));
        }
    }
}
