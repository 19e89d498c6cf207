/*
 * Typed handle to the views of the ota_activity layout, whose root is a LinearLayout. Callers get
 * one from inflate, which builds the view tree and hands it to bind, or call bind directly on an
 * existing view. bind looks up five required children by id and throws with the missing view's
 * resource name if any is absent, so a returned binding has every field set.
 */
package com.elvatra.qiankun.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.ota.R;

public final class OtaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkingLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppToolbar navToolBar;

  @NonNull
  public final AppCompatImageView rightNavButton;

  @NonNull
  public final ImageView vehicleImageView;

  private OtaActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkingLayout,
      @NonNull FrameLayout containerLayout, @NonNull AppToolbar navToolBar,
      @NonNull AppCompatImageView rightNavButton, @NonNull ImageView vehicleImageView) {
    this.rootView = rootView;
    this.checkingLayout = checkingLayout;
    this.containerLayout = containerLayout;
    this.navToolBar = navToolBar;
    this.rightNavButton = rightNavButton;
    this.vehicleImageView = vehicleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent supplies layout params without receiving the
    // view. The view is added by hand only when asked, and attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.ota_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id naming the first missing view
    // for the error below.
    missingId: {
      id = R.id.checking_layout;
      // findChildViewById searches the views under the root, not the root itself.
      LinearLayout checkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.nav_tool_bar;
      AppToolbar navToolBar = ViewBindings.findChildViewById(rootView, id);
      if (navToolBar == null) {
        break missingId;
      }

      id = R.id.right_nav_button;
      AppCompatImageView rightNavButton = ViewBindings.findChildViewById(rootView, id);
      if (rightNavButton == null) {
        break missingId;
      }

      id = R.id.vehicle_image_view;
      ImageView vehicleImageView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new OtaActivityBinding((LinearLayout) rootView, checkingLayout, containerLayout,
          navToolBar, rightNavButton, vehicleImageView);
    }
    // The message uses the id's resource name rather than its raw number, which makes the absent
    // view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
