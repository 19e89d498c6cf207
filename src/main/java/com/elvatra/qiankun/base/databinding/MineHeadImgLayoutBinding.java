/*
 * Binds mine_head_img_layout: a FrameLayout root with a CardView, a tv_unread text view and an
 * image view with ID user_portrait, all required. The inflate variants create the tree and pass it
 * to bind. bind resolves the three IDs in the fixed order mine_portrait, tv_unread, user_portrait
 * and only then builds the instance.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

public final class MineHeadImgLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held apart from userPortrait. Each lookup searches the whole subtree under the root, so both
   * IDs are found however deeply they are nested.
   */
  @NonNull
  public final CardView minePortrait;

  @NonNull
  public final AppCompatTextView tvUnread;

  @NonNull
  public final AppCompatImageView userPortrait;

  private MineHeadImgLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView minePortrait, @NonNull AppCompatTextView tvUnread,
      @NonNull AppCompatImageView userPortrait) {
    this.rootView = rootView;
    this.minePortrait = minePortrait;
    this.tvUnread = tvUnread;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeadImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeadImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and not the parent.
    // That root is what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.mine_head_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeadImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_portrait;
      CardView minePortrait = ViewBindings.findChildViewById(rootView, id);
      if (minePortrait == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      AppCompatTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      AppCompatImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new MineHeadImgLayoutBinding((FrameLayout) rootView, minePortrait, tvUnread,
          userPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
