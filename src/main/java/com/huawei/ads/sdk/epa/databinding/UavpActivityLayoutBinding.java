/*
 * Binds the views of one inflated layout to typed fields, where the layout's root is a
 * FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find. Only
 * when every lookup succeeds does it build the immutable holder, whose getRoot returns the same
 * root view that bind received.
 */
package com.huawei.ads.sdk.epa.databinding;

import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class UavpActivityLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView uavpEpaHwsLoading;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout uavpEpaLoadingLv;

  /**
   * Holds the root itself, cast to FrameLayout, rather than a child found by id.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout uavpEpaLv;

  @androidx.annotation.NonNull
  public final com.huawei.ads.ddi.dialog.ui.DdiButton uavpEpaNoNetDdiButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView uavpEpaNoNetImg;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout uavpEpaNoNetLv;

  @androidx.annotation.NonNull
  public final android.widget.TextView uavpEpaNoNetRetry;

  @androidx.annotation.NonNull
  public final android.widget.TextView uavpEpaTextView;

  private UavpActivityLayoutBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView uavpEpaHwsLoading,
      @androidx.annotation.NonNull android.widget.LinearLayout uavpEpaLoadingLv,
      @androidx.annotation.NonNull android.widget.FrameLayout uavpEpaLv,
      @androidx.annotation.NonNull com.huawei.ads.ddi.dialog.ui.DdiButton uavpEpaNoNetDdiButton,
      @androidx.annotation.NonNull android.widget.ImageView uavpEpaNoNetImg,
      @androidx.annotation.NonNull android.widget.RelativeLayout uavpEpaNoNetLv,
      @androidx.annotation.NonNull android.widget.TextView uavpEpaNoNetRetry,
      @androidx.annotation.NonNull android.widget.TextView uavpEpaTextView) {
    this.rootView = rootView;
    this.uavpEpaHwsLoading = uavpEpaHwsLoading;
    this.uavpEpaLoadingLv = uavpEpaLoadingLv;
    this.uavpEpaLv = uavpEpaLv;
    this.uavpEpaNoNetDdiButton = uavpEpaNoNetDdiButton;
    this.uavpEpaNoNetImg = uavpEpaNoNetImg;
    this.uavpEpaNoNetLv = uavpEpaNoNetLv;
    this.uavpEpaNoNetRetry = uavpEpaNoNetRetry;
    this.uavpEpaTextView = uavpEpaTextView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UavpActivityLayoutBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root is never attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UavpActivityLayoutBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the call returns the layout's own root; with
    // true it would return the parent. Attaching is then done by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView fails.
    android.view.View root = inflater.inflate(R.layout.uavp_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UavpActivityLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the failed one. For
    // example, if uavp_epa_no_net_img is absent, the three lookups before it succeed, the break
    // fires with id set to that image's id, and the error names it.
    missingId: {
      id = R.id.uavp_epa_hws_loading;
      com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView uavpEpaHwsLoading = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaHwsLoading == null) {
        break missingId;
      }

      id = R.id.uavp_epa_loading_lv;
      android.widget.LinearLayout uavpEpaLoadingLv = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaLoadingLv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a FrameLayout; it is not
      // searched for and so can never trigger the missing-view path.
      android.widget.FrameLayout uavpEpaLv = (android.widget.FrameLayout) rootView;

      id = R.id.uavp_epa_no_net_ddi_button;
      com.huawei.ads.ddi.dialog.ui.DdiButton uavpEpaNoNetDdiButton = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaNoNetDdiButton == null) {
        break missingId;
      }

      id = R.id.uavp_epa_no_net_img;
      android.widget.ImageView uavpEpaNoNetImg = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaNoNetImg == null) {
        break missingId;
      }

      id = R.id.uavp_epa_no_net_lv;
      android.widget.RelativeLayout uavpEpaNoNetLv = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaNoNetLv == null) {
        break missingId;
      }

      id = R.id.uavp_epa_no_net_retry;
      android.widget.TextView uavpEpaNoNetRetry = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaNoNetRetry == null) {
        break missingId;
      }

      id = R.id.uavp_epa_textView;
      android.widget.TextView uavpEpaTextView = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new UavpActivityLayoutBinding((android.widget.FrameLayout) rootView,
          uavpEpaHwsLoading, uavpEpaLoadingLv, uavpEpaLv, uavpEpaNoNetDdiButton, uavpEpaNoNetImg,
          uavpEpaNoNetLv, uavpEpaNoNetRetry, uavpEpaTextView);
    }
    // Turns the integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
