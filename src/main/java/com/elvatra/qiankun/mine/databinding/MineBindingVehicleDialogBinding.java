/*
 * Holds typed references to the views of the mine_binding_vehicle_dialog layout: a title, a
 * select-all checkbox and label, a RecyclerView grid and two action buttons, all under a
 * LinearLayout root. A caller gets an instance from inflate, which builds the layout and hands its
 * root to bind, or from bind alone on a view that is already inflated. bind resolves each child
 * once and throws if any is absent. As a result, every public field of a returned instance is
 * non-null and keeps pointing at the same view.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

public final class MineBindingVehicleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBindNewVehicle;

  @NonNull
  public final AppCompatTextView btnSync;

  @NonNull
  public final HwCheckBox cbAll;

  @NonNull
  public final RecyclerView gridContent;

  @NonNull
  public final HwTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineBindingVehicleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBindNewVehicle, @NonNull AppCompatTextView btnSync,
      @NonNull HwCheckBox cbAll, @NonNull RecyclerView gridContent, @NonNull HwTextView tvSelectAll,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBindNewVehicle = btnBindNewVehicle;
    this.btnSync = btnSync;
    this.cbAll = cbAll;
    this.gridContent = gridContent;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBindingVehicleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBindingVehicleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually below; giving it the parent still lets
    // the root's layout params be built for that parent's type. If attachToParent is true while
    // parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_binding_vehicle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBindingVehicleDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first missing view; for
    // example, if btn_bind_new_vehicle is found but btn_sync is not, id is R.id.btn_sync when the
    // block exits.
    missingId: {
      id = R.id.btn_bind_new_vehicle;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, and returns null when no match exists, which the check below turns into a break.
      AppCompatTextView btnBindNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnBindNewVehicle == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      AppCompatTextView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.cb_all;
      HwCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.grid_content;
      RecyclerView gridContent = ViewBindings.findChildViewById(rootView, id);
      if (gridContent == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      HwTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even when all
      // six children were found.
      return new MineBindingVehicleDialogBinding((LinearLayout) rootView, btnBindNewVehicle, btnSync,
          cbAll, gridContent, tvSelectAll, tvTitle);
    }
    // getResourceName turns the numeric ID into readable package:type/entry text, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
