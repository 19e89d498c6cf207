/*
 * Drives the charge-limit slider, whose progress is an offset above the holder's minLimit, so the
 * shown and applied limit is minLimit + progress. During a drag the title follows the value. On
 * release, the limit is applied only if remote control is allowed, and a confirmation dialog comes
 * first when the car's current charge is above the new limit. The shared ChargeLimitHolder's
 * tracking flag is set when a drag starts, and this listener clears it only on the direct-apply
 * path.
 */
package app.core;

import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeLimitBinding;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChargeLimitSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VehicleCtrlLayoutChargeLimitBinding binding;
    public final ChargeLimitHolder presenter;

    public ChargeLimitSeekBarListener(VehicleCtrlLayoutChargeLimitBinding vehicleCtrlLayoutChargeLimitBinding, ChargeLimitHolder chargeLimitHolder) {
        this.binding = vehicleCtrlLayoutChargeLimitBinding;
        this.presenter = chargeLimitHolder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags update the title, so progress set from code does not overwrite it.
            this.binding.tvTitle.setText(ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_limit, String.valueOf(this.presenter.minLimit + progress)));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.presenter.tracking.set(true);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        VehicleCtrlLayoutChargeLimitBinding vehicleCtrlLayoutChargeLimitBinding = this.binding;
        ProgressBar progressBar = vehicleCtrlLayoutChargeLimitBinding.seekBar;
        ChargeLimitHolder chargeLimitHolder = this.presenter;
        // Converts the slider position back to a real limit: minLimit 50 with progress 30 gives
        // 80.
        int iProgress = progressBar.getProgress() + chargeLimitHolder.minLimit;
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.infoArgs(chargeLimitHolder.logTag, "[handleSeekBarStop] chargeMaxSocPercent: " + chargeLimitHolder.chargeMaxSocPercent + ", newChargeLimit: " + iProgress);
        // With remote control not allowed, a toast is shown, the holder's reset is called and
        // nothing is applied.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.show(com.elvatra.qiankun.base.R.string.vehicle_ctrl_exclusion, null, 0, 6);
            chargeLimitHolder.reset();
            return;
        }
        Integer num = chargeLimitHolder.chargeMaxSocPercent;
        AtomicBoolean atomicBoolean = chargeLimitHolder.tracking;
        if (num != null) {
            Integer num2 = chargeLimitHolder.currentSoc;
            if (num2 != null) {
                // Confirmation is asked only when both chargeMaxSocPercent and currentSoc are
                // known and the charge exceeds the new limit. With currentSoc 85 and limit 80 the
                // dialog opens; with either value null the limit is applied at once.
                if (num2.intValue() > iProgress) {
                    atomicBoolean.set(true);
                    SerializableBoolean serializableBoolean = new SerializableBoolean();
                    logger2.infoArgs(chargeLimitHolder.logTag, "[showConfirmationDialog] newChargeLimit: " + iProgress);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(chargeLimitHolder.activity.getBind_2());
                    alertDialogBuilder.setMessage("当前设置的值低于爱车电量，是否继续操作？", 8388611);
                    alertDialogBuilder.setButton(-2, "取消", new DialogClickListener6(28));
                    alertDialogBuilder.setButton(-1, "确定", new OrderDeleteListener(serializableBoolean, chargeLimitHolder, iProgress, 1));
                    alertDialogBuilder.create();
                    // The confirm listener and this dismiss listener receive the same
                    // SerializableBoolean object, so they share it.
                    alertDialogBuilder.dismissListener = new DismissListener(3, chargeLimitHolder, serializableBoolean);
                    alertDialogBuilder.show();
                    return;
                }
            }
        }
        atomicBoolean.set(false);
        chargeLimitHolder.applyChargeLimit(iProgress);
    }
}
