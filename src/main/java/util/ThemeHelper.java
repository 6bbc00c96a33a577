/*
 * Converts dp to pixels and reads the screen's pixel size and the status bar's height, each call
 * going through the application context's current resources and display metrics.
 */
package util;

import android.content.res.Resources;
import android.util.TypedValue;

import app.AppContext;

/**
 * Screen measures: dp to pixels, the screen's size and the status bar's height.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    private static Resources resources() {
        return AppContext.getContext().getResources();
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return resources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = resources();
        // getIdentifier answers 0 when the system dimension is absent, so the height falls back to
        // 0 rather than failing.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
