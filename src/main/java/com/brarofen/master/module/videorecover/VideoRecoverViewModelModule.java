/*
 * Registers VideoRecoverViewModel with Hilt in two halves. StringProvisionModule adds the class
 * name to the view model key set in the activity-retained component. BindsModule maps the same
 * name to the view model instance in the view model component.
 */
package com.brarofen.master.module.videorecover;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;



/**
 * 中文：视频恢复 ViewModel 装配模块，绑定 VideoRecoverViewModel。
 */
@OriginatingElement(topLevelClass = VideoRecoverViewModel.class)
public final class VideoRecoverViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class StringProvisionModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideString() {
            return VideoRecoverViewModel.class.getName();
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.brarofen.master.module.videorecover.VideoRecoverViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModelFactory(VideoRecoverViewModel arg0);
    }
}
