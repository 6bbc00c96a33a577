/*
 * Dagger factory for AudioRecoverViewModel. get() pulls an ApiService from the provider on every
 * call and passes it to newInstance, so each call builds a new view model rather than returning a
 * cached one.
 */
package com.brarofen.master.module.audiorecover;

import payment.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioRecoverViewModelFactory implements Factory<AudioRecoverViewModel> {
  public final Provider<ApiService> provider;

  public AudioRecoverViewModelFactory(
      Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public AudioRecoverViewModel get() {
    return newInstance(provider.get());
  }

  public static AudioRecoverViewModelFactory create(Provider<ApiService> provider) {
    return new AudioRecoverViewModelFactory(provider);
  }

  public static AudioRecoverViewModel newInstance(ApiService settings) {
    return new AudioRecoverViewModel(settings);
  }
}
