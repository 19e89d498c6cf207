/*
 * Wraps the safecode_base_titile_container layout, which needs a LinearLayout root, in a holder
 * with typed references to its body FrameLayout and its CommonTitleLayout title bar. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each child by id in a fixed
 * order and either returns the holder or throws, naming the first id it missed.
 */
package com.elvatra.qiankun.safecode.databinding;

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
import com.elvatra.qiankun.safecode.R;

public final class SafecodeBaseTitileContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idBaseBodyContainer;

  @NonNull
  public final CommonTitleLayout titleBar;

  private SafecodeBaseTitileContainerBinding(@NonNull LinearLayout rootView,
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
  public static SafecodeBaseTitileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafecodeBaseTitileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed with attach false so the root still gets layout params from that parent.
    // Attaching here would make inflate return the parent, so bind would search the wrong view.
    View root = inflater.inflate(R.layout.safecode_base_titile_container, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafecodeBaseTitileContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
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

      return new SafecodeBaseTitileContainerBinding((LinearLayout) rootView, idBaseBodyContainer,
          titleBar);
    }
    // If both views are absent, id still holds id_base_body_container, so that is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
