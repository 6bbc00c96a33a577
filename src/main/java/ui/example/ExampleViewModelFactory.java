/*
 * Builds ExampleViewModel instances for Dagger. get pulls an ApiService from the stored provider
 * on each call and passes it to newInstance, so every call yields a new view model. create and the
 * constructor only wrap the provider.
 */
package ui.example;

import payment.ApiService;

import com.brarofen.master.module.example.ExampleViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExampleViewModelFactory implements Factory<ExampleViewModel> {
  public final Provider<ApiService> provider;

  public ExampleViewModelFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public ExampleViewModel get() {
    return newInstance(provider.get());
  }

  public static ExampleViewModelFactory create(Provider<ApiService> provider) {
    return new ExampleViewModelFactory(provider);
  }

  public static ExampleViewModel newInstance(ApiService apiService) {
    return new ExampleViewModel(apiService);
  }
}
