/*
 * Builds CustomerServiceViewModel for Dagger. create returns one shared, stateless factory from
 * InstanceHolder, which the JVM creates when that holder class is first used. get and newInstance
 * make a new view model on every call, since no scoping or caching happens here.
 */
package com.brarofen.master.module.customerservice;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerServiceViewModelFactory implements Factory<CustomerServiceViewModel> {
  @Override
  public CustomerServiceViewModel get() {
    return newInstance();
  }

  public static CustomerServiceViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CustomerServiceViewModel newInstance() {
    return new CustomerServiceViewModel();
  }

  public static final class InstanceHolder {
    public static final CustomerServiceViewModelFactory INSTANCE = new CustomerServiceViewModelFactory();

    public static CustomerServiceViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
