package com.brarofen.master.module.login;

import jh.e_2;
import jh.h_2;
import jh.r_2;
import jh.s_2;

import payment.AuthRepository;

import qh.c_2;

@e_2
@r_2
@s_2
public final class LoginViewModelFactory implements h_2<LoginViewModel> {
    public final c_2<AuthRepository> provider;

    public LoginViewModelFactory(c_2<AuthRepository> provider) {
        this.provider = provider;
    }

    public static LoginViewModelFactory create(c_2<AuthRepository> provider) {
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
