/*
 * Binds the R.layout.mine_vehicle_authorize_permission_item layout into typed final fields. The
 * layout is a LinearLayout holding an HwCheckBox, two images and a name label. inflate creates the
 * views and passes the root to bind, which checks each required child by id and throws if one is
 * absent, so a returned binding is fully populated. The root is exposed twice, through getRoot and
 * as llLayout.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.elvatra.qiankun.mine.R;

public final class MineVehicleAuthorizePermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwCheckBox cbComp;

  @NonNull
  public final AppCompatImageView ivBtnNumberKeyTips;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This is the same object as the root view, not a separate child, so changes made through either
   * reference act on one layout.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final AppCompatTextView tvName;

  private MineVehicleAuthorizePermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull HwCheckBox cbComp, @NonNull AppCompatImageView ivBtnNumberKeyTips,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llLayout,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cbComp = cbComp;
    this.ivBtnNumberKeyTips = ivBtnNumberKeyTips;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleAuthorizePermissionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller sets them when
    // it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleAuthorizePermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; parent only supplies layout params,
    // and the view is attached below when asked.
    View root = inflater.inflate(R.layout.mine_vehicle_authorize_permission_item, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleAuthorizePermissionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the message names
      // whichever comes first here.
      id = R.id.cb_comp;
      HwCheckBox cbComp = ViewBindings.findChildViewById(rootView, id);
      if (cbComp == null) {
        break missingId;
      }

      id = R.id.iv_btn_number_key_tips;
      AppCompatImageView ivBtnNumberKeyTips = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNumberKeyTips == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llLayout is taken from the root itself instead of being looked up, because
      // findChildViewById searches the root's descendants and would not match the root's own id.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MineVehicleAuthorizePermissionItemBinding((LinearLayout) rootView, cbComp,
          ivBtnNumberKeyTips, ivImage, llLayout, tvName);
    }
    // This is reached only through a break; the resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
