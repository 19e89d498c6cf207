/*
 * Binds the mall quick grid item layout. inflate builds the view tree from the layout resource and
 * can add it to a parent, and bind finds the icon child and wraps the CardView root and icon in an
 * immutable holder. bind throws NullPointerException naming the missing ID when the icon is
 * absent.
 */
package com.elvatra.qiankun.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mall.R;

/**
 * Use the [MallQuickGridItemBinding.inflate] or [MallQuickGridItemBinding.bind] static method instead
 */
public final class MallQuickGridItemBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;
   @NonNull
   public final AppCompatImageView icon;

   private MallQuickGridItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icon) {
      this.rootView = rootView;
      this.icon = icon;
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MallQuickGridItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static MallQuickGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation always passes false, so the parent only supplies layout params and nothing is
      // attached yet. Attaching is done explicitly below with addView.
      View root = inflater.inflate(R.layout.mall_quick_grid_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static MallQuickGridItemBinding bind(@NonNull View view) {
      // The icon is found by the platform's icon ID, not an ID defined by the app.
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, android.R.id.icon);
      if (icon == null) {
         String resourceName = view.getResources().getResourceName(android.R.id.icon);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new MallQuickGridItemBinding((CardView)view, icon);
      }
   }
}
