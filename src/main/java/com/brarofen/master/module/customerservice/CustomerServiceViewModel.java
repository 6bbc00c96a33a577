/*
 * Holds the customer service screen's state on top of BaseViewModel: a one-shot finish event and
 * the current page title. The activity's WebChromeClient writes titles with setTitle, and getTitle
 * exposes them as read-only LiveData. triggerFinish emits the event the activity answers with
 * onBackPressed. Hilt builds the class through its empty @Inject constructor.
 */
package com.brarofen.master.module.customerservice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import event.MutableEvent;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class CustomerServiceViewModel extends BaseViewModel {
    public final MutableEvent<?> finishEvent = new MutableEvent<>();

    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    @Inject
    public CustomerServiceViewModel() {

    }

    public LiveData<?> getFinishEvent() {
        return finishEvent;
    }

    public LiveData<String> getTitle() {
        return titleLiveData;
    }

    public void triggerFinish() {
        finishEvent.trigger();
    }

    public void setTitle(String title) {
        titleLiveData.setValue(title);
    }

}
