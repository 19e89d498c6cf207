package app.core;

import android.content.DialogInterface;

/**
 * Confirm button of the "prepare now" dialog: closes the dialog and starts the selected plan, or
 * stops it while it is running.
 */
public final class PrepareImmediateDialogs {
    private PrepareImmediateDialogs() {
    }

    public static void onDialogClick(PrepareImmediateViewHolder holder, DialogInterface dialog, int which) {
        dialog.dismiss();
        PrepareImmediateViewHolder.startOrStopNow(holder, holder.selectedPlanId, !holder.isStarting);
    }
}
