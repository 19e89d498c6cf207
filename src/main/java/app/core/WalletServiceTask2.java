package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.wallet.ble.service.IBleWalletService;

/**
 * Runs one service call with the captured service, string and BLE service. Variant 0 reports a
 * crashed register (result -101), and any other value registers the service listener. The
 * arguments are passed unchanged.
 */
public final class WalletServiceTask2 implements Runnable {
    // Selects which service call this task runs.
    public final int variant;
    public final String string;
    public final HWWalletService walletService;
    public final IBleWalletService bleWalletService;

    public WalletServiceTask2(HWWalletService walletService, String string, IBleWalletService bleWalletService, int variant) {
        this.variant = variant;
        this.walletService = walletService;
        this.string = string;
        this.bleWalletService = bleWalletService;
    }

    @Override
    public final void run() {
        HWWalletService walletService;
        String string;
        IBleWalletService bleWalletService;
        switch (this.variant) {
            case 0:
                walletService = this.walletService;
                string = this.string;
                bleWalletService = this.bleWalletService;
                walletService.onRegisterResult(string, bleWalletService, -101);
                break;
            default:
                walletService = this.walletService;
                string = this.string;
                bleWalletService = this.bleWalletService;
                walletService.registerServiceListener(string, bleWalletService);
                break;
        }
    }
}
