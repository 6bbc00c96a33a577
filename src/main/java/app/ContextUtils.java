package app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * Context checks for SDKs that may only start in the app's main process.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** True in the app's main process (its name is the package name). */
    public static boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }
        String process = Application.getProcessName();
        return process == null || process.equals(context.getPackageName());
    }
}
