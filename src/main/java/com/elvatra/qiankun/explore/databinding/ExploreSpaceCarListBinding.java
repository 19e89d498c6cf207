/*
 * Inflates the explore_space_car_list layout and exposes its nested recycler view and title text
 * view as fields. The inflate overloads lead into bind, which checks both children in order and
 * only then casts the root. An instance therefore exists only when the whole layout matched.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.spacelink.widget.NestedVerticalRecyclerView;

public final class ExploreSpaceCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedVerticalRecyclerView rvCarList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ExploreSpaceCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedVerticalRecyclerView rvCarList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvCarList = rvCarList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSpaceCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSpaceCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new view detached while still taking layout params from parent.
    // addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_space_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSpaceCarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the code past the block reports the
      // id that actually failed. For example, it reports R.id.tv_title when only the recycler view
      // was found.
      id = R.id.rv_car_list;
      NestedVerticalRecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExploreSpaceCarListBinding((ConstraintLayout) rootView, rvCarList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
