/*
 * Wraps one search result user row, giving typed access to its root ConstraintLayout and seven
 * child views. Both inflate overloads build the row from R.layout.search_result_user_item and pass
 * it to bind, which also accepts a row inflated elsewhere. bind resolves every child by id and
 * either returns a complete instance or throws.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.friends.RelationshipView;
import com.elvatra.qiankun.search.R;

public final class SearchResultUserItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final AppCompatImageView ivMark2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelationshipView relationship;

  @NonNull
  public final AppCompatTextView tvNickname;

  private SearchResultUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivMark, @NonNull AppCompatImageView ivMark2,
      @NonNull LinearLayout llName, @NonNull RelationshipView relationship,
      @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivMark = ivMark;
    this.ivMark2 = ivMark2;
    this.llName = llName;
    this.relationship = relationship;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the row and not the parent; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_result_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultUserItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // The block's last statement returns, so only a break reaches the code after the block.
    missingId: {
      id = R.id.cv_image;
      // Lookups run in this order, so if several views are absent only the first is reported.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_mark2;
      AppCompatImageView ivMark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark2 == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.relationship;
      RelationshipView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SearchResultUserItemBinding((ConstraintLayout) rootView, cvImage, ivAvatar,
          ivMark, ivMark2, llName, relationship, tvNickname);
    }
    // id holds the last id tried; if iv_mark is absent, the message ends with iv_mark's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
