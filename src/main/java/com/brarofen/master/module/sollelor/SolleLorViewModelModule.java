/*
 * Registers SolleLorViewModel with Hilt through two nested modules. The binding module, installed
 * in ViewModelComponent, puts the injected SolleLorViewModel into the Hilt view-model map under
 * its fully qualified class name. The key module, installed in ActivityRetainedComponent, adds the
 * name returned by getName() to the key set. The map key and that name must stay equal for the
 * view model to be found.
 */
package com.brarofen.master.module.sollelor;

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

import app.di.CipherHelper;

@OriginatingElement(
    topLevelClass = SolleLorViewModel.class
)
public final class SolleLorViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SolleLorViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.brarofen.master.module.sollelor.SolleLorViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindSolleLorViewModel(SolleLorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SolleLorViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return SolleLorViewModel.class.getName();
    }
  }
}
