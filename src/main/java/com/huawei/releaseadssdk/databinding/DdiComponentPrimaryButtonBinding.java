/*
 * Binds the ddi_component_primary_button layout, whose root is a BaseButtonComponent, to one
 * required text child, base_btn_text, which bind checks before building the instance.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;
import com.huawei.releaseadssdk.R;

@SuppressWarnings("all")
public final class DdiComponentPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final BaseButtonComponent rootView;

  @NonNull
  public final AppCompatTextView baseBtnText;

  private DdiComponentPrimaryButtonBinding(@NonNull BaseButtonComponent rootView,
      @NonNull AppCompatTextView baseBtnText) {
    this.rootView = rootView;
    this.baseBtnText = baseBtnText;
  }

  @Override
  @NonNull
  public BaseButtonComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static DdiComponentPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdiComponentPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view below so that attachment stays optional; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ddi_component_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdiComponentPrimaryButtonBinding bind(@NonNull View rootView) {
    // With only one required child, a direct check takes the place of a labeled block. A missing
    // base_btn_text throws a NullPointerException carrying its resource name.
    int id = R.id.base_btn_text;
    AppCompatTextView baseBtnText = ViewBindings.findChildViewById(rootView, id);
    if (baseBtnText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a BaseButtonComponent.
    return new DdiComponentPrimaryButtonBinding((BaseButtonComponent) rootView, baseBtnText);
  }
}
