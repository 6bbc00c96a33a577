/*
 * Dagger factory that builds SolleLorViewModel with its one dependency. get() asks the provider
 * for an ApiService on each call and passes it to newInstance, which calls the constructor.
 * create() only wraps the provider, so no ApiService is requested until get() runs.
 */
package com.brarofen.master.module.sollelor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import payment.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolleLorViewModel_Factory implements Factory<SolleLorViewModel> {
  public final Provider<ApiService> repositoryProvider;

  public SolleLorViewModel_Factory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SolleLorViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SolleLorViewModel_Factory create(Provider<ApiService> repositoryProvider) {
    return new SolleLorViewModel_Factory(repositoryProvider);
  }

  public static SolleLorViewModel newInstance(ApiService repository) {
    return new SolleLorViewModel(repository);
  }
}
