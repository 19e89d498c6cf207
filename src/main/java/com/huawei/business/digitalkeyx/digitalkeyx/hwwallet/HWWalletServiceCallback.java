/*
 * Groups the callback interfaces through which wallet service operations report their results,
 * together with the result codes they share. Each interface carries a single result method, except
 * ConnectCallback, which also relays commands.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import androidx.annotation.Nullable;

import com.huawei.wallet.ble.service.PassCardInfo;

import java.util.List;

public interface HWWalletServiceCallback {
    interface ServiceCallback {
        void bindService(boolean success, int result);
    }

    interface AddPassCallback {
        void addPass(int result);
    }

    interface GetPassDeviceIdCallback {
        /**
         * passId is nullable, so callers must check it before use.
         */
        void getPassDeviceId(int result, @Nullable String passId, int watchTypeCode);
    }

    interface ConnectCallback {
        void connectStatus(String type, int result, int errorCode, int result2);

        void notifyCommand(String s, String code);
    }

    interface SendCallback {
        void send(boolean result);
    }

    interface QueryPassCardInfoCallback {
        /**
         * The list may be null, which callers should handle apart from an empty list.
         */
        void queryPassCardInfo(@Nullable List<PassCardInfo> list);
    }

    interface RegisterListenerCallback {
        void result(int code);
    }

    interface MeetPreConditionCallback {
        /**
         * The empty default lets implementers override only onReady; errors are ignored unless
         * onError is overridden.
         */
        default void onError(int code, String errorMessage) {
        }

        void onReady();
    }

    /**
     * SUCCESS is 0. Codes 1 to 4 report version or device adaptation limits, and the negative and
     * five-digit values are error codes named for their cause.
     */
    interface Code {
        int SUCCESS = 0;
        int HW_LOW_ROM_VERSION = 1;
        int HW_LOW_WALLET_OR_HEALTH_VERSION = 2;
        int HW_LOW_ROM_AND_WALLET_OR_HEALTH_VERSION = 3;
        int HW_DEVICE_NOT_ADAPTATION = 4;
        int NO_SERVICE = 10201;
        int MEET_PRE_CONDITION_FAIL = 10202;
        int HW_WEAR_FACTORY_SETTINGS = 99009;
        int HW_DEVICE_NOT_CONNECTED = -9;
        int HW_SYSTEM_ERROR = -13;
        int HW_OTHERS_ERROR = -8;
        int HW_NOT_LOGIN_HW_ACCOUNT = -3;
        int HW_WALLET_NO_ACCEPT_AGREEMENT = -2;
        int HW_BLUETOOTH_COMMAND_EMPTY = -1;
        int HW_WALLET_LOCATION_SWITCH_IS_OFF = -16;
        int HW_CAR_KEY_NOT_EXIST = -15;
        int HW_MODULE_NOT_REGISTER = -14;
        int HW_PARAMS_ILLEGAL = -12;
        int HW_DEVICE_NOT_SUPPORT = -10;
        int HW_WEAR_DEVICE_NOT_CONNECT_HW_HEALTH = -1001;
        int HW_WEAR_DEVICE_NO_ACCEPT_AGREEMENT = -1002;
        int HW_WEAR_DEVICE_NOT_SUPPORT_OR_LOW_VERSION = -1003;
        int HW_WALLET_DEVICE_ALREADY_BONDED = -19;
        int HW_WALLET_BLE_SWITCH_IS_OFF = -18;
        int HW_WALLET_BACKGROUND_PERMISSION_NOT_GRANTED = -17;
        int HW_CALLER_SIGNATURE_CHECK_FAIL = -4;
        int HW_BLE_NOT_AUTHENTICATION = -5;
        int HW_CAR_RESPONSE_TIMEOUT = -6;
        int HW_PACKAGE_DECRYPT_ERROR = -7;
        int HW_LOCATION_PERMISSION_NOT_GRANTED = -20;
        int HW_PACKAGE_NOT_INSTALL = -21;
        int HW_PLUGIN_IS_UNAVAILABLE = -22;
        int HW_PHONE_BRAND_NOT_SUPPORT = -23;
        int HW_KEY_NOT_ACTIVATED = -24;
        int HW_OFFLINE_LIMIT = -25;
        int HW_NETWORK_ERROR = 90010;
        int HW_PASS_IS_NOT_EXIST = 93009;
        int HW_QUERY_PASS_DEVICE_ID_FAIL = 95001;
    }
}
