/*
 * Passes the outcome of an air circulation or purifier command to an ActionToggleHandler as a
 * boolean. kind only picks the log prefix and isOpen is only logged. Business errors go on to
 * SafeCodeHelper under the air-conditioner type, and network errors end with a toast.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

/**
 * Answer of a remote air circulation (kind 0) or air purifier (kind 1) request: reports success or failure to
 * the item's toggle handler, which also re-enables remote control.
 */
public final class AirCircleCallback implements ICallback<Void, BasicError> {
    public final int kind;
    public final ActionToggleHandler handler;
    public final boolean isOpen;

    public AirCircleCallback(int kind, ActionToggleHandler handler, boolean isOpen) {
        this.kind = kind;
        this.handler = handler;
        this.isOpen = isOpen;
    }

    @Override
    public final void onSuccess(Void result) {
        // Any kind other than 0 is logged as the purifier.
        Logger2.instance.info("ACRemoterCtrlHelper", (this.kind == 0 ? "[updateAirCircle]" : "[airPurifier]") + " onSuccess, isOpen: " + this.isOpen);
        this.handler.invoke(true);
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        // The handler hears false before the error code is handled; business errors are not logged
        // here.
        this.handler.invoke(false);
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.AIR_CONDITIONER);
    }

    @Override
    public final void onNetworkError(Throwable th) {
        Logger2.instance.info("ACRemoterCtrlHelper", (this.kind == 0 ? "[updateAirCircle]" : "[airPurifier]") + " onNetworkError");
        this.handler.invoke(false);
        // The toast comes after the handler has been told of the failure.
        ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
    }
}
