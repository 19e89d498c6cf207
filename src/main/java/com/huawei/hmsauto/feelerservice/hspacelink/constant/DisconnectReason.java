package com.huawei.hmsauto.feelerservice.hspacelink.constant;

/**
 * 断开原因
 *
 */
public class DisconnectReason {
    /**
     * 默认
     */
    public static final int DEFAULT = 0;

    /**
     * 用户主动拒绝确认码请求
     */
    public static final int CONFIRMATION_REFUSED = 1;

    /**
     * 当前有用户连接
     */
    public static final int CONNECT_COUNT_EXCEEDED = 2;

    /**
     * 正在认证中，有用户尝试连接
     */
    public static final int AUTHENTICATION_BUSY = 3;

    /**
     * PIN码验证失败
     */
    public static final int PIN_VERIFY_FAILED = 4;

    /**
     * secondSK为空
     */
    public static final int NO_SHARED_KEY = 5;

    /**
     * wifi和蓝牙不是可用状态
     */
    public static final int BT_WIFI_ERROR = 6;

    /**
     * 验证超时
     */
    public static final int VERIFY_TIMEOUT = 7;

    /**
     * 取消了权限申请
     */
    public static final int CANCEL_CONFIRM = 8;

    /**
     * 主动取消配对码请求
     */
    public static final int CANCEL_PIN = 9;

    /**
     * 权限申请超时
     */
    public static final int CONFIRM_TIMEOUT = 10;

    /**
     * 等待配对码超时
     */
    public static final int PIN_TIMEOUT = 11;

    /**
     * 网络连接失败
     */
    public static final int NETWORK_CONNECT_FAILED = 100;

    /**
     * socket连接失败
     */
    public static final int SOCKET_CONNECT_FAILED = 101;

    /**
     * socket连接中断
     */
    public static final int SOCKET_DISCONNECTED = 102;

    /**
     * 对端解绑
     */
    public static final int PEER_UNBIND = 103;

    /**
     * phone, need update
     */
    public static final int APP_NEED_UPDATE = 104;

    /**
     * p2p未查找到对端设备
     */
    public static final int P2P_NOT_FIND_DEVICE = 105;
}
