/*
 * Asks the remote-control service to set all four seat modes (master, copilot, left back and right
 * back) to 0 for the current vehicle. When invoked, it turns off the remote-control permission
 * flag, shows a "closing" loading state on the seat fragment and logs the call. It then sends the
 * request. The response is passed through CallbackAdapter3 to a CloseChairsCallback built on the
 * same fragment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateChairStatusRequest;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class CloseAllChairsAction extends Lambda implements Function0 {
    final SeatFragment seatFragment;

    public CloseAllChairsAction(SeatFragment seatFragment) {
        super(0);
        this.seatFragment = seatFragment;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // read but not used
        AtomicBoolean flag = PermissionChecker.remoteCtrlEnabled;
        // The flag is turned off before the request is sent, and this method never turns it back
        // on.
        PermissionChecker.setRemoteCtrlEnable(false);
        this.seatFragment.showLoading(BaseView.State.REFRESH, "关闭中...", true, false, true);
        var callback = new CloseChairsCallback(this.seatFragment);
        Logger2.INSTANCE.log("SeatControlHelper", "[closeAllChairStatus] position");
        Vehicle curVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        Long vehicleId = curVehicle != null ? curVehicle.getVehicleId() : null;
        var params = new UpdateChairStatusRequest();
        params.setMasterMode(0);
        params.setCopilotMode(0);
        params.setLeftBackMode(0);
        params.setRightBackMode(0);
        // With no current vehicle, or a vehicle without an ID, the request is sent with vehicle ID
        // 0.
        ApiFactory.getRemoteCtrlMng().updateChairStatus(vehicleId != null ? vehicleId : 0, params, new CallbackAdapter3(1, callback));
    }
}
