package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxConfigReq;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Timed-close switch of a box that closes at a set time: a tap keeps the box on and drops the
 * close time (time 0 means no timed close).
 */
public final class CoolHeatBoxSwitchToggleListener extends Lambda implements Function1 {
    final CoolHeatBoxActivity activity;
    final HwSwitch configSwitch;

    public CoolHeatBoxSwitchToggleListener(CoolHeatBoxActivity coolHeatBoxActivity, HwSwitch configSwitch) {
        super(1);
        this.activity = coolHeatBoxActivity;
        this.configSwitch = configSwitch;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The switch keeps showing the box's state until the change is confirmed by an update.
        configSwitch.setChecked(true);
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            activity.toast(R.string.vehicle_ctrl_exclusion, 0);
            return;
        }
        TspVehicle vehicle = CmpVehicleManager.INSTANCE.getCurVehicle();
        if (vehicle == null) {
            return;
        }
        WarmCoolingBoxConfigReq request = new WarmCoolingBoxConfigReq();
        request.setTemp(activity.currentTemp);
        request.setTime(0);
        activity.showLoading(BaseView.State.NONE, null, true, true, false);
        VehicleStatusStore.INSTANCE.track("warmCoolingBoxConfig");
        ApiFactory.getRemoteCtrlMng().warmCoolingBoxConfig(vehicle.getVehicleId(), request,
                new CoolHeatBoxCallback(activity, (Integer) null, 0, null));
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
