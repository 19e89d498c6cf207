/*
 * Holds typed references to the views of the mine_vehicle_add_authorize layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root to bind directly. bind looks up each of the
 * twenty child views by id in a fixed order and builds the object only when all of them are found,
 * so every public field is set once and is never null afterwards. A missing view ends the lookups
 * and raises an exception that names its id.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;
import com.elvatra.qiankun.mine.R;

public final class MineVehicleAddAuthorizeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is assigned once by the private constructor from a view
   * that bind has already checked for null.
   */
  @NonNull
  public final HwTextView divider;

  @NonNull
  public final RecyclerView gridContent;

  @NonNull
  public final TextInputEditText idInputName;

  @NonNull
  public final TextInputEditText idInputPhone;

  @NonNull
  public final AppCompatImageView ivBtnClearName;

  @NonNull
  public final AppCompatImageView ivBtnClearPhone;

  @NonNull
  public final AppCompatImageView ivBtnScopeTips;

  @NonNull
  public final HwCheckBox ivCheckboxFamily;

  @NonNull
  public final HwCheckBox ivCheckboxTemp;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llFamilyUser;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llTempUser;

  @NonNull
  public final CommonShowItemLayout slDuration;

  @NonNull
  public final CommonShowItemLayout slExpirationTime;

  @NonNull
  public final CommonTitleLayout titleBar;

  @NonNull
  public final AppCompatTextView tvAddVehicle;

  @NonNull
  public final AppCompatTextView tvInvalid;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored without
   * checks because bind passes only views it has found.
   */
  private MineVehicleAddAuthorizeBinding(@NonNull RelativeLayout rootView,
      @NonNull HwTextView divider, @NonNull RecyclerView gridContent,
      @NonNull TextInputEditText idInputName, @NonNull TextInputEditText idInputPhone,
      @NonNull AppCompatImageView ivBtnClearName, @NonNull AppCompatImageView ivBtnClearPhone,
      @NonNull AppCompatImageView ivBtnScopeTips, @NonNull HwCheckBox ivCheckboxFamily,
      @NonNull HwCheckBox ivCheckboxTemp, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llFamilyUser, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPhoneNum, @NonNull LinearLayout llTempUser,
      @NonNull CommonShowItemLayout slDuration, @NonNull CommonShowItemLayout slExpirationTime,
      @NonNull CommonTitleLayout titleBar, @NonNull AppCompatTextView tvAddVehicle,
      @NonNull AppCompatTextView tvInvalid, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.gridContent = gridContent;
    this.idInputName = idInputName;
    this.idInputPhone = idInputPhone;
    this.ivBtnClearName = ivBtnClearName;
    this.ivBtnClearPhone = ivBtnClearPhone;
    this.ivBtnScopeTips = ivBtnScopeTips;
    this.ivCheckboxFamily = ivCheckboxFamily;
    this.ivCheckboxTemp = ivCheckboxTemp;
    this.llChoose = llChoose;
    this.llFamilyUser = llFamilyUser;
    this.llName = llName;
    this.llPhoneNum = llPhoneNum;
    this.llTempUser = llTempUser;
    this.slDuration = slDuration;
    this.slExpirationTime = slExpirationTime;
    this.titleBar = titleBar;
    this.tvAddVehicle = tvAddVehicle;
    this.tvInvalid = tvInvalid;
    this.tvType = tvType;
  }

  /**
   * Returns the same root view that was passed to bind, ready to be shown or added to a view
   * hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and stays detached,
   * leaving the caller to place it.
   */
  @NonNull
  public static MineVehicleAddAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleAddAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent is used only to
    // build the root's layout params; LayoutInflater would otherwise return the parent, and bind
    // must receive the inflated root itself.
    View root = inflater.inflate(R.layout.mine_vehicle_add_authorize, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root that must already contain all twenty views; the root must also
   * be a RelativeLayout, or the cast at the end throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static MineVehicleAddAuthorizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id just tried; only a complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the first in the list is
      // reported: if both divider and grid_content are missing, the message names divider.
      id = R.id.divider;
      HwTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grid_content;
      RecyclerView gridContent = ViewBindings.findChildViewById(rootView, id);
      if (gridContent == null) {
        break missingId;
      }

      id = R.id.id_input_name;
      TextInputEditText idInputName = ViewBindings.findChildViewById(rootView, id);
      if (idInputName == null) {
        break missingId;
      }

      id = R.id.id_input_phone;
      TextInputEditText idInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (idInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_btn_clear_name;
      AppCompatImageView ivBtnClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClearName == null) {
        break missingId;
      }

      id = R.id.iv_btn_clear_phone;
      AppCompatImageView ivBtnClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_btn_scope_tips;
      AppCompatImageView ivBtnScopeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnScopeTips == null) {
        break missingId;
      }

      id = R.id.iv_checkbox_family;
      HwCheckBox ivCheckboxFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxFamily == null) {
        break missingId;
      }

      id = R.id.iv_checkbox_temp;
      HwCheckBox ivCheckboxTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxTemp == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_family_user;
      LinearLayout llFamilyUser = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyUser == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_temp_user;
      LinearLayout llTempUser = ViewBindings.findChildViewById(rootView, id);
      if (llTempUser == null) {
        break missingId;
      }

      id = R.id.sl_duration;
      CommonShowItemLayout slDuration = ViewBindings.findChildViewById(rootView, id);
      if (slDuration == null) {
        break missingId;
      }

      id = R.id.sl_expiration_time;
      CommonShowItemLayout slExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (slExpirationTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_vehicle;
      AppCompatTextView tvAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVehicle == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      AppCompatTextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast happens only here, after all twenty lookups have passed.
      return new MineVehicleAddAuthorizeBinding((RelativeLayout) rootView, divider, gridContent,
          idInputName, idInputPhone, ivBtnClearName, ivBtnClearPhone, ivBtnScopeTips,
          ivCheckboxFamily, ivCheckboxTemp, llChoose, llFamilyUser, llName, llPhoneNum, llTempUser,
          slDuration, slExpirationTime, titleBar, tvAddVehicle, tvInvalid, tvType);
    }
    // Reaching this line means id is the first view not found; getResourceName turns that numeric
    // id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind returns either a complete binding or nothing, never one with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
