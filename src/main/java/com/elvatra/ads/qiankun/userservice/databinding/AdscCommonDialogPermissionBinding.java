/*
 * Binds the adsc_common_dialog_permission layout to typed fields: a ConstraintLayout container
 * plus title and detail text views. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and fails on the first one it cannot find. The private
 * constructor sets every field once, so callers use getRoot as the content view and reach children
 * through the final fields.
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

public final class AdscCommonDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonDialogPermissionLayout;

  @NonNull
  public final AppCompatTextView dialogPermissionTvDetail;

  @NonNull
  public final AppCompatTextView dialogPermissionTvTitle;

  private AdscCommonDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonDialogPermissionLayout,
      @NonNull AppCompatTextView dialogPermissionTvDetail,
      @NonNull AppCompatTextView dialogPermissionTvTitle) {
    this.rootView = rootView;
    this.commonDialogPermissionLayout = commonDialogPermissionLayout;
    this.dialogPermissionTvDetail = dialogPermissionTvDetail;
    this.dialogPermissionTvTitle = dialogPermissionTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of parent, so bind
    // receives the right view, while a non-null parent still supplies layout params. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adsc_common_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonDialogPermissionBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Lookups run in declaration order, and a null breaks out at once; a layout lacking the detail
    // view reports dialog_permission_tv_detail, and the title is never searched.
    missingId: {
      id = R.id.common_dialog_permission_layout;
      ConstraintLayout commonDialogPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogPermissionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_permission_tv_detail;
      AppCompatTextView dialogPermissionTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionTvDetail == null) {
        break missingId;
      }

      id = R.id.dialog_permission_tv_title;
      AppCompatTextView dialogPermissionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionTvTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a ConstraintLayout, or a ClassCastException
      // is thrown instead of the missing-view error.
      return new AdscCommonDialogPermissionBinding((ConstraintLayout) rootView,
          commonDialogPermissionLayout, dialogPermissionTvDetail, dialogPermissionTvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
