/*
 * Binds the popup_audio_recover_filter layout to typed fields: inflate builds the view tree and
 * hands it to bind, which looks up the ll_filter_container child and wraps it together with the
 * root. The root view must be a FrameLayout, and a missing child ends in a NullPointerException
 * naming the absent resource.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarofen.my.master.R;

import app.di.CipherHelper;

/**
 * 音频恢复筛选浮层的 ViewBinding。
 */
public final class PopupAudioRecoverFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout filterContainer;

  public PopupAudioRecoverFilterBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout filterContainer) {
    this.root = root;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupAudioRecoverFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAudioRecoverFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; when attaching
    // is requested the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_audio_recover_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAudioRecoverFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the resource that was
    // not found.
    missingId: {
      id = R.id.ll_filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      return new PopupAudioRecoverFilterBinding((FrameLayout) rootView, filterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherHelper.encryptPair("", "").concat(missingId));
  }
}
