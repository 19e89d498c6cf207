/*
 * Collects the size limits, stream counts and result codes used with the engine; all are int
 * compile-time constants, so their values are inlined at each use.
 */
package com.huawei.ads.uavp.video.rtsa;

public final class RTSAConstant {

    public static final int RTSA_MAX_APP_ID_LEN = 129;

    public static final int RTSA_MAX_NICK_NAME_LEN = 128;

    public static final int RTSA_MAX_ROOM_ID_LEN = 65;

    public static final int RTSA_MAX_USER_ID_LEN = 65;

    /**
     * Evaluates to 16, since 65 shifted right by two is 65 / 4 with the remainder dropped.
     */
    public static final int RTSA_MAX_COUNTRY_CODE_LEN = 65 >> 2;

    public static final int RTSA_MAX_SIGNATURE_LEN = 2049;

    public static final int RTSA_MAX_PATH = 256;

    public static final int RTSA_MAX_SPEAKER_NUM = 16;

    public static final int RTSA_MAX_UP_STREAM_NUM = 3;

    public static final int RTSA_MAX_DOWN_STREAM_NUM = 25;

    public static final int JOIN_ROOM_ERROR_CODE = 103;

    public static final int ENGINE_NONE_INIT_CODE = 10001;

    public static final int ENGINE_NOT_NULL_CODE = 10002;

    public static final int ENGINE_HANDLER_NULL = 1002;

    /**
     * Shares the value 0 with DESTROY_RES_CODE, so a bare 0 cannot tell the two results apart.
     */
    public static final int ENGINE_INIT_SUCC_CODE = 0;

    public static final int DESTROY_RES_CODE = 0;

}
