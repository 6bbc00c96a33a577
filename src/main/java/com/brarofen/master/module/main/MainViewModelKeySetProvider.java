/*
 * Supplies MainViewModel's class-name key to Hilt's ViewModel key set. get and the static
 * provideKey both return the name from the module's provider method, and checkNotNullFromProvides
 * rejects a null result. create hands out one shared instance held in the nested holder class.
 */
package com.brarofen.master.module.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MainViewModelKeySetProvider create() {
    return MainViewModelKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MainViewModelModule.MainViewModelKeyProvider.provideKey());
  }

  public static final class InstanceHolder {
    public static final MainViewModelKeySetProvider INSTANCE = new MainViewModelKeySetProvider();

    public static MainViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
