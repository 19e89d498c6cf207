/*
 * Binds the dialog layout: a root LinearLayout that holds a content area and an included button
 * row. bind finds the included row's root view and binds it with AdsVpdDialogBtnLyBinding.bind
 * before it looks up the content view. A missing button inside the row therefore throws from that
 * nested call first. Any missing view here ends in a NullPointerException that names the id that
 * failed.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included button row, which gives access to its buttons.
   */
  @NonNull
  public final AdsVpdDialogBtnLyBinding adsVpdDialogBtn;

  @NonNull
  public final LinearLayout adsVpdDialogContent;

  private AdsVpdDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AdsVpdDialogBtnLyBinding adsVpdDialogBtn,
      @NonNull LinearLayout adsVpdDialogContent) {
    this.rootView = rootView;
    this.adsVpdDialogBtn = adsVpdDialogBtn;
    this.adsVpdDialogContent = adsVpdDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsVpdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params. addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ads_vpd_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsVpdDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_vpd_dialog_btn;
      View adsVpdDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdDialogBtn == null) {
        break missingId;
      }
      // Throws NullPointerException naming the first missing button id if the included row is
      // incomplete.
      AdsVpdDialogBtnLyBinding binding_adsVpdDialogBtn = AdsVpdDialogBtnLyBinding.bind(adsVpdDialogBtn);

      id = R.id.ads_vpd_dialog_content;
      LinearLayout adsVpdDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdDialogContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AdsVpdDialogLayoutBinding((LinearLayout) rootView, binding_adsVpdDialogBtn,
          adsVpdDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
