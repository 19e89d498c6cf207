/*
 * Holds fixed names, keys and codes for the space-link code: a preferences file name and key, two
 * service UUIDs, byte codes for app kind, device type and BLE message type, integer OS types, and
 * string keys for advertisement and message fields.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.constant;

import java.util.UUID;

public class SpaceLinkConstants {
    public static final String APP_TYPE_QK = "qk";
    public static final String APP_TYPE_HSPACELINK = "hspacelink";

    // sp文件名
    public static final String SP_SPACE_LINK_INFO = "space_link_info";
    // 上次的设备id
    public static final String SP_KEY_LAST_DEVICE_ID = "lastDeviceId";

    // space link service uuid
    public static final UUID NEW_UUID_SPACE_LINK_SERVICE = UUID.fromString("0000fc54-0000-1000-8000-00805f9b34fb");
    /**
     * Both UUIDs are parsed once when the class loads; only the NEW and OLD prefixes set the two
     * apart.
     */
    public static final UUID OLD_UUID_SPACE_LINK_SERVICE = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");

    /**
     * Codes 1 to 5 pair an OS with an app kind named like APP_TYPE_HSPACELINK or APP_TYPE_QK, and
     * each value is distinct.
     */
    public static final byte ANDROID_HSPACELINK = 1;
    public static final byte HARMONY_HSPACELINK = 2;
    public static final byte ANDROID_QK = 3;
    public static final byte IOS_QK = 4;
    public static final byte HARMONY_QK = 5;

    public static final byte HSPACE_LINK_BLE_VERSION_1 = 1;

    public static final byte BLE_BUSINESS_HSPACE_LINK_SDK = 3;

    /**
     * These share the values 1 to 3 with the device-type and version bytes, so a byte only has
     * meaning together with the field it is read from.
     */
    public static final byte BLE_BUSINESS_MSG_TYPE_DISCOVERY = 1;
    public static final byte BLE_BUSINESS_MSG_TYPE_RESPONSE = 2;
    public static final byte BLE_BUSINESS_MSG_TYPE_CONNECT = 3;


    // 推送广播中的isSupportHSBle
    public static final String ADV_KEY_IS_SUPPORT_HSBLE = "isSupportHSBle";

    // 推送广播中的设备ID
    public static final String ADV_KEY_DEVICE = "device";

    // 推送广播中能力集
    public static final String ADV_KEY_CAP = "capability";
    public static final String ADV_KEY_VINSUFFIX = "vinSuffix";
    public static final int VIN_LEN = 2;

    // 推送广播中的coap address
    public static final String ADV_KEY_COAP_ADDRESS = "address";

    public static final byte BLE_BUSINESS_VERSION = 0x01;

    public static final byte BLE_DEVICE_TYPE_CAR = 0x01;
    // 表示当前手机的类型
    public static final byte BLE_DEVICE_TYPE_PHONE = 0x02;
    public static final byte BLE_DEVICE_TYPE_TABLET = 0x03;

    /**
     * OS types are ints that count from 0, unlike the byte codes above that start at 1.
     */
    public static final int OS_TYPE_ANDROID = 0;
    public static final int OS_TYPE_HARMONY = 1;
    public static final int OS_TYPE_IOS = 2;

    public static final String CAR_NAME = "myCar";

    public static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_SDK_TYPE = "sdkType";
    public static final String KEY_VERSION = "version";
    public static final String KEY_BUSINESS_TYPE = "businessType";
    public static final String KEY_VERIFY_MODE = "verifyMode";
    public static final String SERVICE_TYPE_COAP_UDP = "_coap_udp";

    /**
     * Has the same text as ADV_KEY_CAP, so both constants name one field.
     */
    public static final String KEY_CAPABILITY = "capability";
    public static final String KEY_CONFIRMER = "confirmer";

}
