/*
 * Creates VideoRecoverViewModel for Hilt. get() pulls an ApiService from the provider on each call
 * and passes it to the constructor through newInstance, so every call yields a new view model.
 * create() only wraps the provider and resolves nothing until get() runs.
 */
package com.brarofen.master.module.videorecover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import payment.ApiService;
import javax.inject.Provider;

/**
 * 说明：自动生成的 ViewModel Factory。
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoRecoverViewModel_Factory implements Factory<VideoRecoverViewModel> {
  public final Provider<ApiService> provider;

  public VideoRecoverViewModel_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public VideoRecoverViewModel get() {
    return newInstance(provider.get());
  }

  public static VideoRecoverViewModel_Factory create(Provider<ApiService> provider) {
    return new VideoRecoverViewModel_Factory(provider);
  }

  public static VideoRecoverViewModel newInstance(ApiService permissionChecker) {
    return new VideoRecoverViewModel(permissionChecker);
  }
}
