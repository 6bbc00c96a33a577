/*
 * Bridges the customer-service SDK's image-loader interface to Glide, fetching images as bitmaps
 * either asynchronously into a CustomTarget that hands the bitmap to the SDK's listener, or
 * synchronously by blocking on Glide's future. Both paths issue their requests through the
 * application context kept at construction.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader implements UnicornImageLoader {
    public Context context;

    public GlideImageLoader(Context context) {
        // Keeping the application context rather than the one passed in ties Glide requests to the
        // application's lifetime instead of to an activity that may be destroyed sooner.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener imageListener) {
        // 尺寸无效时使用 Integer.MIN_VALUE
        int overrideWidth = width > 0 ? width : Integer.MIN_VALUE;
        int overrideHeight = height > 0 ? height : Integer.MIN_VALUE;
        Glide.with(context).asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>(overrideWidth, overrideHeight) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only a successful load reaches the listener, and only when one was
                        // given.
                        if (imageListener != null){
                            imageListener.onLoadComplete(resource);
                        }

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // get() blocks the calling thread until Glide finishes; either caught exception is printed
        // and control falls through to the null return.
        try {
            return Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }
}
