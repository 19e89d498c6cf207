/*
 * Builds an AlertDialog whose content view is the helper's binding root, created from the helper's
 * activity context and, when a theme resource id is supplied, that theme.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AlertDialog;

public final class AlertDialogFactory2 extends Lambda implements ValueSupplier3 {
   final Integer themeResId;
   final CitySelectHelper helper;

   @Override
   public AlertDialog invoke() {
      // A null theme id uses the single-argument builder, so the dialog takes the context's
      // default dialog theme.
      AlertDialog.Builder builder = themeResId == null ? new AlertDialog.Builder(helper.getActivity().getContext()) : new AlertDialog.Builder(helper.getActivity().getContext(), themeResId.intValue());
      builder.setView(helper.getBinding().getRoot());
      AlertDialog dialog = builder.create();
      return dialog;
   }

   public AlertDialogFactory2(Integer themeResId, CitySelectHelper helper) {
      super(0);
      this.themeResId = themeResId;
      this.helper = helper;
   }
}
