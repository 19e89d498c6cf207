/*
 * Supplier that inflates the custom rating button layout into the button and returns a view
 * binding over the button.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.CustomRatingButtonBinding;
import com.elvatra.qiankun.base.widget.button.CustomRatingButton;
import kotlin.jvm.internal.Intrinsics;

public final class CustomRatingButtonInflater extends Lambda implements ValueSupplier3 {
   final Context context;
   final CustomRatingButton button;

   public final CustomRatingButtonBinding invoke() {
      // attachToRoot is true, so the inflated children are added to the button itself, and the
      // binding is therefore built from the button. Each call to invoke inflates the layout again
      // into the same button.
      LayoutInflater.from(this.context).inflate(R.layout.custom_rating_button, this.button, true);
      CustomRatingButtonBinding binding = CustomRatingButtonBinding.bind(this.button);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(this)");
      return binding;
   }

   public CustomRatingButtonInflater(Context context, CustomRatingButton button) {
      super(0);
      this.context = context;
      this.button = button;
   }
}
