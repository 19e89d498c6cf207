package com.huawei.business.basebiz.code;

/**
 * 错误代码
 */
public class ErrorCode {
    /**
     * wifi socket send param error due to the purpose collection exist empty data
     */
    public static final int WIFI_SOCKET_MISSING_PARAMETER = 1001;

    /**
     * The vin reported by the debugging device is empty
     */
    public static final int WIFI_SOCKET_CHECK_VIN_FAILED = 5;

    /**
     * The debugging device is missing related files
     */
    public static final int WIFI_SOCKET_CHECK_FILE_NOT_EXIST = 2;

    /**
     * The rs reported by the debugging device is empty
     */
    public static final int WIFI_SOCKET_CHECK_RS_FAILED = 6;

    /**
     * The memory card reported by the debugging device is empty
     */
    public static final int WIFI_SOCKET_CHECK_STORAGE_CARD_FAILED = 7;

    /**
     * The number of connections reported by the debugging machine is incorrect
     */
    public static final int WIFI_SOCKET_CHECK_NUMBER_OF_CONNECT_FAILED = 8;

    /**
     * The number of ip mismatches reported by the debugger is incorrect
     */
    public static final int WIFI_SOCKET_CHECK_NUMBER_OF_IP_MISMATCH = 9;

    /**
     * debug compress failed
     */
    public static final int WIFI_SOCKET_CHECK_NUMBER_OF_COMPRESSION_FAILED = 10;

    /**
     * debug socket exception
     */
    public static final int WIFI_SOCKET_CHECK_NUMBER_OF_SOCKET_EXCEPTION = 11;

    /**
     * debug task download timeout
     */
    public static final int WIFI_SOCKET_CHECK_NUMBER_OF_DOWNLOAD_TIMEOUT = 12;

    /**
     * wifi socket data parser error
     */
    public static final int WIFI_SOCKET_DATA_PARSER_ERROR = 1002;

    /**
     * 没有已绑定的车辆
     */
    public static final int VEHICLE_EMPTY = 2000;

    /**
     * 车辆电量不足无法远控
     */
    public static final int SOC_LOW_REMOTE_CTRL_FAIL = 2001;

    /**
     * 控制成功，刷新状态失败
     */
    public static final int REMOTE_CTRL_SUCCESS_REFRESH_STATUS_ERROR = 2002;

    /**
     * 控制成功，刷新状态超时
     */
    public static final int REMOTE_CTRL_SUCCESS_REFRESH_STATUS_TIMEOUT = 2003;
}
