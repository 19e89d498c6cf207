/*
 * Callback that casts its argument to a TransactionMsg and forwards it with the held
 * TransactionCallback to RetryManagement: type 0 goes to the account-login handler, any other type
 * to the charge-appointment cert sync handler.
 */
package app.core;

import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

public final class RetryCallback implements com.huawei.ads.embed.Callback3 {
    public final TransactionCallback callback;
    public final int type;

    public RetryCallback(TransactionCallback transactionCallback, int i) {
        this.type = i;
        this.callback = transactionCallback;
    }

    @Override
    public final void callback(Object obj) {
        TransactionCallback transactionCallback = this.callback;
        // A non-TransactionMsg argument throws ClassCastException before either handler runs.
        com.huawei.ads.embed.TransactionMsg transactionMsg = (com.huawei.ads.embed.TransactionMsg) obj;
        switch (this.type) {
            case 0:
                RetryManagement.onAccountLogin(transactionCallback, transactionMsg);
                break;
            default:
                RetryManagement.onSyncCertForChargeAppoint(transactionCallback, transactionMsg);
                break;
        }
    }
}
