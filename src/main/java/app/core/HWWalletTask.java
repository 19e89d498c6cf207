package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;

/**
 * Runs one wallet service action chosen by type, passing the stored string. Types 0 to 2 pick
 * specific actions, and any other type rebinds after a binding failure when no bind is pending.
 */
public final class HWWalletTask implements Runnable {
    public final int type;
    public final HWWalletService service;
    public final String value;

    public HWWalletTask(int type, HWWalletService hWWalletService, String value) {
        this.type = type;
        this.service = hWWalletService;
        this.value = value;
    }

    @Override
    public final void run() {
        int type = this.type;
        String str = this.value;
        HWWalletService hWWalletService = this.service;
        switch (type) {
            case 0:
                hWWalletService.onCreateBondServiceNull(str);
                return;
            case 1:
                hWWalletService.rebindAfterDisconnect(str);
                return;
            case 2:
                hWWalletService.onConnectServiceNull(str);
                return;
            default:
                hWWalletService.rebindAfterBindingFailure(str);
                return;
        }
    }
}
