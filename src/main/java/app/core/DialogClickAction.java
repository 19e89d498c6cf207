/*
 * View click callback that forwards the click to an optional DialogInterface listener as a
 * positive-button press on the host's dialog.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DialogClickAction extends Lambda implements Function1 {
   final DialogInterface.OnClickListener listener;
   final DialogHost host;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      DialogInterface.OnClickListener listener = this.listener;
      // A null listener makes the click a no-op.
      if (listener != null) {
         // -1 equals DialogInterface.BUTTON_POSITIVE; the dialog is read from host at click time,
         // not at construction.
         listener.onClick(this.host.getDialog(), -1);
      }
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public DialogClickAction(DialogInterface.OnClickListener listener, DialogHost host) {
      super(1);
      this.listener = listener;
      this.host = host;
   }
}
