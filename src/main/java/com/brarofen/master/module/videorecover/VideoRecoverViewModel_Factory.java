package com.brarofen.master.module.videorecover;

import jh.e_2;
import jh.h_2;
import jh.r_2;
import jh.s_2;

import payment.ApiService;

/**
 * 说明：自动生成的 ViewModel Factory。
 */
@e_2
@r_2
@s_2
public final class VideoRecoverViewModel_Factory implements h_2<VideoRecoverViewModel> {
  public final qh.c_2<ApiService> provider;

  public VideoRecoverViewModel_Factory(qh.c_2<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public VideoRecoverViewModel get() {
    return newInstance(provider.get());
  }

  public static VideoRecoverViewModel_Factory create(qh.c_2<ApiService> provider) {
    return new VideoRecoverViewModel_Factory(provider);
  }

  public static VideoRecoverViewModel newInstance(ApiService permissionChecker) {
    return new VideoRecoverViewModel(permissionChecker);
  }
}
