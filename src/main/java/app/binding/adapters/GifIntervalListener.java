/*
 * Glide request listener that turns an animated load into a play, wait, play again cycle. When the
 * loaded drawable is a GifDrawable, it limits playback to one loop and attaches a
 * GifAnimationCallback, which reads view and gifInterval back from this listener.
 */
package app.binding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.engine.GlideException;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public class GifIntervalListener implements RequestListener<Drawable> {

    public final ImageView view;
    public final long gifInterval;

    public GifIntervalListener(ImageView view, long gifInterval) {
        this.view = view;
        this.gifInterval = gifInterval;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to notify the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                     DataSource dataSource, boolean isFirstResource) {
        // 是否 gif
        if (!(resource instanceof GifDrawable)) {
            return false;
        }

        GifDrawable gifDrawable = (GifDrawable) resource;
        // A loop count of one makes the GIF stop after one play so that onAnimationEnd fires, and
        // the callback then schedules the restart.
        gifDrawable.setLoopCount(1);
        Animatable2Compat.AnimationCallback callback = new GifAnimationCallback(this, gifDrawable);
        gifDrawable.registerAnimationCallback(callback);
        // False leaves delivery to Glide, so the drawable is still set on the ImageView.
        return false;
    }

}
