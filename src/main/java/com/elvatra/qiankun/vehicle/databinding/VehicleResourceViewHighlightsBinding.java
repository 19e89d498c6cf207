/*
 * Binds the highlights layout, which holds a title, a guideline, and a left and a right picture
 * each paired with a name, to typed fields so callers avoid repeated view lookups. inflate adds
 * the layout's views straight into a caller-supplied parent and then runs bind on that parent, so
 * the parent becomes the binding root. bind resolves six children in a fixed order and builds the
 * binding only once all are found; otherwise it throws, naming the first missing id.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewHighlightsBinding implements ViewBinding {
  /**
   * On the inflate path this is the parent passed in, not a view created from the layout, so
   * getRoot returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPicLeft;

  @NonNull
  public final AppCompatImageView ivPicRight;

  @NonNull
  public final AppCompatTextView tvNameLeft;

  @NonNull
  public final AppCompatTextView tvNameRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a value only after every lookup has
   * succeeded.
   */
  private VehicleResourceViewHighlightsBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivPicLeft, @NonNull AppCompatImageView ivPicRight,
      @NonNull AppCompatTextView tvNameLeft, @NonNull AppCompatTextView tvNameRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPicLeft = ivPicLeft;
    this.ivPicRight = ivPicRight;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent itself, so
    // the result is not kept and bind searches parent directly.
    inflater.inflate(R.layout.vehicle_resource_view_highlights, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleResourceViewHighlightsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // all six views exist; for example, if tv_name_right is absent, the first four lookups
    // succeed, id stays at R.id.tv_name_right and the message names that entry.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_pic_left;
      AppCompatImageView ivPicLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLeft == null) {
        break missingId;
      }

      id = R.id.iv_pic_right;
      AppCompatImageView ivPicRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRight == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      AppCompatTextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      AppCompatTextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VehicleResourceViewHighlightsBinding(rootView, guideline, ivPicLeft,
          ivPicRight, tvNameLeft, tvNameRight, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
