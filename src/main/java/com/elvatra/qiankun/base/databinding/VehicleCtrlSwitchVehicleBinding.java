/*
 * Holds typed references to the views of the vehicle_ctrl_switch_vehicle layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only if every one is found. A missing
 * child makes bind throw a NullPointerException naming that id, so the layout and this binding
 * must change together.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.RecyclerViewWithEmptyView;

public final class VehicleCtrlSwitchVehicleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * listContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final HwImageView ivBackground;

  @NonNull
  public final RecyclerViewWithEmptyView list;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RelativeLayout llSwitch;

  @NonNull
  public final View viewBottomBlackA40;

  @NonNull
  public final View viewBottomThemeBg;

  private VehicleCtrlSwitchVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull HwImageView ivBackground,
      @NonNull RecyclerViewWithEmptyView list, @NonNull LinearLayout listContainer,
      @NonNull RelativeLayout llSwitch, @NonNull View viewBottomBlackA40,
      @NonNull View viewBottomThemeBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBackground = ivBackground;
    this.list = list;
    this.listContainer = listContainer;
    this.llSwitch = llSwitch;
    this.viewBottomBlackA40 = viewBottomBlackA40;
    this.viewBottomThemeBg = viewBottomThemeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlSwitchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlSwitchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, while parent, when given, still
    // supplies layout params. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.vehicle_ctrl_switch_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlSwitchVehicleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, falling through to the throw below.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      HwImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the module's R.
      id = android.R.id.list;
      RecyclerViewWithEmptyView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing. bind
      // assumes the root is a LinearLayout and fails with a ClassCastException otherwise.
      LinearLayout listContainer = (LinearLayout) rootView;

      id = R.id.ll_switch;
      RelativeLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.view_bottom_black_a40;
      View viewBottomBlackA40 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBlackA40 == null) {
        break missingId;
      }

      id = R.id.view_bottom_theme_bg;
      View viewBottomThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomThemeBg == null) {
        break missingId;
      }

      return new VehicleCtrlSwitchVehicleBinding((LinearLayout) rootView, cardView, ivBackground,
          list, listContainer, llSwitch, viewBottomBlackA40, viewBottomThemeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
