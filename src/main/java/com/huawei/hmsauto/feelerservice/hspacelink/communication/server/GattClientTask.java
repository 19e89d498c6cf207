/*
 * Wraps one GattClientOperator as a Runnable, so that its send-failure or receive-timeout handling
 * can run later as a task; kind chooses which handler run calls.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.server;

public final class GattClientTask implements Runnable {
    public final int kind;
    public final GattServer.GattClientOperator operator;

    public GattClientTask(GattServer.GattClientOperator gattClientOperator, int i) {
        this.kind = i;
        this.operator = gattClientOperator;
    }

    @Override
    public final void run() {
        int i = this.kind;
        GattServer.GattClientOperator gattClientOperator = this.operator;
        switch (i) {
            case 0:
                gattClientOperator.handleSendFailed();
                return;
            // Every kind other than 0 runs the receive-timeout handler.
            default:
                gattClientOperator.handleReceiveTimeout();
                return;
        }
    }
}
