/*
 * Supplies the name string that marks VideoRecoverViewModel as a Hilt view model key, taken from
 * StringProvisionModule.provideString. The value is checked, so a null result throws instead of
 * being returned. The factory holds no state, so create() hands out one shared instance kept in
 * InstanceHolder.
 */
package com.brarofen.master.module.videorecover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class VideoRecoverKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static VideoRecoverKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(VideoRecoverViewModelModule.StringProvisionModule.provideString());
  }

  public static final class InstanceHolder {
    public static final VideoRecoverKeySetProvider INSTANCE = new VideoRecoverKeySetProvider();

    public static VideoRecoverKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
