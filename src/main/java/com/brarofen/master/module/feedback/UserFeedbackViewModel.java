/*
 * Holds the feedback text bound from the screen. On submit, empty input only shows a hint toast.
 * Any other input is sent through Analytics, a success toast is shown, and closeEvent is fired for
 * the activity to close.
 */
package com.brarofen.master.module.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import base.BaseViewModel;

import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import app.di.CipherHelper;

import event.MutableEvent;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class UserFeedbackViewModel extends BaseViewModel {

    /**
     * Mutable and public so the layout can write the text straight into it.
     */
    public final MutableLiveData<String> feedbackText = new MutableLiveData<>();

    public final MutableEvent<?> closeEvent = new MutableEvent<>();

    @Inject
    public UserFeedbackViewModel() {
    }

    public MutableLiveData<String> getFeedbackText() {
        return feedbackText;
    }

    public LiveData<?> getCloseEvent() {
        return closeEvent;
    }

    public void submitFeedback() {
        // Null covers text never entered and empty covers cleared input. Whitespace-only text such
        // as "  " passes this check and is submitted.
        if (feedbackText.getValue() == null || feedbackText.getValue().isEmpty()) {
            ToastUtils.showToast(R.string.feedback_hint, 0);
            return;
        }

        Analytics.trackEvent(
                CipherHelper.encryptPair("", ""),
                MapUtils.singletonMap(CipherHelper.encryptPair("", ""), feedbackText.getValue())
        );
        // The success toast and tracking both run before the close event fires.
        ToastUtils.showToast(R.string.feed_back_success, 0);
        // 关闭
        closeEvent.trigger();
    }


}
