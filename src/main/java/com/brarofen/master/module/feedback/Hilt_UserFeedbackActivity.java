package com.brarofen.master.module.feedback;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import wg.i_2;

abstract class Hilt_UserFeedbackActivity<T extends j3.c_2> extends BaseActivity<T> implements wg.d_2 {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_UserFeedbackActivity() {
    setupInjection();
  }

  public final void setupInjection() {
    addOnContextAvailableListener(new b.c_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager i() {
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
      injected = true;
      ((UserFeedbackActivityComponent) c()).inject(((UserFeedbackActivity) i_2.a(this)));
    }
  }

  @Override
  public final Object c() {
    return i().c();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
