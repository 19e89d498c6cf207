/*
 * Binds the explore_car_operate_air layout: a ConstraintLayout root holding an
 * ExploreGearOperation, a CustomRatingButton, an ExpandTextView and a title text view. inflate
 * builds the tree and hands it to bind, which resolves all four by id and throws for the first one
 * that is missing, so every field of a returned binding is set.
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

import com.elvatra.qiankun.base.widget.button.CustomRatingButton;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.widget.ExploreGearOperation;

public final class ExploreCarOperateAirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExploreGearOperation gear;

  @NonNull
  public final CustomRatingButton ivIcon;

  /**
   * Typed as ExpandTextView, unlike tv_model in ExploreCarOperateLightBinding; the layout must put
   * an ExpandTextView under tv_model, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ExploreCarOperateAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExploreGearOperation gear, @NonNull CustomRatingButton ivIcon,
      @NonNull ExpandTextView tvModel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gear = gear;
    this.ivIcon = ivIcon;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCarOperateAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCarOperateAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view itself; the parent contributes layout
    // params, and addView attaches only on request.
    View root = inflater.inflate(R.layout.explore_car_operate_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCarOperateAirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order gear, iv_icon, tv_model, tv_title; id is updated before each, so a
    // break leaves it on the first absent view.
    missingId: {
      id = R.id.gear;
      ExploreGearOperation gear = ViewBindings.findChildViewById(rootView, id);
      if (gear == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CustomRatingButton ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_model;
      ExpandTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ExploreCarOperateAirBinding((ConstraintLayout) rootView, gear, ivIcon, tvModel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
