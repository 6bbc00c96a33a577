/*
 * Drives the in-app browser through the same static start call the app's screens use. Each test
 * starts the main screen on the home tab, lets BrowserActivity.start ask for the screen, then
 * launches the requested intent as the system would. The tests then read the web view's shadow:
 * the URL it last loaded, its mixed-content mode, whether its client takes over a tapped link, and
 * whether a title from its chrome client reaches the toolbar text. The last step finds the
 * toolbar's back button and checks that it finishes the screen.
 */
package com.brarofen.master.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.brarofen.master.databinding.ActivityBrowserBindingImpl;
import com.brarofen.master.module.browser.BrowserActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/** The in-app browser as the app's screens start it (BrowserActivity.start). */
public class BrowserTest extends ScreensHarness {

    /**
     * The main screen serves only as the context from which start issues its intent; launch then
     * builds the browser from the intent that nextStarted returns.
     */
    BrowserActivity open(String url) {
        startMain(HOME);
        BrowserActivity.start(main, url);
        return launch(BrowserActivity.class, nextStarted());
    }

    @Test
    public void loadsWebUrlShowsPageTitleAndBackCloses() {
        BrowserActivity browser = open("https://example.com/help");
        WebView web = browser.binding.webView;
        assertEquals("https://example.com/help", shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // a tapped link is loaded once: by the app, not again by the web view
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.com/next"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }));
        assertEquals("https://example.com/next", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Help center");
        // Lets the title posted by onReceivedTitle reach the bound text view before it is read.
        idle();
        assertEquals("Help center", ((ActivityBrowserBindingImpl) browser.binding).mboundView2.getText().toString());

        // The back button has no binding field, so it is found by type among the toolbar's
        // children.
        for (int i = 0; i < browser.binding.toolbar.getChildCount(); i++) {
            if (browser.binding.toolbar.getChildAt(i) instanceof ImageButton back) back.performClick();
        }
        idle();
        assertTrue(browser.isFinishing());
    }

    /** The web-prefix test compares against hidden (empty) prefixes, so every scheme counts as web. */
    @Test
    public void nonWebSchemeIsLoadedAsWebByHiddenPrefix() {
        BrowserActivity browser = open("weixin://dl/business");
        assertEquals("weixin://dl/business", shadowOf(browser.binding.webView).getLastLoadedUrl());
        assertFalse(browser.isFinishing());
    }
}
