/*
 * Binds the common_show_item layout, whose root is a RelativeLayout, to typed references for two
 * image views, a FrameLayout and two text views. Both inflate overloads end in bind, which finds
 * each child by id and passes them to the private constructor. If any child is absent, bind throws
 * instead, so every public field of an instance is non-null.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.R;

public final class CommonShowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HwImageView ivArrow;

  @NonNull
  public final HwImageView ivIcon;

  @NonNull
  public final FrameLayout redDot;

  @NonNull
  public final HwTextView tvSubtitle;

  @NonNull
  public final HwTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CommonShowItemBinding(@NonNull RelativeLayout rootView, @NonNull HwImageView ivArrow,
      @NonNull HwImageView ivIcon, @NonNull FrameLayout redDot, @NonNull HwTextView tvSubtitle,
      @NonNull HwTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.redDot = redDot;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // call returns the inflated view itself rather than the parent; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.common_show_item, parent, false);
    // A true flag needs a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so after a break id still holds the view that was not
    // found; lookups run in a fixed order and the first missing view ends the search.
    missingId: {
      id = R.id.iv_arrow;
      HwImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      HwImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.red_dot;
      FrameLayout redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      HwTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HwTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CommonShowItemBinding((RelativeLayout) rootView, ivArrow, ivIcon, redDot,
          tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name, so a missing tv_title yields a message ending
    // in id/tv_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
