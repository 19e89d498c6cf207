package app.core;

import android.view.View;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeReserveBinding;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on the reservation switch while the charge update holds a usable plan: switches that plan
 * valid or not (the other state from the one shown) unless exclusion forbids vehicle control. The
 * switch keeps the shown state until the vehicle cloud accepts the change.
 */
public final class ReserveSwitchClickAction extends LambdaBase implements Function1 {
    final VehicleCtrlLayoutChargeReserveBinding binding;
    final boolean checked;
    final ChargeReserveHolder holder;
    final Charge charge;

    public ReserveSwitchClickAction(VehicleCtrlLayoutChargeReserveBinding binding, boolean checked, ChargeReserveHolder holder, Charge charge) {
        super(1);
        this.binding = binding;
        this.checked = checked;
        this.holder = holder;
        this.charge = charge;
    }

    public final void invoke(View view) {
        binding.switchComp.setChecked(checked);
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        PermissionChecker.resetRemoteCtrl();
        final boolean valid = !checked;
        Logger2.INSTANCE.log(holder.tag, "setChargePlanValid, isValid: " + valid);
        holder.context.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        VehicleStatusStore.INSTANCE.track("setChargePlanValid");
        Vehicle vehicle = (TspVehicle) CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        long vehicleId = vehicle == null ? 0L : vehicle.getVehicleId();
        Long planId = charge.getChargePlan().getPlanId();
        ApiFactory.getRemoteCtrlMng().setChargePlanValid(vehicleId, planId == null ? 0L : planId, valid,
                new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void response) {
                        finish();
                        binding.switchComp.setChecked(valid);
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        finish();
                        ToastHelper.show(R.string.network_error, null, 0, 6);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        finish();
                        SafeCodeHelper.handleErrorCode(error, VehicleControlType.CHARGE);
                    }
                });
    }

    private void finish() {
        holder.context.hideLoading();
        PermissionChecker.setRemoteCtrlEnable(true);
        VehicleStatusStore.INSTANCE.complete("setChargePlanValid");
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }
}
