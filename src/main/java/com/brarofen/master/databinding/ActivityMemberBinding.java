/*
 * Abstract base for the member screen's data binding. It keeps one final reference for each view
 * the subclass maps, plus a bindable MemberViewModel. The static inflate and bind overloads
 * without a component use DataBindingUtil's default component. The deprecated overloads that take
 * a component hand the layout to ViewDataBinding, which creates the matching implementation, and
 * cast the result. Setting the view model is left to the subclass, which also schedules the
 * rebind.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.member.MemberViewModel;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMemberBinding extends ViewDataBinding {


    /**
     * Assigned only through the subclass's setViewModel. getViewModel just returns it and triggers
     * nothing.
     */
    @Bindable
    public MemberViewModel viewModel;
    @NonNull
    public final RecyclerView memberDetailList;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView scenesRyView;
    @NonNull
    public final Space space1;
    @NonNull
    public final Space space10;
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
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvBuyMemberDesc;
    @NonNull
    public final TextView tvChooseServices;
    @NonNull
    public final TextView tvEvaluateBottom;
    @NonNull
    public final TextView tvScenesTitle;
    @NonNull
    public final TextView tvUserEvaluate;
    @NonNull
    public final RecyclerView userEvaluateRyView;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vBottomBg;
    @NonNull
    public final View vBuyBg;
    @NonNull
    public final View vBuyListBg;
    @NonNull
    public final View vLabel1;
    @NonNull
    public final View vLabel2;
    @NonNull
    public final View vLabel3;
    @NonNull
    public final View vUserEvaluateBg;
    @NonNull
    public final ViewSwitcher viewSwitcher;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields. Many parameters
     * share a type (ten Space, eight View, six TextView), so a swapped argument still compiles and
     * puts a view in the wrong field. Callers must pass the views in exactly this order.
     */
    public ActivityMemberBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView memberDetailList,
            NestedScrollView nestedScrollView,
            RecyclerView scenesRyView,
            Space space1,
            Space space10,
            Space space2,
            Space space3,
            Space space4,
            Space space5,
            Space space6,
            Space space7,
            Space space8,
            Space space9,
            Toolbar toolBar,
            TextView tvBuy,
            TextView tvBuyMemberDesc,
            TextView tvChooseServices,
            TextView tvEvaluateBottom,
            TextView tvScenesTitle,
            TextView tvUserEvaluate,
            RecyclerView userEvaluateRyView,
            View vBottom,
            View vBottomBg,
            View vBuyBg,
            View vBuyListBg,
            View vLabel1,
            View vLabel2,
            View vLabel3,
            View vUserEvaluateBg,
            ViewSwitcher viewSwitcher
            ) {
        super(bindingComponent, root, localFieldCount);

        this.memberDetailList = memberDetailList;
        this.nestedScrollView = nestedScrollView;
        this.scenesRyView = scenesRyView;
        this.space1 = space1;
        this.space10 = space10;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.space5 = space5;
        this.space6 = space6;
        this.space7 = space7;
        this.space8 = space8;
        this.space9 = space9;
        this.toolBar = toolBar;
        this.tvBuy = tvBuy;
        this.tvBuyMemberDesc = tvBuyMemberDesc;
        this.tvChooseServices = tvChooseServices;
        this.tvEvaluateBottom = tvEvaluateBottom;
        this.tvScenesTitle = tvScenesTitle;
        this.tvUserEvaluate = tvUserEvaluate;
        this.userEvaluateRyView = userEvaluateRyView;
        this.vBottom = vBottom;
        this.vBottomBg = vBottomBg;
        this.vBuyBg = vBuyBg;
        this.vBuyListBg = vBuyListBg;
        this.vLabel1 = vLabel1;
        this.vLabel2 = vLabel2;
        this.vLabel3 = vLabel3;
        this.vUserEvaluateBg = vUserEvaluateBg;
        this.viewSwitcher = viewSwitcher;
    }

    @Nullable
    public MemberViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must store the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MemberViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component and no parent view.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * root is used for layout params and, when attachToRoot is true, as the view the layout is
     * attached to.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds an already-inflated view through the default component.
     */
    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Relies on ViewDataBinding resolving the binding type from the activity_member layout id. The
     * cast fails if the view was inflated from another layout.
     */
    @Deprecated
    public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMemberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_member);
    }

    @Deprecated
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the root view has no layout params from a
     * container.
     */
    @Deprecated
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member, null, false, bindingComponent);
    }

}
