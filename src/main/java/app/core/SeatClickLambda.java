package app.core;


import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click of the seat fragment's close-all button: switches heating and ventilation of all four
 * seats off in one command, unless they all report closed already or another control is running.
 */
public final class SeatClickLambda extends Lambda implements Function1 {
    final SeatFragment fragment;

    public SeatClickLambda(SeatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        if (this.fragment.isAllSeatClose(VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getSeatLiveData().getValue())) {
            Logger2.INSTANCE.info("SeatFragment", "close all: seats already closed");
            return Unit.INSTANCE;
        }
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return Unit.INSTANCE;
        }
        new CloseAllChairsAction(this.fragment).invoke();
        return Unit.INSTANCE;
    }
}
