/*
 * Binds the activity_rda_main layout to typed fields, with a RelativeLayout root and five required
 * child views found by id, the last being the LinearLayout rdaEpaTopLv. inflate creates the tree
 * and passes it to bind. bind either returns a binding with every field set or throws, naming the
 * first missing view. epaContext and getRoot both refer to the root view.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class ActivityRdaMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and epaContext holds the same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout epaCarAni;

  @NonNull
  public final FrameLayout epaCarVideo;

  @NonNull
  public final RelativeLayout epaContext;

  @NonNull
  public final DdiButton epaDdiButton;

  @NonNull
  public final FrameLayout epaStateTipsContainer;

  @NonNull
  public final LinearLayout rdaEpaTopLv;

  private ActivityRdaMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout epaCarAni,
      @NonNull FrameLayout epaCarVideo, @NonNull RelativeLayout epaContext,
      @NonNull DdiButton epaDdiButton, @NonNull FrameLayout epaStateTipsContainer,
      @NonNull LinearLayout rdaEpaTopLv) {
    this.rootView = rootView;
    this.epaCarAni = epaCarAni;
    this.epaCarVideo = epaCarVideo;
    this.epaContext = epaContext;
    this.epaDdiButton = epaDdiButton;
    this.epaStateTipsContainer = epaStateTipsContainer;
    this.rdaEpaTopLv = rdaEpaTopLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout's own root. When attachToParent is
    // true, the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rda_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdaMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the resource id
    // that failed. For example, a layout lacking rda_epa_top_lv passes the first four checks and
    // reports that id.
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

      // This is a cast of the root, not a search, so it cannot trigger the break; the root must be
      // a RelativeLayout.
      RelativeLayout epaContext = (RelativeLayout) rootView;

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

      id = R.id.rda_epa_top_lv;
      LinearLayout rdaEpaTopLv = ViewBindings.findChildViewById(rootView, id);
      if (rdaEpaTopLv == null) {
        break missingId;
      }

      return new ActivityRdaMainBinding((RelativeLayout) rootView, epaCarAni, epaCarVideo,
          epaContext, epaDdiButton, epaStateTipsContainer, rdaEpaTopLv);
    }
    // Reached only by a break; the resource name makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
