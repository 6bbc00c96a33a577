/*
 * Connects a view-binding fragment to Hilt. It lazily creates a component manager, wraps the
 * fragment's context and layout inflater with Hilt's context wrapper, and injects the fragment
 * once on first attach. Both onAttach overloads call initContext and then injectIfNeeded, and
 * getContext reuses the wrapper built there. Injection goes through SolleLorFragmentEntryPoint,
 * with this fragment passed as a SolleLorListFragment.
 */
package app.sollelor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.di.CipherHelper;

public abstract class HiltBindingFragment<T extends ViewBinding>
    extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {

  /**
   * Hilt wrapper around the base context, created on first use and kept afterwards.
   */
  public ContextWrapper componentContext;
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
    // With no base context this returns null, unless the context fix is disabled; in that case the
    // wrapper is built or reused anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models can be created through this fragment's
    // providers.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper made earlier must belong to the activity now being attached, so the fragment never
    // keeps a wrapped context from a different activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        CipherHelper.encryptPair("",""));
    initContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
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
    // Double-checked locking. The volatile field makes a manager created under the lock visible to
    // other threads, and the second check stops two threads from each creating one.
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

  public final void initContext() {
    // Built only once, and disableGetContextFix is read at the same moment from the base context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a later onAttach call skips injection.
      injected = true;
      ((SolleLorFragmentEntryPoint) generatedComponent()).inject((SolleLorListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

}
