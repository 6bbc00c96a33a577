/*
 * Base class for UserFeedbackActivity that performs Hilt member injection and supplies Hilt's
 * view-model factory. The constructor registers a context-available listener, so inject() runs
 * once the activity has a Context. inject() resolves the activity component through a lazily built
 * ActivityComponentManager, created under double-checked locking. It then calls
 * UserFeedbackActivityComponent.inject on the concrete activity, guarded so injection happens
 * once.
 */
package com.brarofen.master.module.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UserFeedbackActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that fields are injected at most once, even if the listener fires again.
   */
  public boolean injected = false;

  public Hilt_UserFeedbackActivity() {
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
    // The first check skips locking once the manager exists. The second check, inside the lock,
    // stops two threads from each creating one.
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
   * Creates the ComponentManager used to get the Component.
   *
   * Override this method to provide a custom ComponentManager if needed.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the inject call, so a re-entrant call during injection does not
      // inject twice.
      injected = true;
      ((UserFeedbackActivityComponent) generatedComponent()).inject(((UserFeedbackActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models registered with Hilt are built from the
    // component and others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
