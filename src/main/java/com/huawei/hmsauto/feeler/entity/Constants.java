/*
 * Gathers shared constants: int and string authentication types, random-number sizes, the ECDH
 * algorithm name, SDK type codes, key strings for data and history entries, a message size cap and
 * margin values in dp.
 */
package com.huawei.hmsauto.feeler.entity;

/**
 * 常量定义类
 */
public class Constants {
    /**
     * 系统命名空间
     */
    public static final String NAMESPACE_SYSTEM = "system";

    /**
     * 认证类型信任认证(确认即连接）
     */
    public static final int AUTH_TYPE_CONFIRM_AND_PIN = 1;

    /**
     * 认证类型PIN
     */
    public static final int AUTH_TYPE_PIN = 0;

    /**
     * 随机数长度
     */
    public static final int RANDOM_LENGTH = 16;

    /**
     * 最大的随机数
     */
    public static final int SECURE_RANDOM_BOUND = 4096;

    /**
     * ECDH算法名称
     */
    public static final String ECDH_ALG = "ECDH";

    /**
     * 空间互联应用类型
     */
    public static final int SDK_TYPE_SPACE_LINK_APP = 0;

    /**
     * 空间互联SDK类型
     */
    public static final int SDK_TYPE_SPACE_LINK_SDK = 1;

    /**
     * 座舱连接类型
     */
    public static final int SDK_TYPE_CABIN_CONN = 2;

    /**
     * 无线投屏类型
     */
    public static final int SDK_TYPE_TRANSFER = 3;

    public static final String DATA_DEVICEID = "deviceId";

    public static final String META_THIRD_ID_NAME = "com.huawei.hms.client.thirdpartyappid";

    public static final String META_APP_ID_NAME = "com.huawei.hms.client.appid";

    public static final String META_SERIALIZE_TYPE_NAME = "com.huawei.hms.client.serializeType";

    public static final String META_AUTHENTICATION_TYPE_NAME = "com.huawei.hms.client.authenticationType";

    /**
     * String forms of the authentication type, separate from the int codes AUTH_TYPE_PIN (0) and
     * AUTH_TYPE_CONFIRM_AND_PIN (1) above, so string values must be compared with these and int
     * values with those.
     */
    public static final String AUTHENTICATION_TYPE_DEFAULT = "DEFAULT";

    public static final String AUTHENTICATION_TYPE_PIN = "PIN";

    public static final String FIX_PKG_NAME = "com.huawei.hmsauto.feeler";
    public static final String THIRD_PARTY_ID_SPACE_LINK = "10000010";
    public static final String THIRD_PARTY_ID_CABIN_CONN = "10000002";
    public static final String DEFAULT_COUNTRYCODE = "CN";
    public static final String VERSION = "1.0.0.340";
    public static final String DATA_CHANNEL_TYPE = "channelType";
    public static final String CONNECTED_DEVICES_HISTORY = "ConnectedDevicesHistory";
    public static final String BR_MAC_TO_DEVICE_ID_HISTORY = "BrMacToDeviceIdHistory";
    /**
     * Kept as the string "0", so a check against it must use string equality, not a comparison
     * with the number 0.
     */
    public static final String VERIFY_SUCCESS_CODE = "0";
    public static final String VERIFY_CODE = "code";
    public static final String PHONE_MODEL = "PHONE_MODEL";
    public static final String OPERATE_TYPE = "OPERATE_TYPE";
    /**
     * Evaluates to 4096, the same number as SECURE_RANDOM_BOUND, though the two are separate
     * constants that can change independently.
     */
    public static final int MAX_MSG_SIZE = 1024 * 4;

    public static final String DATA_TIMESTAMP = "timestamp";

    public static final String PIN_TYPE = "com.huawei.hmsauto.xlinksdk.pinType";

    /**
     * Both margins are in dp, so converting them to pixels needs the display density.
     */
    public static final float HORIZONTAL_MARGIN_DP_VAL = 12.0f;
    public static final float BOTTOM_MARGIN_DP_VAL = 20.0f;
}
