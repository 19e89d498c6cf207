/*
 * Holds bridge-wide limits and fixed values: caps for navigation bar buttons and the title,
 * network type labels, signal strength and toast duration defaults, soft input mode keys, a
 * default bar color, environment names, and a module name with its init method name.
 */
package com.huawei.it.wmbridge.constant;

public class WmBridgeConstant {
    public static final String LOG_TAG = "wema:bridge:";
    /**
     * Maximum NavBar button count
     */
    public static final int MAX_BUTTON_SIZE = 3;
    /**
     * Maximum NavBar Button text length
     */
    public static final int MAX_BUTTON_TEXT_LENGTH = 4;
    /**
     * Maximum NavBar title text length
     */
    public static final int MAX_TITLE_LENGTH = 20;

    /**
     * Lower-case labels for network types; none and unknown are separate values, and cellular
     * types are split by generation.
     */
    public static final String NETWORK_TYPE_NONE = "none";
    public static final String NETWORK_TYPE_UNKNOWN = "unknown";
    public static final String NETWORK_TYPE_WIFI = "wifi";
    public static final String NETWORK_TYPE_ETHERNET = "ethernet";
    public static final String NETWORK_TYPE_CELLULAR_2G = "2g";
    public static final String NETWORK_TYPE_CELLULAR_3G = "3g";
    public static final String NETWORK_TYPE_CELLULAR_4G = "4g";
    public static final String NETWORK_TYPE_CELLULAR_5G = "5g";

    /**
     * Both signal strength values are negative, and the disconnect value is the lower of the two.
     */
    public static final int DEFAULT_SIGNAL_STRENGTH = -50;
    public static final int NETWORK_DISCONNECT_SIGNAL_STRENGTH = -100;

    public static final int TOAST_DEFAULT_DISPLAY_DURATION = 1500;
    public static final int TOAST_MAX_DISPLAY_DURATION = 10000;

    public static final String OPEN_PARAM = "openParam";

    /**
     * AdjustPan key
     */
    public static final String ADJUST_PAN= "adjustPan";

    /**
     * adjustResize key
     */
    public static final String ADJUST_RESIZE = "adjustResize";

    /**
     * 默认的NavBar背景颜色：深灰色
     */
    public static final String H5_NAV_DEFAULT_BG_COLOR = "#ff757575";

    /**
     * 环境 UAT
     */
    public static final String WM_ENV_UAT = "uat";

    /**
     * 环境  正式
     */
    public static final String WM_ENV_PROD = "prod";


    /**
     * Module name paired with the method name init below.
     */
    public static final String WM_BRIDGE_MODULE = "WM.BRIDGE.MODULE";
    public static final String WM_BRIDGE_MODULE_METHOD_INIT = "init";

}
