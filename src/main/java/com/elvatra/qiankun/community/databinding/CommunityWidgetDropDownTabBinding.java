/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies. The parent
 * itself serves as the binding's root, and the tab title is the only bound view.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityWidgetDropDownTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tabTitle;

  private CommunityWidgetDropDownTabBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityWidgetDropDownTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because parent is both the attach target and the later search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches parent
    // for tab_title, so a second call on the same parent would bind the first title found.
    inflater.inflate(R.layout.community_widget_drop_down_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static CommunityWidgetDropDownTabBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tab_title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, since it is whatever parent was passed in.
      return new CommunityWidgetDropDownTabBinding(rootView, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
