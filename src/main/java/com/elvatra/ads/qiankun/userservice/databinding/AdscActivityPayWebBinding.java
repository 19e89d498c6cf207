/*
 * Holds typed references to the views of the payment web page layout, including the web view, and
 * creates them by inflating the layout or from an existing root. It follows an inflate-then-bind
 * path: bind looks up five children by id and throws with the missing view's resource name when
 * one is absent.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.widgets.webview.IASSafeWebView;

public final class AdscActivityPayWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actTvTitle;

  @NonNull
  public final ConstraintLayout actionBar;

  /**
   * Refers to the same object as rootView; bind does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final IASSafeWebView webView;

  private AdscActivityPayWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actTvTitle, @NonNull ConstraintLayout actionBar,
      @NonNull ConstraintLayout ctlBg, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llLoading, @NonNull IASSafeWebView webView) {
    this.rootView = rootView;
    this.actTvTitle = actTvTitle;
    this.actionBar = actionBar;
    this.ctlBg = ctlBg;
    this.ivBack = ivBack;
    this.llLoading = llLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adsc_activity_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscActivityPayWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_tv_title;
      AppCompatTextView actTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTvTitle == null) {
        break missingId;
      }

      id = R.id.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // ctlBg is the root itself, so no lookup or null check is made and id keeps its previous
      // value until the next assignment.
      ConstraintLayout ctlBg = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The cast to IASSafeWebView comes from the generic return type, so a view with this id of
      // another class fails with a ClassCastException.
      IASSafeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AdscActivityPayWebBinding((ConstraintLayout) rootView, actTvTitle, actionBar,
          ctlBg, ivBack, llLoading, webView);
    }
    // Only reached through a break, where id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
