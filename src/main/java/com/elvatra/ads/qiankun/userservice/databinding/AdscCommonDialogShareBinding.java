/*
 * Binds the adsc_common_dialog_share layout: a FrameLayout root, a divider line, a down-arrow
 * image and text views for the title and three share actions. inflate creates the tree and bind
 * resolves the children in a fixed order, throwing for the first missing one. The root is exposed
 * twice, as getRoot and as frlBg, and both refer to the same object.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscCommonDialogShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frlBg;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvSavePng;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final AppCompatTextView tvWechatFriend;

  private AdscCommonDialogShareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frlBg,
      @NonNull AppCompatImageView ivDown, @NonNull View line,
      @NonNull AppCompatTextView tvSavePng, @NonNull AppCompatTextView tvShareTitle,
      @NonNull AppCompatTextView tvWechat, @NonNull AppCompatTextView tvWechatFriend) {
    this.rootView = rootView;
    this.frlBg = frlBg;
    this.ivDown = ivDown;
    this.line = line;
    this.tvSavePng = tvSavePng;
    this.tvShareTitle = tvShareTitle;
    this.tvWechat = tvWechat;
    this.tvWechatFriend = tvWechatFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the layout root rather than parent; addView
    // attaches manually and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adsc_common_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonDialogShareBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      // frlBg is the root itself, not a child found by id, so it has no missing-view check and is
      // the same object getRoot returns; a non-FrameLayout root fails here with ClassCastException
      // before any lookup.
      FrameLayout frlBg = (FrameLayout) rootView;

      // Remaining lookups run iv_down, line, tv_save_png, tv_share_title, tv_wechat,
      // tv_wechat_friend. If tv_wechat is absent, four succeed, id ends at R.id.tv_wechat and
      // tv_wechat_friend is not searched.
      id = R.id.iv_down;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so any view type with this id passes the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_save_png;
      AppCompatTextView tvSavePng = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePng == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friend;
      AppCompatTextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      return new AdscCommonDialogShareBinding((FrameLayout) rootView, frlBg, ivDown, line,
          tvSavePng, tvShareTitle, tvWechat, tvWechatFriend);
    }
    // getResourceName gives the id's full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
