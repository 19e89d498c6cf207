/*
 * Runnable that delivers one wallet callback on whatever thread runs it. Each constructor fixes
 * the kind, and run() uses the kind to pick the callback. Kind 0 passes the device id, a BLE
 * wallet service and a result code to onRegisterResult. Kind 1 passes an exception, the device id
 * and an error code to onProcedureStatusCrash.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.wallet.ble.service.IBleWalletService;

public final class WalletTask implements Runnable {
    /**
     * Set only by the constructors, to 0 or 1; any value other than 0 takes the crash branch.
     */
    public final int kind;
    public final HWWalletService wallet;
    /**
     * Holds an IBleWalletService for kind 0 and an Exception for kind 1; run() casts it to the
     * type that matches the kind.
     */
    public final Object payload;
    public final String deviceId;
    public final int code;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HWWalletService wallet = this.wallet;
                String deviceId = this.deviceId;
                Object obj = this.payload;
                int resultCode = this.code;
                wallet.onRegisterResult(deviceId, (IBleWalletService) obj, resultCode);
                return;
            default:
                HWWalletService service = this.wallet;
                Exception e = (Exception) this.payload;
                int errorCode = this.code;
                service.onProcedureStatusCrash(e, this.deviceId, errorCode);
                return;
        }
    }

    public WalletTask(HWWalletService wallet, Exception e, String deviceId, int code) {
        kind = 1;
        this.wallet = wallet;
        this.payload = e;
        this.deviceId = deviceId;
        this.code = code;
    }

    public WalletTask(HWWalletService wallet, String deviceId, IBleWalletService bleWalletService, int code) {
        kind = 0;
        this.wallet = wallet;
        this.deviceId = deviceId;
        this.payload = bleWalletService;
        this.code = code;
    }
}
