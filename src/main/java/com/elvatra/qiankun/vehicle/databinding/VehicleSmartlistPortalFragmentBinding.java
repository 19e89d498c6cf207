/*
 * Gives typed access to the views of the smart-list portal fragment layout. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind looks up six required child views by id in a fixed order. The first lookup that returns
 * null stops the chain, and that view's resource name goes into a NullPointerException.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleSmartlistPortalFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridButtons;

  @NonNull
  public final RecyclerView gridFeatures;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgDynamicBg;

  @NonNull
  public final AppCompatImageView ivDetailBtn;

  @NonNull
  public final AppCompatImageView ivDetailPicture;

  /**
   * Private, so instances come only from bind after every required child was found; that is why
   * each view field can be non-null.
   */
  private VehicleSmartlistPortalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridButtons, @NonNull RecyclerView gridFeatures,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgDynamicBg,
      @NonNull AppCompatImageView ivDetailBtn, @NonNull AppCompatImageView ivDetailPicture) {
    this.rootView = rootView;
    this.gridButtons = gridButtons;
    this.gridFeatures = gridFeatures;
    this.imgBg = imgBg;
    this.imgDynamicBg = imgDynamicBg;
    this.ivDetailBtn = ivDetailBtn;
    this.ivDetailPicture = ivDetailPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSmartlistPortalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSmartlistPortalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for it without
    // adding the root. Adding happens next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_smartlist_portal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSmartlistPortalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, while id still holds the
    // failing view's id. For example, a missing img_bg leaves id at R.id.img_bg for the message
    // below.
    missingId: {
      id = R.id.grid_buttons;
      RecyclerView gridButtons = ViewBindings.findChildViewById(rootView, id);
      if (gridButtons == null) {
        break missingId;
      }

      id = R.id.grid_features;
      RecyclerView gridFeatures = ViewBindings.findChildViewById(rootView, id);
      if (gridFeatures == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_dynamic_bg;
      AppCompatImageView imgDynamicBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDynamicBg == null) {
        break missingId;
      }

      id = R.id.iv_detail_btn;
      AppCompatImageView ivDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBtn == null) {
        break missingId;
      }

      id = R.id.iv_detail_picture;
      AppCompatImageView ivDetailPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailPicture == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VehicleSmartlistPortalFragmentBinding((ConstraintLayout) rootView, gridButtons,
          gridFeatures, imgBg, imgDynamicBg, ivDetailBtn, ivDetailPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
