/*
 * Binds the mine_charging_order_fragment layout, whose root is an HwSwipeRefreshLayout, to an
 * EmptyView, a RecyclerView and the refresh layout. inflate creates the root unattached and passes
 * it to bind. bind searches for the two children and takes the refresh layout from the root
 * itself. Only the two children can produce the missing-id NullPointerException.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.mine.R;

/**
 * 充电订单列表布局
 */
public final class MineChargingOrderFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as refreshLayout.
   */
  @NonNull
  private final HwSwipeRefreshLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView listContainer;

  /**
   * Refers to the same instance as the root, so changes made through this field, such as refresh
   * listeners, show up on getRoot's view as well.
   */
  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public static MineChargingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineChargingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the swipe layout itself, which bind
    // casts as the root.
    View root = inflater.inflate(R.layout.mine_charging_order_fragment, parent, false);
    // The parent must be non-null here; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public HwSwipeRefreshLayout getRoot() {
    return rootView;
  }

  private MineChargingOrderFragmentBinding(@NonNull HwSwipeRefreshLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView listContainer,
      @NonNull HwSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MineChargingOrderFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only empty and list_container are searched for, in that order. The first one not found
    // breaks out with id still set to it.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_container;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The root doubles as refreshLayout, so it needs no lookup and can never be reported
      // missing. A root of another type fails here with ClassCastException instead.
      HwSwipeRefreshLayout refreshLayout = (HwSwipeRefreshLayout) rootView;

      return new MineChargingOrderFragmentBinding((HwSwipeRefreshLayout) rootView, empty,
          listContainer, refreshLayout);
    }
    // Reached only after a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
