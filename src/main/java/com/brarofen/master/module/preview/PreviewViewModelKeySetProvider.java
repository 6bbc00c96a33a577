/*
 * Supplies the view model's key as a String factory: get and provideKeySet both return
 * ExportLabelModule.provideLabel, checked for non-null. create hands out one shared instance.
 */
package com.brarofen.master.module.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PreviewViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PreviewViewModelKeySetProvider create() {
    return KeySetHolder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(PreviewViewModelModule.ExportLabelModule.provideLabel());
  }

  public static final class KeySetHolder {
    /**
     * Built when KeySetHolder is first loaded; the factory has no state, so one instance serves
     * all callers.
     */
    public static final PreviewViewModelKeySetProvider INSTANCE = new PreviewViewModelKeySetProvider();

    public static PreviewViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
