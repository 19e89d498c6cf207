/*
 * Drives an air conditioner temperature card, keeping temperatures in tenths of a degree. The
 * constructor wires the add and subtract buttons to touch listeners and shows the stored set
 * temperature. updateView copies a vehicle's HVAC readings into the shared AcRemoteCtrlHelper and
 * AcSettings fields, then redraws. handleStepClick computes a clamped target and disables both
 * buttons. It runs adjustTemperature only through AcRemoteCtrlHelper's condition check. The remote
 * call stores the target only on success, and each of its outcomes re-enables the buttons.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAirConditionerTempBinding;

/**
 * The air conditioner's temperature card: shows the inside, outside and set temperature (tenths of
 * a degree) and steps the set one up or down after the remote control check passes.
 */
public final class TempHolder implements Marker5 {
    /** Temperature set by the last quick cold or quick hot. */
    public static int quickTemperature;
    /** Set when a safe code dialog of the step check was dismissed. */
    public static boolean dialogDismissed;

    public final Activity activity;
    public final VehicleCtrlLayoutAirConditionerTempBinding binding;

    public TempHolder(Activity activity, VehicleCtrlLayoutAirConditionerTempBinding binding) {
        this.activity = activity;
        this.binding = binding;
        binding.btnAdd.setOnTouchListener(new TempStepTouchListener(this, binding, 0));
        binding.btnSubtract.setOnTouchListener(new TempStepTouchListener(this, binding, 1));
        showSetTemperature();
    }

    public final void updateView(VehicleInfo.Hvac hvac) {
        AcRemoteCtrlHelper.hvacInfo = hvac;
        binding.insideTemp.setText(format(hvac != null ? hvac.getInsideTemp() : null));
        binding.outsideTemp.setText(format(hvac != null ? hvac.getOutsideTemp() : null));
        // A remote temperature outside MIN..MAX is ignored, so the card keeps the last valid set
        // temperature instead of showing an out-of-range value.
        if (hvac != null && hvac.getRemoteTemp() >= VehicleInfo.Hvac.MIN_TEMPERATURE
                && hvac.getRemoteTemp() <= VehicleInfo.Hvac.MAX_TEMPERATURE) {
            AcSettings.remoteTemperature = hvac.getRemoteTemp();
        }
        showSetTemperature();
    }

    /** One step up for the add button, one down for the other, kept within the car's range. */
    public final void handleStepClick(View button) {
        int step = button == binding.btnAdd ? VehicleInfo.Hvac.TEMPERATURE_UPDATE_AMOUNT : -VehicleInfo.Hvac.TEMPERATURE_UPDATE_AMOUNT;
        // Clamped to MIN..MAX. For example, at MAX a press of add yields MAX again, and the
        // equality check below returns without sending any request.
        final int target = Math.max(VehicleInfo.Hvac.MIN_TEMPERATURE,
                Math.min(VehicleInfo.Hvac.MAX_TEMPERATURE, AcSettings.remoteTemperature + step));
        if (target == AcSettings.remoteTemperature) {
            return;
        }
        // Both buttons stay disabled until onHide, onDialogDismissed or an outcome of the remote
        // call turns them back on.
        setStepEnabled(false);
        dialogDismissed = false;
        // The target is captured as a final local, so the value sent is the one computed at click
        // time even if AcSettings changes in the meantime.
        AcRemoteCtrlHelper.checkConditionThenRun(activity, new LifecycleCallbacks() {
            @Override
            public void onShow() {
                adjustTemperature(target);
            }

            @Override
            public void onHide() {
                setStepEnabled(true);
            }
        }, this, 0);
    }

    public final void onDialogDismissed() {
        setStepEnabled(true);
    }

    final void adjustTemperature(final int target) {
        Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        // With no current vehicle the request goes out with id 0.
        long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
        ApiFactory.getRemoteCtrlMng().adjustAirConditionerTemperature(vehicleId, target, new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void response) {
                // The shared remote temperature changes only on success; on either error the card
                // keeps showing the previous value.
                AcSettings.remoteTemperature = target;
                showSetTemperature();
                setStepEnabled(true);
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                Logger2.warn("TempHolder", "adjust temperature failed: ", basicError.getCode(), " ", basicError.getMsg());
                setStepEnabled(true);
            }

            @Override
            public void onNetworkError(Throwable t) {
                Logger2.warn("TempHolder", "adjust temperature network error: ", t);
                setStepEnabled(true);
            }
        });
    }

    final void setStepEnabled(boolean enabled) {
        binding.btnAdd.setEnabled(enabled);
        binding.btnSubtract.setEnabled(enabled);
    }

    final void showSetTemperature() {
        binding.tvAirTemp.setText(format(AcSettings.remoteTemperature));
    }

    static String format(Integer tenths) {
        // Converts tenths to one decimal place, so 225 becomes 22.5, with the decimal separator of
        // the default locale; null shows as --.
        return tenths == null ? "--" : String.format("%.1f", tenths / 10.0);
    }
}
