/*
 * Dagger factory for LoginViewModel. get() takes an AuthRepository from the provider and passes it
 * to newInstance, which calls the constructor, so each get() builds a new view model.
 */
package com.brarofen.master.module.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import payment.AuthRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    /**
     * Asked for an AuthRepository on each get(); whether that is shared or new depends on its
     * binding.
     */
    public final Provider<AuthRepository> provider;

    public LoginViewModelFactory(Provider<AuthRepository> provider) {
        this.provider = provider;
    }

    public static LoginViewModelFactory create(Provider<AuthRepository> provider) {
        return new LoginViewModelFactory(provider);
    }

    public static LoginViewModel newInstance(AuthRepository authRepository) {
        return new LoginViewModel(authRepository);
    }

    @Override
    public LoginViewModel get() {
        return newInstance(this.provider.get());
    }
}
