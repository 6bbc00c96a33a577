/*
 * Dagger factory that builds MainViewModel from four providers: Gson, PaymentPresenter,
 * AccountRepository and FileScanner, in that order. get resolves every provider on each call and
 * passes the results to newInstance, so each call yields a new view model. create and the
 * constructor only store the providers.
 */
package com.brarofen.master.module.main;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import payment.AccountRepository;
import payment.FileScanner;
import payment.PaymentPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Supplies the Gson argument; each provider field maps to a constructor argument by position,
   * not by its name.
   */
  public final Provider<Gson> contextProvider;

  public final Provider<PaymentPresenter> configProvider;

  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<FileScanner> dispatcherProvider;

  public MainViewModelFactory(Provider<Gson> contextProvider,
      Provider<PaymentPresenter> configProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<FileScanner> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(contextProvider.get(), configProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static MainViewModelFactory create(Provider<Gson> contextProvider,
      Provider<PaymentPresenter> configProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<FileScanner> dispatcherProvider) {
    return new MainViewModelFactory(contextProvider, configProvider, repositoryProvider, dispatcherProvider);
  }

  public static MainViewModel newInstance(Gson apiService, PaymentPresenter billing,
      AccountRepository authManager, FileScanner dispatcher) {
    return new MainViewModel(apiService, billing, authManager, dispatcher);
  }
}
