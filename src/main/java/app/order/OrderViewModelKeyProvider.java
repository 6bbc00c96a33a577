/*
 * Dagger factory that supplies the OrderViewModel key string for Hilt's ViewModel key set, reading
 * it from OrderViewModelKeyModule. It holds no state, so one lazily loaded instance serves every
 * caller.
 */
package app.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OrderViewModelKeyProvider implements Factory<String> {
  public static final class SingletonHolder {
    public static final OrderViewModelKeyProvider INSTANCE = new OrderViewModelKeyProvider();

    public static OrderViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }

  public static OrderViewModelKeyProvider create() {
    return SingletonHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module returns null, since this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(OrderViewModelModule.OrderViewModelKeyModule.provideOrderViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }
}
