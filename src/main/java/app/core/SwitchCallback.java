/*
 * Result callback for two vehicle-control toggles, chosen by kind: 0 serves a departure-plan
 * validity request from a reserve-list adapter, and any other kind serves a sentry-mode request
 * from its activity. The payload is the switch widget for kind 0 and the environment config for
 * the other kinds. Kind 0 re-enables remote control, removes the departure-plan status entry and
 * logs the outcome on success, business and network errors. On business and network errors it also
 * puts the switch back to isChecked. The sentry branch hides loading and toasts a message.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

import java.lang.ref.WeakReference;

public final class SwitchCallback implements BasicCallback {
    public final int kind;
    public final Object owner;
    /**
     * Read differently per kind: for kind 0 true picks the reserve-close toast and is the state
     * restored on error, while for other kinds true picks the sentry-opened toast.
     */
    public final boolean isChecked;
    public final Object payload;

    public SwitchCallback(Object owner, int kind, Object payload, boolean isChecked) {
        this.kind = kind;
        this.owner = owner;
        this.isChecked = isChecked;
        this.payload = payload;
    }

    /**
     * The result carries nothing; the reaction depends only on kind and isChecked.
     */
    public final void handleSuccess(Void result) {
        int kind = this.kind;
        boolean isChecked = this.isChecked;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // Re-enabled here and on business and network errors, so the remote-control gate
                // reopens once this request ends that way.
                PermissionChecker.setRemoteCtrlEnable(true);
                ReserveItemAdapter adapter = (ReserveItemAdapter) owner;
                adapter.activity.hideLoading();
                VehicleStatusStore.INSTANCE.remove("setDeparturePlanValidity");
                WeakReference activityRef = ToastHelper.activityRef;
                // Example: isChecked false shows the reserve-open text, true the reserve-close
                // text.
                ToastHelper.show(!isChecked ? R.string.vehicle_ctrl_prepare_reserve_open : R.string.vehicle_ctrl_prepare_reserve_close, null, 0, 6);
                Logger2 logger = Logger2.INSTANCE;
                String[] messages = {"[setDeparturePlanValidity] onSuccess"};
                logger.log(adapter.tag, messages);
                return;
            }
            default: {
                SentryActivity activity = (SentryActivity) owner;
                activity.hideLoading();
                WeakReference activityRef = ToastHelper.activityRef;
                // Here the mapping is direct: isChecked true shows sentry opened, false sentry
                // closed.
                ToastHelper.show(null,
                        activity.getString(isChecked ? R.string.vehicle_ctrl_sentry_mode_opened
                        : R.string.vehicle_ctrl_sentry_mode_closed), 0, 5);
                return;
            }
        }
    }

    @Override
    public final EnvConfig envConfig() {
        switch (kind) {
            case 0:
                return null;
            default:
                return (EnvConfig) payload;
        }
    }

    @Override
    public final void onRetryError(BasicError error) {
        switch (this.kind) {
            case 0:
                SafeCodeHelper.handleErrorCode(error, VehicleControlType.DEPARTURE_PLAN);
                return;
            default: {
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity) owner, error), 0, 5);
                return;
            }
        }
    }

    @Override
    public final void onFatalError(BasicError error) {
        switch (this.kind) {
            case 0:
                SafeCodeHelper.handleErrorCode(error, VehicleControlType.DEPARTURE_PLAN);
                return;
            default: {
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity) owner, error), 0, 5);
                return;
            }
        }
    }

    @Override
    public final void onBusinessError(BasicError error) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // The business error is handed on first, then the same resets as on success run,
                // and the switch is restored to isChecked in place of a success toast.
                DialogBuilder.handleBusinessError(this, error);
                PermissionChecker.setRemoteCtrlEnable(true);
                ReserveItemAdapter adapter = (ReserveItemAdapter) owner;
                adapter.activity.hideLoading();
                VehicleStatusStore.INSTANCE.remove("setDeparturePlanValidity");
                ((HwSwitch) payload).setChecked(isChecked);
                Logger2 logger = Logger2.INSTANCE;
                String[] messages = {"[setDeparturePlanValidity] onBusinessError"};
                logger.log(adapter.tag, messages);
                return;
            }
            default:
                ((SentryActivity) owner).hideLoading();
                DialogBuilder.handleBusinessError(this, error);
                return;
        }
    }

    @Override
    public final void onNetworkError(Throwable exception) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ReserveItemAdapter adapter = (ReserveItemAdapter) owner;
                // Same resets as the business-error path, plus a network-error toast, with the
                // switch restored to isChecked.
                adapter.activity.hideLoading();
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.remove("setDeparturePlanValidity");
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                ((HwSwitch) payload).setChecked(isChecked);
                Logger2 logger = Logger2.INSTANCE;
                String[] messages = {"[setDeparturePlanValidity] onNetworkError"};
                logger.log(adapter.tag, messages);
                return;
            }
            default: {
                ((SentryActivity) owner).hideLoading();
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                handleSuccess((Void) result);
                return;
            default:
                handleSuccess((Void) result);
                return;
        }
    }
}
