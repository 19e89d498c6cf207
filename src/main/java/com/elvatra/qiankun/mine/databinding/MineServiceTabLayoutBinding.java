/*
 * Wraps the mine_service_tab_layout view tree, a ConstraintLayout root holding one tab title text
 * view, so callers get both without searching by id. Both inflate overloads end in bind, which
 * checks that tab_title exists under the root, casts the root, and otherwise throws an exception
 * naming the missing id.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineServiceTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabTitle;

  private MineServiceTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineServiceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineServiceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent afterwards; parent supplies the LayoutParams
    // type and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_service_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineServiceTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block still sends the missing case to the single throw
    // below, where id can only be tab_title.
    missingId: {
      id = R.id.tab_title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MineServiceTabLayoutBinding((ConstraintLayout) rootView, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
