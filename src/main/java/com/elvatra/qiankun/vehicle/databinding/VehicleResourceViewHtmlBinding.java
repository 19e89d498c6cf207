/*
 * Exposes the title text and the RootWebView of the HTML resource layout as typed fields. inflate
 * adds the layout's views into the given parent and binds that parent as the root; bind looks up
 * the title first, then the web view, and throws naming whichever is missing first.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.h5.view.RootWebView;
import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewHtmlBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent given there, so the title and web view
   * are its descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RootWebView webView;

  private VehicleResourceViewHtmlBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull RootWebView webView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.vehicle_resource_view_html, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleResourceViewHtmlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // If tv_title is missing, the web view is never searched and the message names tv_title; if
    // only web_view is missing, id has already moved on and the message names web_view.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      RootWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new VehicleResourceViewHtmlBinding(rootView, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
