/*
 * Abstract binding base for the activity_audio_recover layout. It holds typed references to that
 * layout's views: back and scan icons, a RecyclerView, title, empty and count texts, several plain
 * Views, and a nested LayoutTrialBinding for the trial section. It also holds a bindable
 * AudioRecoverViewModel. Static factories inflate or bind through ViewDataBinding with
 * R.layout.activity_audio_recover, using DataBindingUtil's default component when none is given.
 * setViewModel is abstract and left to a concrete subclass, while getViewModel reads the field.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarofen.master.module.audiorecover.AudioRecoverViewModel;
import com.brarofen.my.master.R;

public abstract class ActivityAudioRecoverBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel. getViewModel returns it, and it is null until one is
     * set.
     */
    @Bindable
    public AudioRecoverViewModel mViewModel;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivScan;
    /**
     * A nested binding for the included trial section rather than a plain View. Its own views are
     * reached through this object. The constructor receives it as trialLayout.
     */
    @NonNull
    public final LayoutTrialBinding trialContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final View viewBackground;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewHeader;
    @NonNull
    public final View viewMask;
    @NonNull
    public final View viewTop;

    /**
     * Views are matched purely by position, so a subclass must pass them in exactly this order.
     * Swapping two same-typed parameters, such as tvEmpty and tvCount, would not fail to compile
     * but would bind the wrong views.
     */
    public ActivityAudioRecoverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivScan, LayoutTrialBinding trialLayout,
        RecyclerView recyclerView, Toolbar toolBar, TextView tvTitle, TextView tvEmpty,
        TextView tvCount, View viewBackground, View viewBottom, View viewDivider, View viewHeader,
        View viewMask, View viewTop) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivScan = ivScan;
        this.trialContent = trialLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
        this.tvEmpty = tvEmpty;
        this.tvCount = tvCount;
        this.viewBackground = viewBackground;
        this.viewBottom = viewBottom;
        this.viewDivider = viewDivider;
        this.viewHeader = viewHeader;
        this.viewMask = viewMask;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityAudioRecoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioRecoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then inflates into root, attaching only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAudioRecoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        // The cast assumes the binding created for R.layout.activity_audio_recover is an
        // ActivityAudioRecoverBinding. Otherwise a ClassCastException is thrown.
        return (ActivityAudioRecoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_recover, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAudioRecoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // With a null root and attachToRoot false, the returned hierarchy has no parent.
        return (ActivityAudioRecoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_recover, null, false, _bindingComponent);
    }

    public static ActivityAudioRecoverBinding bind(@NonNull View view) {
        // Binds views that are already inflated instead of creating new ones. The view must be the
        // root of an activity_audio_recover hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioRecoverBinding bind(@NonNull View view,
                                                   @Nullable Object _bindingComponent) {
        // Binds with the given component. The same cast assumption as inflate applies.
        return (ActivityAudioRecoverBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_audio_recover);
    }

    /**
     * Left to the subclass, which stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable AudioRecoverViewModel viewModel);

    @Nullable
    public AudioRecoverViewModel getViewModel() {
        // Returns the stored model even before any pending rebind has run.
        return mViewModel;
    }

}
