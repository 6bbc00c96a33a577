package com.brarofen.master.screens;

import static org.junit.Assert.assertEquals;

import com.brarofen.master.databinding.ActivityAboutBindingImpl;
import com.brarofen.master.databinding.FragmentMineBindingImpl;
import com.brarofen.master.module.about.AboutActivity;

import mine.MineFragment;

import org.junit.Test;

/** About, opened from the Mine tab: the version, and its two rows opening the browser. */
public class AboutTest extends ScreensHarness {

    @Test
    public void showsVersionAndRowsOpenBrowser() {
        startMain(MINE);
        ((FragmentMineBindingImpl) fragment(main, MineFragment.class).binding).aboutItem.getRoot().performClick();
        AboutActivity about = launch(AboutActivity.class, nextStarted());
        ActivityAboutBindingImpl b = (ActivityAboutBindingImpl) about.binding;
        assertEquals("1.0.0", b.tvVersionCode.getText().toString());

        // The agreement and privacy URLs are hidden strings (empty).
        b.aboutRowView.performClick();
        assertEquals("BrowserActivity", started());
        b.privacyRowView.performClick();
        assertEquals("BrowserActivity", started());
    }
}
