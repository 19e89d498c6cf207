/*
 * Observes live vehicle data and rewrites one quick-control item's shared ActionState, with the
 * branch chosen by variant. Variant 0 handles steering wheel heater status, 1 the general window
 * item, 2 the window-open item, and any other value the window-ventilation item. Each branch logs
 * the new value and writes status, icon, text or active flag. It then refreshes the UI, either
 * through a no-argument callback or by passing the item's position. The window branches skip that
 * refresh while window loading is exactly TRUE, and the open branch also cancels the pending
 * delayed job once the window reports open.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import java.util.Objects;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

public final class VehicleStateObserver implements Observer {
    /**
     * Selects the onChanged branch; the first constructor always sets 0, and the second takes the
     * value from the caller.
     */
    public final int variant;
    public final AirCycleViewHolder request;
    /**
     * A ValueSupplier3 for variant 0 and a Function1 taking the item position for the others;
     * onChanged casts by variant, so a mismatched pair fails with ClassCastException.
     */
    public final Object callback;
    /**
     * Read only by variant 0, where it decides between per-level icons and the single level-3
     * icon.
     */
    public final boolean showLevelIcons;
    public final Object owner;

    public VehicleStateObserver(AirCycleViewHolder request, ValueSupplier3 callback, boolean showLevelIcons,
            SteeringItem owner) {
        this.variant = 0;
        this.request = request;
        this.callback = callback;
        this.showLevelIcons = showLevelIcons;
        this.owner = owner;
    }

    /**
     * Meant for the window variants; any variant other than 0, 1 or 2 falls into the ventilation
     * branch.
     */
    public VehicleStateObserver(boolean showLevelIcons, AirCycleViewHolder request, Function1 callback, Object owner,
            int variant) {
        this.variant = variant;
        this.showLevelIcons = showLevelIcons;
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        AirCycleViewHolder request = this.request;
        Object callback = this.callback;
        boolean showLevelIcons = this.showLevelIcons;
        switch (this.variant) {
            case 0: {
                ValueSupplier3 refreshItem = (ValueSupplier3) callback;
                VehicleInfo.VehicleStatus vehicleStatus = (VehicleInfo.VehicleStatus) t;
                Logger2 logger = Logger2.INSTANCE;
                String[] messages = new String[1];
                // A null status is logged as null for both values instead of failing.
                Integer heater = vehicleStatus != null ? Integer.valueOf(vehicleStatus.getSteeringWheelHeater()) : null;
                Integer heaterLevel = vehicleStatus != null ? Integer.valueOf(vehicleStatus.getSteeringWheelHeaterLevel()) : null;
                messages[0] = "data changed, status: " + heater + ", level: " + heaterLevel;
                logger.log("SteeringWheelHeatingItem", messages);
                // A null status returns without writing state or refreshing.
                if ((vehicleStatus != null ? Integer.valueOf(vehicleStatus.getSteeringWheelHeater()) : null) != null) {
                    boolean heaterOn = vehicleStatus.getSteeringWheelHeater() == 1;
                    // Only heater value 1 counts as on; any other value is treated as off, and the
                    // stored level is then 0 whatever the car reports.
                    int level = heaterOn ? vehicleStatus.getSteeringWheelHeaterLevel() : 0;
                    ActionState params = request.state;
                    params.status = level;
                    // Stays 0 when the heater is off or reports a level outside 1..3. For example,
                    // level 1 gives index 3 and level 2 gives index 2.
                    int imageIndex = 0;
                    if (heaterOn) {
                        int steeringWheelHeaterLevel = vehicleStatus.getSteeringWheelHeaterLevel();
                        // Heater levels 1..3 map to image indexes 3..1
                        if (steeringWheelHeaterLevel != 0) {
                            if (steeringWheelHeaterLevel == 1) {
                                imageIndex = 3;
                            } else if (steeringWheelHeaterLevel == 2) {
                                imageIndex = 2;
                            } else if (steeringWheelHeaterLevel == 3) {
                                imageIndex = 1;
                            }
                            logger.log("SeatControlHelper", "[convertLevel] levelOrIndex: " + steeringWheelHeaterLevel + ", res: " + imageIndex);
                        }
                    }
                    params.index = imageIndex;
                    logger.log("SteeringWheelHeatingItem", StringFormatter.concat("data changed, 图片下标：", imageIndex));
                    // Off means the off icon. On with level icons disabled means the level-3 icon.
                    // On with level icons shows the matching icon for levels 1, 2 and 3, and any
                    // other level falls back to off. For example, on at level 2 with
                    // showLevelIcons true gives iconResLevel2.
                    int iconRes = SteeringItem.iconResOff;
                    int resId = SteeringItem.iconResLevel3;
                    if (!heaterOn || !showLevelIcons) {
                        iconRes = heaterOn ? resId : iconRes;
                    } else {
                        int steeringWheelHeaterLevel2 = vehicleStatus.getSteeringWheelHeaterLevel();
                        iconRes = steeringWheelHeaterLevel2 != 1 ? steeringWheelHeaterLevel2 != 2 ? steeringWheelHeaterLevel2 != 3 ? iconRes : resId : SteeringItem.iconResLevel2 : SteeringItem.iconResLevel1;
                    }
                    params.iconRes = iconRes;
                    // Called only after every field of the shared state has been written, so the
                    // refresh reads a complete update.
                    refreshItem.invoke();
                }
                return;
            }
            case 1: {
                Function1 notifyItemChanged = (Function1) callback;
                VehicleWindowData vehicleWindowData = (VehicleWindowData) t;
                if (vehicleWindowData != null) {
                    // Connect status 2 is logged as connected; this branch uses the flag only for
                    // logging.
                    boolean dkConnected = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2;
                    Integer windowStatus = VehicleWindowHelper.getWindowStatus(vehicleWindowData);
                    Logger2 logger = Logger2.INSTANCE;
                    logger.log("WindowItem", "data changed, isDkConnected: " + dkConnected + ", windowSts: " + windowStatus);
                    // A null window status leaves the item untouched and skips the refresh.
                    if (windowStatus != null) {
                        int intValue = windowStatus.intValue();
                        Integer mode = VehicleControlType.WINDOW_CLOSE.getMode();
                        // Closed text appears only when the status equals the WINDOW_CLOSE mode; a
                        // null mode always gives the default text.
                        int textRes = mode == null || intValue != mode.intValue() ? WindowItem.textResDefault : WindowItem.textResClosed;
                        ActionState params = request.state;
                        params.textRes = textRes;
                        int intValue2 = windowStatus.intValue();
                        Integer mode2 = VehicleControlType.WINDOW_OPEN.getMode();
                        int iconRes;
                        // The open mode is checked first, then ventilation, otherwise the default
                        // icon is used; for example, a status equal to the ventilation mode gives
                        // iconResVentilation.
                        if (mode2 == null || intValue2 != mode2.intValue()) {
                            Integer mode3 = VehicleControlType.WINDOW_VENTILATION.getMode();
                            iconRes = mode3 == null || intValue2 != mode3.intValue() ? WindowItem.iconResDefault : WindowItem.iconResVentilation;
                        } else {
                            iconRes = WindowItem.iconResOpen;
                        }
                        params.iconRes = iconRes;
                        params.status = windowStatus.intValue();
                        // Objects.equals treats a null loading value as not loading, so the
                        // refresh is skipped only while the value is exactly TRUE.
                        if (!Objects.equals(VehicleStatusStore.loadingViewModel.windowLoadingLiveData.getValue(), Boolean.TRUE)) {
                            notifyItemChanged.invoke(params.position);
                        }
                    }
                }
                return;
            }
            case 2: {
                Function1 notifyItemChanged = (Function1) callback;
                VehicleWindowData vehicleWindowData = (VehicleWindowData) t;
                if (vehicleWindowData != null) {
                    boolean dkConnected = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2;
                    Integer windowStatus = VehicleWindowHelper.getWindowStatus(vehicleWindowData);
                    Logger2 logger = Logger2.INSTANCE;
                    logger.log("WindowOpenItem", "data changed, isDkConnected: " + dkConnected + ", windowSts: " + windowStatus);
                    if (windowStatus != null) {
                        int intValue = windowStatus.intValue();
                        VehicleControlType type = VehicleControlType.WINDOW_OPEN;
                        Integer mode = type.getMode();
                        int textRes = mode == null || intValue != mode.intValue() ? QuickWindowResIds.windowOpenStringRes : QuickWindowResIds.windowOpenStringRes;
                        ActionState params = request.state;
                        params.textRes = textRes;
                        int intValue2 = windowStatus.intValue();
                        Integer mode2 = type.getMode();
                        // The opened icon appears only when the status equals the WINDOW_OPEN
                        // mode.
                        params.iconRes = mode2 == null || intValue2 != mode2.intValue() ? QuickWindowResIds.windowOpenedUnIconRes : QuickWindowResIds.windowOpenedIconRes;
                        params.status = windowStatus.intValue();
                        // If the mode is null and the status is not, active is false.
                        request.state.active = Objects.equals(windowStatus, type.getMode());
                        // Reaching the open state cancels the pending delayed job and clears the
                        // shared reference, so it no longer points at a cancelled job.
                        if (Objects.equals(windowStatus, type.getMode())) {
                            logger.log("DelayJobHelper", "cancelDelayJob");
                            Job storage = DelayJobHelper.delayJob;
                            if (storage != null) {
                                // A null cause cancels the job with the default cancellation
                                // exception.
                                storage.cancel(null);
                            }
                            if (DelayJobHelper.delayJob != null) {
                                DelayJobHelper.delayJob = null;
                            }
                        }
                        // Same loading check as the general window item; the refresh is skipped
                        // while loading is TRUE.
                        if (!Objects.equals(VehicleStatusStore.loadingViewModel.windowLoadingLiveData.getValue(), Boolean.TRUE)) {
                            notifyItemChanged.invoke(params.position);
                        }
                    }
                }
                return;
            }
            default: {
                Function1 notifyItemChanged = (Function1) callback;
                VehicleWindowData vehicleWindowData = (VehicleWindowData) t;
                if (vehicleWindowData != null) {
                    boolean dkConnected = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2;
                    Integer windowStatus = VehicleWindowHelper.getWindowStatus(vehicleWindowData);
                    Logger2 logger = Logger2.INSTANCE;
                    logger.log("WindowVentilationItem", "data changed, isDkConnected: " + dkConnected + ", windowSts: " + windowStatus);
                    if (windowStatus != null) {
                        int intValue = windowStatus.intValue();
                        // Same flow as the open branch, keyed on WINDOW_VENTILATION, but without
                        // cancelling the delayed job.
                        VehicleControlType type = VehicleControlType.WINDOW_VENTILATION;
                        Integer mode = type.getMode();
                        int textRes = mode == null || intValue != mode.intValue() ? WindowVentilationItem.textResDefault : WindowVentilationItem.textResVentilation;
                        ActionState params = request.state;
                        params.textRes = textRes;
                        int intValue2 = windowStatus.intValue();
                        Integer mode2 = type.getMode();
                        params.iconRes = mode2 == null || intValue2 != mode2.intValue() ? WindowVentilationItem.iconResDefault : WindowVentilationItem.iconResVentilation;
                        params.status = windowStatus.intValue();
                        // Active is true only when the status matches the ventilation mode.
                        request.state.active = Objects.equals(windowStatus, type.getMode());
                        // A null loading value still lets the refresh through.
                        if (!Objects.equals(VehicleStatusStore.loadingViewModel.windowLoadingLiveData.getValue(), Boolean.TRUE)) {
                            notifyItemChanged.invoke(params.position);
                        }
                    }
                }
                return;
            }
        }
    }
}
