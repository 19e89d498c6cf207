/*
 * Wraps the quick grid item layout, a CardView holding a single image view, in a holder with a
 * typed field for that image. Both inflate overloads finish in bind, which finds the child and
 * builds the holder, or throws if the child is absent.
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

import com.elvatra.qiankun.community.R;

public final class CommunityQiankunQuickGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public static CommunityQiankunQuickGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQiankunQuickGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because attaching would make it return the parent rather
    // than the new root. Attachment is done by hand below, so passing attachToParent as true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.community_qiankun_quick_grid_item, parent, false);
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

  private CommunityQiankunQuickGridItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @NonNull
  public static CommunityQiankunQuickGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout must give this child the framework id android:id/icon, not an app id, or the
      // lookup finds nothing and bind throws.
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top view is not a CardView fails here with
      // ClassCastException.
      return new CommunityQiankunQuickGridItemBinding((CardView) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
