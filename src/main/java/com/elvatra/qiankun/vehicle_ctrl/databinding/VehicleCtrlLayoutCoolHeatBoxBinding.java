/*
 * Inflates or wraps the vehicle_ctrl_layout_cool_heat_box view tree, rooted at a LinearLayout, and
 * exposes sixteen of its descendant views as typed final fields. inflate creates the tree from the
 * layout resource and passes its root to bind, and bind can also be called on a tree the caller
 * already holds. bind looks up every required id in a fixed order and throws on the first one
 * missing, so a returned instance has no null field.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * Instances come only from bind through the private constructor, so each field points into the
 * tree returned by getRoot.
 */
public final class VehicleCtrlLayoutCoolHeatBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child with id R.id.config_switch; like every public field here, it is never
   * null, because bind throws instead of leaving a view unresolved.
   */
  @NonNull
  public final HwSwitch configSwitch;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final HwImageView ivCool;

  @NonNull
  public final HwImageView ivHeat;

  @NonNull
  public final HwImageView ivIfo;

  @NonNull
  public final AppCompatImageView ivSub;

  @NonNull
  public final HwImageView ivThermalBox;

  @NonNull
  public final LinearLayout llSetTime;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final HwTextView tvClose;

  @NonNull
  public final HwTextView tvCool;

  @NonNull
  public final HwTextView tvHeat;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final HwTextView tvTime;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores views that bind has already resolved; it checks nothing itself.
   */
  private VehicleCtrlLayoutCoolHeatBoxBinding(@NonNull LinearLayout rootView,
      @NonNull HwSwitch configSwitch, @NonNull AppCompatImageView ivAdd,
      @NonNull HwImageView ivCool, @NonNull HwImageView ivHeat, @NonNull HwImageView ivIfo,
      @NonNull AppCompatImageView ivSub, @NonNull HwImageView ivThermalBox,
      @NonNull LinearLayout llSetTime, @NonNull LinearLayout llTimePicker,
      @NonNull AppToolbar toolbar, @NonNull HwTextView tvClose, @NonNull HwTextView tvCool,
      @NonNull HwTextView tvHeat, @NonNull TextView tvTemp, @NonNull HwTextView tvTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.configSwitch = configSwitch;
    this.ivAdd = ivAdd;
    this.ivCool = ivCool;
    this.ivHeat = ivHeat;
    this.ivIfo = ivIfo;
    this.ivSub = ivSub;
    this.ivThermalBox = ivThermalBox;
    this.llSetTime = llSetTime;
    this.llTimePicker = llTimePicker;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvCool = tvCool;
    this.tvHeat = tvHeat;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached and its XML layout
   * parameters are not resolved against any parent.
   */
  @NonNull
  public static VehicleCtrlLayoutCoolHeatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static VehicleCtrlLayoutCoolHeatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root, not parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_cool_heat_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top LinearLayout; a root of another type fails the cast below
   * with ClassCastException, after the lookups.
   */
  @NonNull
  public static VehicleCtrlLayoutCoolHeatBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so breaking out leaves it naming the first missing view;
    // if iv_cool is absent, the search stops there and iv_heat onward are never looked up.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent.
      id = R.id.config_switch;
      HwSwitch configSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configSwitch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cool;
      HwImageView ivCool = ViewBindings.findChildViewById(rootView, id);
      if (ivCool == null) {
        break missingId;
      }

      id = R.id.iv_heat;
      HwImageView ivHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeat == null) {
        break missingId;
      }

      id = R.id.iv_ifo;
      HwImageView ivIfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIfo == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      AppCompatImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.iv_thermal_box;
      HwImageView ivThermalBox = ViewBindings.findChildViewById(rootView, id);
      if (ivThermalBox == null) {
        break missingId;
      }

      id = R.id.ll_set_time;
      LinearLayout llSetTime = ViewBindings.findChildViewById(rootView, id);
      if (llSetTime == null) {
        break missingId;
      }

      id = R.id.ll_time_picker;
      LinearLayout llTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (llTimePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      HwTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_cool;
      HwTextView tvCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCool == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      HwTextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      HwTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new VehicleCtrlLayoutCoolHeatBoxBinding((LinearLayout) rootView, configSwitch, ivAdd,
          ivCool, ivHeat, ivIfo, ivSub, ivThermalBox, llSetTime, llTimePicker, toolbar, tvClose,
          tvCool, tvHeat, tvTemp, tvTime, viewDivider);
    }
    // Converts the numeric id to its resource name, in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
