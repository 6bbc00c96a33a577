/*
 * Registers MemberViewModel with the injection graph in two parts. One module binds the view model
 * into the map of view models under a string key, and the other adds the class name to the key
 * set. The map key and the key-set entry must be equal for the view model to be found.
 */
package com.brarofen.master.module.member;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.StringKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MemberViewModel.class)
public final class MemberViewModelModule {
    
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        /**
         * The literal key must match MemberViewModel.class.getName() below; moving or renaming the
         * class without updating it breaks the lookup.
         */
        @Binds
        @IntoMap
        @StringKey("com.brarofen.master.module.member.MemberViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MemberViewModel vm);
    }
    
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Returns the class name, which has to equal the map key above.
            return MemberViewModel.class.getName();
        }
    }
}
