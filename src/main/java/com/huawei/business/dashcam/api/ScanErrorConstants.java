package com.huawei.business.dashcam.api;

/**
 * 扫码错误码
 */
public class ScanErrorConstants {
    // 无效二维码
    public static final int INVALID_QR_CODE = 1;
    // 无蓝牙权限
    public static final int HAS_NO_BLUETOOTH_PERMISSION = 2;

    // 设备不支持蓝牙
    public static final int BLUETOOTH_NOT_SUPPORTED = 3;

    // BLE服务端返回错误
    public static final int ERROR_FROM_BLE_SERVER = 4;
}
