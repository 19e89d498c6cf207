/*
 * Click handler that forwards a view click to an optional dialog listener as a negative-button
 * press on the dialog held by the wrapped dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogButtonClickAction2 extends Lambda implements Function1 {
   final DialogInterface.OnClickListener listener;
   final WifiConnectDialog dialog;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      DialogInterface.OnClickListener clickListener = this.listener;
      // With no listener the click is ignored; -2 is DialogInterface.BUTTON_NEGATIVE.
      if (clickListener != null) {
         clickListener.onClick(this.dialog.getDialog(), -2);
      }

   }

   @Override
   public Object invoke(Object o) {
      // Generic entry point that casts to View, so a non-View argument throws.
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public DialogButtonClickAction2(DialogInterface.OnClickListener listener, WifiConnectDialog dialog) {
      super(1);
      this.listener = listener;
      this.dialog = dialog;
   }
}
