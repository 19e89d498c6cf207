/*
 * Wraps the banner_view_position_zero layout in a typed holder with a ConstraintLayout root, one
 * ImageView and one TextView. Both inflate overloads create the tree and route its root through
 * bind, which is also the entry point for a tree that already exists. bind checks the image first
 * and the text second and throws with the first missing id's resource name, so a returned instance
 * always has both fields non-null.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class BannerViewPositionZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPositionZero;

  @NonNull
  public final TextView txtViewPositionZeroDes;

  private BannerViewPositionZeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPositionZero, @NonNull TextView txtViewPositionZeroDes) {
    this.rootView = rootView;
    this.imgPositionZero = imgPositionZero;
    this.txtViewPositionZeroDes = txtViewPositionZeroDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewPositionZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewPositionZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root while still taking
    // layout params from parent when parent is given.
    View root = inflater.inflate(R.layout.banner_view_position_zero, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewPositionZeroBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the exception code after it knows which lookup failed.
    int id;
    missingId: {
      id = R.id.img_position_zero;
      ImageView imgPositionZero = ViewBindings.findChildViewById(rootView, id);
      if (imgPositionZero == null) {
        break missingId;
      }

      // If this lookup returns null, id already holds txt_view_position_zero_des, and that name
      // goes into the message.
      id = R.id.txt_view_position_zero_des;
      TextView txtViewPositionZeroDes = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPositionZeroDes == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout, or the cast throws
      // ClassCastException.
      return new BannerViewPositionZeroBinding((ConstraintLayout) rootView, imgPositionZero,
          txtViewPositionZeroDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
