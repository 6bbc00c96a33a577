package config;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Sets up an activity's system bars; screens get one in their {@code configureWindow} hook.
 */
public class ActivityConfigurator {

    public final Activity activity;

    public ActivityConfigurator(Activity activity) {
        this.activity = activity;
    }

    /** Dark status-bar icons and text (for light screens) when {@code dark}, light ones otherwise. */
    public ActivityConfigurator setStatusBarDarkFont(boolean dark) {
        Window window = activity.getWindow();
        if (window != null) {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            if (controller != null) {
                controller.setAppearanceLightStatusBars(dark);
            }
        }
        return this;
    }
}
