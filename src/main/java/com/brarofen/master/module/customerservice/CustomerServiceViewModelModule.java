/*
 * Registers CustomerServiceViewModel with Hilt in two halves that must agree. ViewModelKeyProvider
 * puts the class name into the key set in the activity-retained component, telling Hilt's view
 * model factory the class is its to build. ViewModelBindingModule binds the instance into the
 * HiltViewModelMap under a string key in the view model component. That StringKey literal has to
 * equal the class's fully qualified name, so moving or renaming the class requires changing it
 * too.
 */
package com.brarofen.master.module.customerservice;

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
        topLevelClass = CustomerServiceViewModel.class
)
public final class CustomerServiceViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyProvider {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return CustomerServiceViewModel.class.getName();
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        @Binds
        @IntoMap
        @StringKey("com.brarofen.master.module.customerservice.CustomerServiceViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CustomerServiceViewModel viewModel);
    }
}
