package app.core;

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateSeatHeatRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The seat page's heating and ventilation buttons (one item per seat and mode) and the commands
 * they and the steering-wheel heating item send. A button's icons run off, then the reported
 * statuses 1, 2 and 3; the command level is the reverse (status 1 is level 3, 3 is level 1).
 */
public final class SeatControlHelper {
    public static final int heatDefaultRes = R.drawable.explore_seat_heating_off;
    public static final int heatLevel1Res = R.drawable.explore_seat_heating_first_gear;
    public static final int heatLevel2Res = R.drawable.explore_seat_heating_sec_gear;
    public static final int heatLevel3Res = R.drawable.explore_seat_heating_third_gear;
    public static final int ventDefaultRes = R.drawable.explore_seat_ventilation_off;
    public static final int ventLevel1Res = R.drawable.explore_seat_ventilation_firt_gear;
    public static final int ventLevel2Res = R.drawable.explore_seat_ventilation_sec_gear;
    public static final int ventLevel3Res = R.drawable.explore_seat_ventilation_third_gear;

    /**
     * Builds the heating (isVentilation false) or ventilation button of a seat (0 left front,
     * 1 right front, 2 left rear, 3 right rear); refreshItem redraws it.
     */
    public final AirCycleViewHolder create(int seat, boolean isVentilation, Function0 refreshItem) {
        Integer[] images = isVentilation
                ? new Integer[]{ventDefaultRes, ventLevel3Res, ventLevel2Res, ventLevel1Res}
                : new Integer[]{heatDefaultRes, heatLevel3Res, heatLevel2Res, heatLevel1Res};
        ActionState state = new ActionState(seat, 0, 0, images[0], images, null, 112);
        AirCycleViewHolder item = new AirCycleViewHolder(null, Boolean.TRUE, null, state, null, 13);
        SeatStatusObserver observer = new SeatStatusObserver(seat, isVentilation, item, refreshItem, this);
        item.onRegister = new SeatObserverRegistrar(observer);
        item.onUnregister = new SeatObserverRemover(observer);
        item.action = new SeatCommandAction(seat, isVentilation, item, refreshItem);
        return item;
    }

    /** Level the vehicle takes for a button index: 1, 2, 3 give 3, 2, 1; anything else 0. */
    public static int toLevel(int index) {
        return index >= 1 && index <= 3 ? 4 - index : 0;
    }

    public static long currentVehicleId() {
        Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        return vehicle != null ? vehicle.getVehicleId() : 0L;
    }

    /**
     * Switches the steering-wheel heating on (at level, or the vehicle's choice when null) or off;
     * onResult gets whether the command went through, onSuccess runs after it did.
     */
    public static void applyHeating(boolean isOpen, Integer level, Function1 onResult, Function0 onSuccess) {
        Logger2.INSTANCE.log("SeatControlHelper", "[applyHeating] isOpen: " + isOpen + ", level: " + level);
        ApiFactory.getRemoteCtrlMng().updateSteeringWheelStatus(currentVehicleId(), isOpen, level,
                new ControlCommandCallback(VehicleControlType.STEERING_WHEEL_HEAT, onResult, onSuccess));
    }

    /** Sends a seat's heating or ventilation at the level of the button's index (0 switches it off). */
    public static void applySeat(int seat, boolean isVentilation, int index, Function1 onResult, Function0 onSuccess) {
        int level = toLevel(index);
        Integer onOff = level != 0 ? 1 : 0;
        Integer levelValue = level != 0 ? Integer.valueOf(level) : null;
        UpdateSeatHeatRequest request = new UpdateSeatHeatRequest();
        if (seat == 0) {
            request.setMasterSwitch(onOff);
            request.setMasterLevel(levelValue);
        } else if (seat == 1) {
            request.setCopilotSwitch(onOff);
            request.setCopilotLevel(levelValue);
        } else if (seat == 2) {
            request.setLeftBackSwitch(onOff);
            request.setLeftBackLevel(levelValue);
        } else {
            request.setRightBackSwitch(onOff);
            request.setRightBackLevel(levelValue);
        }
        Logger2.INSTANCE.log("SeatControlHelper", "[applySeat] seat: " + seat + ", isVentilation: " + isVentilation + ", level: " + level);
        ControlCommandCallback callback = new ControlCommandCallback(null, onResult, onSuccess);
        if (isVentilation) {
            ApiFactory.getRemoteCtrlMng().updateSeatWind(currentVehicleId(), request, callback);
        } else {
            ApiFactory.getRemoteCtrlMng().updateSeatHeat(currentVehicleId(), request, callback);
        }
    }
}
