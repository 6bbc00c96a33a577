/*
 * Hilt base for ImageRecoverActivity. The constructor registers a listener so that, once a context
 * is available, inject() obtains the activity component lazily through componentManager() and
 * injects the activity exactly once. The default ViewModel factory is wrapped so that Hilt view
 * models can be created for this activity.
 */
package com.brarofen.master.module.imgrecover;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_ImageRecoverActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() publishes a fully built
   * instance to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second call to inject() does nothing.
   */
  public boolean injected = false;

  public Hilt_ImageRecoverActivity() {
    _internalAddOnContextAvailableListener();
  }

  public final void _internalAddOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager, creating it on first use.
   */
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

  /**
   * Creates a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ImageRecoverInjector) generatedComponent()).inject(
          (ImageRecoverActivity) UnsafeCasts.unsafeCast(this)
      );
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the superclass factory lets @HiltViewModel classes resolve, while other view models
    // still come from the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
