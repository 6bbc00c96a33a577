/*
 * Hilt-built view model for the main screen whose constructor passes the injected Gson and
 * PaymentPresenter on to ItemCache.init.
 */
package com.brarofen.master.module.main;

import com.google.gson.Gson;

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
    public MainViewModel(Gson apiService, PaymentPresenter billing, AccountRepository authManager, FileScanner dispatcher) {
        ItemCache.init(apiService, billing);
    }
}
