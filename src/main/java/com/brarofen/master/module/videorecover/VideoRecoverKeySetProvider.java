package com.brarofen.master.module.videorecover;

import jh.e_2;
import jh.h_2;
import jh.p_2;
import jh.r_2;
import jh.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class VideoRecoverKeySetProvider implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static VideoRecoverKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return p_2.f(VideoRecoverViewModelModule.StringProvisionModule.provideString());
  }

  public static final class InstanceHolder {
    public static final VideoRecoverKeySetProvider INSTANCE = new VideoRecoverKeySetProvider();

    public static VideoRecoverKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
