/*
 * Forwards the confirm click of a vehicle info edit dialog to one of two handlers, chosen by the
 * type given at construction, passing on the fragment, the dialog host, the dialog and the button
 * id.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment;

/**
 * Confirm button of the vehicle info edit dialogs: type 0 saves the nickname, any other type the
 * plate number.
 */
public final class VehicleInfoDialogListener implements DialogInterface.OnClickListener {
    public final MyVehicleInfoFragment fragment;
    public final DialogHost host;
    public final int type;

    public VehicleInfoDialogListener(MyVehicleInfoFragment fragment, DialogHost host, int type) {
        this.fragment = fragment;
        this.host = host;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 selects the nickname path; 1 and every other value go to the plate number
        // handler.
        if (this.type == 0) {
            AliasEditDialog.onConfirmClicked(this.fragment, this.host, dialogInterface, which);
        } else {
            PlateNumberEditAction.onConfirmClick$lambda$2(this.fragment, this.host, dialogInterface, which);
        }
    }
}
