/*
 * Gives typed access to the four child views of the community_activity_type_select_dialog layout,
 * whose root is a FrameLayout. inflate builds the tree and passes its root to bind. bind finds
 * brand_list, cl_container, iv_close and tv_title in that order and throws on the first one
 * absent.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityActivityTypeSelectDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommunityActivityTypeSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView brandList, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.brandList = brandList;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the root is added to parent only by the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_activity_type_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stops at the first null and jumps past the block, where the last assigned id is
   * resolved to its resource name. For example, if iv_close is missing, the message names iv_close
   * even when tv_title is also absent.
   */
  @NonNull
  public static CommunityActivityTypeSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.brand_list;
      RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new CommunityActivityTypeSelectDialogBinding((FrameLayout) rootView, brandList,
          clContainer, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
