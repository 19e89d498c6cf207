package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;
import com.elvatra.qiankun.model.digitalkey.AdvanceCaliDataManager;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;

/**
 * The confirming buttons of the digital key page's dialogs; kind says which dialog:
 * 0 permission denied (opens the app's settings), 1 key disabled (enables the key and connects),
 * 2 turning off calibration data declined (it stays on), 3 delete confirmed, 4 insensible
 * setting (opens the key settings).
 */
public final class DKDialogClickListener implements DialogInterface.OnClickListener {
    public final DKHomeActivity activity;
    public final int kind;

    public DKDialogClickListener(DKHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DKHomeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
                return;
            case 1: {
                Vehicle vehicle = activity.vehicle;
                String vin = vehicle != null && vehicle.getVin() != null ? vehicle.getVin() : "";
                String vehicleId = vehicle != null ? String.valueOf(vehicle.getVehicleId()) : "";
                // The same steps as turning the key on in the settings switch, then the connect
                // that a key already enabled gets at once.
                DigitalKeyManager.Companion.getInstance().saveDKEnable(vin, "PHONE", true);
                DigitalKeyManager.Companion.getInstance().startDigitalKeyEngine(vin, vehicleId, "PHONE");
                activity.connectKey();
                return;
            }
            case 2:
                AdvanceCaliDataManager.Companion.getInstance().saveAdvanceCaliDataEnable(true);
                activity.updateAutoCaliData();
                return;
            case 3:
                DKHomeActivity.deleteDigitalKey(activity);
                return;
            default:
                activity.openCheckSetting(null);
        }
    }
}
