/*
 * Gives typed, non-null access to the views of the digitalkey_setting_activity layout. inflate
 * builds the tree from that layout and hands its root to bind, which finds eight required children
 * by id and passes them with the root to the private constructor. Callers then use getRoot as the
 * screen's content and the public fields to fill it. A missing child makes bind throw rather than
 * return a partly filled binding.
 */
package com.elvatra.qiankun.digitalkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.digitalkey.R;
import com.elvatra.qiankun.digitalkey.activity.view.DKSettingCellView;

public final class DigitalkeySettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DKSettingCellView autoStartCell;

  @NonNull
  public final DKSettingCellView batteryCell;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatTextView connectTextView;

  @NonNull
  public final AppToolbar navToolBar;

  @NonNull
  public final AppCompatTextView notSetTextView;

  @NonNull
  public final AppCompatImageButton rightNavButton;

  @NonNull
  public final AppCompatTextView settingNumTextView;

  private DigitalkeySettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DKSettingCellView autoStartCell, @NonNull DKSettingCellView batteryCell,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatTextView connectTextView,
      @NonNull AppToolbar navToolBar, @NonNull AppCompatTextView notSetTextView,
      @NonNull AppCompatImageButton rightNavButton,
      @NonNull AppCompatTextView settingNumTextView) {
    this.rootView = rootView;
    this.autoStartCell = autoStartCell;
    this.batteryCell = batteryCell;
    this.bottomButtonLayout = bottomButtonLayout;
    this.connectTextView = connectTextView;
    this.navToolBar = navToolBar;
    this.notSetTextView = notSetTextView;
    this.rightNavButton = rightNavButton;
    this.settingNumTextView = settingNumTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalkeySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalkeySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that root is the layout's own top view rather than the
    // parent; the parent, if any, only supplies layout params, and addView below attaches the
    // view. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.digitalkey_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalkeySettingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a failed check breaks out of this block with id
    // naming the absent view: if auto_start_cell is found but battery_cell is not, id is left at
    // R.id.battery_cell. Checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.auto_start_cell;
      // findChildViewById searches the descendants of rootView, never rootView itself.
      DKSettingCellView autoStartCell = ViewBindings.findChildViewById(rootView, id);
      if (autoStartCell == null) {
        break missingId;
      }

      id = R.id.battery_cell;
      DKSettingCellView batteryCell = ViewBindings.findChildViewById(rootView, id);
      if (batteryCell == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.connect_text_view;
      AppCompatTextView connectTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectTextView == null) {
        break missingId;
      }

      id = R.id.nav_tool_bar;
      AppToolbar navToolBar = ViewBindings.findChildViewById(rootView, id);
      if (navToolBar == null) {
        break missingId;
      }

      id = R.id.not_set_text_view;
      AppCompatTextView notSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSetTextView == null) {
        break missingId;
      }

      id = R.id.right_nav_button;
      AppCompatImageButton rightNavButton = ViewBindings.findChildViewById(rootView, id);
      if (rightNavButton == null) {
        break missingId;
      }

      id = R.id.setting_num_text_view;
      AppCompatTextView settingNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingNumTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DigitalkeySettingActivityBinding((LinearLayout) rootView, autoStartCell,
          batteryCell, bottomButtonLayout, connectTextView, navToolBar, notSetTextView,
          rightNavButton, settingNumTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
