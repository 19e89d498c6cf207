/*
 * Holds the views of the vehicle_guide_item layout: a ConstraintLayout root containing an icon
 * image, a LinearLayout item container and a text view. inflate produces the tree detached,
 * attaches it to the parent only on request, and then calls bind. bind resolves the three children
 * in order and throws at the first absent one, so every field of a returned binding is non-null.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideIcon;

  @NonNull
  public final LinearLayout guideItem;

  @NonNull
  public final TextView guideText;

  @NonNull
  public static VehicleGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vehicle_guide_item, parent, false);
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

  private VehicleGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideIcon, @NonNull LinearLayout guideItem,
      @NonNull TextView guideText) {
    this.rootView = rootView;
    this.guideIcon = guideIcon;
    this.guideItem = guideItem;
    this.guideText = guideText;
  }

  @NonNull
  public static VehicleGuideItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is guide_icon, guide_item, guide_text, and id keeps the id of the current lookup
    // so the error names the first view not found.
    missingId: {
      id = R.id.guide_icon;
      ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon == null) {
        break missingId;
      }

      id = R.id.guide_item;
      LinearLayout guideItem = ViewBindings.findChildViewById(rootView, id);
      if (guideItem == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new VehicleGuideItemBinding((ConstraintLayout) rootView, guideIcon, guideItem,
          guideText);
    }
    // The message ends with the resource name of the missing id, e.g. the guide_text entry if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
