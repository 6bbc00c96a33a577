package com.brarofen.master.module.feedback;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import eg.h_2;
import eg.i_2;

@ug.a_2(topLevelClass = UserFeedbackViewModel.class)
public final class UserFeedbackModule {
  @h_2
  @gg.e_2(ig.f_2.class)
  public abstract static class ViewModelBindingModule {
    @eg.a_2
    @lh.d_2
    @lh.h_2("com.brarofen.master.module.feedback.UserFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindUserFeedbackViewModel(
        UserFeedbackViewModel userFeedbackViewModel);
  }

  @h_2
  @gg.e_2(ig.b_2.class)
  public static final class KeyModule {
    @i_2
    @lh.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return CipherHelper.encryptPair("", "");
    }
  }
}
