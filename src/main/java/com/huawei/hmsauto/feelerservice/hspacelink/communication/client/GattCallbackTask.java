/*
 * Runnable that hands a payload to a GattServerWrapper, with an opcode choosing the handler.
 * Opcode 0 treats the payload as bytes to send. Any other opcode treats it as a changed
 * characteristic. The payload must match the type for its opcode, or the cast throws when the task
 * runs.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Lambda编译类
 *
 */
public final class GattCallbackTask implements Runnable {

    public final int opcode;

    public final Object target;

    public final Object payload;

    public GattCallbackTask(final int opcode, final Object target, final Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                final GattCallbackTask gattCallbackTask = this;
                ((GattClient.GattServerWrapper) gattCallbackTask.target).sendDataInner((byte[]) gattCallbackTask.payload);
                return;
            // Every opcode except 0 lands here, so the payload must be a
            // BluetoothGattCharacteristic.
            default:
                final GattCallbackTask gattCallbackTask2 = this;
                ((GattClient.GattServerWrapper) gattCallbackTask2.target).handleCharacteristicChanged(
                        (BluetoothGattCharacteristic)gattCallbackTask2.payload);
        }
    }
}
