/*
 * Lifecycle states reported through BaseFunction.setState; every function starts DISCONNECTED.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.functions;

public enum FunctionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    PAUSED,
    PLAYING,
    DISCONNECTING
}
