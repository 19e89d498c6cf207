/*
 * Holds one mutable connection state and turns it into the flags the screen needs, each found by
 * comparing state with SpaceLinkState values. Every flag is computed again on each read, so
 * setting state updates them all at once. Flags overlap: isNeedBanner reuses isInitialError.
 */
package com.elvatra.qiankun.model.explore.spacelink

/**
 * state is the only constructor property, so equals, hashCode and copy depend only on it.
 */
data class SpaceLinkData(
    var state: SpaceLinkState = SpaceLinkState.INITIAL
){
    val isConnectedError: Boolean get() {
        return state == SpaceLinkState.CONNECTED_ERROR
    }

    val isConnecting: Boolean get() {
        return state == SpaceLinkState.CONNECTING
    }

    val isInitial: Boolean get() {
        return state == SpaceLinkState.INITIAL
    }

    /**
     * True for any of the four INITIAL_ERROR states, e.g. INITIAL_ERROR_NEARBY.
     */
    val isInitialError: Boolean get() {
        return state == SpaceLinkState.INITIAL_ERROR_LOCATION
                || state == SpaceLinkState.INITIAL_ERROR_BLUETOOTH
                || state == SpaceLinkState.INITIAL_ERROR_WLAN
                || state == SpaceLinkState.INITIAL_ERROR_NEARBY
    }

    /**
     * 是否需要回到初始界面
     */
    val isNeedBackHome: Boolean get() {
        // States not listed, such as INITIAL, CONNECTING, SELECT_CAR and OPERATE, return false;
        // CONNECT_PERMISSION_ERROR_WLAN returns true.
        return state == SpaceLinkState.SEARCH_NO_CAR
                || state == SpaceLinkState.SEARCHING
                || state == SpaceLinkState.CONNECTED_ERROR

                || state == SpaceLinkState.INITIAL_ERROR_BLUETOOTH
                || state == SpaceLinkState.INITIAL_ERROR_LOCATION
                || state == SpaceLinkState.INITIAL_ERROR_WLAN
                || state == SpaceLinkState.INITIAL_ERROR_NEARBY

                || state == SpaceLinkState.CONNECT_PERMISSION_ERROR_BLUETOOTH
                || state == SpaceLinkState.CONNECT_PERMISSION_ERROR_DEVICES
                || state == SpaceLinkState.CONNECT_PERMISSION_ERROR_LOCATION
                || state == SpaceLinkState.CONNECT_PERMISSION_ERROR_WLAN
    }

    val isNeedBanner: Boolean get() {
        // INITIAL_ERROR_WLAN gives true through isInitialError; CONNECTING gives false.
        return state == SpaceLinkState.INITIAL
                || isInitialError
    }

    /**
     * 是否需要显示关闭按钮
     */
    val isNeedShowClose: Boolean get() {
        // True for every state but OPERATE.
        return state != SpaceLinkState.OPERATE
    }

    val isNoCar: Boolean get() {
        return state == SpaceLinkState.SEARCH_NO_CAR
    }

    val isOperate: Boolean get() {
        return state == SpaceLinkState.OPERATE
    }

    val isSearching: Boolean get() {
        return state == SpaceLinkState.SEARCHING
    }

    val isSelectCar: Boolean get() {
        return state == SpaceLinkState.SELECT_CAR
    }
}
