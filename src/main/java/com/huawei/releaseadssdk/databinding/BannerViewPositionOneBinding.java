/*
 * Gives typed access to the banner_view_position_one layout: a ConstraintLayout root that holds an
 * ImageView and a TextView. inflate creates the view tree, optionally adds it to a parent, and
 * hands the root to bind. bind looks up both children by id in a fixed order and either returns a
 * binding with every field set or throws, naming the first id it could not find.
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

public final class BannerViewPositionOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPositionOne;

  @NonNull
  public final TextView txtViewPositionOneDes;

  private BannerViewPositionOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPositionOne, @NonNull TextView txtViewPositionOneDes) {
    this.rootView = rootView;
    this.imgPositionOne = imgPositionOne;
    this.txtViewPositionOneDes = txtViewPositionOneDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewPositionOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewPositionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, and attaching is done separately below so that
    // the returned root is always the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.banner_view_position_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewPositionOneBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives a break out of it.
    int id;
    missingId: {
      id = R.id.img_position_one;
      ImageView imgPositionOne = ViewBindings.findChildViewById(rootView, id);
      if (imgPositionOne == null) {
        break missingId;
      }

      // Reached only once the image was found, so when both children are missing the error reports
      // img_position_one.
      id = R.id.txt_view_position_one_des;
      TextView txtViewPositionOneDes = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPositionOneDes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and a different view type throws
      // ClassCastException before any binding is made.
      return new BannerViewPositionOneBinding((ConstraintLayout) rootView, imgPositionOne,
          txtViewPositionOneDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
