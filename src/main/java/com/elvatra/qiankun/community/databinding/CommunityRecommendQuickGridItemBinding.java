/*
 * Binds the recommend quick grid item, a CardView holding two image views, to a holder with a
 * typed field for each. Callers inflate the layout or bind an existing root, and both paths end in
 * bind. bind requires both images and fails fast, naming the first one it cannot find.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatra.qiankun.community.R;

public final class CommunityRecommendQuickGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ShapeableImageView icon1;

  @NonNull
  public static CommunityRecommendQuickGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRecommendQuickGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the returned view the card itself.
    // Attaching is optional and requires a non-null parent.
    View root = inflater.inflate(R.layout.community_recommend_quick_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private CommunityRecommendQuickGridItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView icon, @NonNull ShapeableImageView icon1) {
    this.rootView = rootView;
    this.icon = icon;
    this.icon1 = icon1;
  }

  @NonNull
  public static CommunityRecommendQuickGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both images use platform ids, android:id/icon and then android:id/icon1, so the layout
      // must declare them that way.
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.icon1;
      // The second image must be a ShapeableImageView, not just any image view, because the
      // lookup's result goes straight into a variable of that type.
      ShapeableImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast still assumes the root is a CardView.
      return new CommunityRecommendQuickGridItemBinding((CardView) rootView, icon, icon1);
    }
    // Example: if icon is present but icon1 is not, the second lookup breaks out, id holds
    // android.R.id.icon1 and the message names that framework resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
