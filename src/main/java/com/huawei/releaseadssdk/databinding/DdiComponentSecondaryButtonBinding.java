/*
 * Binds the ddi_component_secondary_button layout to its BaseButtonComponent root and one required
 * text child, base_btn_text. It follows the same inflate-then-bind path as the primary button
 * binding, differing only in the layout resource it inflates.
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
public final class DdiComponentSecondaryButtonBinding implements ViewBinding {
  @NonNull
  private final BaseButtonComponent rootView;

  @NonNull
  public final AppCompatTextView baseBtnText;

  private DdiComponentSecondaryButtonBinding(@NonNull BaseButtonComponent rootView,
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
  public static DdiComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes go unapplied and nothing is attached; the
    // caller adds the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdiComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only on request, and a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.ddi_component_secondary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdiComponentSecondaryButtonBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. On a miss the message carries the readable resource
    // name of base_btn_text rather than the raw integer.
    int id = R.id.base_btn_text;
    AppCompatTextView baseBtnText = ViewBindings.findChildViewById(rootView, id);
    if (baseBtnText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root assumes the layout's root element is a BaseButtonComponent; any other type
    // throws ClassCastException.
    return new DdiComponentSecondaryButtonBinding((BaseButtonComponent) rootView, baseBtnText);
  }
}
