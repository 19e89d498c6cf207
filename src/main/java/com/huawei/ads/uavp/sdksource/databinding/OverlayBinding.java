/*
 * Wraps a layout whose root is itself a text view. There are no child views to look up, so bind
 * only checks for null and casts.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private OverlayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a "rootView" message. A root that is not a TextView
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlayBinding((TextView) rootView);
  }
}
