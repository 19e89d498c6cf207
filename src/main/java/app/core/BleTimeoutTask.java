package app.core;

import java.util.TimerTask;

/**
 * Timer task of a BLE manager. Kind 1 is the connect timeout: a running scan stops,
 * ConnectTimeoutEvent is reported and the retry and scan timers end.
 */
public final class BleTimeoutTask extends TimerTask {
    public final BleGattManager manager;
    public final int kind;

    public BleTimeoutTask(BleGattManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        if (manager.scanning) {
            manager.scanning = false;
            if (manager.scanner != null) {
                manager.scanner.stopScan(manager.scanCallback);
            }
        }
        manager.waitingResponse = false;
        if (manager.callback != null) {
            manager.callback.invoke(ConnectTimeoutEvent.INSTANCE);
        }
        manager.cancelRetryTimer();
        manager.cancelScanTimer();
    }
}
