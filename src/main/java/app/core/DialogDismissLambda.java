/*
 * Relays a dialog dismissal to one of two handlers on a ParkingActivity, chosen by an integer
 * fixed at construction. Mode 0 goes to onLetterDialogDismiss and any other value goes to
 * onProvinceDialogDismiss, each receiving the dismissed dialog.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;

public final class DialogDismissLambda implements DialogInterface.OnDismissListener {
    public final int mode;
    public final ParkingActivity activity;

    public DialogDismissLambda(ParkingActivity parkingActivity, int mode) {
        this.mode = mode;
        this.activity = parkingActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        ParkingActivity parkingActivity = this.activity;
        // Only 0 selects the letter handler, so any nonzero mode, including a negative one,
        // reaches the province handler.
        switch (mode) {
            case 0:
                parkingActivity.onLetterDialogDismiss(dialogInterface);
                return;
            default:
                parkingActivity.onProvinceDialogDismiss(dialogInterface);
                return;
        }
    }
}
