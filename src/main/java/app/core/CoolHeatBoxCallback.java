/*
 * Handles the reply to a cool/heat box request made from CoolHeatBoxActivity. Variant 0 follows a
 * switch request and variant 1 a timer request, and each constructor fixes its own variant.
 * Success, business errors and network errors all call
 * PermissionChecker.setRemoteCtrlEnable(true), remove that variant's key from VehicleStatusStore
 * and hide the activity's loading state before they report. Business and network errors also
 * invoke the supplied callback. Fatal and retry errors only pass the error to SafeCodeHelper.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;

public final class CoolHeatBoxCallback implements BasicCallback {
    public final int variant;
    /**
     * Holds a Boolean in variant 0 and an Integer timer in variant 1, and the casts in
     * applyCoolingResult rely on the constructor that set variant having also set this.
     */
    public final Object value;
    public final BindingActivity activity;
    public final ValueSupplier3 callback;
    /**
     * In variant 0 it is compared with 2 and 3 to pick the message. In variant 1, whether it is
     * null helps decide among three messages.
     */
    public final Integer temperature;

    /**
     * Both variants return null.
     */
    @Override
    public final EnvConfig envConfig() {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    /**
     * Only onSuccess calls this, and the result itself is never read.
     */
    public final void applyCoolingResult(Void result) {
        Object value2 = this.value;
        switch (this.variant) {
            case 0:
                PermissionChecker.setRemoteCtrlEnable(true);
                this.activity.hideLoading();
                VehicleStatusStore.INSTANCE.remove("warmCoolingBox");
                // Example: value TRUE with temperature 2 shows the cool-open string and TRUE with
                // 3 the heat-open string; TRUE with 1, FALSE, or a null temperature all show the
                // close string.
                ToastHelper.show((Intrinsics.areEqual(value2, Boolean.TRUE) && this.temperature != null && this.temperature.intValue() == 2) ? R.string.vehicle_ctrl_coolheatbox_cool_open : (Intrinsics.areEqual(value2, Boolean.TRUE) && this.temperature != null && this.temperature.intValue() == 3) ? R.string.vehicle_ctrl_coolheatbox_heat_open : R.string.vehicle_ctrl_coolheatbox_close, null, 0, 6);
                Logger2.INSTANCE.info("CoolHeatBoxHelper", "[warmCoolingBox] onSuccess");
                return;
            default:
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.remove("warmCoolingBoxConfig");
                // Trace of the toast below: temperature null with timer 0 gives the first message;
                // temperature 2 with any timer, or any temperature with timer 0, gives the second;
                // temperature null with timer 30 or a null timer falls to the third.
                this.activity.hideLoading();
                // a timer value of 0 without a mode means the timed close was cancelled
                ToastHelper.show(null, (this.temperature == null && (Integer) value2 != null && ((Integer) value2).intValue() == 0) ? "定时关闭取消，60分钟后会自动关闭" : (this.temperature != null || ((Integer) value2 != null && ((Integer) value2).intValue() == 0)) ? "设置成功" : "定时关闭设置成功", 0, 5);
                Logger2.INSTANCE.info("CoolHeatBoxHelper", "[warmCoolingBoxConfig] onSuccess");
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.variant) {
            case 0:
                applyCoolingResult((Void) result);
                return;
            default:
                applyCoolingResult((Void) result);
                return;
        }
    }

    @Override
    public final void onFatalError(BasicError basicError) {
        switch (this.variant) {
            case 0:
                // Unlike the business and network paths, this neither calls setRemoteCtrlEnable,
                // hides loading, removes the status key nor invokes the callback.
                SafeCodeHelper.handleErrorCode(basicError, null);
                return;
            default:
                SafeCodeHelper.handleErrorCode(basicError, null);
                return;
        }
    }

    @Override
    public final void onRetryError(BasicError basicError) {
        switch (this.variant) {
            case 0:
                SafeCodeHelper.handleErrorCode(basicError, null);
                return;
            default:
                SafeCodeHelper.handleErrorCode(basicError, null);
                return;
        }
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        switch (this.variant) {
            case 0:
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.remove("warmCoolingBox");
                DialogBuilder.handleBusinessError(this, basicError);
                this.activity.hideLoading();
                // The callback runs on business and network errors only, and in variant 0 it runs
                // before the log line, not after.
                this.callback.invoke();
                Logger2.INSTANCE.info("CoolHeatBoxHelper", "[warmCoolingBox] onBusinessError");
                return;
            default:
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.remove("warmCoolingBoxConfig");
                DialogBuilder.handleBusinessError(this, basicError);
                this.activity.hideLoading();
                Logger2.INSTANCE.info("CoolHeatBoxHelper", "[warmCoolingBoxConfig] onBusinessError");
                this.callback.invoke();
                return;
        }
    }

    @Override
    public final void onNetworkError(Throwable throwable) {
        switch (this.variant) {
            case 0:
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.remove("warmCoolingBox");
                this.activity.hideLoading();
                // Network errors show the shared network_error string from the base module instead
                // of any server message.
                ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                this.callback.invoke();
                Logger2.INSTANCE.info("CoolHeatBoxHelper", "[warmCoolingBox] onNetworkError");
                return;
            default:
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.remove("warmCoolingBoxConfig");
                this.activity.hideLoading();
                ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                Logger2.INSTANCE.info("CoolHeatBoxHelper", "[warmCoolingBoxConfig] onNetworkError");
                this.callback.invoke();
                return;
        }
    }

    /**
     * Variant 0 constructor: enabled goes into value, which is later compared with Boolean.TRUE.
     */
    public CoolHeatBoxCallback(CoolHeatBoxActivity coolHeatBoxActivity, Boolean enabled, Integer temperature, ValueSupplier3 callback) {
        this.variant = 0;
        this.activity = coolHeatBoxActivity;
        this.value = enabled;
        this.temperature = temperature;
        this.callback = callback;
    }

    /**
     * Variant 1 constructor: the timer goes into value and is read back as an Integer, where 0
     * selects the first or second message.
     */
    public CoolHeatBoxCallback(CoolHeatBoxActivity coolHeatBoxActivity, Integer temperature, Integer timer, ValueSupplier3 callback) {
        this.variant = 1;
        this.activity = coolHeatBoxActivity;
        this.temperature = temperature;
        this.value = timer;
        this.callback = callback;
    }
}
