/*
 * Binds the secondary-button layout the same way: inflation or an existing root view leads to
 * bind, which looks up the required text child and returns a holder of root and child, or throws
 * if the child is missing.
 */
package com.huawei.ads.moduleddi.databinding;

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

public final class DdiComponentSecondaryButtonBinding implements ViewBinding {
   @NonNull
   private final BaseButtonComponent rootView;
   @NonNull
   public final AppCompatTextView baseBtnText;

   @NonNull
   public static DdiComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the inflated root gets no parent layout params and stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DdiComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent is given only for layout params; attachToParent is honoured by the explicit
      // addView.
      View root = inflater.inflate(R.layout.ddi_component_secondary_button, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public BaseButtonComponent getRoot() {
      return rootView;
   }

   private DdiComponentSecondaryButtonBinding(@NonNull BaseButtonComponent rootView, @NonNull AppCompatTextView baseBtnText) {
      this.rootView = rootView;
      this.baseBtnText = baseBtnText;
   }

   @NonNull
   public static DdiComponentSecondaryButtonBinding bind(@NonNull View rootView) {
      int id = R.id.base_btn_text;
      AppCompatTextView baseBtnText = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnText != null) {
         // Casting assumes the layout root is a BaseButtonComponent.
         return new DdiComponentSecondaryButtonBinding((BaseButtonComponent)rootView, baseBtnText);
      } else {
         // The thrown message carries the full resource name of the absent id.
         String resName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resName));
      }
   }
}
