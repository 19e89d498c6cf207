package app.core;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeLimitBinding;
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The charge-limit section of the charge management screen: a seek bar from minLimit to 100 %,
 * the limit and charge level the car reports, and the command that sets a new limit.
 */
public final class ChargeLimitHolder {
    public final String logTag = "ChargeLimitVH";
    public final int minLimit = 50;
    public final ChargeManagementActivity activity;
    public final VehicleCtrlLayoutChargeLimitBinding binding;
    /** True while the user drags the seek bar or the confirmation dialog is open. */
    public final AtomicBoolean tracking = new AtomicBoolean(false);
    public Integer chargeMaxSocPercent;
    public Integer currentSoc;

    public ChargeLimitHolder(ChargeManagementActivity activity, VehicleCtrlLayoutChargeLimitBinding binding) {
        this.activity = activity;
        this.binding = binding;
        if (binding != null) {
            binding.seekBar.setMax(100 - minLimit);
            binding.tvMinSoc.setText(minLimit + "%");
            binding.seekBar.setOnSeekBarChangeListener(new ChargeLimitSeekBarListener(binding, this));
        }
    }

    /**
     * Shows the limit the car last reported again, dropping a value the user dragged to.
     */
    public final void reset() {
        Integer limit = chargeMaxSocPercent;
        if (binding == null || limit == null) {
            return;
        }
        binding.seekBar.setProgress(limit - minLimit);
        binding.tvTitle.setText(ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_limit, String.valueOf(limit)));
    }

    /** The limit confirmed in the dialog. */
    public final void applyLimit(int limit) {
        applyChargeLimit(limit);
    }

    /**
     * Sends the new limit to the car; ControlCallback2 ends the loading state and resets the seek
     * bar when the car refuses. A missing current vehicle sends vehicle id 0.
     */
    public final void applyChargeLimit(int limit) {
        Vehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        long vehicleId = value != null ? value.getVehicleId() : 0;
        activity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        VehicleStatusStore.INSTANCE.track("setChargePercentageMax");
        ApiFactory.getRemoteCtrlMng().setChargePercentageMax(vehicleId, limit, new ControlCallback2(this, 1));
    }
}
