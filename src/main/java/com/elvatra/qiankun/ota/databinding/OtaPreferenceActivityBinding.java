/*
 * Wraps the ota_preference_activity layout so callers reach its LinearLayout root, auto-update
 * switch item and toolbar as typed fields. Either inflate overload builds the view tree and hands
 * it to bind, which resolves both children by id and throws if one is absent; bind also accepts a
 * tree inflated elsewhere.
 */
package com.elvatra.qiankun.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.item.CommonSwitchItemLayout;
import com.elvatra.qiankun.ota.R;

public final class OtaPreferenceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSwitchItemLayout autoUpdateSwitch;

  @NonNull
  public final AppToolbar navToolBar;

  private OtaPreferenceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSwitchItemLayout autoUpdateSwitch, @NonNull AppToolbar navToolBar) {
    this.rootView = rootView;
    this.autoUpdateSwitch = autoUpdateSwitch;
    this.navToolBar = navToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching happens below,
    // so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ota_preference_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaPreferenceActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If the switch is found but the toolbar is not, id still holds R.id.nav_tool_bar when the
    // block is left, so the message names that view.
    missingId: {
      id = R.id.auto_update_switch;
      CommonSwitchItemLayout autoUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.nav_tool_bar;
      AppToolbar navToolBar = ViewBindings.findChildViewById(rootView, id);
      if (navToolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new OtaPreferenceActivityBinding((LinearLayout) rootView, autoUpdateSwitch, navToolBar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
