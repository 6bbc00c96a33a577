/*
 * Supplies the HomePageViewModel class name for Hilt's view model key set. get and keySet both
 * return the value from ViewModelKeyModule.provideViewModelKey, and a null value is rejected.
 * create always returns one shared instance held in InstanceHolder.
 */
package homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomePageViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static HomePageViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if the provider method returns null, so only a non-null key
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The nested holder is loaded only on the first create call, which builds the shared instance
   * lazily.
   */
  public static final class InstanceHolder {
    public static final HomePageViewModelKeySet INSTANCE = new HomePageViewModelKeySet();

    public static HomePageViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
