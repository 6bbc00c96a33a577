/*
 * Turns the device's Build.BRAND value into a small integer code. It compares the brand, ignoring
 * case, against a fixed series of names from CipherHelper.decode. Matches give codes 1 to 21, and
 * 0 means none of the names matched.
 */
package com.brarofen.master.utils;

import android.os.Build;

import app.di.CipherHelper;

public class DeviceBrand {

    /**
     * Codes returned by getDeviceBrandId; each constant equals its numeric suffix, so the codes
     * run without gaps from 1 to 21.
     */
    public static final int BRAND_1 = 1;
    public static final int BRAND_2 = 2;
    public static final int BRAND_3 = 3;
    public static final int BRAND_4 = 4;
    public static final int BRAND_5 = 5;
    public static final int BRAND_6 = 6;
    public static final int BRAND_7 = 7;
    public static final int BRAND_8 = 8;
    public static final int BRAND_9 = 9;
    public static final int BRAND_10 = 10;
    public static final int BRAND_11 = 11;
    public static final int BRAND_12 = 12;
    public static final int BRAND_13 = 13;
    public static final int BRAND_14 = 14;
    public static final int BRAND_15 = 15;
    public static final int BRAND_16 = 16;
    public static final int BRAND_17 = 17;
    public static final int BRAND_18 = 18;
    public static final int BRAND_19 = 19;
    public static final int BRAND_20 = 20;
    public static final int BRAND_21 = 21;

    /**
     * The names are tested in declaration order and the first match wins, so if two decoded names
     * are equal ignoring case, the lower code is returned.
     */
    public static int getDeviceBrandId() {
        // Stays 0 when no comparison succeeds, which is the "unknown brand" result.
        int deviceId = 0;

        // Build.BRAND is the receiver of equalsIgnoreCase, so a null decoded name just fails to
        // match instead of throwing.
        if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_1;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_2;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_3;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_4;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_5;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_6;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_7;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_8;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_9;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_10;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_11;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_12;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_13;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_14;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_15;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_16;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_17;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_18;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_19;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_20;
        else if (Build.BRAND.equalsIgnoreCase(CipherHelper.decode("", "")))
            deviceId = BRAND_21;

        // Example: a brand that matches only the third decoded name leaves deviceId at BRAND_3,
        // which is 3; a brand that matches none returns 0.
        return deviceId;
    }

}
