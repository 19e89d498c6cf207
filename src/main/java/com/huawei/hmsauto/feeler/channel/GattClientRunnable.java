/*
 * Packs a GattClientWrapper and a type into a Runnable: 0 calls handleSendFailed, and every other
 * value, such as 1 or -1, calls handleReceiveTimeout.
 */
package com.huawei.hmsauto.feeler.channel;

// Runs one of two deferred GATT client actions, chosen by type.
public final class GattClientRunnable implements Runnable {
    public final int type;
    public final BleAuthChannel.GattClientWrapper gattWrapper;

    public GattClientRunnable(BleAuthChannel.GattClientWrapper gattwrapper, int type) {
        this.type = type;
        this.gattWrapper = gattwrapper;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                gattWrapper.handleSendFailed();
                break;
            default:
                gattWrapper.handleReceiveTimeout();
                break;
        }
    }
}
