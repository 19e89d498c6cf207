/*
 * Wraps the fragment_resume_layout view, whose FrameLayout root is the only view it keeps, so bind
 * does no child lookups and cannot report a missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class FragmentResumeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentResumeLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resume_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a plain NullPointerException, and a root that is not a
    // FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentResumeLayoutBinding((FrameLayout) rootView);
  }
}
