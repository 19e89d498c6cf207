package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerImpl;

/**
 * kind picks the target for the bind result: 0 and 1 go to the two wallet service helpers,
 * anything else to the key manager.
 */
public final class SwitchingServiceCallback implements HWWalletServiceCallback.ServiceCallback {
    public final int kind;

    public SwitchingServiceCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bindService(boolean bound, int status) {
        switch (kind) {
            // The helpers take status first and bound second, the reverse of this method's
            // parameter order.
            case 0: HWWalletService.invokeNoOpFlag(status, bound); break;
            case 1: HWWalletService.wrapNoOpFlag(status, bound); break;
            default: DigitalKeyManagerImpl.forwardFlag(status, bound); break;
        }
    }
}
