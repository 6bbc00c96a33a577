/*
 * Dagger factory that builds HomePageViewModel with an ApiService. get asks the provider for an
 * ApiService on every call and returns a new view model each time; newInstance lets code build the
 * view model directly from an ApiService it already has.
 */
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
  public final Provider<ApiService> checkerProvider;

  public HomePageViewModelFactory(Provider<ApiService> checkerProvider) {
    this.checkerProvider = checkerProvider;
  }

  @Override
  public HomePageViewModel get() {
    // One provider call per view model, so how many ApiService instances exist depends on the
    // provider's binding.
    return newInstance(checkerProvider.get());
  }

  public static HomePageViewModelFactory create(
      Provider<ApiService> checkerProvider) {
    return new HomePageViewModelFactory(checkerProvider);
  }

  public static HomePageViewModel newInstance(ApiService checker) {
    return new HomePageViewModel(checker);
  }
}
