package app.core;

import java.util.TimerTask;

/**
 * Fires when a write to the pile got no answer in time: the manager stops waiting and reports
 * OrderTimeout with the write's request id.
 */
public final class WriteTimeoutTask extends TimerTask {
    public final BleGattManager manager;
    public final String reqId;

    public WriteTimeoutTask(BleGattManager manager, String reqId) {
        this.manager = manager;
        this.reqId = reqId;
    }

    @Override
    public void run() {
        manager.waitingResponse = false;
        if (manager.callback != null) {
            manager.callback.invoke(new OrderTimeout(reqId));
        }
    }
}
