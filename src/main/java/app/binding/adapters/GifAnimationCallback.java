/*
 * Restarts a GIF after a pause. GifIntervalListener registers this callback on each GifDrawable it
 * receives. When one play ends, the callback posts start on the listener's view, delayed by the
 * listener's gifInterval in milliseconds.
 */
package app.binding.adapters;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final GifIntervalListener outer;
    public final GifDrawable gifDrawable;

    public GifAnimationCallback(GifIntervalListener outer, GifDrawable gifDrawable) {
        this.outer = outer;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // 间隔一段时间后重新播放
        outer.view.postDelayed(gifDrawable::start, outer.gifInterval);

    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }
}
