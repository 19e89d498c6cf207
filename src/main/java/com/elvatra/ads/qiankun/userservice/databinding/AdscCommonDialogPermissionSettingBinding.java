/*
 * Binds the adsc_common_dialog_permission_setting layout: a plain divider View and four text views
 * (title, content, cancel and go-setting) under a ConstraintLayout root. inflate creates the view
 * tree and hands it to bind, which resolves the five children in a fixed order and builds the
 * instance only when all of them exist. Fields are final and set together, so a returned binding
 * never holds a null child.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscCommonDialogPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogUpdateViewDivider;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvGoSetting;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdscCommonDialogPermissionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogUpdateViewDivider, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDialogContent, @NonNull AppCompatTextView tvGoSetting,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogUpdateViewDivider = dialogUpdateViewDivider;
    this.tvCancel = tvCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvGoSetting = tvGoSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonDialogPermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonDialogPermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the inflated root rather than parent, which is what bind
    // expects; addView below is the manual attach and calls parent directly, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adsc_common_dialog_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonDialogPermissionSettingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Children are checked as divider, cancel, content, go-setting, title. If only tv_go_setting
    // is absent, the first three succeed, id is left at R.id.tv_go_setting, and tv_title is not
    // searched.
    missingId: {
      id = R.id.dialog_update_view_divider;
      // The divider is kept as a plain View, so any view type under this id satisfies the lookup.
      View dialogUpdateViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateViewDivider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      AppCompatTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      AppCompatTextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException after all child lookups pass.
      return new AdscCommonDialogPermissionSettingBinding((ConstraintLayout) rootView,
          dialogUpdateViewDivider, tvCancel, tvDialogContent, tvGoSetting, tvTitle);
    }
    // The exception message carries the full resource name, for example a package:id/tv_cancel
    // entry, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
