/*
 * Data-binding adapters for general View properties: background, visibility, size, throttled click
 * and long-click handling, animated scaling and an enlarged touch area. The click adapters pass
 * RxBinding click streams through throttleFirst with CLICK_DEBOUNCE_MS and forward the events that
 * get through to the bound listener via small dispatch helpers. Scaling and touch expansion are
 * deferred with post, so they run after layout has given the view its size and position.
 */
package app.binding.adapters;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.BindingAdapter;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

import util.ThemeHelper;

import logging.Logger;

/**
 * MVVM 常规view属性绑定
 */
public class ViewBindingAdapters {

    /**
     * Window in milliseconds: after a click passes, further clicks in the next 600 ms are dropped.
     * For example, taps at 0, 300 and 700 ms deliver the ones at 0 and 700.
     */
    public static final long CLICK_DEBOUNCE_MS = 600;

    @BindingAdapter(value = "backgroundDraw")
    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }


    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, @DrawableRes int res) {
        view.setBackgroundResource(res);
    }

    @BindingAdapter("backgroundTint")
    public static void setBackgroundTint(View view, @ColorInt int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @BindingAdapter(value = {"android:onClickListener"})
    public static void setOnClickListenerDebounced(final View view, final View.OnClickListener listener) {
        // Marked clickable so the view takes clicks even when its layout did not declare it.
        view.setClickable(true);
        RxView.clicks(view)
                .throttleFirst(CLICK_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> dispatchClick(listener, view, ignored), Throwable::printStackTrace
                );
    }

    private static void dispatchClick(View.OnClickListener listener, View view, Object ignored) throws Throwable {
        // A null listener from the binding turns clicks into no-ops while the subscription stays
        // active.
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @BindingAdapter(value = {"isGone"})
    public static void setGone(View view, boolean isGone) {
        // isGone and isInvisible both write the same visibility, so when both are bound to one
        // view the later call decides.
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter(value = {"isInvisible"})
    public static void setInvisible(View view, boolean isInvisible) {
        view.setVisibility(isInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter(value = {"android:layout_height"})
    public static void setLayoutHeight(View view, float sp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Requires the view to already have layout params. The value is truncated and used as
        // pixels without conversion; for example, 48.9 becomes 48.
        params.height = (int) sp;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"android:layout_width"})
    public static void setLayoutWidth(View view, float sp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) sp;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"viewSize"})
    public static void setViewSize(View view, float size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // One value sets both sides, giving a square truncated to whole pixels.
        params.width = (int) size;
        params.height = (int) size;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"android:onClick"})
    public static void setOnClickDebounced(final View view, final View.OnClickListener listener) {
        view.setClickable(true);
        RxView.clicks(view)
                .throttleFirst(CLICK_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> dispatchOnClick(listener, view, ignored), Throwable::printStackTrace
                );
    }

    private static void dispatchOnClick(View.OnClickListener listener, View view, Object ignored) throws Throwable {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @BindingAdapter(value = {"android:onLongClick", "android:longClickable"}, requireAll = false)
    public static void setOnLongClickDebounced(final View view, final View.OnLongClickListener listener, boolean longClickable) {
        view.setLongClickable(longClickable);
        RxView.longClicks(view)
                .throttleFirst(CLICK_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> dispatchLongClick(listener, view, ignored), Throwable::printStackTrace
                );
    }

    private static void dispatchLongClick(View.OnLongClickListener listener, View view, Object ignored) throws Throwable {
        // The boolean returned by the listener is discarded here.
        if (listener != null) {
            listener.onLongClick(view);
        }
    }

    @BindingAdapter(value = {"android:onLongClickListener", "android:longClickable"}, requireAll = false)
    public static void setOnLongClickListenerDebounced(final View view, final View.OnLongClickListener listener, boolean longClickable) {
        view.setLongClickable(longClickable);
        RxView.longClicks(view)
                .throttleFirst(CLICK_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> dispatchOnLongClick(listener, view, ignored), Throwable::printStackTrace
                );
    }

    private static void dispatchOnLongClick(View.OnLongClickListener listener, View view, Object ignored) throws Throwable {
        if (listener != null) {
            listener.onLongClick(view);
        }
    }

    @BindingAdapter(value = {"scaleX", "scaleY", "pivotXPercent", "pivotYPercent"})
    public static void setScaleWithPivot(final View view, final float scaleX, final float scaleY,
                                         final float pivotXPercent, final float pivotYPercent) {
        // Posting defers the work until after layout, so the view has a real width and height for
        // the pivot.
        view.post(() -> animateScale(view, pivotXPercent, pivotYPercent, scaleX, scaleY));
    }

    /**
     * The pivot is a fraction of the size, with negatives clamped to 0. For example, pivotXPercent
     * 0.5 on a 200 px wide view gives pivot 100, and -0.3 gives 0. A negative scale animates back
     * to 1.0.
     */
    private static void animateScale(View view, float pivotXPercent, float pivotYPercent, float scaleX, float scaleY) {
        // 设置缩放中心相对于View的位置比例
        view.setPivotX(Math.max(pivotXPercent, 0f) * view.getWidth());
        view.setPivotY(Math.max(pivotYPercent, 0f) * view.getHeight());

        // 开始动画
        view.animate()
                // 缩放至目标比例（负值时恢复原始大小1.0）
                .scaleX(scaleX < 0 ? 1.0f : scaleX)
                .scaleY(scaleY < 0 ? 1.0f : scaleY)
                .setDuration(150)  // 动画持续时间（毫秒）
                .setInterpolator(new DecelerateInterpolator())  // 插值器，实现慢慢减速效果
                .start();  // 开始动画
    }

    /**
     * 扩大view的点击区域
     *
     * @param minTouchSize 每边扩大的尺寸 单位dp
     */
    @BindingAdapter(value = {"expandTouchSize"})
    public static void setExpandTouchSize(View view, int minTouchSize) {
        // Only a ViewGroup parent can hold a TouchDelegate; a view with no parent, or a parent of
        // another type, is left unchanged.
        ViewGroup parent = null;
        if (view.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) view.getParent();
        }

        if (parent == null) {
            return;
        }

        // A parent holds a single TouchDelegate, so the posted step replaces any earlier one, and
        // only the last view expanded under a parent gets the larger area.
        TouchDelegate oldTouchDelegate = parent.getTouchDelegate();
        // 父布局已设置过 TouchDelegate
        if (oldTouchDelegate != null) {
            Logger.e("", "");
            Logger.e("", "");
        }
        ViewGroup finalParent = parent;
        // Posted so the hit rectangle is read after layout has placed the view.
        parent.post(() -> expandTouchArea(minTouchSize, view, finalParent));
    }

    private static void expandTouchArea(int minTouchSize, View view, ViewGroup parent) {
        float pDpExpand = ThemeHelper.dpToPx(minTouchSize);
        Rect bounds = new Rect();
        view.getHitRect(bounds);
        // Each side grows by the pixel amount, and compound assignment truncates back to int. For
        // example, 20 px turns the hit rect (10,10,50,50) into (-10,-10,70,70) in parent
        // coordinates.
        bounds.top -= pDpExpand;
        bounds.bottom += pDpExpand;
        bounds.left -= pDpExpand;
        bounds.right += pDpExpand;
        parent.setTouchDelegate(new TouchDelegate(bounds, view));
    }
}
