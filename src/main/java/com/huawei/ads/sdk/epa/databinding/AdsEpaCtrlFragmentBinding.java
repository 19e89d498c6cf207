/*
 * Binds the ads_epa_ctrl_fragment layout, which exposes no child views; the binding only holds the
 * RelativeLayout root, created by inflate or wrapped by bind.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class AdsEpaCtrlFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdsEpaCtrlFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsEpaCtrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsEpaCtrlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.ads_epa_ctrl_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsEpaCtrlFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here; a root
    // of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdsEpaCtrlFragmentBinding((RelativeLayout) rootView);
  }
}
