/*
 * Handles the two switches on DKHomeActivity, chosen by kind. Kind 0 saves the phone digital-key
 * setting for the current vehicle, shows a toast, and then starts or stops the key engine. Any
 * other kind saves the advanced calibration-data setting and, when it is turned off, builds and
 * shows a dialog with its title, message and two buttons. Every branch reads the activity's
 * current vehicle at the time of the click, not at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;
import com.elvatra.qiankun.model.digitalkey.AdvanceCaliDataManager;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final DKHomeActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // Only kind 0 is the digital-key switch; any other value, not just 1, is handled as the
        // calibration switch.
        switch (this.kind) {
            case 0:
                DKHomeActivity activity = this.activity;
                int zero = DKHomeActivity.ZERO;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");


                DigitalKeyManager.Companion instance = DigitalKeyManager.Companion;

                Vehicle vehicle = activity.vehicle;
                // A missing vehicle or VIN falls back to the initial value of vehicleId, so
                // saveDKEnable never gets a null VIN.
                String vin = vehicle != null ? vehicle.getVin() : null;
                String vehicleId = "";
                if (vin == null) {
                    vin = vehicleId;
                }

                // The choice is saved before the engine is started or stopped, so it is stored
                // even if the engine call then fails.
                instance.getInstance().saveDKEnable(vin, "PHONE", isChecked);

                if (isChecked) {
                    activity.toast(activity.getString(R.string.digitalkey_enabled), Toast.LENGTH_SHORT);


                    instance = DigitalKeyManager.Companion;
                    // Vehicle and VIN are read again rather than reused, so each engine call sees
                    // the activity's vehicle as it is at that point.
                    vehicle = activity.vehicle;
                    vin = vehicle != null ? vehicle.getVin() : null;
                    if (vin == null) {
                        vin = vehicleId;
                    }

                    vehicle = activity.vehicle;
                    String idString;
                    // vehicleId keeps its initial value when there is no vehicle; otherwise it
                    // holds the numeric id turned into text by String.valueOf.
                    if (vehicle != null) {
                        idString = String.valueOf(vehicle.getVehicleId());
                        if (idString != null) {
                            vehicleId = idString;
                        }
                    }

                    instance.getInstance().startDigitalKeyEngine(vin, vehicleId, "PHONE");
                } else {
                    activity.toast(activity.getString(R.string.digitalkey_disabled), Toast.LENGTH_SHORT);

                    instance = DigitalKeyManager.Companion;
                    vehicle = activity.vehicle;
                    vin = vehicle != null ? vehicle.getVin() : null;
                    if (vin == null) {
                        vin = vehicleId;
                    }

                    // Stopping needs only the VIN and the "PHONE" channel; no vehicle id is looked
                    // up here.
                    instance.getInstance().stopDigitalKeyEngine(vin, "PHONE");
                }
                break;
            default:
                DKHomeActivity activity2 = this.activity;
                int unusedZero = DKHomeActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity2, "this$0");

                // The setting is saved before the dialog appears, so it is already off while the
                // dialog is showing.
                AdvanceCaliDataManager.Companion.getInstance().saveAdvanceCaliDataEnable(isChecked);
                // Switching on saves quietly; only switching off opens the explanation dialog.
                if (!isChecked) {
                    AlertDialogBuilder dialog = new AlertDialogBuilder(activity2.getContext());

                    String title = activity2.getString(R.string.digitalkey_auto_cali_data_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.digit…o_cali_data_dialog_title)");
                    dialog.setTitle(title);


                    String message = activity2.getString(R.string.digitalkey_auto_cali_data_dialog_context);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.digit…cali_data_dialog_context)");
                    dialog.setMessage(message, Gravity.CENTER);


                    String negative = activity2.getString(R.string.digitalkey_auto_cali_data_dialog_cancel);
                    // Button id -2 carries the cancel text and id -1 the confirm text; each gets
                    // its own click handler.
                    dialog.setButton(-2, negative, new DKDialogClickListener(activity2, 2));


                    String positive = activity2.getString(R.string.digitalkey_auto_cali_data_dialog_confirm);
                    dialog.setButton(-1, positive, new CancelClickListener(20));

                    // Styling goes through the binding after setButton, overriding the default
                    // look of the negative button with a gray shape and red text.
                    dialog.getBinding().btnNegative.setBackgroundResource(R.drawable.ic_dialog_gray_btn_shape);
                    dialog.getBinding().btnNegative.setTextColor(ContextCompat.getColor(dialog.context, R.color.alarm_red));

                    dialog.show();
                }
                break;
        }
    }

    public SettingSwitchListener(DKHomeActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
