/*
 * Single dialog button listener shared by many screens, where the integer type picks what a click
 * does. Most types call dismiss directly, while types 4, 5, 11 and 26 hand off to static handlers
 * on their screens. Any type without a case, such as 29, falls to the location-permission screen's
 * handler, which only dismisses.
 */
package app.core;

import android.content.DialogInterface;


public final class DialogClickListener6 implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick, and it is final, so an instance always does the same thing.
     */
    public final int type;

    /**
     * A new type needs its own case before default, or it falls through to the default dismiss
     * handler.
     */
    public DialogClickListener6(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // Every type is a cancel button that dismisses its dialog; some go through a static handler
        // on their screen that does so.
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                // The button index is passed on, so the handler gets the same arguments a plain
                // OnClickListener would.
                AliasEditDialog.onCancelClicked(dialog, i);
                return;
            case 5:
                // This call also forwards the dialog and button index unchanged.
                PlateNumberEditAction.onCancelClick$lambda$0(dialog, i);
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                // Delegates so that screen's handler, not this class, performs the dismissal.
                AddAuthorizeClickListener.onCancelClicked(dialog, i);
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            case 22:
                dialog.dismiss();
                return;
            case 23:
                dialog.dismiss();
                return;
            case 24:
                dialog.dismiss();
                return;
            case 25:
                dialog.dismiss();
                return;
            case 26:
                // This one also delegates to its screen's static handler.
                ClearHistoryClickListener.onCancelClicked(dialog, i);
                return;
            case 27:
                dialog.dismiss();
                return;
            case 28:
                dialog.dismiss();
                return;
            // Reached by type 29, which the location-permission prompt uses, and by any other
            // value without a case; the handler only calls dismiss.
            default:
                LocationPermissionCallback2.dismissDialog(dialog, i);
                return;
        }
    }
}
