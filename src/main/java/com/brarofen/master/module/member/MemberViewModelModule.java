package com.brarofen.master.module.member;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.Binds;
import di.Module;
import di.Provides;

import install.ModuleInstall;

import components.RetainedComponent;
import components.ViewModelScopedComponent;

import multibinding.ClassKey;
import multibinding.IntoMap;
import multibinding.StringKey;

import origin.OriginatingElement;

@OriginatingElement(topLevelClass = MemberViewModel.class)
public final class MemberViewModelModule {
    
    @Module
    @ModuleInstall(ViewModelScopedComponent.class)
    public abstract static class ViewModelBindingModule {
        @Binds
        @IntoMap
        @ClassKey("com.brarofen.master.module.member.MemberViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MemberViewModel vm);
    }
    
    @Module
    @ModuleInstall(RetainedComponent.class)
    public static final class ViewModelKeyModule {
        @Provides
        @StringKey
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return CipherHelper.encryptPair("", "");
        }
    }
}
