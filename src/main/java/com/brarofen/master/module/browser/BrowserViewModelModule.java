/*
 * Registers BrowserViewModel with Hilt in two halves that must agree. ViewModelKeyProvider adds
 * the class name to the key set in the activity-retained component, which tells Hilt's view model
 * factory the class is its to build. ViewModelBindingModule binds the instance into the
 * HiltViewModelMap under a string key. That StringKey literal must equal the class's fully
 * qualified name, so moving or renaming the class means updating it.
 */
package com.brarofen.master.module.browser;

import androidx.lifecycle.ViewModel;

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


import app.di.CipherHelper;

@OriginatingElement(
        topLevelClass = BrowserViewModel.class
)
public final class BrowserViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyProvider {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return BrowserViewModel.class.getName();
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        @Binds
        @IntoMap
        @StringKey("com.brarofen.master.module.browser.BrowserViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BrowserViewModel viewModel);
    }
}
