/*
 * Registers OrderViewModel with Hilt in two parts: a map binding in the ViewModel component keyed
 * by a class-name string, and that name added to the key set in the activity-retained component.
 * Hilt's ViewModel factory finds the view model only when both strings match.
 */
package app.order;

import androidx.lifecycle.ViewModel;

import com.brarofen.master.module.order.OrderViewModel;

import app.di.CipherHelper;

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
    topLevelClass = OrderViewModel.class
)
public final class OrderViewModelModule  {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindOrderViewModelModule {
    /**
     * The key literal must equal OrderViewModel's fully qualified class name; moving or renaming
     * the class without updating it breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.brarofen.master.module.order.OrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindOrderViewModel(OrderViewModel orderViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class OrderViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideOrderViewModelKey() {
      return OrderViewModel.class.getName();
    }
  }
}
