package com.brarofen.master.module.sollelor.fragment;

import l8.BaseViewModel;

import qg.ViewModelMarker;

import qh.Inject;

@ViewModelMarker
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
