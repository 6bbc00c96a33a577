/*
 * Unboxes nullable wrapper values and substitutes zero or false for null, so callers can work with
 * primitives without writing their own null checks.
 */
package com.brarofen.master.utils;

/**
 * you won't get NPE anymore.
 */
public class NullSafe {
    public static float floatOrZero(Float value) {
        // Null becomes 0 (0f for float); otherwise the value is auto-unboxed unchanged.
        if (value == null) return 0;
        return value;
    }

    public static int intOrZero(Integer value) {
        if (value == null) return 0;
        return value;
    }

    public static long longOrZero(Long value) {
        if (value == null) return 0;
        return value;
    }

    public static boolean booleanOrFalse(Boolean value) {
        if (value == null) return false;
        return value;
    }
}
