/*
 * Holds typed references to the views of the mine_vehicle_get_sms_activity layout, so callers
 * reach them without repeated id lookups. Either inflate overload builds the layout and hands the
 * new root to bind. A caller can also pass a root it inflated itself straight to bind. bind
 * resolves the four child views by id in a fixed order and builds the instance only when all four
 * are found; otherwise it throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so an instance stays tied to one view tree.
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
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.base.widget.edittext.VerificationCodeEditText;
import com.elvatra.qiankun.mine.R;

public final class MineVehicleGetSmsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeEditText llCodeContainer;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final CommonTitleLayout titleBar;

  @NonNull
  public final AppCompatTextView tvGetSmsCode;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * present.
   */
  private MineVehicleGetSmsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeEditText llCodeContainer, @NonNull PageTitleLayout pageTitle,
      @NonNull CommonTitleLayout titleBar, @NonNull AppCompatTextView tvGetSmsCode) {
    this.rootView = rootView;
    this.llCodeContainer = llCodeContainer;
    this.pageTitle = pageTitle;
    this.titleBar = titleBar;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleGetSmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleGetSmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout params; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.mine_vehicle_get_sms_activity, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so callers that attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleGetSmsActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_code_container;
      VerificationCodeEditText llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.page_title;
      PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MineVehicleGetSmsActivityBinding((ConstraintLayout) rootView, llCodeContainer,
          pageTitle, titleBar, tvGetSmsCode);
    }
    // id still holds the lookup that failed, so a missing title bar gives a message ending in
    // id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
