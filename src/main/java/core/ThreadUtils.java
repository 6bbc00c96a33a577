/*
 * Tells whether the calling thread runs the main looper by comparing its looper with the main one.
 */
package core;

import android.os.Looper;

/**
 * Thread checks.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
