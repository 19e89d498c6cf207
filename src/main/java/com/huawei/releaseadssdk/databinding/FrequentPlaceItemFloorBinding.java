/*
 * Binds one layout whose LinearLayout root holds a single required TextView. Both inflate
 * overloads build the tree from the layout resource and hand the root to bind, which finds the
 * TextView by id and throws an exception naming its resource if it is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FrequentPlaceItemFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFloor;

  private FrequentPlaceItemFloorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFloor) {
    this.rootView = rootView;
    this.tvItemFloor = tvItemFloor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement of the root to the caller.
   */
  @NonNull
  public static FrequentPlaceItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentPlaceItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. The root is added to parent
    // only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.frequent_place_item_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentPlaceItemFloorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that the error path below can name the missing view through
    // getResourceName.
    missingId: {
      id = R.id.tv_item_floor;
      TextView tvItemFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFloor == null) {
        break missingId;
      }

      return new FrequentPlaceItemFloorBinding((LinearLayout) rootView, tvItemFloor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
