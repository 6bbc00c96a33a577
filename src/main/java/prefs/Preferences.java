package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * The app's key-value store (one SharedPreferences file).
 */
public final class Preferences {

    public static final String FILE_NAME = "app_preferences";

    private static volatile Preferences instance;

    private Preferences() {
    }

    // Looked up on each use (the framework caches it), so a new application gets its own store.
    private SharedPreferences preferences() {
        return AppContext.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Preferences getInstance() {
        if (instance == null) {
            synchronized (Preferences.class) {
                if (instance == null) {
                    instance = new Preferences();
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
