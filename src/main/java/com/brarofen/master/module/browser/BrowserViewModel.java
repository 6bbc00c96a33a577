/*
 * Holds the browser screen's shared state: a one-shot finish event and the current page title.
 * BrowserActivity's WebChromeClient writes each received title through setTitle, and getTitle
 * exposes it as read-only LiveData. triggerFinish emits on the event the activity observes to
 * close itself. The @Inject constructor takes nothing, so Hilt builds it without dependencies.
 */
package com.brarofen.master.module.browser;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import event.MutableEvent;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class BrowserViewModel extends ViewModel {
    public final MutableEvent<?> finishEvent = new MutableEvent<>();

    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    @Inject
    public BrowserViewModel() {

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
