/*
 * Fills a parent supplied by the caller with the user-info layout and binds six children: four
 * image views and two text views. Unlike the other holders, inflate always attaches to the parent,
 * and the parent itself becomes the root. bind then finds the children among its descendants. The
 * root is kept as a plain View with no cast, so bind accepts any view that contains these ids; a
 * missing id is reported as a NullPointerException naming it.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityPostUserInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final AppCompatImageView ivMark2;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickname;

  private CommunityPostUserInfoBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivMark, @NonNull AppCompatImageView ivMark2,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMark = ivMark;
    this.ivMark2 = ivMark2;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views have to be added into an
   * existing container.
   */
  @NonNull
  public static CommunityPostUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming the argument, even though it is annotated
    // NonNull, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so each call adds another set of these views;
    // calling it twice on one parent leaves duplicate ids, and lookups return whichever the search
    // meets first.
    inflater.inflate(R.layout.community_post_user_info, parent);
    // The parent is bound rather than the inflate result, so getRoot returns the container the
    // caller passed in.
    return bind(parent);
  }

  @NonNull
  public static CommunityPostUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The four image views share a type, so their argument order is not checked by the compiler
      // and must follow the constructor.
      return new CommunityPostUserInfoBinding(rootView, ivAvatar, ivLike, ivMark, ivMark2, tvLike,
          tvNickname);
    }
    // Example: with iv_mark2 missing, id is R.id.iv_mark2 and tv_like and tv_nickname are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
