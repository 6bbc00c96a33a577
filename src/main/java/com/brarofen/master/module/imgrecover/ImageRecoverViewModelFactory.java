package com.brarofen.master.module.imgrecover;

import jh.e_2;
import jh.h_2;
import jh.r_2;
import jh.s_2;

import payment.ApiService;

import qh.c_2;

@e_2
@r_2
@s_2
public final class ImageRecoverViewModelFactory implements h_2<ImageRecoverViewModel> {
    public final c_2<ApiService> provider;

    public ImageRecoverViewModelFactory(c_2<ApiService> provider) {
        this.provider = provider;
    }

    public static ImageRecoverViewModelFactory create(c_2<ApiService> provider) {
        return new ImageRecoverViewModelFactory(provider);
    }

    public static ImageRecoverViewModel newInstance(ApiService apiService) {
        return new ImageRecoverViewModel(apiService);
    }

    @Override
    public ImageRecoverViewModel get() {
        return newInstance(this.provider.get());
    }
}
