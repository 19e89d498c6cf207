/*
 * Wraps the mine_vehicle_info layout, exposing seven vehicle-detail views: three
 * CommonShowItemLayout rows for alias, plate and VIN, and HwTextView items for title, model name,
 * delete and log out. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind checks every required child in a fixed sequence and builds the binding only
 * once none is absent. If a view is absent, bind throws a NullPointerException naming that view's
 * resource. All references are final, so callers must bind again to follow a newly inflated tree.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;
import com.elvatra.qiankun.mine.R;

public final class MineVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonShowItemLayout tvAliasName;

  @NonNull
  public final HwTextView tvDelete;

  @NonNull
  public final HwTextView tvLogOut;

  @NonNull
  public final HwTextView tvModelName;

  @NonNull
  public final CommonShowItemLayout tvPlateNo;

  @NonNull
  public final HwTextView tvTitle;

  @NonNull
  public final CommonShowItemLayout tvVin;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private MineVehicleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonShowItemLayout tvAliasName, @NonNull HwTextView tvDelete,
      @NonNull HwTextView tvLogOut, @NonNull HwTextView tvModelName,
      @NonNull CommonShowItemLayout tvPlateNo, @NonNull HwTextView tvTitle,
      @NonNull CommonShowItemLayout tvVin) {
    this.rootView = rootView;
    this.tvAliasName = tvAliasName;
    this.tvDelete = tvDelete;
    this.tvLogOut = tvLogOut;
    this.tvModelName = tvModelName;
    this.tvPlateNo = tvPlateNo;
    this.tvTitle = tvTitle;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with a parent it still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.mine_vehicle_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, and the first miss stops the rest; if tv_delete and tv_vin are
      // both absent, only tv_delete is reported.
      id = R.id.tv_aliasName;
      CommonShowItemLayout tvAliasName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      HwTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      HwTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_modelName;
      HwTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_plate_no;
      CommonShowItemLayout tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HwTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      CommonShowItemLayout tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since the cast throws ClassCastException for other
      // root types.
      return new MineVehicleInfoBinding((ConstraintLayout) rootView, tvAliasName, tvDelete,
          tvLogOut, tvModelName, tvPlateNo, tvTitle, tvVin);
    }
    // Uses the id left by the failed step to build a readable message such as one ending in
    // id/tv_plate_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
