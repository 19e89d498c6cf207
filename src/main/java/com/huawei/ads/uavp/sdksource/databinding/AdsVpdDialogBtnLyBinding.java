/*
 * Binds the dialog button row, which has no binding expressions. inflate creates the layout, and
 * bind looks up five views under the root, failing at once if any is missing. The lookups run in a
 * fixed order inside a labelled block. The first null breaks out while id still holds the id being
 * looked up, and that id names the missing view in the thrown exception. The resulting object just
 * holds the found views as final fields.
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

public final class AdsVpdDialogBtnLyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsVpdLeftBtn;

  @NonNull
  public final TextView adsVpdRightBtn;

  @NonNull
  public final TextView adsVpdSingleBtn;

  @NonNull
  public final ConstraintLayout doubleBtn;

  @NonNull
  public final ConstraintLayout singleBtn;

  private AdsVpdDialogBtnLyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsVpdLeftBtn, @NonNull TextView adsVpdRightBtn,
      @NonNull TextView adsVpdSingleBtn, @NonNull ConstraintLayout doubleBtn,
      @NonNull ConstraintLayout singleBtn) {
    this.rootView = rootView;
    this.adsVpdLeftBtn = adsVpdLeftBtn;
    this.adsVpdRightBtn = adsVpdRightBtn;
    this.adsVpdSingleBtn = adsVpdSingleBtn;
    this.doubleBtn = doubleBtn;
    this.singleBtn = singleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsVpdDialogBtnLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdDialogBtnLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; the view is attached below. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ads_vpd_dialog_btn_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsVpdDialogBtnLyBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only the right button is missing, the left lookup succeeds and id becomes
    // R.id.ads_vpd_right_btn. That lookup returns null, and the break jumps to the throw with that
    // id.
    missingId: {
      id = R.id.ads_vpd_left_btn;
      // findChildViewById searches the root's children and their descendants, not rootView itself.
      TextView adsVpdLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdLeftBtn == null) {
        break missingId;
      }

      id = R.id.ads_vpd_right_btn;
      TextView adsVpdRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdRightBtn == null) {
        break missingId;
      }

      id = R.id.ads_vpd_single_btn;
      TextView adsVpdSingleBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdSingleBtn == null) {
        break missingId;
      }

      id = R.id.double_btn;
      ConstraintLayout doubleBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtn == null) {
        break missingId;
      }

      id = R.id.single_btn;
      ConstraintLayout singleBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleBtn == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdsVpdDialogBtnLyBinding((ConstraintLayout) rootView, adsVpdLeftBtn,
          adsVpdRightBtn, adsVpdSingleBtn, doubleBtn, singleBtn);
    }
    // getResourceName gives the full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
