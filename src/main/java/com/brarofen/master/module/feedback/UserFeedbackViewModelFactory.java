package com.brarofen.master.module.feedback;

import jh.h_2;
import jh.r_2;
import jh.s_2;

@jh.e_2
@r_2
@s_2
public final class UserFeedbackViewModelFactory implements h_2<UserFeedbackViewModel> {
  @Override
  public UserFeedbackViewModel get() {
    return provideViewModel();
  }

  public static UserFeedbackViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserFeedbackViewModel provideViewModel() {
    return new UserFeedbackViewModel();
  }

  public static final class InstanceHolder {
    public static final UserFeedbackViewModelFactory INSTANCE = new UserFeedbackViewModelFactory();

    public static UserFeedbackViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
