/*
 * Binds the views of one login layout to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up each required child by id, casts the root
 * and calls the private constructor. The fields are final and set only once, so a binding always
 * reflects the tree it was built from. Callers reach the views through these fields and the root
 * through getRoot.
 */
package com.velleria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.huawei.ias.widget.VerificationCodeEditText;
import com.velleria.sdk.R;

/**
 * Holds the views of the layout ias_activity_oper_code_login: the back title bar, the page title,
 * the SMS code input and the resend button. bind throws on the first view it cannot find.
 */
public final class IasActivityOperCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout backTitleLayout;

  @NonNull
  public final PageTitleLayout titleLayout;

  @NonNull
  public final VerificationCodeEditText llCodeContainer;

  @NonNull
  public final AppCompatTextView btnGetSmsCode;

  private IasActivityOperCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout backTitleLayout, @NonNull PageTitleLayout titleLayout, @NonNull VerificationCodeEditText llCodeContainer, @NonNull AppCompatTextView btnGetSmsCode) {
    this.rootView = rootView;
    this.backTitleLayout = backTitleLayout;
    this.titleLayout = titleLayout;
    this.llCodeContainer = llCodeContainer;
    this.btnGetSmsCode = btnGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IasActivityOperCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IasActivityOperCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. This way the layout params
    // come from parent, while bind still receives the layout's own root; passing true would return
    // parent instead.
    View root = inflater.inflate(R.layout.ias_activity_oper_code_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IasActivityOperCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id still names the view that was
    // missing. The labelled block then skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.back_title_layout;
      TitleBarLayout backTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (backTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      PageTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      VerificationCodeEditText llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.btn_get_sms_code;
      AppCompatTextView btnGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSmsCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IasActivityOperCodeLoginBinding((LinearLayout) rootView, backTitleLayout, titleLayout, llCodeContainer, btnGetSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
