/*
 * Handles a steering wheel heating tap. It treats state index 1, 2 or 3 as open, then calls
 * SeatControlHelper.applyHeating with that flag, a level, a result lambda wrapping the caller's
 * callback, and a task that refreshes the item. If the vehicle supports setting the level, the
 * index is converted to a level. Otherwise an open request uses the brand's default heat level,
 * and a close request passes a null level.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class SteeringWheelHeatingLambda extends Lambda implements Function1 {
    final AirCycleViewHolder $this_apply;
    final boolean $isSupSetSteeringWheelHeatingLevel;
    final ValueSupplier3 $refreshItem;

    public SteeringWheelHeatingLambda(AirCycleViewHolder airCycleViewHolder, boolean z, ValueSupplier3 refreshItem) {
        super(1);
        this.$this_apply = airCycleViewHolder;
        this.$isSupSetSteeringWheelHeatingLevel = z;
        this.$refreshItem = refreshItem;
    }

    public final void invoke(BooleanCallback2 onActionCallback) {
        Intrinsics.checkNotNullParameter(onActionCallback, "onActionCallback");
        // Index 0, or any value outside 1 to 3, gives isOpen false.
        boolean isOpen = CollectionsKt.listOf(new Integer[]{1, 2, 3}).contains(this.$this_apply.state.index);
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.log("SteeringWheelHeatingItem", "onClick, res index: " + this.$this_apply.state.index + ", isOpen: " + isOpen);
        OnActionResultLambda onActionResultLambda = new OnActionResultLambda(onActionCallback);
        SeatLevelConvertTask seatLevelConvertTask = new SeatLevelConvertTask(this.$this_apply, this.$refreshItem);
        // The level stays 0 when the index is 0.
        int i = 0;
        if (this.$isSupSetSteeringWheelHeatingLevel) {
            int levelOrIndex = this.$this_apply.state.index;
            if (levelOrIndex != 0) {
                int num;
                // The mapping is reversed: index 1 gives level 3, 2 gives 2, 3 gives 1, and
                // anything else gives 0.
                if (levelOrIndex == 1) {
                    num = 3;
                } else if (levelOrIndex == 2) {
                    num = 2;
                } else {
                    num = levelOrIndex != 3 ? 0 : 1;
                }
                logger2.log("SeatControlHelper", "[convertLevel] levelOrIndex: " + levelOrIndex + ", res: " + num);
                i = num;
            }
            // With level support, the converted level is passed even when isOpen is false; for
            // example, index 0 sends level 0.
            SeatControlHelper.applyHeating(isOpen, i, onActionResultLambda, seatLevelConvertTask);
            return;
        }
        if (isOpen) {
            VehicleConfigUtils.SteeringWheel steeringWheel = VehicleConfigUtils.SteeringWheel.INSTANCE;
            TspVehicle curVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            // The brand is null when there is no current vehicle, and that null goes to the
            // default-level lookup.
            SeatControlHelper.applyHeating(true, steeringWheel.getDefaultHeatLevel(curVehicle != null ? curVehicle.getBrand() : null), onActionResultLambda, seatLevelConvertTask);
            return;
        }
        // Without level support, a close request carries a null level.
        SeatControlHelper.applyHeating(false, null, onActionResultLambda, seatLevelConvertTask);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }
}
