/*
 * Wraps the hh_web_login_activity layout, giving typed access to its WebView, an error row and a
 * reload label. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in order and either constructs the binding or throws, naming the first absent ID.
 */
package com.huawei.hh.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hh.login.R;

/**
 * This class contains all binding definitions for all views.
 */
public final class HhWebLoginActivityBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView hhWebview;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvReload;

  private HhWebLoginActivityBinding(@NonNull FrameLayout rootView, @NonNull WebView hhWebview,
      @NonNull LinearLayout llError, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.hhWebview = hhWebview;
    this.llError = llError;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhWebLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhWebLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root for bind. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_web_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhWebLoginActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup records its ID first, so a break leaves id on the first missing view. For
    // example, with hh_webview present and ll_error absent, ll_error is reported and tv_reload is
    // never looked up.
    missingId: {
      id = R.id.hh_webview;
      WebView hhWebview = ViewBindings.findChildViewById(rootView, id);
      if (hhWebview == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new HhWebLoginActivityBinding((FrameLayout) rootView, hhWebview, llError, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
