/*
 * Adapts a network BasicCallback to the app's Callback. Every error path reports onFailure with
 * two empty strings, together with the error handling for that path. variant 0 and any other value
 * differ in two ways. In most error paths they run the same two steps in opposite order. In
 * onSuccess, only a non-zero variant shows a toast and passes the received value, while variant 0
 * passes null.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.base.Callback;

import java.lang.ref.WeakReference;

public final class CallbackAdapter3 implements BasicCallback {
    /**
     * 0 or any other value. Every non-zero value behaves the same way.
     */
    public final int variant;
    public final Callback callback;

    public CallbackAdapter3(int i, Callback callback) {
        this.variant = i;
        this.callback = callback;
    }

    @Override
    public final EnvConfig envConfig() {
        // No environment config is supplied by this adapter.
        return null;
    }

    @Override
    public final void onBusinessError(BasicError msg) {
        // Both branches handle the business error first and then report failure, so variant makes
        // no difference here.
        switch (this.variant) {
            case 0:
                DialogBuilder.handleBusinessError(this, msg);
                this.callback.onFailure("", "");
                break;
            default:
                DialogBuilder.handleBusinessError(this, msg);
                this.callback.onFailure("", "");
                break;
        }
    }

    @Override
    public final void onNetworkError(Throwable exception) {
        // Variant 0 reports failure before showing the network-error toast, and other variants
        // show the toast first.
        switch (this.variant) {
            case 0:
                this.callback.onFailure("", "");
                WeakReference weakReference = ToastHelper.contextRef;
                ToastHelper.show(R.string.network_error, null, 0, 6);
                break;
            default:
                WeakReference weakReference2 = ToastHelper.contextRef;
                ToastHelper.show(R.string.network_error, null, 0, 6);
                this.callback.onFailure("", "");
                break;
        }
    }

    @Override
    public final void onRetryError(BasicError msg) {
        // Variant 0 reports failure before handing the error code to SafeCodeHelper, and other
        // variants hand it over first.
        switch (this.variant) {
            case 0:
                this.callback.onFailure("", "");
                SafeCodeHelper.handleErrorCode(msg, null);
                break;
            default:
                SafeCodeHelper.handleErrorCode(msg, null);
                this.callback.onFailure("", "");
                break;
        }
    }

    @Override
    public final void onFatalError(BasicError msg) {
        // Same ordering rule as onRetryError: variant 0 reports failure first.
        switch (this.variant) {
            case 0:
                this.callback.onFailure("", "");
                SafeCodeHelper.handleErrorCode(msg, null);
                break;
            default:
                SafeCodeHelper.handleErrorCode(msg, null);
                this.callback.onFailure("", "");
                break;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        Callback callback = this.callback;
        int i = this.variant;
        // The outer and inner switches test the same value, so only the inner one decides the
        // outcome.
        switch (i) {
            case 0:
                Void r3 = (Void) t;
                switch (i) {
                    case 0:
                        callback.onSuccess(null);
                        break;
                    default:
                        WeakReference weakReference = ToastHelper.contextRef;
                        // Non-zero variants show the close-confirmation toast before forwarding
                        // the value to the callback.
                        ToastHelper.show(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_seat_ventilation_heating_close, null, 0, 6);
                        callback.onSuccess(r3);
                        break;
                }
                break;
            default:
                Void r32 = (Void) t;
                switch (i) {
                    case 0:
                        callback.onSuccess(null);
                        break;
                    default:
                        WeakReference weakReference2 = ToastHelper.contextRef;
                        ToastHelper.show(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_seat_ventilation_heating_close, null, 0, 6);
                        callback.onSuccess(r32);
                        break;
                }
                break;
        }
    }
}
