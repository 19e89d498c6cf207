/*
 * View binding for common_checkbox_item: a ConstraintLayout root holding a checkbox, a
 * RelativeLayout and a title text view, each looked up by id in bind and kept in a final field.
 * inflate can create the tree on its own or for a parent, and any missing child stops binding with
 * the missing id's name.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.R;

public final class CommonCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HwCheckBox cbComp;

  @NonNull
  public final RelativeLayout openSelfRl;

  @NonNull
  public final HwTextView tvTitle;

  private CommonCheckboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull HwCheckBox cbComp,
      @NonNull RelativeLayout openSelfRl, @NonNull HwTextView tvTitle) {
    this.rootView = rootView;
    this.cbComp = cbComp;
    this.openSelfRl = openSelfRl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout parameters unresolved until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because the inflater never
    // attaches the view itself.
    View root = inflater.inflate(R.layout.common_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null leaves the block with id set to that view's id
    // for the message below.
    missingId: {
      id = R.id.cb_comp;
      HwCheckBox cbComp = ViewBindings.findChildViewById(rootView, id);
      if (cbComp == null) {
        break missingId;
      }

      id = R.id.open_self_rl;
      RelativeLayout openSelfRl = ViewBindings.findChildViewById(rootView, id);
      if (openSelfRl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HwTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new CommonCheckboxItemBinding((ConstraintLayout) rootView, cbComp, openSelfRl,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
