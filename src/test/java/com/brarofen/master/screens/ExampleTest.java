package com.brarofen.master.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.browser.BrowserActivity;
import com.brarofen.my.master.R;

import org.junit.Test;

import ui.example.ExampleFragment;

/** The examples tab: the list comes from the backend, an item opens the browser on its link. */
public class ExampleTest extends ScreensHarness {

    @Test
    public void listLoadsAndItemOpensBrowserOnItsLink() throws Exception {
        startMain(EXAMPLES);
        RecyclerView list = fragment(main, ExampleFragment.class).binding.ryExample;
        // Loading is asynchronous, so the test waits until position 1 has a view holder; a null
        // holder would make the tap below throw.
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals("旧手机里的视频恢复记录", title.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        // Launching from the tap's intent shows that the item's link reaches the web view through
        // the started screen.
        BrowserActivity browser = launch(BrowserActivity.class, intent);
        assertEquals("https://example.com/example/2", shadowOf(browser.binding.webView).getLastLoadedUrl());
    }
}
