/*
 * Dagger factory that builds a MineViewModel from three providers: an AuthRepository, an
 * ApiService and an AccountRepository. Each get call asks every provider for its value and passes
 * the three values in constructor order.
 */
package mine;

import com.brarofen.master.module.mine.MineViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import payment.AccountRepository;
import payment.ApiService;
import payment.AuthRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MineViewModelFactory implements Factory<MineViewModel> {
  /**
   * The field names do not match the types they provide, so the order, not the names, decides
   * which constructor argument each one fills.
   */
  public final Provider<AuthRepository> userRepositoryProvider;

  public final Provider<ApiService> accessCheckerProvider;

  public final Provider<AccountRepository> dataServiceProvider;

  public MineViewModelFactory(Provider<AuthRepository> userRepositoryProvider,
      Provider<ApiService> accessCheckerProvider,
      Provider<AccountRepository> dataServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accessCheckerProvider = accessCheckerProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public MineViewModel get() {
    // Each call constructs a new MineViewModel.
    return newInstance(userRepositoryProvider.get(), accessCheckerProvider.get(), dataServiceProvider.get());
  }

  public static MineViewModelFactory create(Provider<AuthRepository> userRepositoryProvider,
      Provider<ApiService> accessCheckerProvider,
      Provider<AccountRepository> dataServiceProvider) {
    return new MineViewModelFactory(userRepositoryProvider, accessCheckerProvider, dataServiceProvider);
  }

  public static MineViewModel newInstance(AuthRepository userRepository, ApiService accessChecker,
      AccountRepository dataService) {
    // This can also be called directly, without providers, to construct the view model with
    // hand-made dependencies.
    return new MineViewModel(userRepository, accessChecker, dataService);
  }
}
