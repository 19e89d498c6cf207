/*
 * Runnable bound to one GattServerWrapper that runs a failure handler chosen by its opcode. Opcode
 * 0 handles a failed send.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

public final class GattServerTask implements Runnable {

    public final int opcode;

    public final GattClient.GattServerWrapper server;

    public GattServerTask(final GattClient.GattServerWrapper server, final int opcode) {
        this.opcode = opcode;
        this.server = server;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                final GattServerTask gattServerTask = this;
                gattServerTask.server.handleSendFailed();
                return;
            // Every nonzero opcode handles a receive timeout.
            default:
                final GattServerTask gattServerTask2 = this;
                gattServerTask2.server.handleReceiveTimeout();
        }
    }
}
