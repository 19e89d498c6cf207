/*
 * Binds the adsc_common_error_view_new_white layout: a ConstraintLayout root with a retry button,
 * an image view and an error text view. Callers inflate or bind a root, and bind resolves the
 * three children in a fixed order, returning a complete instance or throwing for the first missing
 * id. The private constructor sets every field once.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscCommonErrorViewNewWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRetry;

  @NonNull
  public final AppCompatImageView errLoading;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  private AdscCommonErrorViewNewWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRetry, @NonNull AppCompatImageView errLoading,
      @NonNull AppCompatTextView tvErrorMsg) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.errLoading = errLoading;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonErrorViewNewWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonErrorViewNewWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, while parent still supplies layout
    // params; addView then attaches by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adsc_common_error_view_new_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonErrorViewNewWhiteBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Checks run bt_retry, err_loading, tv_error_msg; if err_loading is absent, the button lookup
    // has already passed, id stays at R.id.err_loading, and tv_error_msg is not searched.
    missingId: {
      id = R.id.bt_retry;
      AppCompatButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.err_loading;
      AppCompatImageView errLoading = ViewBindings.findChildViewById(rootView, id);
      if (errLoading == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The root is cast unchecked, so a top view other than a ConstraintLayout throws
      // ClassCastException after the lookups pass.
      return new AdscCommonErrorViewNewWhiteBinding((ConstraintLayout) rootView, btRetry,
          errLoading, tvErrorMsg);
    }
    // The resource name, not the integer id, goes into the exception message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
