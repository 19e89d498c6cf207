/*
 * Binds the adsc_common_dialog_report_information layout, whose root is a RoundCornerLinearLayout
 * holding a title, three content text views and a confirm text view. inflate builds the tree and
 * passes its root to bind, which resolves the five children by id in a fixed order and either
 * returns a fully populated instance or throws naming the first missing one. Fields are final and
 * all set in the private constructor.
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

public final class AdscCommonDialogReportInformationBinding implements ViewBinding {
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final AppCompatTextView tvContentMain;

  @NonNull
  public final AppCompatTextView tvContentMain2;

  @NonNull
  public final AppCompatTextView tvContentMain3;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdscCommonDialogReportInformationBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull AppCompatTextView sureTv, @NonNull AppCompatTextView tvContentMain,
      @NonNull AppCompatTextView tvContentMain2, @NonNull AppCompatTextView tvContentMain3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.sureTv = sureTv;
    this.tvContentMain = tvContentMain;
    this.tvContentMain2 = tvContentMain2;
    this.tvContentMain3 = tvContentMain3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonDialogReportInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonDialogReportInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root, not parent; parent still
    // provides layout params, and addView below attaches manually, needing a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adsc_common_dialog_report_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonDialogReportInformationBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Order is sure_tv, tv_content_main, tv_content_main2, tv_content_main3, tv_title. If
    // tv_content_main3 is missing, three lookups succeed first, id stays at R.id.tv_content_main3,
    // and tv_title is skipped.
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

      id = R.id.tv_content_main2;
      AppCompatTextView tvContentMain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMain2 == null) {
        break missingId;
      }

      id = R.id.tv_content_main3;
      AppCompatTextView tvContentMain3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMain3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RoundCornerLinearLayout; any other root type
      // throws ClassCastException here once the child lookups have passed.
      return new AdscCommonDialogReportInformationBinding((RoundCornerLinearLayout) rootView,
          sureTv, tvContentMain, tvContentMain2, tvContentMain3, tvTitle);
    }
    // getResourceName renders the id as its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
