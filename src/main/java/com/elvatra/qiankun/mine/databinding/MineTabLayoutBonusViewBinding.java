/*
 * Binds the mine_tab_layout_bonus_view layout: a RelativeLayout root and one TextView that uses
 * the platform id android.R.id.text1 rather than a module id. inflate builds the tree, adds it to
 * the parent only when asked, and hands it to bind. bind checks that the text view exists below
 * the root and casts the root.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineTabLayoutBonusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text1;

  private MineTabLayoutBonusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTabLayoutBonusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTabLayoutBonusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching goes through addView, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.mine_tab_layout_bonus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabLayoutBonusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from the framework R class, so if it is missing, the resource name in the
      // message carries the android package instead of the app's.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MineTabLayoutBonusViewBinding((RelativeLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
