/*
 * Reaches the feedback screen the way a user does: start on the Mine tab, log in with a test phone
 * number, tap the feedback row, then launch the intent that tap started. One test checks that an
 * empty submit only shows the hint toast and keeps the screen, while a filled one shows the
 * success toast and finishes. The other checks that the counter follows the text length as it
 * grows and empties.
 */
package com.brarofen.master.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.binding.adapters.ViewBindingAdapters;

import com.brarofen.master.databinding.FragmentMineBindingImpl;
import com.brarofen.master.module.feedback.UserFeedbackActivity;
import com.brarofen.my.master.R;

import mine.MineFragment;

import org.junit.Test;

/**
 * Feedback, opened from the Mine tab's row (shown when logged in). Its only upload is an analytics
 * event, which analytics.Analytics does not keep, so it is not observed here.
 */
public class FeedbackTest extends ScreensHarness {

    /**
     * Each test passes a different phone number, so each logs in as a distinct user.
     */
    UserFeedbackActivity openFeedback(String phone) throws InterruptedException {
        startMain(MINE);
        MineFragment mine = fragment(main, MineFragment.class);
        login(mine, phone);
        ((FragmentMineBindingImpl) mine.binding).suggestionItem.getRoot().performClick();
        return launch(UserFeedbackActivity.class, nextStarted());
    }

    @Test
    public void emptyTextIsRefusedThenTextIsSubmittedAndScreenCloses() throws Exception {
        UserFeedbackActivity feedback = openFeedback("13700001111");
        feedback.binding.submitText.performClick();
        assertEquals(string(R.string.feedback_hint), toast());
        assertFalse(feedback.isFinishing());

        feedback.binding.editText.setText("The scan found nothing");
        // The second tap on the same button must fall outside the click debounce window, or it
        // would be ignored.
        Thread.sleep(ViewBindingAdapters.CLICK_DEBOUNCE_MS);
        feedback.binding.submitText.performClick();
        idle();
        assertEquals(string(R.string.feed_back_success), toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void counterFollowsText() throws Exception {
        UserFeedbackActivity feedback = openFeedback("13700002222");
        assertEquals("0", feedback.binding.countText.getText().toString());
        feedback.binding.editText.setText("hello");
        idle();
        // "hello" has five characters, so the counter reads 5; clearing the text brings it back to
        // 0.
        assertEquals("5", feedback.binding.countText.getText().toString());
        feedback.binding.editText.setText("");
        idle();
        assertEquals("0", feedback.binding.countText.getText().toString());
    }
}
