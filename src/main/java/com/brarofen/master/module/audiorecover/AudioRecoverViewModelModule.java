package com.brarofen.master.module.audiorecover;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import eg.Binds;
import eg.Module;
import eg.Provides;

import gg.InstallIn;

import ig.ActivityRetainedComponent;
import ig.ViewModelComponent;

import lh.IntoMap;
import lh.IntoSet;
import lh.StringKey;

import ug.OriginatingElement;

import app.di.CipherHelper;

// 依赖注入模块，提供视图模型的绑定和键值集合
@OriginatingElement(
    topLevelClass = AudioRecoverViewModel.class
)
public final class AudioRecoverViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AudioRecoverBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.brarofen.master.module.audiorecover.AudioRecoverViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AudioRecoverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AudioRecoverKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return CipherHelper.encryptPair("", "");
    }
  }
}
