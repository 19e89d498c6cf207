/*
 * Binds the explore_car_operate_seat layout: a ConstraintLayout root holding three
 * CustomRatingButton views, an ExpandTextView and a title text view, all exposed as public final
 * fields. inflate always inflates without attaching, optionally adds the result to a parent, and
 * then defers to bind. bind either finds all five views or throws a NullPointerException naming
 * the missing one.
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

public final class ExploreCarOperateSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomRatingButton, so a view under iv_hearting of any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomRatingButton ivHearting;

  @NonNull
  public final CustomRatingButton ivMassage;

  @NonNull
  public final CustomRatingButton ivVentilation;

  @NonNull
  public final ExpandTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static ExploreCarOperateSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCarOperateSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_car_operate_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ExploreCarOperateSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRatingButton ivHearting, @NonNull CustomRatingButton ivMassage,
      @NonNull CustomRatingButton ivVentilation, @NonNull ExpandTextView tvModel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHearting = ivHearting;
    this.ivMassage = ivMassage;
    this.ivVentilation = ivVentilation;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ExploreCarOperateSeatBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, skipping
    // construction; the five checks run in field declaration order.
    findMissingResource:
    {
      id = R.id.iv_hearting;
      CustomRatingButton ivHearting = ViewBindings.findChildViewById(rootView, id);
      if (ivHearting == null) {
        break findMissingResource;
      }
      id = R.id.iv_massage;
      CustomRatingButton ivMassage = ViewBindings.findChildViewById(rootView, id);
      if (ivMassage == null) {
        break findMissingResource;
      }
      id = R.id.iv_ventilation;
      CustomRatingButton ivVentilation = ViewBindings.findChildViewById(rootView, id);
      if (ivVentilation == null) {
        break findMissingResource;
      }
      id = R.id.tv_model;
      ExpandTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break findMissingResource;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break findMissingResource;
      }
      // Only reached when none of the five lookups came back null.
      return new ExploreCarOperateSeatBinding((ConstraintLayout) rootView, ivHearting, ivMassage,
          ivVentilation, tvModel, tvTitle);
    }
    // id holds whichever lookup broke out, for example R.id.iv_ventilation when the first two
    // buttons exist but the third does not.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
