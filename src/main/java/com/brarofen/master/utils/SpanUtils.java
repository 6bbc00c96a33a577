/*
 * Builds SpannableStringBuilder text in which chosen substrings are recolored and optionally
 * underlined through ClickableSpan; one method also makes them tappable. Each substring is found
 * by its first occurrence in the full text, and substrings that aren't found stay unstyled.
 * setClickableSpans writes its result straight into a TextView, while the other methods return the
 * builder.
 */
package com.brarofen.master.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SpanUtils {

    /**
     * Listeners pair with spanStrings by index. A string with no listener at its index, or with a
     * null one, is styled but does nothing when tapped.
     */
    public static void setClickableSpans(TextView textView,
                                         String fullText,
                                         String[] spanStrings,
                                         int spanColor,
                                         boolean isUnderline,
                                         View.OnClickListener... listeners) {
        // LinkMovementMethod is what delivers touches to ClickableSpan.onClick; with no listeners
        // this call doesn't install it.
        if (listeners.length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);

        // Positions are computed from fullText before any spans are added. Example: "Terms and
        // Terms" with {"Terms"} styles only indices 0 to 5.
        int[] fspIndexs = new int[spanStrings.length];
        for (int j = 0; j < spanStrings.length; j++) {
            fspIndexs[j] = fullText.indexOf(spanStrings[j]);
        }

        for (int i = 0; i < spanStrings.length; i++) {
            // Copied to an effectively final local so the anonymous span can capture the loop
            // index.
            int spanIndex = i;
            ClickableSpan fullSGN = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (spanIndex < listeners.length) {
                        if (listeners[spanIndex] != null) {
                            listeners[spanIndex].onClick(widget);
                        }
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(spanColor);
                    ds.setUnderlineText(isUnderline);
                }
            };
            // indexOf gives -1 for an absent substring, and a negative start would make setSpan
            // throw. With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it, but
            // text inserted at its end does not.
            if (fspIndexs[i] >= 0)
                spannableStringBuilder.setSpan(fullSGN, fspIndexs[i], fspIndexs[i] + spanStrings[i].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
    }

    /**
     * Styles the given builder in place and returns the same instance; a null builder returns
     * null.
     */
    public static SpannableStringBuilder applyStyledSpan(SpannableStringBuilder fullText,
                                                         String styleString,
                                                         int styleColor,
                                                         boolean isUnderline) {
        if (fullText == null) return null;
        int startIndex = fullText.toString().indexOf(styleString);
        // Leave the text unstyled when the substring is not present
        if (startIndex < 0) return fullText;
        // ClickableSpan is used only for its updateDrawState hook, which sets the color and
        // underline on each draw; the empty onClick makes taps do nothing.
        fullText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // noop
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(styleColor);
                ds.setUnderlineText(isUnderline);
            }
        }, startIndex, startIndex + styleString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return fullText;
    }

    /**
     * Same as applyStyledSpan, but it first wraps a String in a new builder and has no null guard,
     * so fullText must be non-null.
     */
    public static SpannableStringBuilder createStyledSpannable(String fullText,
                                                               String styleString,
                                                               int styleColor,
                                                               boolean isUnderline) {
        SpannableStringBuilder fullSpannable = new SpannableStringBuilder(fullText);
        int startIndex = fullText.indexOf(styleString);
        // Leave the text unstyled when the substring is not present
        if (startIndex < 0) return fullSpannable;
        fullSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // noop
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(styleColor);
                ds.setUnderlineText(isUnderline);
            }
        }, startIndex, startIndex + styleString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return fullSpannable;
    }


    /**
     * Multi-string form of createStyledSpannable. Every string that is found gets its own
     * non-interactive span with the shared color and underline, and overlapping matches each keep
     * their span.
     */
    public static SpannableStringBuilder createStyledSpans(String fullText,
                                                           String[] styleStrings,
                                                           int styleColor,
                                                           boolean isUnderline) {
        SpannableStringBuilder fullSpannable = new SpannableStringBuilder(fullText);
        int[] fspIndexs = new int[styleStrings.length];
        for (int j = 0; j < styleStrings.length; j++) {
            fspIndexs[j] = fullText.indexOf(styleStrings[j]);
        }
        for (int i = 0; i < styleStrings.length; i++) {
            ClickableSpan fullSGN = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // noop
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(styleColor);
                    ds.setUnderlineText(isUnderline);
                }
            };
            // Example: "a-b" with {"b","x"} gives positions {2,-1}, so only "b" at 2 to 3 is
            // styled.
            if (fspIndexs[i] >= 0)
                fullSpannable.setSpan(fullSGN, fspIndexs[i], fspIndexs[i] + styleStrings[i].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return fullSpannable;
    }
}
