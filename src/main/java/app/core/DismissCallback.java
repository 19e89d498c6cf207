/*
 * Dismiss listener that records the dismissal in a static flag on TempHolder and then notifies the
 * target, if one was given.
 */
package app.core;

import android.content.DialogInterface;

public final class DismissCallback implements DialogInterface.OnDismissListener {
  public final int type;

  public final Marker5 target;
  public DismissCallback(Marker5 dialogHelper, int type) {
    this.type = type;
    this.target = dialogHelper;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
          int type = this.type;
        Marker5 marker5 = this.target;
        // Both branches do the same thing, so the outcome is the same for any type. The flag is
        // set even when the target is null. A non-null target that is not a TempHolder makes the
        // cast throw ClassCastException.
        switch (type) {
      case 0:
        TempHolder.dialogDismissed = true;
        if (marker5 != null) {
          ((TempHolder) marker5).onDialogDismissed();
          return;
        }
        return;
      default:
        TempHolder.dialogDismissed = true;
        if (marker5 != null) {
          ((TempHolder) marker5).onDialogDismissed();
          return;
        }
        return;
    }
  }
}
