/*
 * Ties the message_acitivity layout to typed references for its RecyclerView, HwSwipeRefreshLayout
 * and Toolbar. Both inflate overloads end in bind, and a caller can also pass an already inflated
 * root straight to bind. bind resolves each required child in a fixed order and throws, naming the
 * first one it cannot find, so any binding it returns has all three fields set.
 */
package com.elvatra.qiankun.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.message.R;

public final class MessageAcitivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private MessageAcitivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listContainer, @NonNull HwSwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; the inflater is
    // always told not to attach, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.message_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAcitivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.list_container;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HwSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MessageAcitivityBinding((ConstraintLayout) rootView, listContainer, refreshLayout,
          toolbar);
    }
    // Reached only through a break, so id holds the first view that was missing; if only the
    // toolbar is absent, the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
