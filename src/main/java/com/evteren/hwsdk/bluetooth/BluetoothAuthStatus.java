/*
 * Bluetooth authorization outcomes, each pairing a string code with a message. The codes run "0"
 * to "6" in declaration order, then "100" for the last constant. Nothing here maps a code back to
 * its constant.
 */
package com.evteren.hwsdk.bluetooth;

import app.core.ConstantsHolder;

/**
 * 蓝牙授权状态
 */
public enum BluetoothAuthStatus {
    /**
     * 非法连接
     */
    ILLEGAL_CONNECT("0", "非法连接"),
    /**
     * 设备未认证
     */
    DEVICE_NOT_AUTH("1", "设备未认证"),
    /**
     * 设备认证成功
     */
    DEVICE_AUTH_SUCCESS("2", "设备认证成功"),
    /**
     * 蓝牙连接失败
     */
    BLE_CONNECT_FAIL("3", "蓝牙连接失败"),
    /**
     * 蓝牙验证失败
     */
    BLE_VERIFY_FAIL("4", "蓝牙验证失败"),
    /**
     * 蓝牙权限问题
     */
    BLE_PERMISSION_ERROR("5", "蓝牙权限问题"),
    /**
     * 蓝牙未开启
     */
    BLE_SWITCH_OFF("6", "蓝牙未开启"),
    /**
     * 已连接设备超出规定数量
     */
    BLE_OUT_OF_LIMIT("100", "已连接设备超出规定数量");

    /**
     * Codes are strings, so compare them with equals rather than by reference.
     */
    private final String code;
    private final String msg;

    BluetoothAuthStatus(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public final String getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    /**
     * One shared ConstantsHolder, created when the enum class initializes, after all the
     * constants.
     */
    public static final ConstantsHolder Companion = new ConstantsHolder();

}
