package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends the front trunk control after its Bluetooth command has answered: notifies the action callback,
 * reports the control type and lets the next control start.
 */
public final class BleHoodCallback extends Lambda implements Function0 {
    final BooleanCallback2 actionCallback;

    public BleHoodCallback(BooleanCallback2 actionCallback) {
        super(0);
        this.actionCallback = actionCallback;
    }

    @Override
    public Object invoke() {
        ChargeSdkConfig.notifyCallback(this.actionCallback);
        VehicleStatusStore.INSTANCE.report(VehicleControlType.FRONT_TRUNK_LOCK);
        PermissionChecker.setRemoteCtrlEnable(true);
        return Unit.INSTANCE;
    }
}
