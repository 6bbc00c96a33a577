package app;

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
        return application;
    }

    public static Context getContext() {
        return getApplication();
    }
}
