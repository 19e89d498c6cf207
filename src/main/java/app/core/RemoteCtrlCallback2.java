/*
 * Logs the outcome of a remote control request under the VPDApi tag. kind picks the message set: 0
 * gives the updateDoorLock messages, and any other value gives the setChargePercentageMax
 * messages. Success and business-error callbacks log at info level, and network errors log at
 * error level.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public final class RemoteCtrlCallback2 implements ICallback {
    public final int kind;

    /**
     * kind only selects log text; it has no effect on control flow beyond choosing the message.
     */
    public RemoteCtrlCallback2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onBusinessError(BasicError error) {
        switch (this.kind) {
            case 0:
                Logger2.INSTANCE.infoArgs("VPDApi", "updateDoorLock success");
                return;
            default:
                Logger2.INSTANCE.infoArgs("VPDApi", "setChargePercentageMax success");
                return;
        }
    }

    /**
     * Only a fixed message is logged; the throwable itself is not passed to the logger.
     */
    @Override
    public final void onNetworkError(Throwable throwable) {
        switch (this.kind) {
            case 0:
                Logger2.INSTANCE.errorArgs("VPDApi", "updateDoorLock onNetworkError");
                return;
            default:
                Logger2.INSTANCE.errorArgs("VPDApi", "setChargePercentageMax onNetworkError");
                return;
        }
    }

    @Override
    public final void onSuccess(Object success) {
        switch (this.kind) {
            case 0:
                Logger2.INSTANCE.infoArgs("VPDApi", "updateDoorLock success");
                return;
            default:
                Logger2.INSTANCE.infoArgs("VPDApi", "setChargePercentageMax success");
                return;
        }
    }
}
