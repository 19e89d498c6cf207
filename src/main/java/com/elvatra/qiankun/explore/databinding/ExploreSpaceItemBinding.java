/*
 * Wraps the explore_space_item resource in an object holding its root ConstraintLayout and nine
 * child views, including a FrameLayout, an ExpandTextView and a plain View. Both inflate overloads
 * produce the view tree and pass its root to bind. bind looks up each id in a fixed order and
 * builds the instance through the private constructor only once every lookup succeeds. The first
 * missing id stops the work and is reported by resource name, and the fields are final and never
 * reassigned.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.explore.R;

public final class ExploreSpaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDevicesListRefresh;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Declared as plain View, so bind accepts any view class carrying space_link_bg.
   */
  @NonNull
  public final View spaceLinkBg;

  @NonNull
  public final ConstraintLayout spaceLinkContent;

  /**
   * bind requires the view with tv_current_car to be an ExpandTextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvCurrentCar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ExploreSpaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDevicesListRefresh, @NonNull AppCompatImageView ivIcon,
      @NonNull View spaceLinkBg, @NonNull ConstraintLayout spaceLinkContent,
      @NonNull ExpandTextView tvCurrentCar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivDevicesListRefresh = ivDevicesListRefresh;
    this.ivIcon = ivIcon;
    this.spaceLinkBg = spaceLinkBg;
    this.spaceLinkContent = spaceLinkContent;
    this.tvCurrentCar = tvCurrentCar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_ attributes on the layout's root are dropped, so the caller must give
   * layout params when attaching getRoot().
   */
  @NonNull
  public static ExploreSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attachToRoot is false; the
    // view is added below only if requested.
    View root = inflater.inflate(R.layout.explore_space_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSpaceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves this block with id naming the view just missed; the return inside the block
    // is reached only after all nine lookups succeed.
    missingId: {
      // Order decides which id is reported: if iv_close and tv_title are both absent, the break
      // happens at iv_close and tv_title is never looked up.
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_devices_list_refresh;
      AppCompatImageView ivDevicesListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicesListRefresh == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space_link_bg;
      View spaceLinkBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceLinkBg == null) {
        break missingId;
      }

      id = R.id.space_link_content;
      ConstraintLayout spaceLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (spaceLinkContent == null) {
        break missingId;
      }

      id = R.id.tv_current_car;
      ExpandTextView tvCurrentCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even when
      // every child was found.
      return new ExploreSpaceItemBinding((ConstraintLayout) rootView, cvImage, flContainer, ivClose,
          ivDevicesListRefresh, ivIcon, spaceLinkBg, spaceLinkContent, tvCurrentCar, tvTitle);
    }
    // For a failed lookup of fl_container, the message ends with "id/fl_container", resolved
    // through the resources of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
