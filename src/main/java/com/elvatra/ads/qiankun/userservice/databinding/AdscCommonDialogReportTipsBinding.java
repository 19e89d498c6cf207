/*
 * Binds the adsc_common_dialog_report_tips layout: a RoundCornerLinearLayout root with title,
 * content and confirm text views. inflate produces the tree and bind resolves the three children
 * in a fixed order, building the instance only when all are present and otherwise throwing for the
 * first missing id. Fields are final and set once.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview.RoundCornerLinearLayout;

public final class AdscCommonDialogReportTipsBinding implements ViewBinding {
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final AppCompatTextView tvContentMain;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdscCommonDialogReportTipsBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull AppCompatTextView sureTv, @NonNull AppCompatTextView tvContentMain,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.sureTv = sureTv;
    this.tvContentMain = tvContentMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonDialogReportTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonDialogReportTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind gets the layout root; the manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adsc_common_dialog_report_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonDialogReportTipsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Lookups go sure_tv, tv_content_main, tv_title; with only tv_title absent, the first two
    // succeed and id ends at R.id.tv_title.
    missingId: {
      id = R.id.sure_tv;
      AppCompatTextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.tv_content_main;
      AppCompatTextView tvContentMain = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast needs the root to be a RoundCornerLinearLayout, or a ClassCastException
      // is thrown.
      return new AdscCommonDialogReportTipsBinding((RoundCornerLinearLayout) rootView, sureTv,
          tvContentMain, tvTitle);
    }
    // The message uses the id's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
