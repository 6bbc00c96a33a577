package com.brarofen.master.module.sollelor.fragment;

import base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class SolleLorFragmentViewModel extends BaseViewModel {

    public int position;

    @Inject
    public SolleLorFragmentViewModel() {
    }

    public int getPosition() {
        return position;
    }


    public void setPosition(int position) {
        this.position = position;
    }
}
