package com.brarofen.master.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ViewSwitcher;

import banner.HomeBannerLoader;

import com.brarofen.master.databinding.FragmentHomePageBinding;

import homepage.HomePageFragment;

import java.time.Duration;

import org.junit.Test;

/** The home tab: its tips (their texts are hidden strings, empty), its grid and hot buttons. */
public class HomeTest extends ScreensHarness {

    FragmentHomePageBinding b;

    void startHome() {
        startMain(HOME);
        b = fragment(main, HomePageFragment.class).binding;
    }

    void clickGrid(int position) {
        b.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void tipsSwitch() {
        startHome();
        ViewSwitcher tips = b.viewSwitcher;
        int shown = tips.getDisplayedChild();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeBannerLoader.SWITCH_INTERVAL_MS));
        assertNotEquals(shown, tips.getDisplayedChild());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeBannerLoader.SWITCH_INTERVAL_MS));
        assertEquals(shown, tips.getDisplayedChild());
    }

    /**
     * Image clearing is not gated. The gated items and hot buttons first record a first-run flag
     * under a hidden preference key (PrefUtils.checkFirstRun), the same empty key under which
     * MainActivity's start stored the chat user id (UnicornHelper.userIdKey), a string: the grid
     * click throws, the hot buttons' click stream swallows it, and no gate is reached.
     */
    @Test
    public void gatedItemsStopAtHiddenPreferenceKeyOnFreshStart() {
        startHome();
        clickGrid(3);
        assertEquals("ImageRecoverActivity", started());
        for (int item = 0; item < 3; item++) {
            int position = item;
            assertThrows(ClassCastException.class, () -> clickGrid(position));
        }
        b.messageRecoveryButton.performClick();
        b.imageRecoveryButton.performClick();
        b.friendRecoveryButton.performClick();
        assertNull(nextStarted());
    }
}
