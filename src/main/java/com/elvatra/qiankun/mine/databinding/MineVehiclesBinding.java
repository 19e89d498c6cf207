/*
 * Binds the mine_vehicles layout, with a RelativeLayout root, to four typed fields: emptyView,
 * layoutEmpty, listContainer and tvTips. Both inflate overloads end in bind, which fails fast with
 * the name of the first missing id. Fields are set once in the private constructor, so a binding
 * always holds every view it declares.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.recyclerview.RecyclerViewWithEmptyView;
import com.elvatra.qiankun.mine.R;

public final class MineVehiclesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerViewWithEmptyView listContainer;

  @NonNull
  public final AppCompatTextView tvTips;

  private MineVehiclesBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RelativeLayout layoutEmpty, @NonNull RecyclerViewWithEmptyView listContainer,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutEmpty = layoutEmpty;
    this.listContainer = listContainer;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params while avoiding a second add. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehiclesBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and the first null jumps past the return to the error
    // path. With empty_view and layout_empty present but list_container missing, id is
    // R.id.list_container, and tv_tips is never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list_container;
      RecyclerViewWithEmptyView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout for this cast to succeed.
      return new MineVehiclesBinding((RelativeLayout) rootView, emptyView, layoutEmpty,
          listContainer, tvTips);
    }
    // Reaching here means some lookup returned null; id still holds that view's id, whose resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
