/*
 * Gives typed access to the views of the under-purchase fragment layout: an empty-state view, a
 * header toolbar, a swipe-refresh container, a list and a background image. inflate creates the
 * tree and hands its root to bind. bind resolves the five required children in order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;
import com.elvatra.qiankun.vehicle.R;

public final class VehicleUnderPurchaseFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final CommonHeaderToolbarLayout layoutToolbar;

  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView vehicleBg;

  /**
   * Only bind calls this, once all five children are resolved.
   */
  private VehicleUnderPurchaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView empty, @NonNull CommonHeaderToolbarLayout layoutToolbar,
      @NonNull HwSwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ImageView vehicleBg) {
    this.rootView = rootView;
    this.empty = empty;
    this.layoutToolbar = layoutToolbar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.vehicleBg = vehicleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleUnderPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleUnderPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same result as attaching, while bind
    // still receives the layout's own root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.vehicle_under_purchase_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleUnderPurchaseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id at the lookup
    // that failed. For example, a missing rv_list makes the error name R.id.rv_list.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      CommonHeaderToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HwSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vehicle_bg;
      ImageView vehicleBg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBg == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new VehicleUnderPurchaseFragmentBinding((ConstraintLayout) rootView, empty,
          layoutToolbar, refreshLayout, rvList, vehicleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
