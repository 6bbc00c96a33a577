/*
 * Dagger factory that builds MemberViewModel from five providers: each call to get pulls one value
 * from every provider and passes them to the constructor in a fixed order, so a fresh view model
 * is made per call.
 */
package com.brarofen.master.module.member;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import payment.ApiService;
import payment.AuthRepository;
import payment.PaymentPresenter;
import payment.ScanRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemberViewModelFactory implements Factory<MemberViewModel> {
    public final Provider<PaymentPresenter> userProvider;

    public final Provider<Gson> billingProvider;

    public final Provider<AuthRepository> configProvider;

    public final Provider<ScanRepository> accountProvider;

    public final Provider<ApiService> statusProvider;

    public MemberViewModelFactory(
            Provider<PaymentPresenter> userProvider,
            Provider<Gson> billingProvider,
            Provider<AuthRepository> configProvider,
            Provider<ScanRepository> accountProvider,
            Provider<ApiService> statusProvider
    ) {
        this.userProvider = userProvider;
        this.billingProvider = billingProvider;
        this.configProvider = configProvider;
        this.accountProvider = accountProvider;
        this.statusProvider = statusProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the five providers without calling any of
     * them.
     */
    public static MemberViewModelFactory create(
            Provider<PaymentPresenter> userProvider,
            Provider<Gson> billingProvider,
            Provider<AuthRepository> configProvider,
            Provider<ScanRepository> accountProvider,
            Provider<ApiService> statusProvider
    ) {
        return new MemberViewModelFactory(userProvider, billingProvider, configProvider,
                accountProvider, statusProvider);
    }

    /**
     * Builds a view model straight from given dependencies without providers; argument order must
     * match the MemberViewModel constructor, since values are passed through positionally.
     */
    public static MemberViewModel newInstance(PaymentPresenter userRepository,
            Gson billingService, AuthRepository appConfig, ScanRepository dataService,
            ApiService memberType) {
        return new MemberViewModel(userRepository, billingService, appConfig, dataService,
                memberType);
    }

    @Override
    public MemberViewModel get() {
        // Providers are resolved on every call, in declaration order; whether dependency instances
        // are shared across view models depends on how each provider is scoped.
        return newInstance(userProvider.get(), billingProvider.get(), configProvider.get(),
                accountProvider.get(), statusProvider.get());
    }
}
