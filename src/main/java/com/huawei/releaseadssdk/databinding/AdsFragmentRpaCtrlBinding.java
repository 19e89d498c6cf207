/*
 * Connects the ads_fragment_rpa_ctrl layout to typed references for its views. inflate builds the
 * view tree without attaching it, can add it to a parent, and passes the tree's root to bind. bind
 * looks up each required child by ID in a fixed order. It either returns a holder of non-null
 * views or throws, naming the first missing ID. The root itself is cast to RelativeLayout and
 * serves both as rootView and as widgetContainer.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.sdk.epa.view.OneBtnWidget;
import com.huawei.ads.sdk.epa.view.TwoBtnWidget;
import com.huawei.releaseadssdk.R;

public final class AdsFragmentRpaCtrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OneBtnWidget oneButtonWidget;

  @NonNull
  public final TwoBtnWidget twoButtonWidget;

  @NonNull
  public final RelativeLayout widgetContainer;

  @NonNull
  public static AdsFragmentRpaCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned binding's root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFragmentRpaCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that root is the layout's own top view rather than parent,
    // because LayoutInflater returns the parent when it attaches. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.ads_fragment_rpa_ctrl, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AdsFragmentRpaCtrlBinding(@NonNull RelativeLayout rootView,
      @NonNull OneBtnWidget oneButtonWidget, @NonNull TwoBtnWidget twoButtonWidget,
      @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.oneButtonWidget = oneButtonWidget;
    this.twoButtonWidget = twoButtonWidget;
    this.widgetContainer = widgetContainer;
  }

  @NonNull
  public static AdsFragmentRpaCtrlBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup leaves id set to the ID just checked and jumps to the throw below.
    missingId: {
      id = R.id.one_button_widget;
      OneBtnWidget oneButtonWidget = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonWidget == null) {
        break missingId;
      }

      id = R.id.two_button_widget;
      TwoBtnWidget twoButtonWidget = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidget == null) {
        break missingId;
      }

      // widgetContainer is the root itself, so it and getRoot return the same object. The cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout widgetContainer = (RelativeLayout) rootView;

      return new AdsFragmentRpaCtrlBinding((RelativeLayout) rootView, oneButtonWidget,
          twoButtonWidget, widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
