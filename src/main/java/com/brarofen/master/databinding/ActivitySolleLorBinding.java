/*
 * Declares the view handles and factory methods for the binding of the activity_file_recover
 * layout. That layout holds tabs, a ViewPager2 of files, a toolbar, a recover action row and an
 * included trial layout. The static inflate and bind methods build or attach an instance through
 * ViewDataBinding for that layout id and cast it to this type. setViewModel is left to a subclass,
 * and getViewModel returns the bindable mViewModel field.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarofen.master.module.sollelor.SolleLorViewModel;
import com.brarofen.my.master.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySolleLorBinding extends ViewDataBinding {

	/**
	 * A nested binding object for an included layout, not a plain view.
	 */
	@NonNull
  public final LayoutTrialBinding trialLayout;
	@NonNull
  public final TabLayout tabLayout;
	@NonNull
  public final Toolbar toolBar;
	@NonNull
  public final ViewPager2 filePager;
	@NonNull
  public final ImageView ivGoRecover;
	@NonNull
  public final TextView tvGoRecover;
	@NonNull
  public final ImageView ivGoRecoverRight;
	@NonNull
  public final View vBottom;
	@NonNull
  public final View containerView;

	@Bindable
  public SolleLorViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the count of observed fields. The view
   * arguments are ordered differently from the field declarations, so callers must follow this
   * parameter list.
   */
  public ActivitySolleLorBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ViewPager2 filePager, ImageView ivGoRecover, ImageView ivGoRecoverRight, LayoutTrialBinding trialLayout, TabLayout tabLayout, Toolbar toolBar, TextView tvGoRecover, View vBottom, View containerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.filePager = filePager;;
		this.ivGoRecover = ivGoRecover;;
		this.ivGoRecoverRight = ivGoRecoverRight;;
		this.trialLayout = trialLayout;;
		this.tabLayout = tabLayout;;
		this.toolBar = toolBar;;
		this.tvGoRecover = tvGoRecover;;
		this.vBottom = vBottom;;
		this.containerView = containerView;;
	}
	public abstract void setViewModel(@Nullable SolleLorViewModel viewModel);
	@Nullable
	public SolleLorViewModel getViewModel() {
		return mViewModel;
	}
	@NonNull
	public static ActivitySolleLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent,
		DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivitySolleLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable
	Object component) {
		// activity_file_recover is the layout this binding type is tied to, even though the class
		// is named differently.
		return (ActivitySolleLorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_recover, parent, attachToParent, component);
	}
	@NonNull
	public static ActivitySolleLorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivitySolleLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable
	Object component) {
		return (ActivitySolleLorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_recover, null, false, component);
	}
	/**
	 * view should be the root of an activity_file_recover layout, because the binding is resolved
	 * for that layout id.
	 */
	public static ActivitySolleLorBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivitySolleLorBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivitySolleLorBinding)ViewDataBinding.bind(component, view, R.layout.activity_file_recover);
	}
}
