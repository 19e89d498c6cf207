package com.huawei.ads.uavp.controlcommon.bean.bo;

/**
 * Holds the user app's Bluetooth connection state with a pending-change flag: a change is read
 * once through isStatusChanged/getIsConnected and then marked consumed.
 */
public final class BluetoothHandler {
    private static final BluetoothHandler INSTANCE = new BluetoothHandler();

    private volatile boolean mIsConnected;
    private volatile boolean mIsStatusChanged;

    private BluetoothHandler() {
    }

    public static BluetoothHandler getInstance() {
        return INSTANCE;
    }

    public boolean isStatusChanged() {
        return mIsStatusChanged;
    }

    public boolean getIsConnected() {
        return mIsConnected;
    }

    public void setStatusConsumed() {
        mIsStatusChanged = false;
    }
}
