/*
 * Deferred action on a DKHomeActivity whose mode picks the call: modes 0 and 1 apply for a digital
 * key, and mode 2 or any other value deletes it.
 */
package app.core;

import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;

public final class DKHomeCallback implements VoidAction {
   public final int mode;
   public final DKHomeActivity activity;

   /**
    * The mode is fixed at construction, so every execute makes the same choice.
    */
   public DKHomeCallback(DKHomeActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void execute() {
      switch (this.mode) {
         case 0:
            DKHomeActivity.applyDigitalKey(this.activity);
            break;
         case 1:
            DKHomeActivity.applyDigitalKey(this.activity);
            break;
         case 2:
            DKHomeActivity.deleteDigitalKey(this.activity);
            break;
         default:
            DKHomeActivity.deleteDigitalKey(this.activity);
      }

   }
}
