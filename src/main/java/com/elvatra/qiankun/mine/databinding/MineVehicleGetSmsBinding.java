/*
 * Binds the mine_vehicle_get_sms layout to three typed fields: the code entry view, the page title
 * and the get-code text. The inflate overloads create the view tree and delegate to bind. bind
 * looks up each child by id in field order and either returns a fully populated binding or throws
 * for the first id it cannot find. The fields are fixed at construction, so a binding never points
 * at views from another tree.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.PageTitleLayout;
import com.elvatra.qiankun.base.widget.edittext.VerificationCodeEditText;
import com.elvatra.qiankun.mine.R;

public final class MineVehicleGetSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeEditText llCodeContainer;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final AppCompatTextView tvGetSmsCode;

  private MineVehicleGetSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeEditText llCodeContainer, @NonNull PageTitleLayout pageTitle,
      @NonNull AppCompatTextView tvGetSmsCode) {
    this.rootView = rootView;
    this.llCodeContainer = llCodeContainer;
    this.pageTitle = pageTitle;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleGetSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the layout gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleGetSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here, because the actual attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.mine_vehicle_get_sms, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleGetSmsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_code_container;
      // ViewBindings searches the root's descendants, not the root itself, so these ids must sit
      // on children.
      VerificationCodeEditText llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.page_title;
      PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      AppCompatTextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MineVehicleGetSmsBinding((ConstraintLayout) rootView, llCodeContainer, pageTitle,
          tvGetSmsCode);
    }
    // Turns the numeric id into its resource name, e.g. a missing page title reports the entry
    // name page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
