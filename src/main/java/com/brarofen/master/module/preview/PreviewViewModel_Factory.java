/*
 * Builds PreviewViewModel instances: get takes an ApiService from the held provider on every call
 * and passes it to newInstance, so each call returns a new view model.
 */
package com.brarofen.master.module.preview;

import payment.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  public final Provider<ApiService> provider;

  public PreviewViewModel_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public PreviewViewModel get() {
    return newInstance(provider.get());
  }

  public static PreviewViewModel_Factory create(Provider<ApiService> provider) {
    return new PreviewViewModel_Factory(provider);
  }

  /**
   * Constructs the view model directly when an ApiService is already at hand, without going
   * through the provider.
   */
  public static PreviewViewModel newInstance(ApiService savedStateHandle) {
    return new PreviewViewModel(savedStateHandle);
  }
}
