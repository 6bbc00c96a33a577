package com.brarofen.master.module.feedback;

import jh.h_2;
import jh.p_2;
import jh.r_2;
import jh.s_2;

@jh.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class UserFeedbackKeySetFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static UserFeedbackKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return p_2.f(UserFeedbackModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final UserFeedbackKeySetFactory INSTANCE = new UserFeedbackKeySetFactory();

    public static UserFeedbackKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
