/*
 * Binds the view_home_page_switch_text layout, a ConstraintLayout root holding two TextViews, to
 * the dateText and switchText fields. inflate creates the tree and defers to bind, which checks
 * each child in turn and builds the binding only when both exist.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarofen.my.master.R;

import app.di.CipherHelper;

/**
 * 首页切换文案视图的 ViewBinding。
 *
 * <p>该布局包含日期与切换文案两个文本。</p>
 */
public final class ViewHomePageSwitchTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView switchText;

  public ViewHomePageSwitchTextBinding(@NonNull ConstraintLayout root,
      @NonNull TextView dateText, @NonNull TextView switchText) {
    this.root = root;
    this.dateText = dateText;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHomePageSwitchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageSwitchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_page_switch_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageSwitchTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date first, then switch text; id is reassigned before each, so the exception
    // names the first missing view, e.g. tv_switch_date when both are absent.
    missingId: {
      id = R.id.tv_switch_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_switch_text;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewHomePageSwitchTextBinding((ConstraintLayout) rootView, dateText, switchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherHelper.encryptPair("", "").concat(missingId));
  }
}
