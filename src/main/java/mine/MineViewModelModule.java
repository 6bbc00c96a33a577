/*
 * Registers MineViewModel with Hilt. One module binds it into the view-model map under its class
 * name, and the other adds the same name to the key set that Hilt uses to know which view models
 * it can create.
 */
package mine;

import androidx.lifecycle.ViewModel;

import com.brarofen.master.module.mine.MineViewModel;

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
    topLevelClass = MineViewModel.class
)
public final class MineViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The string key on this binding must equal the name that provideViewModelKey returns, or the
     * key set and the map would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.brarofen.master.module.mine.MineViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MineViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return MineViewModel.class.getName();
    }
  }
}
