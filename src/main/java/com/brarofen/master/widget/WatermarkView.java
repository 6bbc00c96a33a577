/*
 * Draws a line of text tiled across the whole view at an angle. The constructor reads the styled
 * attributes once into the paint, text and rotation fields. onDraw then rotates the canvas about
 * the view's centre and stamps the text on a staggered grid large enough to cover the rotated
 * area.
 */
package com.brarofen.master.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarofen.my.master.R;

/**
 * Covers its area with a repeated, rotated line of text (the trial preview's watermark). Set from
 * the layout with app:watermark_text, watermark_color, watermark_alpha (0-255),
 * watermark_rotate (degrees) and watermark_textSize.
 */
public class WatermarkView extends View {

    public static final int DEFAULT_COLOR = Color.GRAY;
    public static final int DEFAULT_ALPHA = 80;
    public static final float DEFAULT_ROTATE = -30f;
    public static final float DEFAULT_TEXT_SIZE_SP = 16f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private float rotate;

    public WatermarkView(Context context) {
        this(context, null);
    }

    public WatermarkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatermarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default text size is 16sp converted to pixels for this display, and is used when
        // watermark_textSize is absent.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WatermarkView, defStyleAttr, 0);
        try {
            text = a.getString(R.styleable.WatermarkView_watermark_text);
            paint.setColor(a.getColor(R.styleable.WatermarkView_watermark_color, DEFAULT_COLOR));
            // Alpha is clamped to 0-255 and set after setColor, because setColor replaces the
            // alpha as well. For example, 300 becomes 255, and the default is 80.
            paint.setAlpha(Math.max(0, Math.min(255, a.getInt(R.styleable.WatermarkView_watermark_alpha, DEFAULT_ALPHA))));
            rotate = a.getFloat(R.styleable.WatermarkView_watermark_rotate, DEFAULT_ROTATE);
            paint.setTextSize(a.getDimension(R.styleable.WatermarkView_watermark_textSize, defaultSize));
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // There is nothing to draw without text or before the view has a size.
        if (TextUtils.isEmpty(text) || width == 0 || height == 0) {
            return;
        }
        float textWidth = paint.measureText(text);
        // Columns are two text widths apart and rows five text heights apart, which leaves gaps
        // between the copies.
        float stepX = textWidth * 2f;
        float stepY = paint.getTextSize() * 5f;
        // Rotated about the centre; the grid covers the diagonal so no corner stays empty.
        float reach = (float) Math.hypot(width, height);
        canvas.save();
        canvas.rotate(rotate, width / 2f, height / 2f);
        int row = 0;
        // Rows run from half a diagonal above the centre to half a diagonal below it. For example,
        // a 300x400 view has a diagonal of 500, so y runs from -50 to 450.
        for (float y = (height - reach) / 2f; y < (height + reach) / 2f; y += stepY, row++) {
            // Odd rows start half a column step further left, which gives a brick pattern.
            float offset = (row % 2) * (stepX / 2f);
            for (float x = (width - reach) / 2f - offset; x < (width + reach) / 2f; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
