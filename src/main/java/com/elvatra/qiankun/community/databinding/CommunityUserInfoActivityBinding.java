/*
 * Binds the eight required views of the community user-info activity layout under its LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind finds each view by id in a
 * fixed order and builds the holder only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id. vsStatus is stored as the ViewStub that was
 * found, so the field still refers to the stub after it is inflated. The views it produces are
 * reached through what ViewStub.inflate returns, not through this binding.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.community.R;

public final class CommunityUserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final CardView minePortrait;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatTextView userNickname;

  @NonNull
  public final AppCompatImageView userPortrait;

  @NonNull
  public final AppCompatTextView userSignature;

  @NonNull
  public final ViewStub vsStatus;

  /**
   * Private, so only bind, after all its lookups succeed, can create instances.
   */
  private CommunityUserInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llSignature,
      @NonNull CardView minePortrait, @NonNull AppToolbar toolbar,
      @NonNull AppCompatTextView userNickname, @NonNull AppCompatImageView userPortrait,
      @NonNull AppCompatTextView userSignature, @NonNull ViewStub vsStatus) {
    this.rootView = rootView;
    this.llNickname = llNickname;
    this.llSignature = llSignature;
    this.minePortrait = minePortrait;
    this.toolbar = toolbar;
    this.userNickname = userNickname;
    this.userPortrait = userPortrait;
    this.userSignature = userSignature;
    this.vsStatus = vsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither given container layout params nor attached.
   */
  @NonNull
  public static CommunityUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The inflater
   * still receives parent so the root's layout params match that container.
   */
  @NonNull
  public static CommunityUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityUserInfoActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.mine_portrait;
      CardView minePortrait = ViewBindings.findChildViewById(rootView, id);
      if (minePortrait == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      AppCompatTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      AppCompatImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      id = R.id.user_signature;
      AppCompatTextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      // The stub must still be in the tree when bind runs. Once a ViewStub is inflated it removes
      // itself from its parent, so binding a root after that fails at this lookup.
      id = R.id.vs_status;
      ViewStub vsStatus = ViewBindings.findChildViewById(rootView, id);
      if (vsStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommunityUserInfoActivityBinding((LinearLayout) rootView, llNickname, llSignature,
          minePortrait, toolbar, userNickname, userPortrait, userSignature, vsStatus);
    }
    // id names the failing lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
