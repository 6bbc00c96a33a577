package homepage;

import com.brarofen.master.module.homepage.HomePageViewModel;

import payment.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomePageViewModelFactory implements Factory<HomePageViewModel> {
  public final Provider<ApiService> flashPermissionRepositoryProvider;

  public HomePageViewModelFactory(Provider<ApiService> flashPermissionRepositoryProvider) {
    this.flashPermissionRepositoryProvider = flashPermissionRepositoryProvider;
  }

  @Override
  public HomePageViewModel get() {
    return newInstance(flashPermissionRepositoryProvider.get());
  }

  public static HomePageViewModelFactory create(
      Provider<ApiService> flashPermissionRepositoryProvider) {
    return new HomePageViewModelFactory(flashPermissionRepositoryProvider);
  }

  public static HomePageViewModel newInstance(ApiService flashPermissionRepository) {
    return new HomePageViewModel(flashPermissionRepository);
  }
}
