/*
 * Wires the delayed 12V power-off controls of a charge settings layout and sends the chosen
 * setting to the vehicle. The constructor attaches click listeners to the switch, the power-off
 * row and the info icon, each wrapped in ClickListenerWrapper2. applyPowerOff reads the current
 * vehicle, validates the time and shows a loading state on the activity. It then issues the remote
 * power12V command, whose result goes to PowerOffCallback.
 */
package app.core;

import android.view.View;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeDelayPowerOffBinding;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeDelayViewHolder {
    public final BindingActivity context;
    public final VehicleCtrlLayoutChargeDelayPowerOffBinding binding;
    /**
     * Mutable state that applyPowerOff does not read; that method takes its values as parameters
     * instead.
     */
    public boolean isOpen;
    public String hour;
    public String minute;

    public ChargeDelayViewHolder(BindingActivity bindingActivity, VehicleCtrlLayoutChargeDelayPowerOffBinding binding) {
        Intrinsics.checkNotNullParameter(bindingActivity, "context");
        this.context = bindingActivity;
        this.binding = binding;
        // With a null binding no listeners are attached, but the holder can still send commands
        // through applyPowerOff.
        if (binding != null) {
            View view = binding.configSwitch;
            Intrinsics.checkNotNullExpressionValue(view, "configSwitch");
            ConfigSwitchClick configSwitchClick = new ConfigSwitchClick(binding, this);
            view.setOnClickListener(new ClickListenerWrapper2(configSwitchClick, 1));
            View view2 = binding.llDelayPowerOff;
            Intrinsics.checkNotNullExpressionValue(view2, "llDelayPowerOff");
            DelayPowerOffClick delayPowerOffClick = new DelayPowerOffClick(this);
            ClickListenerWrapper2 clickListenerWrapper2 = new ClickListenerWrapper2(delayPowerOffClick, 1);
            view2.setOnClickListener(clickListenerWrapper2);
            View view3 = binding.ivInfo;
            Intrinsics.checkNotNullExpressionValue(view3, "ivInfo");
            DelayPowerOffInfoClick delayPowerOffInfoClick = new DelayPowerOffInfoClick(this, binding);
            view3.setOnClickListener(new ClickListenerWrapper2(delayPowerOffInfoClick, 1));
        }
    }

    public final void applyPowerOff(boolean open, Integer hour, Integer minute) {
        Vehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();

        long vehicleId;
        if (value != null) {
            vehicleId = value.getVehicleId();
        } else {
            // Without a selected vehicle the command is sent with vehicle id 0.
            vehicleId = 0;
        }
        // Turning power-off on needs both hour and minute, while turning it off accepts nulls; for
        // example, open=false with hour=null passes this check.
        if (open && (hour == null || minute == null)) {
            Logger2.instance.log("ChargeDelayPowerOffVH", "[power12V] isOpen, but hour or minute is null");
            WeakReference toastReference = ToastHelper.toastReference;
            ToastHelper.showToast(R.string.vehicle_ctrl_vehicle_info_error, null, 0, 6);
            return;
        }
        BindingActivity bindingActivity = this.context;
        bindingActivity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        VehicleStatusStore.instance.track("power12V");
        ApiFactory.getRemoteCtrlMng().power12V(vehicleId, open, hour, minute, new PowerOffCallback(open, this, 1));
    }
}
