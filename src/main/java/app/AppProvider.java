package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps track of the app's activities so that code without a screen of its own (view models,
 * presenters) can start a screen from the one on top.
 */
public final class AppProvider {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();
    private static Application registered;

    private AppProvider() {
    }

    /** Registers the application; call once at start-up (later calls do nothing). */
    public static synchronized void init(Application application) {
        AppContext.set(application);
        if (registered == application) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                moveToTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                moveToTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(activity);
            }
        });
    }

    /** The activity on top (the last one created or resumed that is still alive), or null. */
    public static synchronized Activity getCurrentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The activity on top, or the application when no activity is alive. */
    public static Context getContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : AppContext.getApplication();
    }

    /** The task id of the activity on top, -1 when there is none. */
    public static int getAppId() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity.getTaskId() : -1;
    }

    private static synchronized void moveToTop(Activity activity) {
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity a = iterator.next().get();
            if (a == null || a == activity) {
                iterator.remove();
            }
        }
    }
}
