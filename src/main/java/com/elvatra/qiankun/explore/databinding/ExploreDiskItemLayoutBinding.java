/*
 * Wraps one explore_disk_item_layout tree, exposing its icon and three text views as fields.
 * inflate builds the tree and passes its root to bind. bind finds item_icon, main_text, main_value
 * and sub_text in that order and throws, naming the first id it cannot find.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreDiskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView mainText;

  @NonNull
  public final AppCompatTextView mainValue;

  @NonNull
  public final AppCompatTextView subText;

  /**
   * Only bind calls this, and only once all four views are found, so none of the fields is ever
   * null.
   */
  private ExploreDiskItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView mainText,
      @NonNull AppCompatTextView mainValue, @NonNull AppCompatTextView subText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.mainText = mainText;
    this.mainValue = mainValue;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDiskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDiskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. When attachToParent
    // is true the parent must be non-null, because the view is added to it below.
    View root = inflater.inflate(R.layout.explore_disk_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDiskItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.main_text;
      AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.main_value;
      AppCompatTextView mainValue = ViewBindings.findChildViewById(rootView, id);
      if (mainValue == null) {
        break missingId;
      }

      id = R.id.sub_text;
      AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Requires the root of the item layout to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ExploreDiskItemLayoutBinding((ConstraintLayout) rootView, itemIcon, mainText,
          mainValue, subText);
    }
    // Builds the message from the id of the failed lookup. For example, if the first three views
    // were found, the message names sub_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
