/*
 * Holds typed references to the views of the activity_rda_main layout, whose root is a
 * RelativeLayout. It has the same four children as the other activity bindings plus a
 * LinearLayout, rdaEpaTopLv. inflate builds the tree and hands its root to bind, which looks up
 * five children by id in a fixed order. It throws on the first one missing, so the error names
 * only that id even when several are absent.
 */
package com.huawei.releaseadssdk.databinding;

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
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout epaCarAni;

  @NonNull
  public final FrameLayout epaCarVideo;

  /**
   * Holds the root itself, cast in bind, rather than a separate child view.
   */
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
    // The root is inflated unattached and added afterwards, so the returned view is this layout's
    // root. attachToParent true needs a non-null parent, or addView throws a NullPointerException.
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
    // A null lookup breaks out of the labeled block with id set to the view that failed, skipping
    // the constructor call and falling through to the exception.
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

      // This cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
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

      // rda_epa_top_lv is checked last, so a layout missing only this child still fails, with a
      // message naming rda_epa_top_lv.
      id = R.id.rda_epa_top_lv;
      LinearLayout rdaEpaTopLv = ViewBindings.findChildViewById(rootView, id);
      if (rdaEpaTopLv == null) {
        break missingId;
      }

      return new ActivityRdaMainBinding((RelativeLayout) rootView, epaCarAni, epaCarVideo,
          epaContext, epaDdiButton, epaStateTipsContainer, rdaEpaTopLv);
    }
    // getResourceName turns the failed id into its full resource name for the message; it is
    // reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
