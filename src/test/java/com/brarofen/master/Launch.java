package com.brarofen.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;



import org.junit.Test;
import com.brarofen.master.dialog.AgreementDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: does the host's part of launching the app under Robolectric and nothing more.
 * Robolectric creates the Application the manifest names; this starts the activity the manifest
 * marks MAIN/LAUNCHER (and any activity of the app that is started later), lets time pass on the
 * main looper, and at each step prints the texts on screen and writes every window it shows to
 * target/screens/NN-name.png. Like a new user, it taps "agree" once on the first-launch agreement
 * dialog, and nothing else. First it starts the backend stand-in on a free loopback port and points
 * the app's server setting at it. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch extends BackendTest {
    private static final Duration STEP = Duration.ofMillis(500);
    private static final int STEPS = 8; // 4 s; the splash waits 2 s

    private final List<Activity> activities = new ArrayList<>();
    private final File screens = new File("target/screens");
    private int shots;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        screens.mkdirs();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String shown = null;
        for (int step = 0; step <= STEPS; step++) {
            if (step > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
            }
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                start(next);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Map<String, View> windows = windows();
            StringBuilder texts = new StringBuilder();
            for (Map.Entry<String, View> window : windows.entrySet()) {
                List<String> found = new ArrayList<>();
                collectTexts(window.getValue(), found);
                texts.append("  ").append(window.getKey()).append(": ").append(found).append('\n');
            }
            System.out.print("t=" + step * STEP.toMillis() + "ms\n" + texts);
            if (!texts.toString().equals(shown)) {
                for (Map.Entry<String, View> window : windows.entrySet()) {
                    writePng(window.getValue(), window.getKey());
                }
                shown = texts.toString();
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AgreementDialog agreement && dialog.isShowing()) {
                    System.out.println("  user taps: agree");
                    agreement.binding.tvAgree.performClick();
                }
            }
        }
    }

    /** Starts an activity of this app the way the system would; other intents are not ours. */
    private void start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            activities.add(Robolectric.buildActivity(type, intent).setup().get());
        }
    }

    /** The root view of every window on screen: live activities first, then showing dialogs. */
    private Map<String, View> windows() {
        Map<String, View> windows = new LinkedHashMap<>();
        for (Activity activity : activities) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                put(windows, activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                put(windows, dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    private static void put(Map<String, View> windows, String name, View root) {
        String key = name;
        for (int n = 2; windows.containsKey(key); n++) key = name + "-" + n;
        windows.put(key, root);
    }

    /** Texts of the visible views that lie on screen (pages kept off screen are left out). */
    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView text && text.getText().length() > 0 && text.getGlobalVisibleRect(new Rect())) {
            out.add(text.getText().toString());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private void writePng(View root, String name) throws IOException {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  wrote " + file);
    }
}
