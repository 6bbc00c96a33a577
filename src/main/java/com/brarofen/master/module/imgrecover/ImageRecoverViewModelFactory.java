/*
 * Dagger factory that builds an ImageRecoverViewModel from an ApiService. get() pulls an
 * ApiService from the provider and passes it to newInstance, so each get() call constructs a new
 * view model.
 */
package com.brarofen.master.module.imgrecover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import payment.ApiService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageRecoverViewModelFactory implements Factory<ImageRecoverViewModel> {
    /**
     * Asked for an ApiService on every get(); whether that is a shared or a fresh instance depends
     * on how ApiService is bound.
     */
    public final Provider<ApiService> provider;

    public ImageRecoverViewModelFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static ImageRecoverViewModelFactory create(Provider<ApiService> provider) {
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
