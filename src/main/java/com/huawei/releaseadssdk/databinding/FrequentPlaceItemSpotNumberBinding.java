/*
 * Binds a layout whose LinearLayout root holds one required TextView. bind finds that view by id
 * after either inflate overload has built the tree. A missing TextView stops binding with an
 * exception that names the view's resource.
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

public final class FrequentPlaceItemSpotNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSpotNumber;

  private FrequentPlaceItemSpotNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSpotNumber) {
    this.rootView = rootView;
    this.tvItemSpotNumber = tvItemSpotNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentPlaceItemSpotNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentPlaceItemSpotNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's root even when a
    // parent is supplied. Adding it to parent happens only after inflation, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.frequent_place_item_spot_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentPlaceItemSpotNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_item_spot_number;
      TextView tvItemSpotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpotNumber == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the passed root to be a
      // LinearLayout.
      return new FrequentPlaceItemSpotNumberBinding((LinearLayout) rootView, tvItemSpotNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
