/*
 * Dagger factory that supplies the ExampleViewModel key string for Hilt's view model key set. get
 * and provideKeySet both call ViewModelKeyModule.provideViewModelKey and check that the result is
 * non-null. create returns the single shared instance held in SingletonHolder.
 */
package ui.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {

  @Override
  public String get() {
    return provideKeySet();
  }

  public static ViewModelKeySetProvider create() {
    return SingletonHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(ExampleViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class SingletonHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
