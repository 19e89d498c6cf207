/*
 * Holds the views of the vehicle_guide_container layout: a LinearLayout root with a RecyclerView
 * and a title text view. inflate creates the tree without attaching it, adds it to the parent only
 * when requested, and then calls bind. bind resolves both children and throws on the first missing
 * one.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleGuideContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView guideContainer;

  @NonNull
  public final AppCompatTextView guideTitle;

  @NonNull
  public static VehicleGuideContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleGuideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards lets the parent supply layout
    // params; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vehicle_guide_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VehicleGuideContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView guideContainer, @NonNull AppCompatTextView guideTitle) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.guideTitle = guideTitle;
  }

  @NonNull
  public static VehicleGuideContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is looked up first, then the title, and id tracks whichever lookup is
    // running so a break reports that view.
    missingId: {
      id = R.id.guide_container;
      RecyclerView guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guide_title;
      AppCompatTextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new VehicleGuideContainerBinding((LinearLayout) rootView, guideContainer, guideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
