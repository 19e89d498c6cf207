/*
 * Collects key names and integer values for building log events: event IDs, log types, result and
 * connect-type codes, remote-device fields, failure reasons and timing keys. Every String constant
 * equals its own identifier, so a key's text matches its name in code.
 */
package com.huawei.hmsauto.feeler.entity;

public class LogConstants {

    /**
     * Event IDs are int values, while LOG_EVENT_ID below is a separate String key; the two must
     * not be confused.
     */
    public static final int LOG_EVENT_ID_SPACE_LINK_CONNECT = 991230080;
    public static final int LOG_EVENT_ID_REVERSE_CONTROL_CONNECT = 991230057;
    public static final int LOG_EVENT_ID_TRANSFER_CONNECT = 991230009;
    public static final String LOG_EVENT_ID = "LOG_EVENT_ID";

    /**
     * 日志类型
     */
    public static final String LOG_TYPE = "LOG_TYPE";

    /**
     * Values for the LOG_TYPE key run from 1 to 3; 0 is not assigned.
     */
    public static final int LOG_TYPE_UE = 1;
    public static final int LOG_TYPE_DFT = 2;
    public static final int LOG_TYPE_DEBUG = 3;

    public static final String SUB_EVENT_CODE = "SUB_EVENT_CODE";
    public static final String RESULT = "RESULT";
    /**
     * RESULT uses 0 for success and 1 for failure, unlike ErrorCode, where success is 1000.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;

    public static final String CONNECT_TYPE = "CONNECT_TYPE";
    /**
     * CONNECT_TYPE values differ from DiscoverType codes: NFC is 1 in both, but SCAN is 0 here and
     * 4 there, and 0 means BR in DiscoverType, so the two sets can't be swapped.
     */
    public static final int CONNECT_TYPE_SCAN = 0;
    public static final int CONNECT_TYPE_NFC = 1;
    public static final int CONNECT_TYPE_RECONNECT = 2;

    public static final String PHONE_VERSION = "PHONE_VERSION";
    public static final String REMOTE_VERSION = "REMOTE_VERSION";
    public static final String REMOTE_APP_VERSION = "REMOTE_APP_VERSION";
    public static final String REMOTE_DEVICE_BRAND = "REMOTE_DEVICE_BRAND";
    public static final String REMOTE_DEVICE_MODEL = "REMOTE_DEVICE_MODEL";
    public static final String REMOTE_DEVICE_ROM = "REMOTE_DEVICE_ROM";
    public static final String REMOTE_MODEL = "REMOTE_MODEL";
    public static final String REMOTE_BRAND = "REMOTE_BRAND";
    /**
     * 连接错误码
     */
    public static final String ERROR_CODE = "ERROR_CODE";

    public static final String DEVICE_TYPE = "DEVICE_TYPE";

    /**
     * 数据统计事件编号
     */
    public static final String EVENT_TYPE = "EVENT_TYPE";

    /**
     * Failure reasons run 1 to 14 with no gaps and no zero. Several share a name with ErrorCode
     * entries, e.g. REASON_ADD_NETWORK_FAILED 8 and ADD_NETWORK_FAILED 5001, but the numbers are
     * unrelated.
     */
    public static final int REASON_AUTHORIZATION_FAIL = 1;
    public static final int REASON_COAP_DISCONNECT = 2;
    public static final int REASON_P2P_DISCONNECT = 3;
    public static final int REASON_P2P_NO_DEVICE = 4;
    public static final int REASON_MAX_PIN_TRY_TIMES = 5;
    public static final int REASON_CANCEL_PIN = 6;
    public static final int REASON_MAX_CONNECT_NUM = 7;
    public static final int REASON_ADD_NETWORK_FAILED = 8;
    public static final int REASON_NO_SHARE_KEY = 9;
    public static final int REASON_CONFIRM_REFUSED = 10;
    public static final int REASON_BT_WIFI_ERROR = 11;
    public static final int REASON_NO_AVAILABLE_DEVICE = 12;
    public static final int REASON_OTHER_CONNECTING = 13;
    public static final int REASON_USER_REFUSE_CONNECT_WIFI = 14;

    /**
     * sdk初始化耗时
     */
    public static final String SDK_INIT_TIME = "SDK_INIT_TIME";
    /**
     * 近场连接开始的时间戳
     */
    public static final String START_CONNECT_TIME = "START_CONNECT_TIME";
    /**
     * 连接成功的时间戳
     */
    public static final String CONNECT_SUCCESS_TIME = "CONNECT_SUCCESS_TIME";
    /**
     * 添加wifi网络成功的时间戳
     */
    public static final String ADD_NETWORK_SUCCESS_TIME = "ADD_NETWORK_SUCCESS_TIME";
    /**
     * 开始发现设备到发现设备目标的时间
     */
    public static final String DISCOVERY_DEVICE_TIME = "DISCOVERY_DEVICE_TIME";
    /**
     * 开始p2p扫描到p2p扫描设备成功的时间
     */
    public static final String P2P_DISCOVERY_DEVICE_TIME = "P2P_DISCOVERY_DEVICE_TIME";
    /**
     * pin码展示时间
     */
    public static final String SHOW_PIN_TIME = "SHOW_PIN_TIME";
    /**
     * pin码输入完成的时间
     */
    public static final String PIN_INPUT_FINISH_TIME = "PIN_INPUT_FINISH_TIME";

    /**
     * mDNS发现的时间
     */
    public static final String MDNS_DISCOVERY_TIME = "MDNS_DISCOVERY_TIME";

    /**
     * 点击发现按钮，开启连接流程的时间
     */
    public static final String OPEN_DISCOVERY_PAGE_TIME = "OPEN_DISCOVERY_PAGE_TIME";
    /**
     * The _TIME keys mix kinds: by their comments, SDK_INIT_TIME and the two DISCOVERY_DEVICE keys
     * are durations, while START_CONNECT_TIME, CONNECT_SUCCESS_TIME and ADD_NETWORK_SUCCESS_TIME
     * are timestamps, so the suffix alone doesn't tell which.
     */
    public static final String SCAN_QRCODE_TIME = "SCAN_QRCODE_TIME";

}
