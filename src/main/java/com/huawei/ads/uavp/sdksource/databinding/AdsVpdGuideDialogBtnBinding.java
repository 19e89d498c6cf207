/*
 * Inflates or wraps the ads_vpd_guide_dialog_btn layout, whose ConstraintLayout root holds two
 * TextViews used as a left and a right button. The inflate overloads hand the inflated root to
 * bind, which looks up the left view first and then the right. It returns an instance only when
 * both exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideDialogBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsVpdGuideLeftBtn;

  @NonNull
  public final TextView adsVpdGuideRightBtn;

  @NonNull
  public static AdsVpdGuideDialogBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdGuideDialogBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives the ConstraintLayout itself.
    // Attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.ads_vpd_guide_dialog_btn, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AdsVpdGuideDialogBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsVpdGuideLeftBtn, @NonNull TextView adsVpdGuideRightBtn) {
    this.rootView = rootView;
    this.adsVpdGuideLeftBtn = adsVpdGuideLeftBtn;
    this.adsVpdGuideRightBtn = adsVpdGuideRightBtn;
  }

  @NonNull
  public static AdsVpdGuideDialogBtnBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Lookups run left then right. If both buttons are missing, only the left id is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.ads_vpd_guide_left_btn;
      TextView adsVpdGuideLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdGuideLeftBtn == null) {
        break missingId;
      }

      id = R.id.ads_vpd_guide_right_btn;
      TextView adsVpdGuideRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdGuideRightBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AdsVpdGuideDialogBtnBinding((ConstraintLayout) rootView, adsVpdGuideLeftBtn,
          adsVpdGuideRightBtn);
    }
    // Turns the failing int id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
