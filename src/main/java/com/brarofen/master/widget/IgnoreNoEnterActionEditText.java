package com.brarofen.master.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line text box whose keyboard still shows its action key (a multi-line field normally
 * asks the keyboard for no enter action).
 */
public class IgnoreNoEnterActionEditText extends AppCompatEditText {

    public IgnoreNoEnterActionEditText(Context context) {
        super(context);
    }

    public IgnoreNoEnterActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IgnoreNoEnterActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }
}
