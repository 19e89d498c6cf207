/*
 * Shared constants: status codes in a 1000 series, device event ids in a 4000 series, rotation
 * angles and rotation indices, and a surface update timeout.
 */
package com.huawei.hmsauto.castlibrary.utils;

/**
 * 常量类
 */
public final class Constant {
    public static final String EMPTY_STR = "";

    /**
     * -1 is the shared marker for a missing or unset int value.
     */
    public static final int DEFAULT_INVALID = -1;

    /**
     * 运行状态
     */
    public static final int RUNNING_STATUS = 1001;

    /**
     * 取消状态
     */
    public static final int CANCEL_STATUS = 1003;

    /**
     * 成功状态码
     */
    public static final int SUCCESS_STATUS = 1000;

    /**
     * Completes the status series 1000 to 1003 together with success, running and cancel.
     */
    public static final int FILED_STATUS = 1002;

    public static final int WAIT_SURFACE_UPDATE_TIMEOUT = 500;

    public static final int EVENT_ID_DEVICE_CONNECTING = 4001;

    public static final int EVENT_ID_DEVICE_CONNECTED = 4002;

    public static final int EVENT_ID_DEVICE_DISCONNECTING = 4003;

    public static final int EVENT_ID_DEVICE_DISCONNECTED = 4004;

    public static final int EVENT_ID_CASTING = 4005;

    public static final int EVENT_ID_PAUSED = 4006;

    public static final int EVENT_ID_FIRST_FRAME_UPDATE = 4050;

    /**
     * Degree values are angles, while the ROTATION constants below are quarter-turn indices 0 to
     * 3, so DEGREE_90 (90) and ROTATION_90 (1) must not be interchanged.
     */
    public static final int DEGREE_90 = 90;

    public static final int DEGREE_270 = 270;

    public static final int ROTATION_0 = 0;

    public static final int ROTATION_90 = 1;

    public static final int ROTATION_180 = 2;

    public static final int ROTATION_270 = 3;

    /**
     * 屏幕方向不变
     */
    public static final int ORIENTATION_NOT_CHANGED = 2;

    /**
     * 车机
     */
    public static final int DEVICE_CAR = 1;
}
