/*
 * Resizes an activity's content view when the soft keyboard opens or closes. It listens to global
 * layout passes and compares the window's visible frame with the root view height. The constructor
 * reads a height offset from a dimension resource found by name, hooks onGlobalLayout, and records
 * the content height on the first pass. Each pass then runs adjustLayout, which rewrites the
 * layout params' height and requests layout. The registered listener holds the instance, so
 * install does not need to keep a reference.
 */
package com.brarofen.master.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.di.CipherHelper;

public class KeyboardHeightProvider {
    public boolean firstLayout = true;
    public int previousHeight;
    public int heightOffset;
    public int contentHeight;
    public Activity activity;
    public View contentView;
    public FrameLayout.LayoutParams contentLayoutParams;

    public KeyboardHeightProvider(Activity activity) {
        // Name, type and package come from CipherHelper. getIdentifier returns 0 when nothing
        // matches, and getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = activity.getResources().getIdentifier(CipherHelper.encryptPair("", ""),
                CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""));
        heightOffset = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        // 获取填充窗口的 Widget
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The height at the first layout pass is kept as the height to restore
                        // when the keyboard hides.
                        if (firstLayout) {
                            contentHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        adjustLayout();
                    }
                }
        );
        // 获取窗口填充部分布局参数
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void install(Activity activity) {
        new KeyboardHeightProvider(activity);
    }

    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public final void adjustLayout() {
        int visibleHeight = getVisibleHeight();
        // 可见高度未变化
        if (visibleHeight == previousHeight) {
            return;
        }

        int rootHeight = contentView.getRootView().getHeight();

        // The keyboard counts as shown when it takes more than a quarter of the root. Example:
        // root 2000 and visible 1200 gives 800 > 500, so height becomes 1200 + heightOffset. With
        // visible 1900, 100 <= 500, so contentHeight is restored.
        if ((rootHeight - visibleHeight) > (rootHeight / 4)) {
            // 软键盘可见，调整 contentView 的高度
            contentLayoutParams.height = rootHeight - (rootHeight - visibleHeight) + heightOffset;
        } else {
            // 软键盘不可见，恢复初始高度
            contentLayoutParams.height = contentHeight;
        }
        contentView.requestLayout();
        previousHeight = visibleHeight;
    }
}
