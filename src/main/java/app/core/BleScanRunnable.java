/*
 * Wraps a scheduled scan step as a Runnable: run passes the bound BLECycleScanManager to its
 * static runScheduledScan.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.scan.BLECycleScanManager;

public final class BleScanRunnable implements Runnable {
    public final int caseIndex;
    public final BLECycleScanManager manager;

    @Override
    public final void run() {
        int i = this.caseIndex;
        BLECycleScanManager bLECycleScanManager = this.manager;
        BLECycleScanManager.runScheduledScan(bLECycleScanManager);
    }

    public BleScanRunnable(BLECycleScanManager bLECycleScanManager, int i) {
        this.caseIndex = i;
        this.manager = bLECycleScanManager;
    }
}
