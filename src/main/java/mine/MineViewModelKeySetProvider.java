/*
 * Dagger factory that supplies MineViewModel's fully qualified class name, taken from the key
 * module, as an entry of Hilt's view-model key set. create returns one shared instance, held in a
 * holder class that loads lazily.
 */
package mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MineViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static MineViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MineViewModelModule.KeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final MineViewModelKeySetProvider INSTANCE = new MineViewModelKeySetProvider();
  }
}
