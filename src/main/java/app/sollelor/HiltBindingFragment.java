package app.sollelor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.annotation.CallSuper;
import app.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.a_2;
import dagger.hilt.android.internal.managers.g_2;

import app.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.hiltcontext.FragmentContextFix;
import app.hiltinternal.ContextUnwrapper;
import app.hiltinternal.GeneratedComponentManager;
import app.hiltinternal.StateChecks;

import app.di.CipherHelper;

public abstract class HiltBindingFragment<T extends ViewBinding>
    extends BaseBindingFragment<T>
    implements GeneratedComponentManager {

  public ContextWrapper componentContext;
  public boolean contextInjected;
  public volatile g_2 componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    StateChecks.checkState(
        wrappedContext == null || g_2.f(wrappedContext) == activity,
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
        g_2.e(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      contextInjected = FragmentContextFix.isDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((SolleLorFragmentEntryPoint) generatedComponent()).inject((SolleLorListFragment) ContextUnwrapper.unwrap(this));
    }
  }

}
