/*
 * Binds the primary button layout, whose root is a BaseButtonComponent that contains an icon image
 * and a text view. Callers either inflate a new tree or call bind on an existing one. Both routes
 * check that the icon and the text are present, in that order, before returning a holder that
 * exposes them as public fields.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;
import com.huawei.releaseadssdk.R;

public final class ComponentPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final BaseButtonComponent rootView;

  @NonNull
  public final AppCompatImageView baseBtnIcon;

  @NonNull
  public final AppCompatTextView baseBtnText;

  private ComponentPrimaryButtonBinding(@NonNull BaseButtonComponent rootView,
      @NonNull AppCompatImageView baseBtnIcon, @NonNull AppCompatTextView baseBtnText) {
    this.rootView = rootView;
    this.baseBtnIcon = baseBtnIcon;
    this.baseBtnText = baseBtnText;
  }

  @Override
  @NonNull
  public BaseButtonComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only contributes layout parameters here; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPrimaryButtonBinding bind(@NonNull View rootView) {
    // The icon is checked first, so when both children are missing the exception names
    // base_btn_icon; the text lookup runs only after the icon was found.
    int id;
    missingId: {
      id = R.id.base_btn_icon;
      AppCompatImageView baseBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnIcon == null) {
        break missingId;
      }

      id = R.id.base_btn_text;
      AppCompatTextView baseBtnText = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnText == null) {
        break missingId;
      }

      return new ComponentPrimaryButtonBinding((BaseButtonComponent) rootView, baseBtnIcon,
          baseBtnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
