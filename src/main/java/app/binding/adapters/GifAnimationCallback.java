package app.binding.adapters;

import android.graphics.drawable.Drawable;

import oa.c_2;

public class GifAnimationCallback extends h3.b_2.a_2 {
    public final GifIntervalListener outer;
    public final c_2 gifDrawable;

    public GifAnimationCallback(GifIntervalListener outer, c_2 gifDrawable) {
        this.outer = outer;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public void b(Drawable drawable) {
        super.b(drawable);
        // 间隔一段时间后重新播放
        outer.view.postDelayed(gifDrawable::start, outer.gifInterval);

    }

    @Override
    public void c(Drawable drawable) {
        super.c(drawable);
    }
}
