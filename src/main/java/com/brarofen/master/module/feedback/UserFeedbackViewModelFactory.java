/*
 * Dagger factory for UserFeedbackViewModel. The view model has no injected dependencies, so
 * provideViewModel() just calls the no-argument constructor. get() returns a new instance on every
 * call, while create() returns one shared factory.
 */
package com.brarofen.master.module.feedback;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserFeedbackViewModelFactory implements Factory<UserFeedbackViewModel> {
  @Override
  public UserFeedbackViewModel get() {
    return provideViewModel();
  }

  public static UserFeedbackViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserFeedbackViewModel provideViewModel() {
    // A new view model on each call; reuse across configuration changes is left to the
    // ViewModelStore.
    return new UserFeedbackViewModel();
  }

  public static final class InstanceHolder {
    public static final UserFeedbackViewModelFactory INSTANCE = new UserFeedbackViewModelFactory();

    public static UserFeedbackViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
