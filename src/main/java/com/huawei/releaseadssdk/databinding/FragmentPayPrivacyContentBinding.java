/*
 * Holds typed references to the root and four child views of the fragment_pay_privacy_content
 * layout. Both inflate overloads end in bind, which can also take an already inflated view. bind
 * resolves each child once by id, so callers read fields instead of searching the tree, and it
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class FragmentPayPrivacyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final DdiButton payPrivacyDdi;

  @NonNull
  public final FrameLayout payPrivacyFlBack;

  @NonNull
  public final WebView webView;

  private FragmentPayPrivacyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWebview, @NonNull DdiButton payPrivacyDdi,
      @NonNull FrameLayout payPrivacyFlBack, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llWebview = llWebview;
    this.payPrivacyDdi = payPrivacyDdi;
    this.payPrivacyFlBack = payPrivacyFlBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPrivacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout root rather than the parent is returned and
    // handed to bind. The parent still supplies layout params, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_privacy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPrivacyContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // view's id, so a layout lacking both ll_webview and web_view reports ll_webview.
    missingId: {
      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.pay_privacy_ddi;
      DdiButton payPrivacyDdi = ViewBindings.findChildViewById(rootView, id);
      if (payPrivacyDdi == null) {
        break missingId;
      }

      id = R.id.pay_privacy_fl_back;
      FrameLayout payPrivacyFlBack = ViewBindings.findChildViewById(rootView, id);
      if (payPrivacyFlBack == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPayPrivacyContentBinding((ConstraintLayout) rootView, llWebview,
          payPrivacyDdi, payPrivacyFlBack, webView);
    }
    // Reached only by a break, and getResourceName turns the numeric id into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
