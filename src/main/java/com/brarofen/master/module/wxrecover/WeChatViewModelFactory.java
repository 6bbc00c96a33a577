package com.brarofen.master.module.wxrecover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import payment.ScanRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeChatViewModelFactory implements Factory<WeChatViewModel> {
    public final Provider<ScanRepository> repositoryProvider;

    public WeChatViewModelFactory(Provider<ScanRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static WeChatViewModelFactory create(Provider<ScanRepository> repositoryProvider) {
        return new WeChatViewModelFactory(repositoryProvider);
    }

    public static WeChatViewModel newInstance(ScanRepository repository) {
        return new WeChatViewModel(repository);
    }

    @Override
    public WeChatViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
