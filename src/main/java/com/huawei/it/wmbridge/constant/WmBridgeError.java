/*
 * Integer error codes the bridge reports to callers, with NORMAL at 6604000 as the non-error
 * value. Every code but three lies between 6604000 and 6604054; those three sit at 6604501 to
 * 6604503. The codes are not declared in numeric order.
 */
package com.huawei.it.wmbridge.constant;

import androidx.annotation.Keep;

@Keep
public class WmBridgeError {
    /**
     * Normal
     */
    public static final int NORMAL = 6604000;

    /**
     * Invalid parameter error
     */
    public static final int PARAM_INVALID_ERROR_CODE = 6604001;

    /**
     * Parameter permission request error
     */
    public static final int REQUEST_PERMISSION_FAILED = 6604002;

    /**
     * Internal error for module functions
     */
    public static final int INTERNAL_ERROR = 6604005;

    public static final int WHITELIST_ERROR_CODE = 6604006;


    /**
      * Invalid http requset header and response data
     */
    public static final int HTTP_RESPONSE_PARAMS_ERROR = 6604007;

    public static final int FILENAME_EXCEED_LENGTH_LIMIT = 6604010;
    
    public static final int FILE_NOT_EXIST = 6604011;

    public static final int NOT_SANDBOX_PATH = 6604012;

    public static final int URI_ERROR_CODE = 6604014;

    /**
     * Declared after 6604014 but numbered 6604013.
     */
    public static final int ENCRYPTION_ERROR = 6604013;

    /**
     * Distinct from CANCELLED_BY_USER (6604019), though both describe a user cancel, so the two
     * values are not interchangeable.
     */
    public static final int CANCELLED_BY_USER_ERROR_CODE = 6604015;

    public static final int WIFI_UNCONNECTED_ERROR_CODE = 6604016;

    /**
     * User is not logged in
     */
    public static final int NOT_USER = 6604017;

    /**
     * Empty token
     */
    public static final int TOKEN_EMPTY = 6604018;

    /**
     * Cancelled by user
     */
    public static final int CANCELLED_BY_USER = 6604019;

    /**
     * Separate from NOT_USER (6604017), which also describes a missing login.
     */
    public static final int NOT_LOGIN = 6604020;

    /**
     * Unsupported APIs
     */
    public static final int API_NOT_SUPPORTED = 6604021;

    /**
     * internal-runtime
     */
    public static final int FETCH_INTERNAL_REQUEST = 6604022;

    /**
     * Currently recording audio
     */
    public static final int CURRENTLY_RECORDING = 6604023;
    
    public static final int SAVE_IMG_FAILED = 6604024;

    public static final int PREVIEW_MEDIA_PARAM_ERROR_CODE = 6604025;

    /**
     * Exceeds maximum decompression size
     */
    public static final int EXCEED_UNZIP_MAX_SIZE = 6604026;

    /**
     * Sits next to EXCEED_UNZIP_MAX_SIZE (6604026); the two unzip size limits have separate codes.
     */
    public static final int EXCEED_UNZIP_ORIGINAL_MAX_SIZE = 6604027;

    public static final int UNZIP_TARGET_PATH_ERROR = 6604028;

    /**
     * Shares its name with WmFunctionError.NETWORK_ERROR but has a different value (6604029 here,
     * 6606506 there).
     */
    public static final int NETWORK_ERROR = 6604029;

    public static final int ABORT_TASK_ID_NOT_EXIST = 6604030;

    /**
     * Bluetooth failures take the consecutive codes 6604031 through 6604038.
     */
    public static final int BLUETOOTH_NO_INIT = 6604031;

    public static final int BLUETOOTH_NO_AVAILABLE = 6604032;

    public static final int BLUETOOTH_NO_CONNECTION = 6604033;

    public static final int BLUETOOTH_CONNECT_TIMEOUT = 6604034;

    public static final int BLUETOOTH_DISCOVERY_STARTED = 6604035;

    public static final int BLUETOOTH_CONNECT_FAIL = 6604036;

    public static final int BLUETOOTH_WRITE_FAIL = 6604037;

    public static final int BLUETOOTH_READ_FAIL = 6604038;

    public static final int SYSTEM_ERROR = 6604039;

    /**
     * Request permission failed
     */
    public static final int REQUEST_PERMISSIONS_FAIL = 6604501;

    /**
     * CREATE_DIR_ERROR and DECRYPTION_ERROR share the 66045xx block with REQUEST_PERMISSIONS_FAIL
     * instead of the 66040xx block, so DECRYPTION_ERROR is not next to ENCRYPTION_ERROR (6604013).
     */
    public static final int CREATE_DIR_ERROR = 6604502;

    public static final int DECRYPTION_ERROR = 6604503;

    /**
     * Input string exceeds the limit
     */
    public static final int STRING_EXCEED_LENGTH_LIMIT = 6604054;
}
