/*
 * Callback contracts and integer constants shared by the digital key managers: KeyStatusCallback
 * reports a key status for a VIN and device type, CommonCallback reports success or an error code
 * with a message, and KeyStatus and CommonCode hold the values those callbacks carry.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

public interface DigitalKeyManagerCallback {
    public interface KeyStatusCallback {
        void onChanged(String vin, String deviceType, int keyStatus);
    }

    public interface CommonCallback {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }

    /**
     * Key states ordered from NONE (0) to EXPIRED (3).
     */
    static interface KeyStatus {
        public static final int NONE = 0;
        public static final int NORMAL = 1;
        public static final int NEED_UPDATE = 2;
        public static final int EXPIRED = 3;
    }

    /**
     * Error codes for CommonCallback.onError; the local codes run from 300001 to 300010, and
     * DigitalKeyBaseManager sends NO_PART_SUPPLIER_CODE on a business error and HTTP_NETWORK_ERROR
     * (400) on a network failure.
     */
    interface CommonCode {
        int SUCCESS = 0;
        int WAITING_COMPARE = 300001;
        int APPLYING = 300002;
        int APPLY_HW_WALLET_KEY_TIMEOUT = 300003;
        int CANCEL_BIND_HW_WALLET_CARD = 300004;
        int APPLY_HW_WALLET_KEY_FAIL = 300005;
        int BIND_HW_HEALTH_SERVICE_FAIL = 300006;
        int HW_HEALTH_DEVICE_ID_ERROR = 300007;
        int HEALTH_DEVICE_ICCE_NULL = 300008;
        int HEALTH_DEVICE_NOT_SUPPORT_ICCE = 300009;
        int NO_PART_SUPPLIER_CODE = 300010;
        int CODE_204 = 204;
        int CODE_230458 = 230458;
        int CODE_230463 = 230463;
        int CODE_230464 = 230464;
        int CODE_230465 = 230465;
        int CODE_230466 = 230466;
        int CODE_230467 = 230467;
        int CODE_230473 = 230473;
        int CODE_230474 = 230474;
        int CODE_230475 = 230475;
        int CODE_230476 = 230476;
        int CODE_230477 = 230477;
        int CODE_230478 = 230478;
        int CODE_230479 = 230479;
        int CODE_230482 = 230482;
        int CODE_230501 = 230501;
        int CODE_230502 = 230502;
        int CODE_230503 = 230503;

        int HTTP_NETWORK_ERROR = 400;
    }
}
