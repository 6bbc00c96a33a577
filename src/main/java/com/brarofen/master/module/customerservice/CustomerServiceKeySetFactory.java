package com.brarofen.master.module.customerservice;

import jh.h_2;
import jh.p_2;
import jh.r_2;
import jh.s_2;

@jh.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class CustomerServiceKeySetFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CustomerServiceKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return p_2.f(CustomerServiceViewModelModule.ViewModelKeyProvider.provideKey());
  }

  public static final class InstanceHolder {
    public static final CustomerServiceKeySetFactory INSTANCE = new CustomerServiceKeySetFactory();

    public static CustomerServiceKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
