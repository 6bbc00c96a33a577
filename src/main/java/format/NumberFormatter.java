package format;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Text helpers for the bindings: numbers with a bounded count of decimals, and a check for a
 * usable (non-blank) value.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** {@code value} with at most {@code maxDecimals} decimals, without trailing zeros (19.90 → "19.9"). */
    public static String format(double value, int maxDecimals) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMaximumFractionDigits(Math.max(0, maxDecimals));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static boolean isValid(String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }
}
