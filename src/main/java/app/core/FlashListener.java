package app.core;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.businessui.baseui.remotectrl.RemoteCtrlHelper;
import com.elvatra.ivcs.cloudlive.config.OnCustomRemoteCtrlListener;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;

/**
 * The cloud-live screen's remote buttons for the current vehicle: kind 0 flashes the lights
 * (search-car type 1), kind 1 flashes and honks (search-car type 3).
 */
public final class FlashListener implements OnCustomRemoteCtrlListener {
    public final int kind;

    public FlashListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onExecRemoteCtrl(ICallback<Void, BasicError> callback) {
        Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        // With no current vehicle the request is still sent, using id 0, as the find-car button does.
        long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
        RemoteCtrlHelper.getInstance().searchVehicle(vehicleId, kind == 0 ? 1 : 3, callback);
    }

    @Override
    public void onExecRemoteCtrl(EnvConfig env, ICallback<Void, BasicError> callback) {
        onExecRemoteCtrl(callback);
    }
}
