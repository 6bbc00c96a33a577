/*
 * Gives typed access to the fragment_mine views: the avatar, background, member image, member
 * title, title text and four Space views. It also holds a bindable MineViewModel. The static
 * inflate and bind methods pass the default DataBindingComponent to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass for this layout id, and that subclass must supply
 * setViewModel.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.module.mine.MineViewModel;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model. getViewModel returns it as stored.
     */
    @Bindable
    public MineViewModel viewModel;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView ivMineBackground;

    @NonNull
    public final ImageView ivMineMember;

    @NonNull
    public final ImageView ivMineMemberTitle;

    @NonNull
    public final Space spaceOne;

    @NonNull
    public final Space spaceTwo;

    @NonNull
    public final Space spaceThree;

    @NonNull
    public final Space spaceFour;

    @NonNull
    public final TextView titleText;

    /**
     * The views arrive by type: four images, four Spaces, then the title text. Two same-typed
     * views passed in the wrong order would compile but land in the wrong fields.
     */
    public FragmentMineBinding(Object obj, View view, int localFieldCount, ImageView avatarImage, ImageView ivMineBackground, ImageView ivMineMember, ImageView ivMineMemberTitle, Space spaceOne, Space spaceTwo, Space spaceThree, Space spaceFour, TextView titleText) {
        super(obj, view, localFieldCount);
        this.avatarImage = avatarImage;
        this.ivMineBackground = ivMineBackground;
        this.ivMineMember = ivMineMember;
        this.ivMineMemberTitle = ivMineMemberTitle;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.spaceThree = spaceThree;
        this.spaceFour = spaceFour;
        this.titleText = titleText;
    }

    /**
     * Inflates with no parent, through the two-argument overload and the default component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of fragment_mine. The layout id passed to ViewDataBinding.bind decides
     * which binding is created.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentMineBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_mine);
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent true and a non-null viewGroup, the root is added to that group.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like the four-argument inflate with a null parent and attachToParent false, so
        // the caller attaches the root.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine, null, false, obj);
    }

    @Nullable
    public MineViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Null is an allowed argument.
     */
    public abstract void setViewModel(@Nullable MineViewModel mineViewModel);
}
