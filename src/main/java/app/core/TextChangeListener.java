/*
 * TextWatcher that passes the edited text to a Kotlin callback after each change, and does nothing
 * on the before-change and during-change events.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.jvm.functions.Function1;

public final class TextChangeListener implements TextWatcher {
   public final int kind;
   public final Function1 callback;

   public TextChangeListener(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      int i = this.kind;
      Function1 cb = this.callback;
      // Kinds 0, 1 and every other value take the same branch, so each kind invokes the callback
      // with the same Editable.
      switch (i) {
         case 0:
         case 1:
         default:
            cb.invoke(s);
            break;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
