/*
 * Binds the icon layout, a FrameLayout root holding a feedback text view, a linear container and
 * an image. bind looks the three children up in a fixed order and builds the holder only when all
 * are found; the inflate overloads create the root and hand it to bind.
 */
package com.huawei.ads.moduleddi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class DdiIconLayoutBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final TextView ddiFeedbackTv;
   @NonNull
   public final LinearLayout ddiLrParent;
   @NonNull
   public final ImageView imgDdi;

   @NonNull
   public static DdiIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DdiIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.ddi_icon_layout, parent, false);
      // A null parent with attachToParent true throws here.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   private DdiIconLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView ddiFeedbackTv, @NonNull LinearLayout ddiLrParent, @NonNull ImageView imgDdi) {
      this.rootView = rootView;
      this.ddiFeedbackTv = ddiFeedbackTv;
      this.ddiLrParent = ddiLrParent;
      this.imgDdi = imgDdi;
   }

   @NonNull
   public static DdiIconLayoutBinding bind(@NonNull View rootView) {
      // id always holds the last id looked up, so on failure it names the first missing child.
      int id = R.id.ddi_feedback_tv;
      TextView ddiFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (ddiFeedbackTv != null) {
         id = R.id.ddi_lr_parent;
         LinearLayout ddiLrParent = ViewBindings.findChildViewById(rootView, id);
         if (ddiLrParent != null) {
            id = R.id.img_ddi;
            ImageView imgDdi = ViewBindings.findChildViewById(rootView, id);
            if (imgDdi != null) {
               // Reached only when all three lookups succeed; the root must be a FrameLayout for
               // this cast.
               return new DdiIconLayoutBinding((FrameLayout)rootView, ddiFeedbackTv, ddiLrParent, imgDdi);
            }
         }
      }

      // Falls through from any failed lookup; e.g. if the feedback text exists but the container
      // does not, id is ddi_lr_parent here.
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
   }
}
