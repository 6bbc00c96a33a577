/*
 * Dagger factory for the string that names SolleLorViewModel in Hilt's view-model key set. get()
 * and newKeySet() both return SolleLorViewModelKeyModule.provideViewModelKey() behind a non-null
 * check. create() hands out the single instance held by KeySetHolder, which is enough because the
 * factory has no fields.
 */
package com.brarofen.master.module.sollelor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SolleLorViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return newKeySet();
  }

  public static SolleLorViewModelKeySet_Factory create() {
    return KeySetHolder.instance();
  }

  public static String newKeySet() {
    return Preconditions.checkNotNullFromProvides(SolleLorViewModelModule.SolleLorViewModelKeyModule.provideViewModelKey());
  }

  public static final class KeySetHolder {
    public static final SolleLorViewModelKeySet_Factory INSTANCE = new SolleLorViewModelKeySet_Factory();

    public static SolleLorViewModelKeySet_Factory instance() {
      return INSTANCE;
    }
  }
}
