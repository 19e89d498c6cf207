/*
 * Binds a small level-control layout to typed fields: two image views, ivAdd and ivSub, and a text
 * view, tvLevel, under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up the three children by id and throws, naming the first missing one. The
 * returned binding's fields all point into that single tree.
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

public final class ExploreGearOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivSub;

  @NonNull
  public final AppCompatTextView tvLevel;

  private ExploreGearOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivSub,
      @NonNull AppCompatTextView tvLevel) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreGearOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreGearOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params. Attachment happens through addView, so
    // bind receives the inflated root itself, and attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.explore_gear_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreGearOperationBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so after a break it identifies the missing view; lookups run
    // in the order iv_add, iv_sub, tv_level.
    int id;
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      AppCompatImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ExploreGearOperationBinding((ConstraintLayout) rootView, ivAdd, ivSub, tvLevel);
    }
    // Converts the id to its resource name before throwing NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
