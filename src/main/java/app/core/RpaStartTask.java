/*
 * Zero-argument task that logs the start, sets the start manager's Bluetooth status to CONNECTED,
 * and then reports true to the optional transaction callback. invoke runs startRpa and returns
 * Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.uavp.sdksource.AdsStartManager;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import kotlin.Unit;

public final class RpaStartTask extends Lambda implements ValueSupplier3 {
    final TransactionCallback<Boolean> callback;

    @Override
    public Object invoke() {
        this.startRpa();
        return Unit.INSTANCE;
    }

    public final void startRpa() {
        Logger2.INSTANCE.e("VPDApi", "start rpa activity");
        // The status is set before success is reported, so the callback sees the connected state.
        AdsStartManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);
        TransactionCallback<Boolean> transactionCallback = this.callback;
        // A null callback is allowed. The status is still set and only the success report is
        // skipped.
        if (transactionCallback != null) {
            transactionCallback.onSuccess(Boolean.TRUE);
        }
    }

    public RpaStartTask(TransactionCallback<Boolean> transactionCallback) {
        super(0);
        this.callback = transactionCallback;
    }
}
