/*
 * Enumerates connection states, from INIT through CONNECT_SUCCESS, CONNECT_FAIL and
 * RETRY_CONNECTING.
 */
package com.elvatra.qiankun.model.explore.spacelink;

public enum ConnectStateEnum {
    INIT,
    READY_CONNECT,
    PIN_INPUT,
    PIN_VERIFY_ERROR,
    CONNECT_WIFI,
    REDIRECT_WIFI,
    CONNECTING,
    CONNECT_SUCCESS,
    CONNECT_FAIL,
    RETRY_CONNECTING
}
