package com.brarofen.master.module.customerservice;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import eg.h_2;
import eg.i_2;

import app.di.CipherHelper;

@ug.a_2(
        topLevelClass = CustomerServiceViewModel.class
)
public final class CustomerServiceViewModelModule {
    @h_2
    @gg.e_2(ig.b_2.class)
    public static final class ViewModelKeyProvider {
        @i_2
        @lh.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return CipherHelper.encryptPair("",
                    "");
        }
    }

    @h_2
    @gg.e_2(ig.f_2.class)
    public abstract static class ViewModelBindingModule {
        @eg.a_2
        @lh.d_2
        @lh.h_2("com.brarofen.master.module.customerservice.CustomerServiceViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CustomerServiceViewModel viewModel);
    }
}
