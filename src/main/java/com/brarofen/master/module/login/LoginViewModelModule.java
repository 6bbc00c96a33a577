/*
 * Two Hilt modules together mark LoginViewModel as Hilt-managed. The binding module puts the
 * instance into the ViewModel map in the ViewModel component. The key provider adds its class name
 * to the key set in the activity-retained component.
 */
package com.brarofen.master.module.login;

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
 * Registers {@link LoginViewModel} in Hilt's ViewModel map and key set.
 */
@OriginatingElement(
        topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class LoginViewModelBinding {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.brarofen.master.module.login.LoginViewModel")
        public abstract ViewModel bindViewModel(LoginViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class LoginViewModelKeyProvider {
        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provideKey() {
            return LoginViewModel.class.getName();
        }
    }
}
