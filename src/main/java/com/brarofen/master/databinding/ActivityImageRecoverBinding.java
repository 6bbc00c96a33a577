/*
 * Declares the view handles and factory methods for the binding of the activity_image_recover
 * layout, which holds tabs, a file list, a toolbar, a recover action row and an included trial
 * layout. The static inflate and bind methods create or attach an instance through ViewDataBinding
 * and cast it to this type. setViewModel is left to a subclass, and mViewModel holds the bindable
 * value that getViewModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.imgrecover.ImageRecoverViewModel;
import com.brarofen.my.master.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityImageRecoverBinding extends ViewDataBinding {

	/**
	 * A nested binding object for an included layout, not a plain view.
	 */
	@NonNull
  public final LayoutTrialBinding trialLayout;
	@NonNull
  public final RecyclerView fileList;
	@NonNull
  public final TabLayout tabLayout;
	@NonNull
  public final Toolbar toolBar;
	@NonNull
  public final ImageView ivLeft;
	@NonNull
  public final TextView tvGoRecover;
	@NonNull
  public final ImageView ivRight;
	@NonNull
  public final View vBottom;
	@NonNull
  public final View containerView;

	@Bindable
  public ImageRecoverViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
   * arguments come in a different order from the field declarations, so callers must follow this
   * parameter list.
   */
  public ActivityImageRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView ivLeft, ImageView ivRight, LayoutTrialBinding trialLayout, RecyclerView fileList, TabLayout tabLayout, Toolbar toolBar, TextView tvGoRecover, View vBottom, View containerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivLeft = ivLeft;;
		this.ivRight = ivRight;;
		this.trialLayout = trialLayout;;
		this.fileList = fileList;;
		this.tabLayout = tabLayout;;
		this.toolBar = toolBar;;
		this.tvGoRecover = tvGoRecover;;
		this.vBottom = vBottom;;
		this.containerView = containerView;;
	}
	public abstract void setViewModel(@Nullable ImageRecoverViewModel viewModel);
	@Nullable
	public ImageRecoverViewModel getViewModel() {
		return mViewModel;
	}
	@NonNull
	public static ActivityImageRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent,
		DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityImageRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable
	Object component) {
		// The layout id passed here is what ties this binding type to its views.
		return (ActivityImageRecoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_recover, parent, attachToParent, component);
	}
	@NonNull
	public static ActivityImageRecoverBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityImageRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable
	Object component) {
		return (ActivityImageRecoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_recover, null, false, component);
	}
	/**
	 * view should be the root of an activity_image_recover layout, because the binding is resolved
	 * for that layout id.
	 */
	public static ActivityImageRecoverBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityImageRecoverBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityImageRecoverBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_recover);
	}
}
