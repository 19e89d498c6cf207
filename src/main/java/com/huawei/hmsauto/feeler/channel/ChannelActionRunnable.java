/*
 * Packs a type, a target and an argument into a Runnable. Type 0 hands a changed GATT
 * characteristic to a BleAuthChannel.GattClientWrapper.
 */
package com.huawei.hmsauto.feeler.channel;

import android.bluetooth.BluetoothGattCharacteristic;

import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;

// Runs one of two deferred channel actions, chosen by type.
public final class ChannelActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public ChannelActionRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((BleAuthChannel.GattClientWrapper) target).handleCharacteristicChanged(
                    (BluetoothGattCharacteristic) arg);
                break;
            // Every type other than 0 lands here, so target must be a WifiApChannel and arg a
            // RegisterMessage, or the casts throw ClassCastException.
            default:
                ((WifiApChannel) target).doConnectCoapAndSetup((RegisterMessage) arg);
                break;
        }
    }
}
