/*
 * Defers one wallet-service call as a Runnable. The call is picked by action code and gets a
 * string parameter plus either a typed callback or an exception. The four-argument constructor
 * accepts any code, while the exception constructor fixes code 3.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;

public final class WalletServiceTask implements Runnable {
    public final int action;
    public final HWWalletService service;
    public final Object callbackOrError;
    public final String param;

    /**
     * Codes 0, 1 and 2 need the matching callback type, since run casts callbackOrError and a
     * wrong type throws ClassCastException.
     */
    public WalletServiceTask(HWWalletService hWWalletService, String str, Object obj, int i) {
        this.action = i;
        this.service = hWWalletService;
        this.param = str;
        this.callbackOrError = obj;
    }

    public WalletServiceTask(HWWalletService hWWalletService, Exception exc, String str) {
        this.action = 3;
        this.service = hWWalletService;
        this.callbackOrError = exc;
        this.param = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.service.doGetPassDeviceId(this.param, (HWWalletServiceCallback.GetPassDeviceIdCallback) this.callbackOrError);
                return;
            case 1:
                this.service.doRegisterListener(this.param, (HWWalletServiceCallback.RegisterListenerCallback) this.callbackOrError);
                return;
            case 2:
                this.service.doCheckPreCondition(this.param, (HWWalletServiceCallback.MeetPreConditionCallback) this.callbackOrError);
                return;
            // Every code outside 0 to 2 treats callbackOrError as an Exception, so a four-argument
            // task with code 5 also ends here.
            default:
                this.service.onBluetoothStateCrash((Exception) this.callbackOrError, this.param);
                return;
        }
    }
}
