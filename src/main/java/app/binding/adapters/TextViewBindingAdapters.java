/*
 * Data-binding adapters for TextView appearance: a typeface from an asset, bold style,
 * strike-through, compound drawables, and text color by resource id or by raw color value. Each
 * adapter acts only on the TextView it is given and keeps no state.
 */
package app.binding.adapters;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * TextView 文本处理适配器
 */
public class TextViewBindingAdapters {


    @BindingAdapter("assetFontFile")
    public static void setTypefaceFromAsset(TextView textView, String font) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), font));
    }

    @BindingAdapter("isBold")
    public static void setBold(TextView textView, boolean isBold) {
        // A null typeface with a style picks the default family, so this drops a font set earlier
        // through assetFontFile.
        textView.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @BindingAdapter("deleteLine")
    public static void setStrikeThrough(TextView mTextView, boolean needStrikeThrough) {
        if (needStrikeThrough) {
            // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing,
            // while the other branch clears only the strike-through bit.
            mTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
        } else {
            mTextView.setPaintFlags(mTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter(value = {"drawableEnd", "drawableStart", "drawableTop", "drawableBottom"}, requireAll = false)
    public static void setCompoundDrawables(TextView textView, Drawable drawableEnd, Drawable drawableStart, Drawable drawableTop, Drawable drawableBottom) {
        // Parameters arrive in the order end, start, top, bottom, but the call takes start, top,
        // end, bottom. Any attribute left out is null, so its slot is emptied.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
    }

    @BindingAdapter("textColorRes")
    public static void setTextColorRes(TextView textView, @ColorRes int color) {
        Resources resource = textView.getResources();
        try {
            // An unknown id throws inside getColor; the catch prints the error and leaves the
            // current color.
            int value = ResourcesCompat.getColor(resource, color, null);
            textView.setTextColor(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 直接设置颜色值，而非颜色资源 id
     *
     * @param textView 文本控件
     * @param color    颜色值
     */
    @BindingAdapter("textColorResource")
    public static void setTextColorValue(TextView textView, int color) {
        try {
            textView.setTextColor(color);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
