/*
 * Binds select_textview by inflating it into a required parent, which then serves as the root.
 * Four views under it with platform IDs, two images and two texts, become final fields. inflate
 * attaches the layout to the parent and hands the parent to bind, which checks icon, selectedIcon,
 * text1 and text2 in that order.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

public final class SelectTextviewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts whatever view the caller passes and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  private SelectTextviewBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView selectedIcon, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectedIcon = selectedIcon;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.select_textview, parent);
    // bind receives the parent, not just the inflated views, so its lookups cover every child of
    // the parent, including views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static SelectTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.selectedIcon;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new SelectTextviewBinding(rootView, icon, selectedIcon, text1, text2);
    }
    // For example, a missing text2 produces a message ending in android:id/text2, since all four
    // IDs are platform IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
