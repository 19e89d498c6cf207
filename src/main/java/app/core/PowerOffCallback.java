/*
 * Kind picks the holder class for every cast, so any kind other than 0 is treated as a
 * charge-delay holder. Success first ends the loading and then writes the holder's state and its
 * switch; each error path ends the loading as well, before or after its own error handling.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

/**
 * Answer of a charge-screen switch request: battery heat preservation (kind 0, target a
 * BatteryInsulationViewHolder) or the delayed 12V power-off (kind 1, target a
 * ChargeDelayViewHolder). Every outcome ends the loading state and re-enables remote control; on
 * success the holder and its switch take the requested state.
 */
public final class PowerOffCallback implements BasicCallback {
    public final boolean open;
    public final Object holder;
    public final int kind;

    public PowerOffCallback(boolean open, Object holder, int kind) {
        this.open = open;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final EnvConfig envConfig() {
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        // finish runs first, so the loading ends even when the holder has no binding.
        finish();
        HwSwitch configSwitch;
        if (kind == 0) {
            BatteryInsulationViewHolder insulation = (BatteryInsulationViewHolder) holder;
            insulation.heatingOn = open;
            // A holder whose binding is not set still takes the state; only the switch update is
            // skipped.
            configSwitch = insulation.binding != null ? insulation.binding.configSwitch : null;
        } else {
            ChargeDelayViewHolder delay = (ChargeDelayViewHolder) holder;
            delay.isOpen = open;
            configSwitch = delay.binding != null ? delay.binding.configSwitch : null;
        }
        if (configSwitch != null) {
            configSwitch.setChecked(open);
        }
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        // Business errors go through the dialog builder before the loading ends; a network error
        // ends it first, then shows a toast.
        DialogBuilder.handleBusinessError(this, basicError);
        finish();
    }

    @Override
    public final void onNetworkError(Throwable th) {
        finish();
        ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
    }

    @Override
    public final void onFatalError(BasicError basicError) {
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.CHARGE);
        finish();
    }

    @Override
    public final void onRetryError(BasicError basicError) {
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.CHARGE);
        finish();
    }

    private void finish() {
        PermissionChecker.setRemoteCtrlEnable(true);
        // Kind 0 takes the activity from the insulation holder, any other kind takes the delay
        // holder's context.
        BindingActivity activity = kind == 0 ? ((BatteryInsulationViewHolder) holder).activity : ((ChargeDelayViewHolder) holder).context;
        activity.hideLoading();
        // Reports the request done to the status store under its switch's key, preserveHeat or
        // power12V.
        VehicleStatusStore.INSTANCE.complete(kind == 0 ? "preserveHeat" : "power12V");
    }
}
