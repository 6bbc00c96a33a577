package homepage;

import com.brarofen.master.module.homepage.HomePageViewModel;

import payment.ApiService;

import jh.e_2;
import jh.s_2;

import qh.c_2;

@e_2
@jh.r_2
@s_2
public final class HomePageViewModelFactory implements jh.h_2<HomePageViewModel> {
  public final c_2<ApiService> flashPermissionRepositoryProvider;

  public HomePageViewModelFactory(c_2<ApiService> flashPermissionRepositoryProvider) {
    this.flashPermissionRepositoryProvider = flashPermissionRepositoryProvider;
  }

  @Override
  public HomePageViewModel get() {
    return newInstance(flashPermissionRepositoryProvider.get());
  }

  public static HomePageViewModelFactory create(
      c_2<ApiService> flashPermissionRepositoryProvider) {
    return new HomePageViewModelFactory(flashPermissionRepositoryProvider);
  }

  public static HomePageViewModel newInstance(ApiService flashPermissionRepository) {
    return new HomePageViewModel(flashPermissionRepository);
  }
}
