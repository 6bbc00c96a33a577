/*
 * Stores a document type number for a fragment. setDocType writes it and getDocType returns it
 * unchanged; it starts at zero.
 */
package com.brarofen.master.module.sollelor.fragment;

import base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class SolleLorFragmentViewModel extends BaseViewModel {

    public int docType;

    @Inject
    public SolleLorFragmentViewModel() {
    }

    public int getDocType() {
        return docType;
    }


    public void setDocType(int docType) {
        this.docType = docType;
    }
}
