package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Refreshes the vehicle list's second row when OTA status changes; for the OTA screen, hands the
 * shown vehicle's status to its fragments.
 */
public final class OtaStatusObserver extends Lambda implements Function1 {
    final VehicleControlMainFragment fragment;

    public OtaStatusObserver(VehicleControlMainFragment vehicleControlMainFragment) {
        super(1);
        this.fragment = vehicleControlMainFragment;
        this.activity = null;
    }

    final OtaActivity activity;

    public OtaStatusObserver(OtaActivity activity) {
        super(1);
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The map is only a trigger; its contents are never read.
        invoke((Map<Long, OtaStatusBean>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Map<Long, OtaStatusBean> map) {
        if (this.activity != null) {
            long vehicleId = this.activity.vehicle != null ? this.activity.vehicle.getVehicleId() : 0L;
            OtaStatusBean bean = map != null ? map.get(vehicleId) : null;
            // The loading shown in initView while no status was known ends with the first status,
            // unless an action is still executing.
            if (bean != null && !this.activity.executing) {
                this.activity.hideLoading();
            }
            this.activity.updateFragmentByStatus(bean);
            return;
        }
        // With no current vehicle nothing is refreshed; with one, the row takes the latest
        // combined info, which may still be null.
        if (CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue() != null) {
            this.fragment.getListAdapter().updateVehicleInfo(1, VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getCombinedVehicleInfoData().getValue());
        }
    }
}
