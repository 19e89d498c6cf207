/*
 * Wraps the adsc_common_dialog_progress_default layout, whose root LinearLayout is the only view
 * it keeps. Since no children are looked up, bind cannot fail for a missing view; it only checks
 * for null and casts.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscCommonDialogProgressDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdscCommonDialogProgressDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonDialogProgressDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonDialogProgressDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root is returned rather than parent; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adsc_common_dialog_progress_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonDialogProgressDefaultBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation; a
    // non-LinearLayout root throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdscCommonDialogProgressDefaultBinding((LinearLayout) rootView);
  }
}
