/*
 * Wraps the privacy-settings layout, whose root is a LinearLayout, and keeps direct references to
 * its blacklist item, friends-list item and line view. Both inflate overloads end in bind, which
 * looks each child up by ID once, in a fixed order, and either builds the binding or throws an
 * exception naming the first ID it could not find. After that, callers reach the views through the
 * final fields instead of repeating the lookups.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import com.elvatra.qiankun.mine.R;

public final class MineActPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectTextView itemBlacklist;

  @NonNull
  public final SelectTextView itemFriendsList;

  @NonNull
  public final HwTextView line;

  private MineActPrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SelectTextView itemBlacklist, @NonNull SelectTextView itemFriendsList,
      @NonNull HwTextView line) {
    this.rootView = rootView;
    this.itemBlacklist = itemBlacklist;
    this.itemFriendsList = itemFriendsList;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params, while
    // adding to the parent happens only on request below; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.mine_act_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActPrivacySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id always
    // holds the ID of the lookup that just ran, so the message names the exact view that is
    // missing.
    missingId: {
      id = R.id.item_blacklist;
      SelectTextView itemBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (itemBlacklist == null) {
        break missingId;
      }

      id = R.id.item_friends_list;
      SelectTextView itemFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsList == null) {
        break missingId;
      }

      id = R.id.line;
      HwTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; passing any other view
      // type throws ClassCastException here, after every child was found.
      return new MineActPrivacySettingsBinding((LinearLayout) rootView, itemBlacklist,
          itemFriendsList, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
