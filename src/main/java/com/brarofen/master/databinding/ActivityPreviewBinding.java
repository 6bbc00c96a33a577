/*
 * Declares typed references to the activity_preview views and one bindable view-model slot. The
 * binding logic itself lives in a subclass. Callers get an instance from a static inflate or bind
 * factory. The short overloads add DataBindingUtil's default component and forward to the long
 * ones, which pass the layout id to ViewDataBinding so the library builds the concrete class. The
 * constructor only stores the views it is handed, so every @NonNull field is whatever the subclass
 * pulled from its mapped view array.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarofen.master.module.preview.PreviewViewModel;
import com.brarofen.master.widget.ResizeAbleSurfaceView;
import com.brarofen.master.widget.WatermarkView;
import com.brarofen.my.master.R;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @Bindable
    public PreviewViewModel viewModel;
    @NonNull
    public final View previewControls;
    @NonNull
    public final ImageView audioPlayButton;
    @NonNull
    public final SeekBar previewSeekBar;
    @NonNull
    public final View previewBackground;
    @NonNull
    public final ConstraintLayout previewBottomBar;
    @NonNull
    public final Toolbar previewHeader;
    @NonNull
    public final ImageView playingIndicator;
    @NonNull
    public final ResizeAbleSurfaceView previewVideo;
    @NonNull
    public final ConstraintLayout previewOverlay;
    @NonNull
    public final ViewPager2 previewViewPager;
    @NonNull
    public final TextView tvPreviewFileSize;
    @NonNull
    public final TextView tvPreviewFileType;
    @NonNull
    public final TextView tvPreviewImgName;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vPreviewImgBottom;
    @NonNull
    public final WatermarkView watermarkView;

    /**
     * localFieldCount reserves the observable slots for LiveData or Observable registrations, and
     * the subclass passes 6 to match field ids 0 to 5. The other arguments are stored in
     * declaration order. Swapping two arguments of the same type, such as the three TextViews,
     * would send views to the wrong fields without any error.
     */
    public ActivityPreviewBinding(Object obj, View view, int localFieldCount, View controlsView, ImageView imageView, SeekBar seekBar,
            View backgroundView, ConstraintLayout constraintLayout, Toolbar toolbar,
            ImageView indicatorView, ResizeAbleSurfaceView resizeAbleSurfaceView,
            ConstraintLayout overlayLayout, ViewPager2 viewPager2,
            TextView fileSizeView, TextView fileTypeView, TextView imgNameView,
                                 View bottomView, View imgBottomView, WatermarkView watermarkView) {
        super(obj, view, localFieldCount);
        this.previewControls = controlsView;
        this.audioPlayButton = imageView;
        this.previewSeekBar = seekBar;
        this.previewBackground = backgroundView;
        this.previewBottomBar = constraintLayout;
        this.previewHeader = toolbar;
        this.playingIndicator = indicatorView;
        this.previewVideo = resizeAbleSurfaceView;
        this.previewOverlay = overlayLayout;
        this.previewViewPager = viewPager2;
        this.tvPreviewFileSize = fileSizeView;
        this.tvPreviewFileType = fileTypeView;
        this.tvPreviewImgName = imgNameView;
        this.vBottom = bottomView;
        this.vPreviewImgBottom = imgBottomView;
        this.watermarkView = watermarkView;
    }

    @Nullable
    public PreviewViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The subclass implements this so that assigning the model also sets a dirty bit and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable PreviewViewModel previewViewModel);

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attachToParent flag handed to the inflater; when it is true the inflated root is
     * added to viewGroup.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_preview, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_preview, viewGroup, z, obj);
    }

    /**
     * The view is expected to be the root of an already inflated activity_preview hierarchy,
     * because the library resolves the binding from that layout id.
     */
    public static ActivityPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityPreviewBinding) ViewDataBinding.bind(obj, view, R.layout.activity_preview);
    }
}
