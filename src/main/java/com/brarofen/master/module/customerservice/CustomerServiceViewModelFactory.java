package com.brarofen.master.module.customerservice;

import jh.h_2;
import jh.r_2;
import jh.s_2;

@jh.e_2
@r_2
@s_2
public final class CustomerServiceViewModelFactory implements h_2<CustomerServiceViewModel> {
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
