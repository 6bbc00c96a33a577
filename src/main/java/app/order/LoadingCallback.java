/*
 * Relays each loading toggle from a payment session into the given LiveData as a Boolean; because
 * it uses setValue, onToggle must run on the main thread.
 */
package app.order;

import androidx.lifecycle.MutableLiveData;

import app.billing.PaymentSession;

/**
 * Forwards the payment session's loading toggle into a LiveData.
 */
public final class LoadingCallback implements PaymentSession.ToggleListener {
    public final MutableLiveData loadingState;

    public LoadingCallback(MutableLiveData loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public final void onToggle(boolean loading) {
        this.loadingState.setValue(Boolean.valueOf(loading));
    }
}
