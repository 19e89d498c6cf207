/*
 * Lists the actions fed into the space-link flow, and its constants carry nothing but name and
 * ordinal. Ordinals follow declaration order, so inserting a constant shifts the ordinals of every
 * constant after it.
 */
package com.elvatra.qiankun.model.explore.spacelink;

public enum SpaceLinkStateAction {

    /**
     * 初始化
     */
    INIT,
    /**
     * 默认状态
     */
    DEFAULT,
    /**
     * 初始化后扫描附近的车
     */
    INIT_SCAN_BG,

    /**
     * 点击立即连接
     */
    SEARCHING_ACTION_CLICK_CONNECT_RIGHT_NOW,

    /**
     * 断开连接
     */
    SEARCHING_ACTION_DISCONNECT,

    /**
     * 连接已绑定的车辆
     */
    SEARCHING_ACTION_BONDED_DEVICE_CONNECT,
    /**
     * 扫描无车
     */SEARCH_NO_CAR_ACTION_SCAN_TIMEOUT,

    /**
     * 选择车辆，发起连接
     */
    SELECT_CAR_ACTION_CONNECT,

    /**
     * 选择车辆，发起重连
     */
    SELECT_CAR_ACTION_RECONNECT,

    CONNECTING_ACTION_CLICK_CONNECT,



    OPERATE_ACTION_RESTORE_CONNNECT,



    CONNECT_ERROR_ACTION_DISCONNECT_EVENT

}
