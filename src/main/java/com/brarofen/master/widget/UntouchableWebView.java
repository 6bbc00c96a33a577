package com.brarofen.master.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that only shows its page: it takes no touches (no scrolling, no link taps), which go
 * to the views beneath it.
 */
public class UntouchableWebView extends WebView {

    public UntouchableWebView(Context context) {
        super(context);
    }

    public UntouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UntouchableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }
}
