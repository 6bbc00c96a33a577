package com.brarofen.master.module.wxrecover;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = WeChatViewModel.class
)
public final class WeChatViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindViewModelModule {
        @Binds
        @IntoMap
        @StringKey("com.brarofen.master.module.wxrecover.WeChatViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(WeChatViewModel viewModel);

    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProvideKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return WeChatViewModel.class.getName();
        }
    }


}
