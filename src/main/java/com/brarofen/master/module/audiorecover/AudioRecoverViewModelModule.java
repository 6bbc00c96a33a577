/*
 * Registers AudioRecoverViewModel with Hilt's view-model lookup in two halves. The binding module
 * puts the instance into the ViewModelComponent's map under its class-name string. The key module
 * adds the same name to the key set in ActivityRetainedComponent. The StringKey literal must equal
 * AudioRecoverViewModel.class.getName(); if the class is renamed or moved without updating it, the
 * map and the key set no longer match.
 */
package com.brarofen.master.module.audiorecover;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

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
      return AudioRecoverViewModel.class.getName();
    }
  }
}
