package homepage;

import jh.e_2;
import jh.s_2;

@e_2
@jh.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class HomePageViewModelKeySet implements jh.h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static HomePageViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    return jh.p_2.f(HomePageViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final HomePageViewModelKeySet INSTANCE = new HomePageViewModelKeySet();

    public static HomePageViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
