/*
 * Holds typed references to the views of the activity_epa_main layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind finds each
 * required child by id and builds the binding only when all four are present; otherwise it throws,
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor.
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

public final class ActivityEpaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout epaCarAni;

  @NonNull
  public final FrameLayout epaCarVideo;

  /**
   * This is the same object as the root, because bind casts rootView instead of looking up a
   * child.
   */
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
    // Inflates with attach set to false so the layout's own root comes back instead of parent,
    // then adds it by hand. A null parent with attachToParent true throws a NullPointerException
    // at addView.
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
    // When a child lookup returns null, the code breaks out of this block while id still holds
    // that view's id, which the lines after the block turn into a resource name.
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

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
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
    // Reached only through a break. For example, if epa_car_video is absent, id is
    // R.id.epa_car_video and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
