/*
 * Base activity that injects AudioRecoverActivity through Hilt. The constructor registers a
 * listener that calls inject() once the activity has a context. inject() gets the activity
 * component lazily from an ActivityComponentManager and runs AudioRecoverActivityComponent.inject
 * at most once. getDefaultViewModelProviderFactory wraps the default factory so that Hilt-built
 * view models such as AudioRecoverViewModel can be created.
 */
package com.brarofen.master.module.audiorecover;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// 活动基类，提供依赖注入和视图模型支持
abstract class Hilt_AudioRecoverActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

  /**
   * volatile together with componentLock gives double-checked lazy creation, so concurrent callers
   * all get the same manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps inject() to a single run, even if it is called again.
   */
  public boolean injected = false;

  public Hilt_AudioRecoverActivity() {
    setupInjection();
  }

  public final void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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
      ((AudioRecoverActivityComponent) generatedComponent()).inject(UnsafeCasts.<AudioRecoverActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The wrapped factory handles Hilt view models and falls back to the superclass factory for
    // the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
