/*
 * Two Hilt modules together mark MainViewModel as Hilt-managed. The binding module puts the
 * instance into the ViewModel map in the ViewModel component. The key provider adds its class name
 * to the key set in the activity-retained component.
 */
package com.brarofen.master.module.main;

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

/**
 * Registers {@link MainViewModel} in Hilt's ViewModel map and key set.
 */
@OriginatingElement(
        topLevelClass = MainViewModel.class
)
public final class MainViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class MainViewModelBinding {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.brarofen.master.module.main.MainViewModel")
        public abstract ViewModel bindViewModel(MainViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class MainViewModelKeyProvider {
        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provideKey() {
            return MainViewModel.class.getName();
        }
    }
}
