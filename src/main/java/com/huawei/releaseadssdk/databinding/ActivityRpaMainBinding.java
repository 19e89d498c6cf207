/*
 * Holds typed references to the views of the activity_rpa_main layout, whose root is a
 * ConstraintLayout. Its field set matches the epa activity binding, but it is inflated from its
 * own layout resource. bind resolves the four required children by id and returns a binding only
 * when all are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class ActivityRpaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout epaCarAni;

  @NonNull
  public final FrameLayout epaCarVideo;

  /**
   * Set to the root view by a cast in bind, so it refers to the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout epaContext;

  @NonNull
  public final DdiButton epaDdiButton;

  @NonNull
  public final FrameLayout epaStateTipsContainer;

  private ActivityRpaMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout epaCarAni,
      @NonNull FrameLayout epaCarVideo, @NonNull ConstraintLayout epaContext,
      @NonNull DdiButton epaDdiButton, @NonNull FrameLayout epaStateTipsContainer) {
    this.rootView = rootView;
    this.epaCarAni = epaCarAni;
    this.epaCarVideo = epaCarVideo;
    this.epaContext = epaContext;
    this.epaDdiButton = epaDdiButton;
    this.epaStateTipsContainer = epaStateTipsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRpaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRpaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent; it is attached
    // by hand only when asked. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rpa_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRpaMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id and breaks out of the block, so the constructor runs
    // only when every lookup has succeeded.
    missingId: {
      id = R.id.epa_car_ani;
      FrameLayout epaCarAni = ViewBindings.findChildViewById(rootView, id);
      if (epaCarAni == null) {
        break missingId;
      }

      id = R.id.epa_car_video;
      FrameLayout epaCarVideo = ViewBindings.findChildViewById(rootView, id);
      if (epaCarVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout epaContext = (ConstraintLayout) rootView;

      id = R.id.epa_ddi_button;
      DdiButton epaDdiButton = ViewBindings.findChildViewById(rootView, id);
      if (epaDdiButton == null) {
        break missingId;
      }

      id = R.id.epa_state_tips_container;
      FrameLayout epaStateTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (epaStateTipsContainer == null) {
        break missingId;
      }

      return new ActivityRpaMainBinding((ConstraintLayout) rootView, epaCarAni, epaCarVideo,
          epaContext, epaDdiButton, epaStateTipsContainer);
    }
    // Reached only through a break. For example, a missing epa_ddi_button leaves id as
    // R.id.epa_ddi_button, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
