/*
 * Runnable that passes an int to its target, with an opcode choosing the call. Opcode 0 reports a
 * characteristic write with the value unchanged. Any other opcode calls tryFindDevice(value + 1),
 * so a task built with 1 calls tryFindDevice(2).
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

public final class IntArgTask implements Runnable
{
    public final int opcode;
    public final Object target;
    public final int value;
    
    public IntArgTask(final Object object, final int n, final int opcode) {
        super();
        this.opcode = opcode;
        this.target = object;
        this.value = n;
    }
    
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((GattClient.GattServerWrapper) this.target).handleCharacteristicWrite(this.value);
                return;
            default:
                ((WifiP2pClient) this.target).tryFindDevice(this.value + 1);
                return;
        }
    }
}
