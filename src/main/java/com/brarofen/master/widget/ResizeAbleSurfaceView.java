package com.brarofen.master.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A SurfaceView that takes the size of the video it shows ({@link #setVideoSize}), scaled down
 * to fit the space its parent gives it, with the video's aspect ratio kept.
 */
public class ResizeAbleSurfaceView extends SurfaceView {

    private int videoWidth;
    private int videoHeight;

    public ResizeAbleSurfaceView(Context context) {
        super(context);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = resolveSize(videoWidth, widthMeasureSpec);
        int height = resolveSize(videoHeight, heightMeasureSpec);
        // Shrink the side that overflows so the picture keeps its proportions.
        if ((long) videoWidth * height > (long) width * videoHeight) {
            height = (int) ((long) width * videoHeight / videoWidth);
        } else {
            width = (int) ((long) height * videoWidth / videoHeight);
        }
        setMeasuredDimension(width, height);
    }
}
