/*
 * Runs one deferred wallet service action on a single bound object, chosen by caseIndex. Case 0
 * unregisters the service's listeners. The other cases report a missing service to the bound
 * callback, through the static HWWalletService handlers or, for register, directly. Indices above
 * 4 all go to the query pass card info handler.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;

public final class HWWalletRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Holds the service for case 0 and otherwise a callback of that case's type; a wrong type
     * throws ClassCastException in run.
     */
    public final Object target;

    @Override
    public final void run() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((HWWalletService) obj).unregisterListeners();
                return;
            case 1:
                HWWalletService.onPassDeviceIdServiceNull((HWWalletServiceCallback.GetPassDeviceIdCallback) obj);
                return;
            case 2:
                // No service: the register result is 10301, as in HWWalletService.doRegisterListener.
                if (obj != null) {
                    ((HWWalletServiceCallback.RegisterListenerCallback) obj).result(10301);
                }
                return;
            case 3:
                HWWalletService.onAddPassServiceNull((HWWalletServiceCallback.AddPassCallback) obj);
                return;
            case 4:
                HWWalletService.onPreConditionServiceNull((HWWalletServiceCallback.MeetPreConditionCallback) obj);
                return;
            default:
                HWWalletService.onQueryPassCardInfoServiceNull((HWWalletServiceCallback.QueryPassCardInfoCallback) obj);
                return;
        }
    }

    public HWWalletRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }
}
