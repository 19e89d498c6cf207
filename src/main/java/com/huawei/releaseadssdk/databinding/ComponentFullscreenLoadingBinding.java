/*
 * Turns the full-screen loading layout into a typed holder of its root ConstraintLayout and the
 * HwLoadingProgressView inside it. Both inflate overloads end in bind, the only place where the
 * child is looked up. As a result, an instance exists only after that view has been found.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public final class ComponentFullscreenLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HwLoadingProgressView hwsLoading;

  private ComponentFullscreenLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull HwLoadingProgressView hwsLoading) {
    this.rootView = rootView;
    this.hwsLoading = hwsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // root; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.component_fullscreen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFullscreenLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path below, with id still naming the
    // view that was missing.
    missingId: {
      id = R.id.hws_loading;
      HwLoadingProgressView hwsLoading = ViewBindings.findChildViewById(rootView, id);
      if (hwsLoading == null) {
        break missingId;
      }

      return new ComponentFullscreenLoadingBinding((ConstraintLayout) rootView, hwsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
