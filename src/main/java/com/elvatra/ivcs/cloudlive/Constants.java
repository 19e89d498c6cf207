package com.elvatra.ivcs.cloudlive;

public class Constants {
    /** preview view status loading */
    public static final int PREVIEW_VIEW_STATUS_LOADING = 100001;

    /** preview view status success */
    public static final int PREVIEW_VIEW_STATUS_SUCCESS = 100000;

    /** vehicle id key */
    public static final String VEHICLE_ID_KEY = "vehicleId-key";

    /** env config key */
    public static final String ENV_CONFIG_KEY = "envConfig-key";

    /** sms verification fault code */
    public static final int FAULT_CODE_VERIFY_SMS = 11000;

    /** license error */
    public static final int CLOUD_LIVE_LICENSE_INVALID_ERROR = 202300;

    /** closing */
    public static final int CLOUD_LIVE_FAULT_CODE_CLOSING = 3;

    /** common error */
    public static final int CLOUD_LIVE_FAULT_CODE_COMMON = -99;

    /** no network error */
    public static final int CLOUD_LIVE_NO_NETWORK = -100001;

    /** rc repairing mode error */
    public static final int CLOUD_LIVE_RC_REPAIRING_MODE = 230001;

    /** closed */
    public static final int CLOUD_LIVE_FAULT_CODE_CLOSED = 0;

    /** starting */
    public static final int CLOUD_LIVE_FAULT_CODE_STARTING = 1;

    /** ready */
    public static final int CLOUD_LIVE_FAULT_CODE_READY = 2;

    /** none */
    public static final int CLOUD_LIVE_FAULT_CODE_NONE = 65534;

    /** invalid */
    public static final int CLOUD_LIVE_FAULT_CODE_INVALID = -1;

    /**
     * All four directions currently share the value 90, so these constants cannot tell cameras
     * apart.
     */
    public static class CameraId {
        /** rear */
        public static final int REAR = 90;

        /** right */
        public static final int RIGHT = 90;

        /** front */
        public static final int FRONT = 90;

        /** left */
        public static final int LEFT = 90;
    }
}
