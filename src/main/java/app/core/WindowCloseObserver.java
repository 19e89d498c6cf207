/*
 * Observer that copies the window status from new vehicle window data into a view holder's state
 * and logs it with the connection status. When the status equals the window-close control mode,
 * the holder is marked active and the shared delayed job is cancelled and cleared.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

public final class WindowCloseObserver
        implements Observer {
    public final AirCycleViewHolder item;


    public WindowCloseObserver(boolean status, AirCycleViewHolder refreshRequest) {
        item = refreshRequest;
    }


    @Override
    public final void onChanged(Object value) {
        VehicleWindowData vehicleWindowData = (VehicleWindowData)value;
        AirCycleViewHolder refreshRequest = item;
        // A null holder throws here on the first change, not when the observer is created.
        Intrinsics.checkNotNullParameter(refreshRequest, "$this_apply");
        // Null data, or a null derived status, leaves the holder's state unchanged.
        if (vehicleWindowData != null) {
            // A connection status of 2 counts as connected here, and it only affects the log line.
            boolean isDkConnected = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2;
            Integer windowStatus = VehicleWindowHelper.getWindowStatus(vehicleWindowData);
            Logger2.INSTANCE.log("WindowCloseItem", new String[]{"data changed, isDkConnected: " + isDkConnected + ", windowSts: " + windowStatus});
            if (windowStatus != null) {
                int statusValue = windowStatus;
                refreshRequest.state.status = statusValue;
                VehicleControlType vehicleControlType = VehicleControlType.WINDOW_CLOSE;
                // active is true only on an exact match with the close mode, and false for any
                // other status.
                refreshRequest.state.active = Intrinsics.areEqual((Object)windowStatus, (Object)vehicleControlType.getMode());
                if (Intrinsics.areEqual((Object)windowStatus,
                        (Object)vehicleControlType.getMode())) {
                    Logger2.INSTANCE.log("DelayJobHelper", "cancelDelayJob");
                    // The job is read into a local before cancelling, then the shared field is
                    // nulled. When no job is pending, both steps are skipped.
                    Job contextStorage = DelayJobHelper.delayJob;
                    if (contextStorage != null) {
                        contextStorage.cancel(null);
                    }
                    if (DelayJobHelper.delayJob != null) {
                        DelayJobHelper.delayJob = null;
                    }
                }
            }
        }
    }
}
