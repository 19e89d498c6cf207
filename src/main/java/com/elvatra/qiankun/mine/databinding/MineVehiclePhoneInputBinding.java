/*
 * Gives typed access to the mine_vehicle_phone_input layout, whose root is a NestedScrollView. Its
 * eight fields cover the phone input field, its clear button, the containers around them, a title,
 * a title bar, the get-code text and a plain view. inflate creates the tree and passes it on; bind
 * resolves each child by id in declaration order. bind returns a binding only when every lookup
 * succeeds and throws on the first failure, so a returned binding never holds a null field. The
 * references are final and belong to the one root passed to bind.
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
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.mine.R;

public final class MineVehiclePhoneInputBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText idInputPhone;

  @NonNull
  public final AppCompatImageView ivBtnClear;

  @NonNull
  public final RelativeLayout layoutNum;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final HwTextView title;

  @NonNull
  public final CommonTitleLayout titleBar;

  @NonNull
  public final AppCompatTextView tvGetSmsCode;

  @NonNull
  public final View view;

  /**
   * Private, so a binding can be obtained only through bind or inflate, both of which verify each
   * view first.
   */
  private MineVehiclePhoneInputBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText idInputPhone, @NonNull AppCompatImageView ivBtnClear,
      @NonNull RelativeLayout layoutNum, @NonNull LinearLayout llContainer,
      @NonNull HwTextView title, @NonNull CommonTitleLayout titleBar,
      @NonNull AppCompatTextView tvGetSmsCode, @NonNull View view) {
    this.rootView = rootView;
    this.idInputPhone = idInputPhone;
    this.ivBtnClear = ivBtnClear;
    this.layoutNum = layoutNum;
    this.llContainer = llContainer;
    this.title = title;
    this.titleBar = titleBar;
    this.tvGetSmsCode = tvGetSmsCode;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehiclePhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehiclePhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and the
    // optional attach is done by hand.
    View root = inflater.inflate(R.layout.mine_vehicle_phone_input, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehiclePhoneInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root's own id cannot satisfy any of
      // these checks.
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

      id = R.id.title_bar;
      CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      AppCompatTextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget carrying this id passes the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eight views exist at this point; the cast throws ClassCastException if the layout root
      // is not a NestedScrollView.
      return new MineVehiclePhoneInputBinding((NestedScrollView) rootView, idInputPhone, ivBtnClear,
          layoutNum, llContainer, title, titleBar, tvGetSmsCode, view);
    }
    // id holds the step that broke out, e.g. a missing clear button yields a message ending in
    // id/iv_btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
