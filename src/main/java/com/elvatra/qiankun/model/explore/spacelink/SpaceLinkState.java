package com.elvatra.qiankun.model.explore.spacelink;

/**
 * Page states; each error state names the permission or switch that is missing.
 */
public enum SpaceLinkState {

    //初始状态
    INITIAL,
    //初始状态，定位失败
    INITIAL_ERROR_LOCATION,
    //初始状态，附近设备无权限
    INITIAL_ERROR_NEARBY,
    //初始状态，蓝牙未开启
    INITIAL_ERROR_BLUETOOTH,
    //初始状态，WLAN未开启
    INITIAL_ERROR_WLAN,
    //扫描中
    SEARCHING,
    //无设备
    SEARCH_NO_CAR,
    //发现车辆
    SELECT_CAR,
    //连接中
    CONNECTING,
    //已连接，操作错误
    CONNECTED_ERROR,
    //已连接，可操作
    OPERATE,
    //连接授权失败，定位服务
    CONNECT_PERMISSION_ERROR_LOCATION,
    //连接授权失败，蓝牙
    CONNECT_PERMISSION_ERROR_BLUETOOTH,
    //连接授权失败，WLAN
    CONNECT_PERMISSION_ERROR_WLAN,
    //连接授权失败，附近设备
    CONNECT_PERMISSION_ERROR_DEVICES

}
