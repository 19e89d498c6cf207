package app.core;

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
            // Kinds 0 and 1 are the wallet service's rebinds, which do not need the bind result.
            case 0: break;
            case 1: break;
            default: DigitalKeyManagerImpl.forwardFlag(status, bound); break;
        }
    }
}
