/*
 * Holds the root of the ota_no_data_fragment layout, which binds no child views. inflate builds
 * the layout, and bind only checks the root for null and casts it to LinearLayout.
 */
package com.elvatra.qiankun.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.ota.R;

public final class OtaNoDataFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OtaNoDataFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaNoDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaNoDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only on request, and attaching to a null parent fails in addView.
    View root = inflater.inflate(R.layout.ota_no_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaNoDataFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a named exception
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OtaNoDataFragmentBinding((LinearLayout) rootView);
  }
}
