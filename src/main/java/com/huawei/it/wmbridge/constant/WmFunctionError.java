package com.huawei.it.wmbridge.constant;

import androidx.annotation.Keep;

/**
 * Codes here sit in the 6606501 to 6606521 range except the last.
 */
@Keep
public class WmFunctionError {

    /**
     *Login verification failed
     */
    public static final int LOGIN_VERIFY_NULL = 6606501;

    /**
     * LOGIN API callback error code unknown
     */
    public static final int LOGIN_VERIFY_UNKNOW_CODE = 6606502;

    /**
     * User cancelled login
     */
    public static final int LOGIN_VERIFY_CANCEL = 6606503;

    /**
     * Detect authentication information, need to perform user login operation
     */
    public static final int LOGIN_NEED_VERIFY = 6606504;

    /**
     * Illegal argument
     */
    public static final int ILLEGAL_ARGUMENT = 6606505;

    /**
     * Get failed to map host connection
     */
    public static final int NETWORK_ERROR = 6606506;

    /**
     * The user rejected the authorization
     */
    public static final int REQUEST_PERMISSIONS_REFUSED = 6606507;

    /**
     * Permanent rejection of authorization, requires user to go to settings for manual opening
     */
    public static final int REQUEST_PERMISSIONS_CLOSED_FOREVER = 6606508;

    /**
     * Failed to get Push token
     */
    public static final int GET_PUSH_TOKEN_FAILED = 6606509;

    /**
     * Failed to destroy push token
     */
    public static final int REMOVE_PUSH_TOKEN_FAILED = 6606510;

    /**
     * map parameters error
     */
    public static final int MAP_PARAMS_ERROR = 6606511;

    /**
     * Failed to map position system service
     */
    public static final int MAP_LOCATION_CLOSED = 6606512;

    /**
     * Failed to map location
     */
    public static final int MAP_LOCATION_FAILED = 6606513;

    /**
     * Failed to open file
     */
    public static final int OPEN_FILE_ERROR = 6606514;

    /**
     * File download failed
     */
    public static final int DOWNLOAD_FILE_FAIL = 6606515;

    /**
     * File does not exist
     */
    public static final int FILE_NOT_EXIST = 6606516;

    /**
     * File upload failed
     */
    public static final int UPLOAD_FILE_ERROR = 6606517;

    /**
     * Request header parameter error
     */
    public static final int INVALID_REQUEST_HEADER = 6606518;

    /**
     * The result obtained from the api is invalid
     */
    public static final int INVALID_RESULT = 6606519;

    /**
     * Copy file failed
     */
    public static final int COPY_FILE_FAIL = 6606520;

    /**
     * Invalid parameter
     */
    public static final int PARAM_INVALID = 6606521;

    /**
     * GPS is disabled
     */
    public static final int ERROR_CODE_GPS_DISABLE = 6604055;
}
