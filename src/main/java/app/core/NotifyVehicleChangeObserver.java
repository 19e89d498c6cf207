/*
 * Supplies, as a zero-argument Kotlin lambda, an observer of TspVehicle changes bound to the home
 * activity. The static entry point handles a changed vehicle: it logs the change and either clears
 * the ads manager's vehicle directly or, for a real vehicle, starts a coroutine on the IO
 * dispatcher in the activity's lifecycle scope.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.sdksource.AdsStartManager;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankunapp.home.HomeActivity;

public final class NotifyVehicleChangeObserver extends Lambda implements ValueSupplier3 {
    final HomeActivity activity;

    public NotifyVehicleChangeObserver(HomeActivity activity) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Observer<TspVehicle> invoke() {
        // Mode 1 selects the vehicle-change branch of VehicleChangeObserver.
        return new VehicleChangeObserver(this.activity, 1);
    }

    /**
     * Public entry point that only delegates to the private handler.
     */
    public static void dispatchVehicleChange(HomeActivity activity, TspVehicle vehicle) {
        handleVehicleChange(activity, vehicle);
    }

    private static final void handleVehicleChange(HomeActivity activity, TspVehicle vehicle) {
        // A null vehicle skips the coroutine and passes null straight to
        // AdsStartManager.changeVehicle.
        if (vehicle == null) {
            AppLogger.INSTANCE.log("VPDApi", "appChangeVehicle null");
            AdsStartManager.getInstance().changeVehicle(null);
        } else {
            // The VIN goes through DesensitizeUtil before it is logged.
            AppLogger.INSTANCE.log("VPDApi", StringFormatter.concat("appChangeVehicle vin=", DesensitizeUtil.desensitizeStr(vehicle.getVin())));
            // Runs the vehicle switch in the activity's lifecycle scope
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new VehicleChangeCoroutine(vehicle, activity), 2);
        }
    }
}
