/*
 * Wraps a layout that has no bound children, giving typed access only to its ConstraintLayout
 * root.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.explore.R;

public final class ExploreItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ExploreItemEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout without attaching it; when attachToParent is true the root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.explore_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemEmptyBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root throw NullPointerException with the message rootView.
    // With no child ids to resolve, any non-null ConstraintLayout root yields a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExploreItemEmptyBinding((ConstraintLayout) rootView);
  }
}
