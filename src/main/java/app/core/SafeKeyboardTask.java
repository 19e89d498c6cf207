/*
 * Runnable that shows the given SafeKeyboard when kind is 0 and hides it for any other kind, so
 * one class covers both posted actions.
 */
package app.core;

import com.huawei.businessui.baseui.safekeyboard.SafeKeyboard;

public final class SafeKeyboardTask implements Runnable {
   public final int kind;
   public final SafeKeyboard keyboard;

   public SafeKeyboardTask(SafeKeyboard keyboard, int kind) {
      this.kind = kind;
      this.keyboard = keyboard;
   }

   @Override
   public final void run() {
      int taskKind = this.kind;
      SafeKeyboard target = this.keyboard;
      switch(taskKind) {
      case 0:
         target.showKeyboard();
         break;
      default:
         target.hideKeyboard();
      }

   }
}
