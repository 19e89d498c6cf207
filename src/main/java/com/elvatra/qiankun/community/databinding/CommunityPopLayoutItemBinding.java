/*
 * Wraps a LinearLayout row holding an image view under the framework id icon and a text view under
 * the framework id text1. The inflate overloads create the row from its layout, attach it only on
 * request, and pass the root to bind. bind checks icon first and then text1, and throws
 * NullPointerException naming whichever is missing first. If both are present, it returns the
 * holder.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityPopLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by android.R.id.icon, so the layout must declare the framework id rather than a module
   * id.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text1;

  private CommunityPopLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPopLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPopLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this row's root; a true third
    // argument would return the parent instead.
    View root = inflater.inflate(R.layout.community_pop_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPopLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then fails here with
      // ClassCastException.
      return new CommunityPopLayoutItemBinding((LinearLayout) rootView, icon, text1);
    }
    // Example: if icon is missing, text1 is never searched and the message ends with
    // android:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
