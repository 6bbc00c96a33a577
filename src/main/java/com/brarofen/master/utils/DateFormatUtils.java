/*
 * Formats epoch-millisecond timestamps as text with a caller-supplied pattern in the device's
 * default locale.
 */
package com.brarofen.master.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.di.CipherHelper;

public class DateFormatUtils {

    public static final String PATTERN_1 = CipherHelper.decode("", "");
    public static final String PATTERN_2 = CipherHelper.decode("", "");
    public static final String PATTERN_3 = CipherHelper.decode("", "");

    public static String formatDate(String pattern, long time) {
        // Zero is treated as "no time" and gives an empty string instead of the 1970 epoch date.
        if (time == 0) return "";

        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }
}
