/*
 * Click listener for the OTA screen whose mode selects the action. Mode 0 closes the activity; any
 * other mode opens OtaPreferenceActivity with the current vehicle serialized to JSON under the
 * "vehicle" extra, but only when a vehicle is set and the permission check passes.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OtaClickListener2 implements View.OnClickListener {

    /**
     * Fixed when the listener is created and not range-checked: 0 finishes the screen and every
     * other value opens the preferences.
     */
    public final int mode;
    public final OtaActivity activity;

    public OtaClickListener2(OtaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        OtaActivity otaActivity = this.activity;
        switch (mode) {
            case 0:
                {
                    int flag = OtaActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(otaActivity, "this$0");
                    // finish() only closes this screen; nothing else is saved or sent first.
                    otaActivity.finish();
                    return;
                }
            default:
                {
                    int flag = OtaActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(otaActivity, "this$0");
                    Vehicle vehicle = otaActivity.vehicle;
                    // The id is a primitive long, so this only requires a vehicle to be set and
                    // the remote-control permission to be granted; otherwise the click does nothing.
                    if ((vehicle != null ? Long.valueOf(vehicle.getVehicleId()) : null) != null && otaActivity.checkPermission2()) {
                        Intent intent = new Intent(otaActivity.getBindContext(), OtaPreferenceActivity.class);
                        // The vehicle travels as a JSON String extra, so the receiving screen
                        // builds its own object instead of sharing the activity's one.
                        intent.putExtra("vehicle", new Gson().toJson(otaActivity.vehicle));
                        otaActivity.startActivity(intent);
                    }
                    return;
                }
        }
    }

}
