/*
 * Wraps the vehicle_ctrl_layout_exclusive_remind view tree, whose root is an AppToolbar, and
 * exposes three required descendants plus the root again as layoutExclusive. inflate builds the
 * tree and passes it to bind, which throws on the first missing id.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutExclusiveRemindBinding implements ViewBinding {
  @NonNull
  private final AppToolbar rootView;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView ivText;

  /**
   * The root itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final AppToolbar layoutExclusive;

  private VehicleCtrlLayoutExclusiveRemindBinding(@NonNull AppToolbar rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull ImageView ivGuide, @NonNull TextView ivText,
      @NonNull AppToolbar layoutExclusive) {
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.ivGuide = ivGuide;
    this.ivText = ivText;
    this.layoutExclusive = layoutExclusive;
  }

  @Override
  @NonNull
  public AppToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutExclusiveRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutExclusiveRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the AppToolbar root that bind expects.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_exclusive_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutExclusiveRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order cl_alarm, iv_guide, iv_text; the first one missing ends the
    // block with id set to it.
    missingId: {
      id = R.id.cl_alarm;
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // This cast runs after the three lookups, so a root that is not an AppToolbar fails with
      // ClassCastException only once all of them were found.
      AppToolbar layoutExclusive = (AppToolbar) rootView;

      return new VehicleCtrlLayoutExclusiveRemindBinding((AppToolbar) rootView, clAlarm, ivGuide,
          ivText, layoutExclusive);
    }
    // Reached only through the break; the message names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
