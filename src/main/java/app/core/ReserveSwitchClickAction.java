package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeReserveBinding;

import kotlin.Unit;

/**
 * The reservation switch's click when the car reports a usable plan: the plan is sent back with
 * its times and target kept and its valid flag turned to the opposite of the switch state shown
 * by the update (on turns the plan off, off turns it on). ControlCallback2 (type 0) ends the
 * loading state.
 */
public final class ReserveSwitchClickAction extends Lambda implements Function1 {
    final VehicleCtrlLayoutChargeReserveBinding binding;
    final boolean checked;
    final ChargeReserveHolder holder;
    final Charge charge;

    public ReserveSwitchClickAction(VehicleCtrlLayoutChargeReserveBinding binding, boolean checked,
            ChargeReserveHolder holder, Charge charge) {
        super(1);
        this.binding = binding;
        this.checked = checked;
        this.holder = holder;
        this.charge = charge;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // As for the default plan: while another command runs, the switch goes back to the state
        // the car reported and a toast explains why.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            this.binding.switchComp.setChecked(this.checked);
            ToastHelper.show(com.elvatra.qiankun.base.R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        PermissionChecker.resetRemoteCtrl();
        Charge.ChargePlan current = this.charge.getChargePlan();
        ChargePlanRequest plan = new ChargePlanRequest();
        plan.setPlanType(current.getPlanType());
        plan.setStartTime(current.getStartTime());
        plan.setEndTime(current.getEndTime());
        plan.setChargeToSoc(current.getChargeToSoc());
        plan.setStartSwitch(current.getStartSwitch());
        plan.setEndSwitch(current.getEndSwitch());
        plan.setTimeFormat(current.getTimeFormat());
        plan.setTimeZone(AppHolder.getTimeZoneString());
        plan.setValid(!this.checked);
        Long planId = current.getPlanId();
        this.holder.context.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        VehicleStatusStore.INSTANCE.record("updateChargePlan");
        Vehicle currentVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        long vehicleId = currentVehicle == null ? 0L : currentVehicle.getVehicleId();
        ApiFactory.getRemoteCtrlMng().updateChargePlan(vehicleId, planId == null ? 0L : planId, plan,
                new ControlCallback2(this.holder.context, 0));
    }
}
