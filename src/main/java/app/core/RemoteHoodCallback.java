package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends the front trunk control after the remote-control service has answered, and lets the next
 * remote control start.
 */
public final class RemoteHoodCallback extends Lambda implements Function0 {
    final BooleanCallback2 actionCallback;

    public RemoteHoodCallback(BooleanCallback2 actionCallback) {
        super(0);
        this.actionCallback = actionCallback;
    }

    @Override
    public Object invoke() {
        PermissionChecker.setRemoteCtrlEnable(true);
        ChargeSdkConfig.completeCallback(this.actionCallback);
        return Unit.INSTANCE;
    }
}
