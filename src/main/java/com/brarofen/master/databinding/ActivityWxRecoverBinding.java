/*
 * Abstract binding for the activity_wx_recover layout. It holds typed references to the layout's
 * views and the bindable WeChatViewModel, while a concrete subclass supplies setViewModel and the
 * binding logic. Instances come from the static inflate or bind methods, which pass the layout
 * resource to ViewDataBinding so that it builds the subclass and fills in the view references. The
 * overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.module.wxrecover.WeChatViewModel;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityWxRecoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPaySuccess;

  @NonNull
  public final LinearLayout llRecoverDesc;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceFour;

  @NonNull
  public final Space spaceFive;

  @NonNull
  public final Space spaceSix;

  @NonNull
  public final Space spaceSeven;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvAuthCode;

  @NonNull
  public final TextView tvRecoverAction;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewOrderBg;

  @NonNull
  public final View viewOrderLine;

  /**
   * Holds the view model last passed to setViewModel, and the getter returns it directly, so it is
   * null until a model is set. Assigning this public field directly stores the value but schedules
   * no rebind.
   */
  @Bindable
  public WeChatViewModel viewModel;

  /**
   * Receives every view already looked up by the subclass and stores each once. The field count
   * tells ViewDataBinding how many observable fields this binding watches.
   */
  public ActivityWxRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPaySuccess, LinearLayout llRecoverDesc, Space spaceOne,
      Space spaceTwo, Space spaceThree, Space spaceFour, Space spaceFive, Space spaceSix,
      Space spaceSeven, Space spaceTop, TextView tvAuthCode, TextView tvRecoverAction,
      TextView tvOrderDetail, TextView tvOrderNo, TextView tvSupport, TextView tvPaySuccess,
      View viewBottomBg, View viewOrderBg, View viewOrderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPaySuccess = ivPaySuccess;
    this.llRecoverDesc = llRecoverDesc;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.spaceFour = spaceFour;
    this.spaceFive = spaceFive;
    this.spaceSix = spaceSix;
    this.spaceSeven = spaceSeven;
    this.spaceTop = spaceTop;
    this.tvAuthCode = tvAuthCode;
    this.tvRecoverAction = tvRecoverAction;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderNo = tvOrderNo;
    this.tvSupport = tvSupport;
    this.tvPaySuccess = tvPaySuccess;
    this.viewBottomBg = viewBottomBg;
    this.viewOrderBg = viewOrderBg;
    this.viewOrderLine = viewOrderLine;
  }

  /**
   * Implementations must store the model and schedule a rebind, since the getter below only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable WeChatViewModel viewModel);

  @Nullable
  public WeChatViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and with the default binding component.
   */
  @NonNull
  public static ActivityWxRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root; otherwise root, when not null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityWxRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding resolves the layout id to the concrete binding class, so the cast holds only
    // because the id is activity_wx_recover.
    return (ActivityWxRecoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_recover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWxRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWxRecoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_recover, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of an activity_wx_recover layout for
   * the binding to match.
   */
  public static ActivityWxRecoverBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxRecoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWxRecoverBinding)ViewDataBinding.bind(component, view, R.layout.activity_wx_recover);
  }
}
