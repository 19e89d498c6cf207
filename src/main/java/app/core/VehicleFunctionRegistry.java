/*
 * Static table from code strings to the vehicle-control entries shown for them, built once when
 * the class initializes. Each entry pairs a string resource, an icon resource and the action
 * object run for it with a control type. Only the air-conditioner entry has a control type; the
 * other ten entries have null.
 */
package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import java.util.Map;

public abstract class VehicleFunctionRegistry {
    /**
     * Raw Map keyed by the code strings, so lookups need the exact string: "0E" matches, while
     * "0e" or a code absent from the table such as "14" makes get return null.
     */
    public static final Map functions;

    static {
        // "18" and "1801" are separate keys with separate entries, not a prefix match; all eleven
        // keys are distinct.
        ObjectPair[] pairs = {
            new ObjectPair("12", new ActionItem(
                R.string.vehicle_ctrl_function_hvac, R.drawable.vehicle_ctrl_ic_function_hvac_close, AcActivityLauncher.INSTANCE, VehicleControlType.AIR_CONDITIONER
            )),
            new ObjectPair("0E", new ActionItem(
                R.string.vehicle_ctrl_function_location, R.drawable.vehicle_ctrl_ic_function_location, VehiclePositionAction.INSTANCE, null
            )),
            new ObjectPair("0F", new ActionItem(
                R.string.vehicle_ctrl_function_dk, R.drawable.vehicle_ctrl_ic_function_dk, NavigateToDigitalKeyHome.INSTANCE, null
            )),
            new ObjectPair("13", new ActionItem(
                R.string.vehicle_ctrl_function_charge, R.drawable.vehicle_ctrl_ic_function_charge, ChargeManagementStarter.INSTANCE, null
            )),
            new ObjectPair("0A", new ActionItem(
                R.string.vehicle_ctrl_function_departure, R.drawable.vehicle_ctrl_ic_function_departure, DepartureAction.INSTANCE, null
            )),
            new ObjectPair("18", new ActionItem(
                R.string.vehicle_ctrl_function_sentry_mode, R.drawable.vehicle_ctrl_ic_function_sentry_mode, ShowSentryAction.INSTANCE, null
            )),
            new ObjectPair("1801", new ActionItem(
                R.string.vehicle_ctrl_function_cloud_live, R.drawable.vehicle_ctrl_ic_function_cloud_live, CloudLiveAction.INSTANCE, null
            )),
            new ObjectPair("19", new ActionItem(
                R.string.vehicle_ctrl_function_rpa, R.drawable.vehicle_ctrl_ic_function_rpa, RpaAction.INSTANCE, null
            )),
            new ObjectPair("15", new ActionItem(
                R.string.vehicle_ctrl_function_cool_heat_box, R.drawable.vehicle_ctrl_ic_cool_heat_box, CoolHeatBoxLauncher.INSTANCE, null
            )),
            new ObjectPair("0C", new ActionItem(
                R.string.vehicle_ctrl_function_vehicle_status, R.drawable.vehicle_ctrl_ic_function_vehicle_status, VehicleStatusAction.INSTANCE, null
            )),
            new ObjectPair("0D", new ActionItem(
                R.string.vehicle_ctrl_function_ota, R.drawable.vehicle_ctrl_ic_function_ota, OtaHomeNavigator.INSTANCE, null
            ))
        };
        // The map is assigned once here and, being a static final field, is never reassigned.
        functions = MapUtils.mapOfPairs(pairs);
    }
}
