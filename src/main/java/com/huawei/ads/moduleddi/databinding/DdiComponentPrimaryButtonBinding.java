/*
 * Binds the primary-button layout: it inflates or accepts a root view, finds the required text
 * child, and wraps both in an immutable holder. Both inflate overloads end in bind, which throws
 * if the text child is absent.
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

public final class DdiComponentPrimaryButtonBinding implements ViewBinding {
   @NonNull
   private final BaseButtonComponent rootView;
   @NonNull
   public final AppCompatTextView baseBtnText;

   @NonNull
   public static DdiComponentPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DdiComponentPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false so the parent only supplies layout params; attaching
      // happens below.
      View root = inflater.inflate(R.layout.ddi_component_primary_button, parent, false);
      if (attachToParent) {
         // Requires a non-null parent when attachToParent is true, otherwise this throws.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public BaseButtonComponent getRoot() {
      return rootView;
   }

   private DdiComponentPrimaryButtonBinding(@NonNull BaseButtonComponent rootView, @NonNull AppCompatTextView baseBtnText) {
      this.rootView = rootView;
      this.baseBtnText = baseBtnText;
   }

   @NonNull
   public static DdiComponentPrimaryButtonBinding bind(@NonNull View rootView) {
      int id = R.id.base_btn_text;
      AppCompatTextView baseBtnText = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnText != null) {
         // The root itself must be a BaseButtonComponent, or this cast fails.
         return new DdiComponentPrimaryButtonBinding((BaseButtonComponent)rootView, baseBtnText);
      } else {
         // Resolves the id to its resource name so the error names the missing child.
         String resName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resName));
      }
   }
}
