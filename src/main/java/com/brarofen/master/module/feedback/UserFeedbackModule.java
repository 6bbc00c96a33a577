/*
 * Registers UserFeedbackViewModel with Hilt in two places. ViewModelBindingModule adds it to the
 * view-model component's map, keyed by its fully qualified class name. KeyModule adds the same
 * name to the key set in the activity-retained component. The literal in @StringKey and the
 * getName() result have to stay identical, so moving or renaming the class means updating the
 * literal.
 */
package com.brarofen.master.module.feedback;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = UserFeedbackViewModel.class)
public final class UserFeedbackModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.brarofen.master.module.feedback.UserFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindUserFeedbackViewModel(
        UserFeedbackViewModel userFeedbackViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the @StringKey literal above,
      // "com.brarofen.master.module.feedback.UserFeedbackViewModel".
      return UserFeedbackViewModel.class.getName();
    }
  }
}
