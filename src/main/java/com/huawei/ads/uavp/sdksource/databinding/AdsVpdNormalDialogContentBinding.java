/*
 * Inflates or wraps the ads_vpd_normal_dialog_content layout, whose LinearLayout root holds two
 * TextViews and an inner LinearLayout. The inflate overloads funnel into bind, which looks up
 * tips, title and then the inner container in that order. It returns an instance only if all three
 * are found, and otherwise throws a NullPointerException naming the first id that is absent.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdNormalDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsVpdDialogTips;

  @NonNull
  public final TextView adsVpdDialogTitle;

  @NonNull
  public final LinearLayout titleAndTips;

  @NonNull
  public static AdsVpdNormalDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdNormalDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, so bind receives the layout's own
    // LinearLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.ads_vpd_normal_dialog_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AdsVpdNormalDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adsVpdDialogTips, @NonNull TextView adsVpdDialogTitle,
      @NonNull LinearLayout titleAndTips) {
    this.rootView = rootView;
    this.adsVpdDialogTips = adsVpdDialogTips;
    this.adsVpdDialogTitle = adsVpdDialogTitle;
    this.titleAndTips = titleAndTips;
  }

  @NonNull
  public static AdsVpdNormalDialogContentBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The order decides the error: if both tips and title are missing, only ads_vpd_dialog_tips is
    // reported, because its break ends the block before the title lookup.
    missingId: {
      id = R.id.ads_vpd_dialog_tips;
      TextView adsVpdDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdDialogTips == null) {
        break missingId;
      }

      id = R.id.ads_vpd_dialog_title;
      TextView adsVpdDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdDialogTitle == null) {
        break missingId;
      }

      id = R.id.title_and_tips;
      // The container lookup uses the same search from rootView as the text views, so it is found
      // whether or not it is their parent.
      LinearLayout titleAndTips = ViewBindings.findChildViewById(rootView, id);
      if (titleAndTips == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new AdsVpdNormalDialogContentBinding((LinearLayout) rootView, adsVpdDialogTips,
          adsVpdDialogTitle, titleAndTips);
    }
    // The message carries the package:type/entry resource name of the missing view, not the bare
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
