/*
 * Result callback for a quick cold or hot climate request. The business-error, network-error and
 * success paths re-enable remote control and send false to the owner. The network path also shows
 * a network-error toast, and the success path shows a status toast and may store a temperature. A
 * fatal error only goes to SafeCodeHelper, and a retry error reports TRUE to the owner.
 */
package app.core;

import kotlin.Triple;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.base.R;

import java.lang.ref.WeakReference;

public final class ResultCallback3 implements BasicCallback {
    public final BooleanCallback2 owner;
    public final Triple pair;
    public final boolean param1;
    public final int param2;

    @Override
    public final EnvConfig envConfig() {
        return null;
    }

    public ResultCallback3(BooleanCallback2 booleanCallback2, int i, boolean z, Triple pair2) {
        this.owner = booleanCallback2;
        this.param2 = i;
        this.param1 = z;
        this.pair = pair2;
    }

    @Override
    public final void onFatalError(BasicError basicError) {
        SafeCodeHelper.handleErrorCode(basicError, null);
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        // The error goes to DialogBuilder first, then remote control is re-enabled and the owner
        // notified, as on the network and success paths.
        DialogBuilder.handleBusinessError(this, basicError);
        PermissionChecker.setRemoteCtrlEnable(true);
        ChargeSdkConfig.notifyFalse(this.owner);
    }

    @Override
    public final void onRetryError(BasicError basicError) {
        // Unlike the other failures, this leaves remote control unchanged and reports TRUE.
        this.owner.onResult(Boolean.TRUE);
    }

    @Override
    public final void onNetworkError(Throwable th) {
        PermissionChecker.setRemoteCtrlEnable(true);
        ChargeSdkConfig.notifyFalse(this.owner);
        WeakReference weakReference = ToastHelper.contextRef;
        ToastHelper.show(R.string.network_error, null, 0, 6);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        PermissionChecker.setRemoteCtrlEnable(true);
        ChargeSdkConfig.notifyFalse(this.owner);
        int i = this.param2;
        Triple pair2 = this.pair;
        boolean z = this.param1;
        // param2 of 1 selects the quick-cold messages and any other value the quick-hot ones;
        // param1 chooses opened or closed.
        if (i == 1) {
            if (z) {
                WeakReference weakReference = ToastHelper.contextRef;
                ToastHelper.show(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_air_conditioner_quick_cold_opened, null, 0, 6);
                // The temperature is stored only when turning on: the Triple's first value for
                // cold, its second for hot. For a Triple (18, 28, x), cold stores 18 and hot
                // stores 28.
                TempHolder.quickTemperature = ((Number) pair2.getFirst()).intValue();
            } else {
                WeakReference weakReference = ToastHelper.contextRef;
                ToastHelper.show(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_air_conditioner_quick_cold_closed, null, 0, 6);
            }
        } else if (this.param1) {
            WeakReference weakReference = ToastHelper.contextRef;
            ToastHelper.show(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_air_conditioner_quick_hot_opened, null, 0, 6);
            TempHolder.quickTemperature = ((Number) pair2.getSecond()).intValue();
        } else {
            WeakReference weakReference = ToastHelper.contextRef;
            ToastHelper.show(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_air_conditioner_quick_hot_closed, null, 0, 6);
        }
    }
}
