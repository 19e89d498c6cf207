/*
 * Provides typed access to the mine_vehicle_phone_select layout, rooted in a NestedScrollView, for
 * a screen that combines a phone input with a list. Ten fields expose the input field and its
 * clear button, their containers, a list view with an empty-state type, a title, an add-number
 * text, the get-code text, a tips text and a plain view. inflate builds the tree and hands it to
 * bind, which resolves each child by id in declaration order. bind builds the binding only after
 * all ten are found and throws on the first id it cannot locate. The fields are final and tied to
 * that single root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.recyclerview.RecyclerViewWithEmptyView;
import com.elvatra.qiankun.mine.R;

public final class MineVehiclePhoneSelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText idInputPhone;

  @NonNull
  public final AppCompatImageView ivBtnClear;

  @NonNull
  public final RelativeLayout layoutNum;

  @NonNull
  public final RecyclerViewWithEmptyView listContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final HwTextView title;

  @NonNull
  public final HwTextView tvAddOtherNum;

  @NonNull
  public final AppCompatTextView tvGetSmsCode;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View view;

  /**
   * Called only from bind, after each of the ten lookups has produced a non-null view.
   */
  private MineVehiclePhoneSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText idInputPhone, @NonNull AppCompatImageView ivBtnClear,
      @NonNull RelativeLayout layoutNum, @NonNull RecyclerViewWithEmptyView listContainer,
      @NonNull LinearLayout llContainer, @NonNull HwTextView title,
      @NonNull HwTextView tvAddOtherNum, @NonNull AppCompatTextView tvGetSmsCode,
      @NonNull AppCompatTextView tvTips, @NonNull View view) {
    this.rootView = rootView;
    this.idInputPhone = idInputPhone;
    this.ivBtnClear = ivBtnClear;
    this.layoutNum = layoutNum;
    this.listContainer = listContainer;
    this.llContainer = llContainer;
    this.title = title;
    this.tvAddOtherNum = tvAddOtherNum;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvTips = tvTips;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehiclePhoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehiclePhoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below; a non-null parent still lends layout params during
    // inflation.
    View root = inflater.inflate(R.layout.mine_vehicle_phone_select, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true while parent is null, so those
      // arguments must be consistent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehiclePhoneSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so a break always reports the view that was
      // just missing.
      id = R.id.id_input_phone;
      TextInputEditText idInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (idInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_btn_clear;
      AppCompatImageView ivBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClear == null) {
        break missingId;
      }

      id = R.id.layout_num;
      RelativeLayout layoutNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.list_container;
      // The list must be the RecyclerViewWithEmptyView type; a view of another class under this id
      // does not match the declared type.
      RecyclerViewWithEmptyView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title;
      HwTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_other_num;
      HwTextView tvAddOtherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOtherNum == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      AppCompatTextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      // The last check accepts any View subclass, because the field is typed as plain View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every child was found.
      return new MineVehiclePhoneSelectBinding((NestedScrollView) rootView, idInputPhone, ivBtnClear,
          layoutNum, listContainer, llContainer, title, tvAddOtherNum, tvGetSmsCode, tvTips, view);
    }
    // For a layout missing both list_container and tv_tips, the message names list_container,
    // since that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
