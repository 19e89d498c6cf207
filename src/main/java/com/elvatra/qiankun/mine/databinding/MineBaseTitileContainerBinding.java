/*
 * Binds a LinearLayout whose two required children are a CommonTitleLayout title bar and a
 * FrameLayout body container. inflate produces the tree from mine_base_titile_container, and bind
 * verifies both IDs before building the binding. A layout that lacks either child fails
 * immediately with that child's ID name.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.mine.R;

public final class MineBaseTitileContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idBaseBodyContainer;

  @NonNull
  public final CommonTitleLayout titleBar;

  private MineBaseTitileContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout idBaseBodyContainer, @NonNull CommonTitleLayout titleBar) {
    this.rootView = rootView;
    this.idBaseBodyContainer = idBaseBodyContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBaseTitileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBaseTitileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; only a true attachToParent adds it, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.mine_base_titile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBaseTitileContainerBinding bind(@NonNull View rootView) {
    int id;
    // id_base_body_container is looked up before title_bar, so if both are missing the exception
    // names id_base_body_container.
    missingId: {
      id = R.id.id_base_body_container;
      FrameLayout idBaseBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (idBaseBodyContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root passed in must be the layout's own LinearLayout, since the cast rejects any other
      // view type.
      return new MineBaseTitileContainerBinding((LinearLayout) rootView, idBaseBodyContainer,
          titleBar);
    }
    // The numeric ID is converted to its resource name so the exception message shows which layout
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
