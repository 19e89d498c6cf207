/*
 * Wraps the vehicle_resource_view_entry_item layout, a LinearLayout root holding an image and a
 * text. Both children use the platform ids android.R.id.icon1 and android.R.id.text1, not ids from
 * the module's R. The inflate overloads inflate the layout, add it to a parent if asked, and call
 * bind. bind resolves both children and also exposes the root a second time as rootLayout.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon1;

  /**
   * The same object as rootView, exposed as a public field alongside getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public static VehicleResourceViewEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleResourceViewEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the next step attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_resource_view_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VehicleResourceViewEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon1, @NonNull LinearLayout rootLayout,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.rootLayout = rootLayout;
    this.text1 = text1;
  }

  @NonNull
  public static VehicleResourceViewEntryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from android.R, so this lookup only matches if the layout uses the platform
      // icon1 id.
      id = android.R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // The cast runs after icon1 is found, so a root that isn't a LinearLayout throws
      // ClassCastException only once icon1 exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new VehicleResourceViewEntryItemBinding((LinearLayout) rootView, icon1, rootLayout,
          text1);
    }
    // getResourceName also resolves platform ids, so a missing text1 is reported as
    // "android:id/text1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
