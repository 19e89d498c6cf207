/*
 * Connects the ads_park_pay_agreement_dialog layout, whose root must be a LinearLayout, to a title
 * TextView and a WebView. inflate builds the tree detached and can attach it to a parent. bind
 * then finds both children by ID in order and returns the holder or throws, naming the first
 * absent one.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsParkPayAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvWebview;

  @NonNull
  public static AdsParkPayAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsParkPayAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view. When a parent is
    // given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ads_park_pay_agreement_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AdsParkPayAgreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.wvWebview = wvWebview;
  }

  @NonNull
  public static AdsParkPayAgreementDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdsParkPayAgreementDialogBinding((LinearLayout) rootView, tvTitle, wvWebview);
    }
    // Reached only through a break. id then holds tv_title or wv_webview, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
