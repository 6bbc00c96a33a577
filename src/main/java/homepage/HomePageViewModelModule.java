package homepage;

import androidx.lifecycle.c1_2;

import com.brarofen.master.module.homepage.HomePageViewModel;

import dagger.hilt.android.internal.lifecycle.d_2;

import gg.e_2;

import ig.f_2;

import app.di.CipherHelper;

@ug.a_2(
    topLevelClass = HomePageViewModel.class
)
public final class HomePageViewModelModule {
  @eg.h_2
  @e_2(
      f_2.class
  )
  public abstract static class BindsModule {
    @eg.a_2
    @lh.d_2
    @lh.h_2("com.brarofen.master.module.homepage.HomePageViewModel")
    @d_2
    public abstract c1_2 bindViewModel(HomePageViewModel vm);
  }

  @eg.h_2
  @e_2(
      ig.b_2.class
  )
  public static final class ViewModelKeyModule {
    @eg.i_2
    @lh.e_2
    @d_2.a_2
    public static String provideViewModelKey() {
      return CipherHelper.encryptPair("", "");
    }
  }
}
