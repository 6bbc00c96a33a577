/*
 * Maps a fixed set of string values to replacement strings, and records one-time flags in
 * Preferences.
 */
package com.brarofen.master.utils;

import app.di.CipherHelper;

import prefs.Preferences;

import java.util.Objects;

public class PrefUtils {

    /**
     * Compares the value against eight CipherHelper strings in order and returns the paired
     * replacement for the first equal one; any value not in the set yields null, so callers must
     * handle null.
     */
    public static String mapValue(String value) {
        String mapping;
        if (Objects.equals(value, CipherHelper.encryptPair("", ""))) {
            mapping = CipherHelper.encryptPair("", "");
        } else if (Objects.equals(value, CipherHelper.encryptPair("", ""))) {
            mapping = CipherHelper.encryptPair("", "");
        } else if (Objects.equals(value, CipherHelper.encryptPair("", ""))) {
            mapping = CipherHelper.encryptPair("", "");
        } else if (Objects.equals(value, CipherHelper.encryptPair("", ""))) {
            mapping = CipherHelper.encryptPair("", "");
        } else if (Objects.equals(value, CipherHelper.encryptPair("", ""))) {
            mapping = CipherHelper.encryptPair("", "");
        } else if (Objects.equals(value, CipherHelper.encryptPair("", ""))) {
            mapping = CipherHelper.encryptPair("", "");
        } else if (Objects.equals(value, CipherHelper.encryptPair("", ""))) {
            mapping = CipherHelper.encryptPair("", "");
        } else if (Objects.equals(value, CipherHelper.encryptPair("", ""))) {
            mapping = CipherHelper.encryptPair("", "");
        } else {
            return null;
        }
        return mapping;
    }

    // Returns whether the flag was already set, and sets it if it was not
    public static boolean checkFirstRun(String key) {
        // Missing keys read as false, so the first call for a key stores true and returns false,
        // and every later call returns true.
        boolean alreadySet = Preferences.getInstance().getBoolean(key, false);
        if (!alreadySet) {
            Preferences.getInstance().putBoolean(key, true);
        }
        return alreadySet;
    }

}
