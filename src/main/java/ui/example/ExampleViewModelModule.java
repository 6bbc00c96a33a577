/*
 * Registers ExampleViewModel with Hilt's view model lookup in two parts. ViewModelBindingModule,
 * installed in the view model component, binds the class into a map of ViewModel keyed by a
 * string. ViewModelKeyModule, installed in the activity-retained component, adds the class name to
 * the key set. The StringKey value must stay equal to the name that provideViewModelKey returns,
 * so that both entries refer to the same class.
 */
package ui.example;

import androidx.lifecycle.ViewModel;

import com.brarofen.master.module.example.ExampleViewModel;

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
    topLevelClass = ExampleViewModel.class
)
public final class ExampleViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.brarofen.master.module.example.ExampleViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ExampleViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return ExampleViewModel.class.getName();
    }
  }
}
