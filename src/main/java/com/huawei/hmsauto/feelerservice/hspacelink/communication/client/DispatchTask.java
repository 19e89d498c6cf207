/*
 * Runnable that performs one fixed WiFi client action, picked by an opcode, on a target object, so
 * the work can be handed to a thread pool as one small task. Each opcode casts the target to the
 * type it expects, so a wrong target for an opcode throws ClassCastException when the task runs.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

/**
 * Lambda编译类
 *
 */
public final class DispatchTask implements Runnable {
    public final int opcode;

    public final Object target;

    public DispatchTask(final Object target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // Waits the configured connect delay before connecting, on the thread that runs
                // the task.
                ThreadPoolUtil.waitForPrepare(WifiApClient.CONNECT_SOCKET_DELAY);
                ((WifiApClient) this.target).doConnectServer();
                return;
            case 1:
                ((WifiApClient.NetWorkListener) this.target).runOnAvailableTask();
                return;
            case 2:
                ((WifiP2pClient) this.target).tryFindDevice(1);
                return;
            case 3:
                ((WifiP2pClient) this.target).stopPeerDiscovery();
                return;
            // Any opcode other than 0 to 3 also stops peer discovery, the same as opcode 3.
            default:
                final DispatchTask dispatchTask4 = this;
                ((WifiP2pClient) dispatchTask4.target).stopPeerDiscovery();
        }
    }
}
