/*
 * Binds tab_layout_custom_view, a RelativeLayout root with one required TextView found by
 * android.R.id.text1. inflate produces the root and bind checks it, so getRoot and text1 are ready
 * as soon as either method returns.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

/**
 * View binding for {@code R.layout.tab_layout_custom_view}.
 */
@SuppressWarnings("unused")
public final class TabLayoutCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public static TabLayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attachToRoot is false; the parent is
    // attached to below only when requested, and then it must be non-null.
    View root = inflater.inflate(R.layout.tab_layout_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private TabLayoutCustomViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  /**
   * Binds the given {@link View}; throws if a required child view is missing.
   */
  @NonNull
  public static TabLayoutCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child; if it is absent, the labeled block is left and the
      // exception names android:id/text1.
      TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text1 == null) {
        id = android.R.id.text1;
        break missingId;
      }
      return new TabLayoutCustomViewBinding((RelativeLayout) rootView, text1);
    }
    // Converts the missing id into its full resource name; the failure surfaces as a
    // NullPointerException rather than an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
