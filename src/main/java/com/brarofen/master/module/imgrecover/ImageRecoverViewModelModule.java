package com.brarofen.master.module.imgrecover;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import eg.h_2;
import eg.i_2;

import gg.e_2;

import ig.f_2;

@ug.a_2(topLevelClass = ImageRecoverViewModel.class)
public final class ImageRecoverViewModelModule {

    @h_2
    @e_2(f_2.class)
    public abstract static class ImageRecoverBindingModule {
        @eg.a_2
        @lh.d_2
        @lh.h_2("com.brarofen.master.module.imgrecover.ImageRecoverViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ImageRecoverViewModel imageRecoverViewModel);
    }

    @h_2
    @e_2(ig.b_2.class)
    public static final class ImageRecoverKeyModule {
        @i_2
        @lh.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return CipherHelper.encryptPair("", "");
        }
    }
}
