/*
 * Binds the message_convo_msg_from_text layout to eighteen typed child views: image views, linear
 * layouts, text views, a CardView, a RelationshipView and an AvatarGroup. A caller gets a binding
 * from either inflate overload or by calling bind on a root it inflated itself, and all three
 * routes end in bind. bind looks the children up in the order of its blocks, and the first null
 * result aborts with a NullPointerException naming that id, so no partly filled binding is
 * returned.
 */
package com.elvatra.qiankun.message.databinding;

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

import com.elvatra.qiankun.base.widget.header.AvatarGroup;
import com.elvatra.qiankun.community.friends.RelationshipView;
import com.elvatra.qiankun.message.R;

/**
 * Holds view references and no other state; each instance belongs to one inflated root, which
 * getRoot() returns.
 */
public final class MessageConvoMsgFromTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the framework icon_frame id, not a module id.
   */
  @NonNull
  public final CardView iconFrame;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMyReplyLayout;

  @NonNull
  public final LinearLayout llReplyBottom;

  /**
   * A custom view type from the community.friends package; the layout must declare this class or a
   * subclass under the relationship id.
   */
  @NonNull
  public final RelationshipView relationship;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvMyReply;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvReplyBottom;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * An AvatarGroup from the base widget header package; a plain image view under user_avatar would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final AvatarGroup userAvatar;

  /**
   * Parameter order mirrors the call at the end of bind; many parameters share a type, so swapping
   * two same-typed arguments there would still compile and wire up the wrong views.
   */
  private MessageConvoMsgFromTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView iconFrame, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivReply,
      @NonNull AppCompatImageView ivType, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llMyReplyLayout,
      @NonNull LinearLayout llReplyBottom, @NonNull RelationshipView relationship,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvMyReply, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvReplyBottom,
      @NonNull AppCompatTextView tvTime, @NonNull AvatarGroup userAvatar) {
    this.rootView = rootView;
    this.iconFrame = iconFrame;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.ivType = ivType;
    this.llBottomLayout = llBottomLayout;
    this.llLike = llLike;
    this.llMyReplyLayout = llMyReplyLayout;
    this.llReplyBottom = llReplyBottom;
    this.relationship = relationship;
    this.text1 = text1;
    this.tvLike = tvLike;
    this.tvMyReply = tvMyReply;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvReplyBottom = tvReplyBottom;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageConvoMsgFromTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageConvoMsgFromTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here; attaching is done by hand below, so the parent holds
    // the root before bind runs.
    View root = inflater.inflate(R.layout.message_convo_msg_from_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends here in a NullPointerException, before any
      // view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageConvoMsgFromTextBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id, looks the view up and breaks on null, so after a break id is the
    // one that failed.
    missingId: {
      id = android.R.id.icon_frame;
      CardView iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      AppCompatImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_my_reply_layout;
      LinearLayout llMyReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyReplyLayout == null) {
        break missingId;
      }

      id = R.id.ll_reply_bottom;
      LinearLayout llReplyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llReplyBottom == null) {
        break missingId;
      }

      // The generic lookup casts on assignment, so a child under this id that is not a
      // RelationshipView throws ClassCastException here instead of breaking out.
      id = R.id.relationship;
      RelationshipView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      // The order of the blocks decides which id is reported when several views are missing; text1
      // is checked after relationship.
      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_my_reply;
      AppCompatTextView tvMyReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReply == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_bottom;
      AppCompatTextView tvReplyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyBottom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every constructor argument is known to be
      // non-null, as the @NonNull marks on the fields require.
      id = R.id.user_avatar;
      AvatarGroup userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new MessageConvoMsgFromTextBinding((ConstraintLayout) rootView, iconFrame, ivCover,
          ivLike, ivReply, ivType, llBottomLayout, llLike, llMyReplyLayout, llReplyBottom,
          relationship, text1, tvLike, tvMyReply, tvNickname, tvReply, tvReplyBottom, tvTime,
          userAvatar);
    }
    // If iv_like and tv_time are both absent, the iv_like block breaks first, id is left at
    // R.id.iv_like, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
