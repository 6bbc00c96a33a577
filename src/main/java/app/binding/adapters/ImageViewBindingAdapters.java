/*
 * Data-binding adapters that put images into ImageViews, mostly through Glide. Data binding picks
 * an adapter by its attribute set and by the value's type, so imageUri accepts both a Uri and a
 * String, and the String forms parse the string and hand it to the Uri forms. The radius variants
 * convert the dp radius with ThemeHelper.dpToPx, truncate it to whole pixels and build
 * RoundedCorners. They add CenterCrop first when the view's scale type is CENTER_CROP. Several
 * adapters return early on a null or empty source and leave the image already shown.
 */
package app.binding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.ObjectKey;

import util.ThemeHelper;

import format.NumberFormatter;

/**
 * ImageView 图片加载适配器
 */
public class ImageViewBindingAdapters {

    /**
     * Glide loads and shows the image normally; the listener only adds the pause between GIF
     * plays, with gifInterval in milliseconds.
     */
    @BindingAdapter({"imageUrl", "gifInterval"})
    public static void setImageUrlWithGifInterval(final ImageView view, String imageUrl, long gifInterval) {
        Glide.with(view)
                .load(imageUrl)
                .listener(new GifIntervalListener(view, gifInterval))
                .into(view);
    }


    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, @DrawableRes int res) {
        view.setImageResource(res);
    }

    @BindingAdapter({"imageRes", "radius"})
    public static void setImageResWithRadius(ImageView view, @DrawableRes int res, int radius) {
        // Resource id 0 clears the image directly instead of asking Glide to load an invalid id.
        if (res == 0) {
            view.setImageResource(0);
            return;
        }

        // The radius is given in dp, and the cast drops any fraction of the converted pixel value.
        int pDpRadius = (int) ThemeHelper.dpToPx(radius);

        ((RequestBuilder) ((RequestBuilder) Glide.with(view)
                .load(res)
                .signature(new ObjectKey(System.currentTimeMillis()))) // 以当前时间作为签名，避免复用旧的缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(new RequestOptions().transform(new RoundedCorners(pDpRadius)))
                .into(view);
    }

    @BindingAdapter("imageDraw")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter(value = {"imageUri"})
    public static void setImageUri(ImageView imageView, Uri uri) {
        // A null Uri leaves the current image in place rather than clearing it.
        if (uri == null) {
            return;
        }
        Glide.with(imageView).load(uri).into(imageView);
    }

    @BindingAdapter(value = {"imageUri", "radius"})
    public static void setImageUriWithRadius(ImageView imageView, Uri uri, int radius) {
        if (uri == null) {
            return;
        }
        // 处理圆角，转换为Glide支持的BitmapTransformation
        int pDpRadius = (int) ThemeHelper.dpToPx(radius);
        RequestOptions transforms = new RequestOptions();
        // scaleType 为 CENTER_CROP 时先居中裁切再处理圆角
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            // Order matters: CenterCrop fills the view's bounds first, then RoundedCorners rounds
            // that result. Rounding first would let the crop cut the corners away when the aspect
            // ratios differ.
            transforms = (RequestOptions) transforms.transform(new CenterCrop(), new RoundedCorners(pDpRadius));
        } else {
            // Other scale types get only rounding, so the view's own scaling applies to the
            // rounded bitmap, and the visible corner radius can differ from the requested one.
            transforms = (RequestOptions) transforms.transform(new RoundedCorners(pDpRadius));
        }
        ((RequestBuilder) Glide.with(imageView).load(uri)
                // 缓存策略
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                // 变换效果
                .apply(transforms)
                .into(imageView);
    }

    @BindingAdapter(value = {"imageUri", "placeholder", "radius"})
    public static void setImageUriWithPlaceholderAndRadius(ImageView ivOne, Uri uri, Drawable placeholder, int radius) {
        if (uri == null) {
            return;
        }

        // 处理圆角，转换为Glide支持的BitmapTransformation
        int pDpRadius = (int) ThemeHelper.dpToPx(radius);
        RequestOptions transforms = new RequestOptions();
        // scaleType 为 CENTER_CROP 时先居中裁切再处理圆角
        if (ivOne.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            transforms = (RequestOptions) transforms.transform(new CenterCrop(), new RoundedCorners(pDpRadius));
        } else {
            transforms = (RequestOptions) transforms.transform(new RoundedCorners(pDpRadius));
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(ivOne).load(uri)
                // 缓存策略
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                // 变换效果
                .apply(transforms)
                .placeholder(placeholder))
                .into(ivOne);
    }

    @BindingAdapter(value = {"imageUri"})
    public static void setImageUriString(ImageView imageView, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // Null or empty strings stop above; parsing and loading then go through the Uri adapter,
        // which keeps its own null check.
        setImageUri(imageView, Uri.parse(uri));
    }

    @BindingAdapter(value = {"imageUri", "radius"})
    public static void setImageUriStringWithRadius(ImageView imageView, String uri, int radius) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // Same String-to-Uri hand-off as above, carrying the dp radius through unchanged.
        setImageUriWithRadius(imageView, Uri.parse(uri), radius);
    }

    @BindingAdapter(value = {"imageUri", "circle"})
    public static void setCircleImageUrl(ImageView imageView, String imageUri, boolean isCircle) {
        if (TextUtils.isEmpty(imageUri)) {
            return;
        }
        // Circle mode goes straight to Glide with CircleCrop and full disk caching; otherwise it
        // falls back to the plain imageUri String adapter, with no transform.
        if (isCircle) {
            ((RequestBuilder) Glide.with(imageView).load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .into(imageView);
        } else {
            setImageUriString(imageView, imageUri);
        }
    }

    @BindingAdapter({"android:src", "radius"})
    public static void setDrawableWithRadius(ImageView imageView, Drawable drawable, int radius) {
        // A null drawable clears the view here, unlike the Uri adapters, which keep the old image.
        if (drawable == null) {
            imageView.setImageDrawable(null);
            return;
        }

        int pDpRadius = (int) ThemeHelper.dpToPx(radius);
        // 处理圆角，转换为Glide支持的BitmapTransformation
        RequestOptions transforms = new RequestOptions();
        // scaleType 为 CENTER_CROP 时先居中裁切再处理圆角
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            transforms = (RequestOptions) transforms.transform(new CenterCrop(), new RoundedCorners(pDpRadius));
        } else {
            transforms = (RequestOptions) transforms.transform(new RoundedCorners(pDpRadius));
        }
        ((RequestBuilder) Glide.with(imageView).load(drawable).diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(transforms)
                .into(imageView);
    }

    @BindingAdapter({"imageUrl", "radius"})
    public static void setImageUrlWithRadius(ImageView imageView, String src, int radius) {
        // NumberFormatter.isValid decides whether the string is loaded; when it rejects the
        // string, the view keeps its current image.
        if (!NumberFormatter.isValid(src)) {
            return;
        }
        int pDpRadius = (int) ThemeHelper.dpToPx(radius);
        // 处理圆角，转换为Glide支持的BitmapTransformation
        RequestOptions transforms = new RequestOptions();
        // scaleType 为 CENTER_CROP 时先居中裁切再处理圆角
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            transforms = (RequestOptions) transforms.transform(new CenterCrop(), new RoundedCorners(pDpRadius));
        } else {
            transforms = (RequestOptions) transforms.transform(new RoundedCorners(pDpRadius));
        }
        ((RequestBuilder) Glide.with(imageView).load(src)
                .apply(transforms)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * 适配使用占位图或者错误图的场景
     *
     * @param imageView   图片控件
     * @param src         图片路径
     * @param placeholder 占位图
     * @param error       错误图
     */
    @BindingAdapter({"imageUrl", "placeholder", "error"})
    public static void setImageUrlWithPlaceholderAndError(ImageView imageView, String src, Drawable placeholder, Drawable error) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(src)
                .placeholder(placeholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .error(error))
                .into(imageView);
    }

    /**
     * 适配使用占位图或者错误图的场景 以及圆角处理
     *
     * @param imageView   图片控件
     * @param src         图片路径
     * @param placeholder 占位图
     * @param error       错误图
     * @param radius      圆角半径
     */
    @BindingAdapter({"imageUrl", "placeholder", "error", "radius"})
    public static void setImageUrlWithPlaceholderErrorRadius(ImageView imageView, String src, Drawable placeholder
            , Drawable error, int radius) {
        // The same transforms object is reused for the error request below, so the error drawable
        // is cropped and rounded like the main image. The placeholder gets no transform.
        int pDpRadius = (int) ThemeHelper.dpToPx(radius);
        // 处理圆角，转换为Glide支持的BitmapTransformation
        RequestOptions transforms = new RequestOptions();
        // scaleType 为 CENTER_CROP 时先居中裁切再处理圆角
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            transforms = (RequestOptions) transforms.transform(new CenterCrop(), new RoundedCorners(pDpRadius));
        } else {
            transforms = (RequestOptions) transforms.transform(new RoundedCorners(pDpRadius));
        }

        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView)
                // 图片路径
                .load(src)
                // 变换效果
                .apply(transforms)
                // 占位图(缺省图)
                .placeholder(placeholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                // 错误图
                .error(Glide.with(imageView)
                        // 变换效果
                        .load(error).
                        apply(transforms))
                .into(imageView);
    }

    /**
     * With requireAll false, either attribute may be missing, and data binding passes null for the
     * absent one.
     */
    @BindingAdapter(value = {"imageUrl", "imageThumbUrl"}, requireAll = false)
    public static void setImageUrlWithThumb(final ImageView imageView, String imageUrl, String imageThumb) {
        // An empty imageUrl falls back to the thumb URL. For example, imageUrl null with
        // imageThumbUrl "a.jpg" loads "a.jpg" as the main image and also as its own thumbnail.
        imageUrl = TextUtils.isEmpty(imageUrl) ? imageThumb : imageUrl;
        if (!NumberFormatter.isValid(imageUrl)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(imageUrl);
        // The thumbnail request runs alongside the main one, and its result is shown until the
        // full image arrives.
        if (!TextUtils.isEmpty(imageThumb)) {
            builder = builder.thumbnail(Glide.with(imageView).load(imageThumb));
        }
        builder.into(imageView);
    }

    /**
     * 加载圆形图片，isCircle 为 false 时按普通图片加载
     */
    @BindingAdapter({"imageUrl", "circle"})
    public static void setCircleImageUrlWithThumb(ImageView imageView, String imageUri, boolean isCircle) {
        if (!NumberFormatter.isValid(imageUri)) {
            return;
        }
        if (isCircle) {
            ((RequestBuilder) Glide.with(imageView).load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .into(imageView);
        } else {
            // Passing null as the thumb skips the thumbnail branch, so the non-circle case is a
            // single plain load without the explicit disk cache setting used by the circle branch.
            setImageUrlWithThumb(imageView, imageUri, null);
        }
    }

    @BindingAdapter("tint")
    public static void setTint(ImageView view, @ColorInt int color) {
        // valueOf builds a single-color list, so the tint applies in every view state and replaces
        // any earlier image tint.
        view.setImageTintList(ColorStateList.valueOf(color));
    }


}
