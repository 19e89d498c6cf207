/*
 * Binds the mine_friends_list layout, a LinearLayout root with an AppCompatTextView friendsList
 * and an HwSwitch switchComp. inflate builds the tree, optionally attaches it to parent, and hands
 * the root to bind. bind looks up both views by ID, and the first one missing ends in a
 * NullPointerException with its resource name.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.mine.R;

/**
 * 好友列表 子项
 */
public final class MineFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView friendsList;

  @NonNull
  public final HwSwitch switchComp;

  @NonNull
  public static MineFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not parent, comes back for bind. parent only
    // provides layout params, and addView below requires it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private MineFriendsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView friendsList, @NonNull HwSwitch switchComp) {
    this.rootView = rootView;
    this.friendsList = friendsList;
    this.switchComp = switchComp;
  }

  @NonNull
  public static MineFriendsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.friends_list;
      AppCompatTextView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      // Reached only after friends_list was found, so a failure here means switch_comp alone is
      // missing.
      id = R.id.switch_comp;
      HwSwitch switchComp = ViewBindings.findChildViewById(rootView, id);
      if (switchComp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MineFriendsListBinding((LinearLayout) rootView, friendsList, switchComp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
