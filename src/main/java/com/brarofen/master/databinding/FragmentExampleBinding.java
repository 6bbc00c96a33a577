/*
 * Exposes the example screen's views, including a RecyclerView and three spacers, plus one
 * bindable ExampleViewModel, for R.layout.fragment_example. Static inflate and bind methods create
 * or wrap an instance with the default binding component unless one is passed. The subclass
 * implements setViewModel and sizes one spacer during rebinds.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.example.ExampleViewModel;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentExampleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final RecyclerView ryExample;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Its height is set from util.ThemeHelper.getStatusBarHeight() on every full rebind.
   */
  @NonNull
  public final Space space3;

  /**
   * Read back through getViewModel. The subclass stores it, but its binding pass does not read it
   * for any view.
   */
  @Bindable
  public ExampleViewModel mViewModel;

  /**
   * The three spacers arrive in declaration order, space1 through space3, after the image and the
   * list.
   */
  public FragmentExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExample, RecyclerView ryExample, Space space1, Space space2, Space space3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExample = ivExample;
    this.ryExample = ryExample;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
  }

  @Nullable
  public ExampleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ExampleViewModel viewModel);

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentExampleBinding>inflateInternal(inflater, R.layout.fragment_example, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExampleBinding>inflateInternal(inflater, R.layout.fragment_example, null, false, component);
  }

  public static FragmentExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one.
    return (FragmentExampleBinding)bind(component, view, R.layout.fragment_example);
  }
}
