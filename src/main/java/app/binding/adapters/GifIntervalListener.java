package app.binding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ca.q_2;

import d.q0_2;

import oa.c_2;

import sa.h_2;

import ta.p_2;

import aa.a_2;

public class GifIntervalListener implements h_2<Drawable> {

    public final ImageView view;
    public final long gifInterval;

    public GifIntervalListener(ImageView view, long gifInterval) {
        this.view = view;
        this.gifInterval = gifInterval;
    }

    @Override
    public boolean e(@q0_2 q_2 e, Object model, p_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean f(Drawable resource, Object model, p_2<Drawable> target,
                     a_2 dataSource, boolean isFirstResource) {
        // 是否 gif
        if (!(resource instanceof c_2)) {
            return false;
        }

        c_2 gifDrawable = (c_2) resource;
        gifDrawable.t(1);
        h3.b_2.a_2 callback = new GifAnimationCallback(this, gifDrawable);
        gifDrawable.b(callback);
        return false;
    }

}
