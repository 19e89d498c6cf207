package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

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
        // Each opcode expects a specific target type, and a mismatch throws ClassCastException.
        // Any opcode above 3 treats target as a WifiP2pClient.
        switch (this.opcode) {
            case 0:
                WifiApClient$1.runApClientTask((WifiApClient$1)this.target);
                return;
            case 1:
                WifiApClient.NetWorkListener.runNetworkListenerTask((WifiApClient.NetWorkListener)this.target);
                return;
            case 2:
                WifiP2pClient$1.runRetryFindDevice((WifiP2pClient$1)this.target);
                return;
            case 3:
                WifiP2pClient$3.runStopPeerDiscoveryCallback((WifiP2pClient$3)this.target);
                return;
            default:
                final DispatchTask dispatchTask4 = this;
                WifiP2pClient.runTryFindDeviceLambda((WifiP2pClient)dispatchTask4.target);
        }
    }
}
