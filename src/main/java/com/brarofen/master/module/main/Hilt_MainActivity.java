/*
 * Base class that MainActivity extends to get Hilt injection. It lazily builds one
 * ActivityComponentManager and exposes that manager's generated component. Through
 * MainActivityInjector it injects MainActivity's members once a context is available. The
 * constructor registers that listener, so subclasses never call inject themselves, and ViewModel
 * lookups are routed through Hilt's factory.
 */
package com.brarofen.master.module.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MainActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first check see a finished
    // manager. The second check under componentLock stops two threads from each creating one.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  public final void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
         inject();
      }
    });
  }

  // Member injection runs only once, when the context first becomes available.
  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  public Hilt_MainActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that classes marked @HiltViewModel are built by Hilt, while other
    // ViewModels fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
