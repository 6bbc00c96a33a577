/*
 * Gives typed access to the views of the fragment_home_page layout and holds a bindable
 * HomePageViewModel. The static inflate and bind methods pass the default DataBindingComponent to
 * ViewDataBinding. ViewDataBinding builds a concrete subclass for this layout id, and that
 * subclass fills every final view field through the constructor. Callers hand over the model with
 * setViewModel. Subclasses must implement it so that the change is recorded and a rebind is
 * scheduled.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.homepage.HomePageViewModel;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every view field is final, so the set of reachable views is fixed once the constructor has run.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a model. The home page implementation reads this field each
     * time a click arrives instead of keeping its own copy, so a new model takes effect on the
     * next click.
     */
    @Bindable
    public HomePageViewModel viewModel;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final View friendRecoveryButton;

    @NonNull
    public final View imageRecoveryButton;

    @NonNull
    public final ImageView imgRecoveryImage;

    @NonNull
    public final TextView imgRecoveryText;

    @NonNull
    public final TextView imgRecoveryDescText;

    @NonNull
    public final View informationBackground;

    @NonNull
    public final TextView informationText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final View messageRecoveryButton;

    @NonNull
    public final TextView otherFunctionText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Space space1;

    @NonNull
    public final Space space2;

    @NonNull
    public final Space space3;

    @NonNull
    public final Space space4;

    @NonNull
    public final Space space5;

    @NonNull
    public final Space space6;

    @NonNull
    public final Space space7;

    @NonNull
    public final Space space8;

    @NonNull
    public final Space space9;

    /**
     * Of all the Space fields, only this one is changed at run time: each full rebind sets its
     * height to the status bar height. The binding code here never touches space1 to space9.
     */
    @NonNull
    public final Space headerSpace;

    @NonNull
    public final TextView hotFunctionText;

    @NonNull
    public final ImageView wxFriendRecoveryIcon;

    @NonNull
    public final TextView wxFriendRecoveryText;

    @NonNull
    public final TextView wxFriendRecoveryDescText;

    @NonNull
    public final ImageView wxMessageRecoveryIcon;

    @NonNull
    public final TextView wxMessageRecoveryText;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    /**
     * The arguments come grouped by view type (images, the list, spaces, texts, plain views, then
     * the switcher), not in field order. Two views of the same type passed in the wrong order
     * would still compile and end up in each other's fields. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public FragmentHomePageBinding(Object obj, View view, int localFieldCount, ImageView bannerImage, ImageView imgRecoveryImage, ImageView logoImage, ImageView wxFriendRecoveryIcon, ImageView wxMessageRecoveryIcon, RecyclerView recyclerView, Space space1, Space space2, Space space3, Space space4, Space space5, Space space6, Space space7, Space space8, Space space9, Space headerSpace, TextView hotFunctionText, TextView imgRecoveryText, TextView imgRecoveryDescText, TextView informationText, TextView otherFunctionText, TextView wxFriendRecoveryText, TextView wxFriendRecoveryDescText, TextView wxMessageRecoveryText, View friendRecoveryButton, View informationBackground, View imageRecoveryButton, View messageRecoveryButton, ViewSwitcher viewSwitcher) {
        super(obj, view, localFieldCount);
        this.bannerImage = bannerImage;
        this.imgRecoveryImage = imgRecoveryImage;
        this.logoImage = logoImage;
        this.wxFriendRecoveryIcon = wxFriendRecoveryIcon;
        this.wxMessageRecoveryIcon = wxMessageRecoveryIcon;
        this.recyclerView = recyclerView;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.space5 = space5;
        this.space6 = space6;
        this.space7 = space7;
        this.space8 = space8;
        this.space9 = space9;
        this.headerSpace = headerSpace;
        this.hotFunctionText = hotFunctionText;
        this.imgRecoveryText = imgRecoveryText;
        this.imgRecoveryDescText = imgRecoveryDescText;
        this.informationText = informationText;
        this.otherFunctionText = otherFunctionText;
        this.wxFriendRecoveryText = wxFriendRecoveryText;
        this.wxFriendRecoveryDescText = wxFriendRecoveryDescText;
        this.wxMessageRecoveryText = wxMessageRecoveryText;
        this.friendRecoveryButton = friendRecoveryButton;
        this.informationBackground = informationBackground;
        this.imageRecoveryButton = imageRecoveryButton;
        this.messageRecoveryButton = messageRecoveryButton;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Inflates a tree with no parent through the two-argument overload and the default component.
     * The caller attaches the returned root.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true and a non-null viewGroup, the root is added to that group.
     * Otherwise the group only supplies layout params to the inflater.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of fragment_home_page, because the layout id passed to
     * ViewDataBinding.bind decides which binding class is built for it.
     */
    public static FragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentHomePageBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_home_page);
    }

    @Deprecated
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast holds because inflateInternal inflates and binds in one step, keyed on this
        // layout id.
        return (FragmentHomePageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_page, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentHomePageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_page, null, false, obj);
    }

    /**
     * Returns null until setViewModel has been called with a non-null model.
     */
    @Nullable
    public HomePageViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Null is accepted. In the home page implementation a null model makes every button click do
     * nothing.
     */
    public abstract void setViewModel(@Nullable HomePageViewModel homePageViewModel);
}
