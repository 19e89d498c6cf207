/*
 * Binds the activity_epa_main layout to typed fields. inflate creates the view tree, and bind
 * looks up four required child views by id, throwing if any is missing. The root ConstraintLayout
 * is returned by getRoot and is also stored as epaContext. The constructor is private and only
 * bind calls it, so every field is non-null once an instance exists.
 */
package com.huawei.ads.sdk.epa.databinding;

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

public final class ActivityEpaMainBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object later stored in epaContext.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout epaCarAni;

  @NonNull
  public final FrameLayout epaCarVideo;

  @NonNull
  public final ConstraintLayout epaContext;

  @NonNull
  public final DdiButton epaDdiButton;

  @NonNull
  public final FrameLayout epaStateTipsContainer;

  private ActivityEpaMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout epaCarAni,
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
  public static ActivityEpaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_epa_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break, id names the view that was not found.
    // Checks run in field order, so the first missing view is the one reported.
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

      // This is the root itself, not a child lookup, so this step cannot break. A root that is not
      // a ConstraintLayout throws ClassCastException.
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

      return new ActivityEpaMainBinding((ConstraintLayout) rootView, epaCarAni, epaCarVideo,
          epaContext, epaDdiButton, epaStateTipsContainer);
    }
    // Turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
