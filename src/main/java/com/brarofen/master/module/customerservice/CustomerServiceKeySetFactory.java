/*
 * Supplies the single view-model key string for the Hilt key set, as a Dagger factory. Both get()
 * and provideKeySet() take it from
 * CustomerServiceViewModelModule.ViewModelKeyProvider.provideKey() and pass it through a null
 * check, while create() returns one shared instance held in InstanceHolder.
 */
package com.brarofen.master.module.customerservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CustomerServiceKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CustomerServiceKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the provider returns null, so a missing key fails here
    // rather than entering the set.
    return Preconditions.checkNotNullFromProvides(CustomerServiceViewModelModule.ViewModelKeyProvider.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The factory keeps no state, so one eagerly built instance can serve every caller.
     */
    public static final CustomerServiceKeySetFactory INSTANCE = new CustomerServiceKeySetFactory();

    public static CustomerServiceKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
