/*
 * Registers PreviewViewModel with Hilt's view model support. One module binds the instance into
 * the view model map under its class name, and another adds that same name to the key set. Both
 * entries use the fully qualified class name, so renaming or moving the class must keep the
 * StringKey in step.
 */
package com.brarofen.master.module.preview;

import androidx.lifecycle.ViewModel;


import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PreviewViewModel.class
)
public final class PreviewViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PreviewViewModelBinding {
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.brarofen.master.module.preview.PreviewViewModel")
    public abstract ViewModel bindViewModel(PreviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ExportLabelModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideLabel() {
      // getName returns the fully qualified name, which matches the StringKey used in the binding
      // module.
      return PreviewViewModel.class.getName();
    }
  }
}
