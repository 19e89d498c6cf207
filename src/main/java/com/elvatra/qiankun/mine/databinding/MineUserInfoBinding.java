/*
 * Binds the mine_user_info layout, whose ConstraintLayout root also serves as the clUserInfo
 * container, so only the portrait card, nickname text and portrait image are looked up by id.
 * inflate produces the root, attaches it to the parent only when asked, and passes it to bind.
 * bind fails with a NullPointerException naming the first of those three ids it cannot find.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it is exposed both through this public field and through getRoot.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CardView minePortrait;

  @NonNull
  public final AppCompatTextView userNickname;

  @NonNull
  public final AppCompatImageView userPortrait;

  private MineUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull CardView minePortrait,
      @NonNull AppCompatTextView userNickname, @NonNull AppCompatImageView userPortrait) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.minePortrait = minePortrait;
    this.userNickname = userNickname;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to parent afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // below rootView. The cast runs before any lookup, so a root that is not a ConstraintLayout
      // fails here with ClassCastException before any missing view is reported.
      ConstraintLayout clUserInfo = (ConstraintLayout) rootView;

      // The lookups run in this order: portrait card, nickname, portrait image. The first one that
      // returns null decides which id the exception names.
      id = R.id.mine_portrait;
      CardView minePortrait = ViewBindings.findChildViewById(rootView, id);
      if (minePortrait == null) {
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

      return new MineUserInfoBinding((ConstraintLayout) rootView, clUserInfo, minePortrait,
          userNickname, userPortrait);
    }
    // id here is mine_portrait, user_nickname or user_portrait, whichever lookup failed first;
    // clUserInfo can never be the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
