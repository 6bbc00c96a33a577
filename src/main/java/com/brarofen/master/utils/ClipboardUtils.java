/*
 * Copies a string to the system clipboard after trimming leading and trailing whitespace, using
 * the service looked up from the application-wide context.
 */
package com.brarofen.master.utils;

import android.content.ClipboardManager;

import app.di.CipherHelper;

import app.AppContext;

public class ClipboardUtils {
    public static void copyToClipboard(String data) {
        ClipboardManager clipboard =
                (ClipboardManager) AppContext.getContext().getSystemService(
                        CipherHelper.decode("", ""));
        clipboard.setText(data.trim());
    }
}
