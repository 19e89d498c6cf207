/*
 * Wraps the inflated charge-time picker popup and holds typed references to its tab bar, its
 * cancel and confirm text views and its view pager. Both inflate overloads end in bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up each required child in a fixed
 * order and builds the instance only when all four are found, so every public field is non-null
 * once an instance exists.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlPopviewChargeTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEnsure;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
   * then adds the root itself when asked; either way the result goes through bind.
   */
  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_popview_charge_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private VehicleCtrlPopviewChargeTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvEnsure, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.viewPager = viewPager;
  }

  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error names the missing view.
    int id;
    // A failed lookup breaks out of this block straight to the error path below, so reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      AppCompatTextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when all
      // four children were found.
      return new VehicleCtrlPopviewChargeTimePickerBinding((FrameLayout) rootView, tabLayout,
          tvCancel, tvEnsure, viewPager);
    }
    // Only reached after a break, so id names the first missing view; for example, it is
    // R.id.tv_ensure when the tab layout and cancel view were found but the confirm view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
