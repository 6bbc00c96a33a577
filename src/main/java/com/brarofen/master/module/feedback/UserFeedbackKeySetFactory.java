/*
 * Dagger factory that supplies the UserFeedbackViewModel key for the Hilt key set. It takes the
 * string from UserFeedbackModule.KeyModule.provideKey() through a null check, and create() hands
 * out one shared stateless instance.
 */
package com.brarofen.master.module.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UserFeedbackKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static UserFeedbackKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // A null key throws here instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(UserFeedbackModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so one eagerly created instance is shared.
     */
    public static final UserFeedbackKeySetFactory INSTANCE = new UserFeedbackKeySetFactory();

    public static UserFeedbackKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
