package app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The application, reachable from anywhere (view models, helpers, static utilities).
 */
public final class AppContext {

    private static volatile Application application;

    private AppContext() {
    }

    /** Called once at start-up by {@link AppProvider#init(Application)}. */
    static void set(Application app) {
        application = app;
    }

    public static Application getApplication() {
        if (application == null) {
            Application current = currentApplication();
            if (current != null) {
                AppProvider.init(current);
            }
        }
        return application;
    }

    public static Context getContext() {
        return getApplication();
    }

    // The process's application as the framework holds it, for when nothing registered it yet.
    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
