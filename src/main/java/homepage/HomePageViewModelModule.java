/*
 * Two Hilt modules register HomePageViewModel. BindsModule adds the view model to Hilt's view
 * model map in the view model component, keyed by its fully qualified class name, and
 * ViewModelKeyModule adds the same name to the key set in the activity-retained component. Both
 * places must hold the same string for the view model to be found.
 */
package homepage;

import androidx.lifecycle.ViewModel;

import com.brarofen.master.module.homepage.HomePageViewModel;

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


import app.di.CipherHelper;

@OriginatingElement(
    topLevelClass = HomePageViewModel.class
)
public final class HomePageViewModelModule {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.brarofen.master.module.homepage.HomePageViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomePageViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // getName returns the fully qualified class name, matching the map key used in BindsModule.
      return HomePageViewModel.class.getName();
    }
  }
}
