/*
 * Supplies Hilt injection for fragments with a view binding. It lazily creates one
 * FragmentComponentManager, wraps the host context once so that getContext and the layout inflater
 * return contexts tied to this fragment's component, and injects dependencies when the fragment
 * attaches. Both onAttach overloads create the context wrapper before calling inject, and the
 * injected flag keeps injection to a single run. The default view model factory is replaced by
 * Hilt's fragment factory, which wraps the one from the superclass.
 */
package homepage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.CipherHelper;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept afterwards, so a later attach reuses the wrapper built
     * for the first host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper; when true, getContext keeps returning the wrapper even
     * while the superclass context is null.
     */
    public boolean disableGetContext;

    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null unless the get-context fix is disabled, in which
        // case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must belong to the activity being attached.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                CipherHelper.encryptPair("", ""));
        // The wrapper must exist before inject, because the component is looked up through this
        // fragment's component manager.
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag; later calls change
        // nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public void inject() {
        // The flag is set before injecting, so both onAttach overloads and any later attach inject
        // only once; inject expects this fragment to be a HomePageFragment.
        if (!injected) {
            injected = true;
            ((HomePageInjector) generatedComponent())
                    .inject((HomePageFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
