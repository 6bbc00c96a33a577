package com.brarofen.master.module.main;

import api.ApiService;

import base.BaseViewModel;

import com.brarofen.master.utils.ItemCache;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import payment.AccountRepository;
import payment.FileScanner;
import payment.PaymentPresenter;

@HiltViewModel
public class MainViewModel extends BaseViewModel {
    @Inject
    public MainViewModel(ApiService apiService, PaymentPresenter billing, AccountRepository authManager, FileScanner dispatcher) {
        ItemCache.init(apiService, billing);
    }
}
