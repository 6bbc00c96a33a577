/*
 * Drives the main screen inside Robolectric once StartFlow.launchIntoMain has run the splash and
 * the agreement, so every test starts from a set-up MainActivity. The tab test clicks tabs and
 * compares the pager position, the page found under tag "f" plus its position, and the selected
 * state of each tab's own views. The back test sends key pairs and reads the latest toast and
 * BackendTest's queue of started intents. The Hilt test starts every screen through its static
 * starter, drains that queue, builds each intent, and compares the names it built against the
 * manifest; assertInjected then checks each screen by reflection.
 */
package com.brarofen.master.start;

import static com.brarofen.master.start.StartFlow.idle;
import static com.brarofen.master.start.StartFlow.launchIntoMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.order.OrderFragment;

import backend.BackendServer;

import com.brarofen.master.databinding.ItemMainTabLayoutBinding;
import com.brarofen.master.module.about.AboutActivity;
import com.brarofen.master.module.audiorecover.AudioRecoverActivity;
import com.brarofen.master.module.browser.BrowserActivity;
import com.brarofen.master.module.customerservice.CustomerServiceActivity;
import com.brarofen.master.module.feedback.UserFeedbackActivity;
import com.brarofen.master.module.imgrecover.ImageRecoverActivity;
import com.brarofen.master.module.login.LoginActivity;
import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.module.member.ServiceDescriptionActivity;
import com.brarofen.master.module.preview.PreviewActivity;
import com.brarofen.master.module.sollelor.SolleLorActivity;
import com.brarofen.master.module.splash.SplashActivity;
import com.brarofen.master.module.videorecover.VideoRecoverActivity;
import com.brarofen.master.module.wxrecover.WeChatRecoverActivity;
import com.brarofen.my.master.R;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import homepage.HomePageFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.brarofen.master.BackendTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.example.ExampleFragment;

/** The main screen: its four tabs, leaving it with back, and every screen built through the app's Hilt component. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends BackendTest {
    /** Screens whose onCreate a hidden string stops (CipherHelper returns ""), and how. */
    private static final Map<Class<?>, Class<? extends Throwable>> STOPS = Map.of(
            // VideoRecoverViewModel.java:87 reads a boolean under a hidden key, where UnicornHelper keeps a string
            VideoRecoverActivity.class, ClassCastException.class,
            // ImageRecoverActivity.java:98-99 put the source and the flag under one hidden key: the source reads null
            ImageRecoverActivity.class, NullPointerException.class,
            // KeyboardHeightProvider.java:21-23 looks up a dimension by hidden name, type and package
            CustomerServiceActivity.class, Resources.NotFoundException.class,
            // MemberActivity.java:285 Color.parseColor(hidden colour)
            MemberActivity.class, StringIndexOutOfBoundsException.class);

    @Test
    public void eachTabOpensItsPageAndMarksItselfSelected() {
        MainActivity main = launchIntoMain();
        TabLayout tabs = main.binding.tabLayout;
        // Both arrays are indexed by tab position, so pages.get(i) and titles[i] are what tab i
        // must show.
        List<Class<?>> pages = Arrays.asList(HomePageFragment.class, ExampleFragment.class, OrderFragment.class, MineFragment.class);
        int[] titles = {R.string.main_pager_front_page, R.string.main_pager_example, R.string.main_pager_order, R.string.main_pager_mine};
        // Ending on 0 means the first tab is also reached by a click after another tab was
        // selected, not only by its starting state.
        for (int i : new int[] {1, 2, 3, 0}) {
            tabs.getTabAt(i).view.performClick();
            // idle(0) runs what is already posted on the main looper without moving its clock, so
            // the page change and fragment resumes finish before the asserts.
            idle(0);
            assertEquals(i, main.binding.viewPager.getCurrentItem());
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertEquals(pages.get(i), page.getClass());
            // isShown is true only if the page view and all its ancestors are visible.
            assertTrue(page.isResumed() && page.getView().isShown());
            for (int t = 0; t < 4; t++) {
                // Each tab keeps the binding of its custom view as its tag; the cast fails if a
                // tab carries anything else.
                ItemMainTabLayoutBinding tab = (ItemMainTabLayoutBinding) tabs.getTabAt(t).getTag();
                assertEquals(main.getString(titles[t]), tab.tvTabText.getText().toString());
                // Exactly one tab of four is selected: with i = 2, tabs 0, 1 and 3 have unselected
                // text and icon, and their fragments are not resumed.
                assertEquals("tab " + t + " with " + i + " selected", t == i, tab.tvTabText.isSelected());
                assertEquals(t == i, tab.ivTabIcon.isSelected());
                assertEquals(t == i, main.getSupportFragmentManager().findFragmentByTag("f" + t).isResumed());
            }
        }
    }

    // The second press starts an intent whose action and category are hidden strings
    // (MainActivity.handleBackPress); no activity answers it, and main is not finished.
    @Test
    public void backOnceShowsPressAgainTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        MainActivity main = launchIntoMain();
        String pressAgain = main.getString(R.string.exit_application_text);

        // A first press only shows the toast and starts nothing.
        back(main);
        assertEquals(pressAgain, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Resetting first means a null below proves the second press showed no toast of its own.
        ShadowToast.reset();
        back(main);
        assertNull(ShadowToast.getTextOfLatestToast());
        Intent leave = nextStarted();
        assertNotNull(leave);
        // The leaving intent names no component, and the package manager finds no activity for it,
        // so nothing is built from it.
        assertNull(leave.getComponent());
        assertNull(app().getPackageManager().resolveActivity(leave, 0));

        // 2100 ms clears the two-second window with a 100 ms margin.
        Thread.sleep(2100); // the window is measured with System.currentTimeMillis
        // Once the window has passed, a press counts as a first press again.
        back(main);
        assertEquals("after 2 s a press asks again", pressAgain, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(main.isFinishing());
    }

    @Test
    public void everyActivityAndTabFragmentIsBuiltThroughTheHiltComponent() throws Exception {
        MainActivity main = launchIntoMain();
        String url = BackendServer.baseUrl();
        // Each starter leaves an intent in the started queue rather than opening the screen, so
        // the loop below builds them one at a time.
        AboutActivity.start(main);
        AudioRecoverActivity.start(main, false);
        BrowserActivity.start(main, url);
        CustomerServiceActivity.start(main, url);
        UserFeedbackActivity.start(main);
        // Empty strings and an empty list are the smallest arguments the starters take; only the
        // intent they produce matters here.
        ImageRecoverActivity.start(main, "");
        LoginActivity.start(main, "");
        MainActivity.start(main);
        MemberActivity.start(main, "");
        ServiceDescriptionActivity.start(main, "");
        PreviewActivity.launchFromList(main, new ArrayList<>(), 0, false);
        SolleLorActivity.start(main, false);
        VideoRecoverActivity.start(main, false);
        WeChatRecoverActivity.start(main, "");

        Set<String> built = new TreeSet<>();
        built.add(SplashActivity.class.getName()); // built by launchIntoMain; not a Hilt screen
        // The loop runs until nextStarted returns null, so any intent a screen starts while being
        // set up is queued and built in turn.
        for (Intent intent; (intent = nextStarted()) != null; ) {
            // asSubclass throws ClassCastException if a started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            built.add(type.getName());
            // Screens listed in STOPS must fail set-up with exactly their listed exception; they
            // still count as built.
            if (STOPS.containsKey(type)) {
                // The loop reassigns intent, so the lambda needs this effectively final copy.
                Intent stopped = intent;
                assertThrows(type.getSimpleName(), STOPS.get(type), () -> Robolectric.buildActivity(type, stopped).setup());
                continue;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            assertInjected(activity);
        }
        Set<String> manifest = new TreeSet<>();
        for (ActivityInfo info : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            manifest.add(info.name);
        }
        // Any activity in the manifest that no starter above reaches, other than the splash, makes
        // the two sets differ.
        assertEquals(manifest, built);

        // The main screen's fragment manager must hold exactly the four tab fragments, so each of
        // them is checked below.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            assertInjected(tab);
        }
    }

    private static void back(MainActivity main) {
        // A press is a down event followed by an up event, as the framework delivers it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
    }

    /** Its Hilt component exists and every view-model field is set (only Hilt's factory can build them). */
    private static void assertInjected(Object screen) throws IllegalAccessException {
        String name = screen.getClass().getSimpleName();
        assertTrue(name, screen instanceof GeneratedComponentManagerHolder);
        assertNotNull(name, ((GeneratedComponentManagerHolder) screen).generatedComponent());
        // Walking up to Object also checks view-model fields declared in base classes of the
        // screen.
        for (Class<?> c = screen.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (ViewModel.class.isAssignableFrom(field.getType())) {
                    // setAccessible lets private view-model fields be read as well.
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(screen));
                }
            }
        }
    }
}
