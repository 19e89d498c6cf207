/*
 * Binds the battery insulation panel of the charge layout. The constructor wires click listeners
 * on the hint icon and the config switch. The static preserveHeat sends a remote heat preservation
 * request for the current vehicle. It shows a loading state on the activity before the request,
 * and the response goes to a PowerOffCallback built from the requested flag and this holder.
 */
package app.core;

import android.view.View;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeBatteryInsulationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryInsulationViewHolder {
    public boolean heatingOn;
    public final BindingActivity activity;
    public final VehicleCtrlLayoutChargeBatteryInsulationBinding binding;
    public final String tag;

    public BatteryInsulationViewHolder(BindingActivity bindingActivity, VehicleCtrlLayoutChargeBatteryInsulationBinding binding) {
        Intrinsics.checkNotNullParameter(bindingActivity, "context");
        this.activity = bindingActivity;
        this.binding = binding;
        this.tag = "BatteryInsulationVH";
        // With a null binding no listeners are attached, but the holder is still built.
        if (binding != null) {
            View ivHint = binding.ivHint;
            Intrinsics.checkNotNullExpressionValue(ivHint, "ivHint");
            ivHint.setOnClickListener(new ClickListenerWrapper2(new HintClickAction(this), 1));
            View configSwitch = binding.configSwitch;
            Intrinsics.checkNotNullExpressionValue(configSwitch, "configSwitch");
            configSwitch.setOnClickListener(new ClickListenerWrapper2(new SmartPortalDialogHelper(this, binding), 1));
        }
    }

    public static final void preserveHeat(BatteryInsulationViewHolder holder, boolean z) {
        // This method does not dismiss the loading state itself.
        holder.activity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        // With no current vehicle, the request goes out with vehicle id 0.
        long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
        VehicleStatusStore.INSTANCE.track("preserveHeat");
        ApiFactory.getRemoteCtrlMng().preserveHeat(vehicleId, z, new PowerOffCallback(z, holder, 0));
    }
}
