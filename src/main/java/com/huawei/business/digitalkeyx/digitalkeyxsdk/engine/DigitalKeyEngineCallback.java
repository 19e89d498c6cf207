package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;

/**
 * 引擎的各种回调统计
 */
public interface DigitalKeyEngineCallback {

    interface Callback {
        /**
         * 连接状态回调
         *
         * @param vin         车架号
         * @param vehicleId   车辆id
         * @param address     设备mac地址
         * @param state       状态
         * @param errorReason 错误码
         */
        void connectStatus(String vin, long vehicleId, String address, int state, int errorReason);

        /**
         * 蓝牙绑定状态回调
         *
         * @param address  设备mac地址
         * @param vin      车架号
         * @param vehicleId 车辆id
         * @param state    状态
         */
        void bleBondStatus(String vin, long vehicleId, String address, int state);
    }

    /**
     * 签名回调
     */
    interface RPAControlCallback {

        /**
         * 签名结果回调
         *
         * @param code 成功与否及当前模式
         * @param value 签名总值
         * @param salt 签名随机数
         */
        void onResponse(int code, @Nullable byte[] value, @Nullable byte[] salt);
    }

    /**
     * 车辆状态回调
     */
    interface VehicleStatusCallback {
        /**
         * 车辆状态回调
         *
         * @param code 成功与否及当前模式
         * @param data 返回数据
         * @param vehicle 车辆状态
         */
        void onResponse(int code, @Nullable byte[] data, @Nullable VehicleStatusBean vehicle);

    }

    /**
     * RKE回调（车身控制）
     */
    interface RKEControlCallback {
        /**
         * 结果回调
         *
         * @param code 成功与否及当前模式
         */
        void onResponse(int code);
    }

    /**
     * 启动service回调
     */
    interface StartServiceCallback {
        /**
         * 启动service结果回调
         *
         * @param vin         车架号
         * @param vehicleId   车辆id
         * @param address     设备mac地址
         * @param state       状态
         */
        void bindService(String vin, long vehicleId, String address, boolean state);

        /**
         * 启动service结果回调
         *
         * @param vin         车架号
         * @param vehicleId   车辆id
         * @param address     设备mac地址
         * @param state       状态
         * @param code        信息类型
         */
        default void bindService(String vin, long vehicleId, String address, boolean state, int code){}
    }

    /**
     * 设置无感状态回调
     */
    interface SetInsensibleCallback {
        /**
         * 设置无感状态回调
         *
         * @param code 回调码
         */
        void onResponse(int code);
    }

    /**
     * 校验钱包卡数据是否存在回调
     */
    interface CheckHWWalletCardCallback {
        /**
         * 钱包卡是否存在
         *
         * @param sdkVersion sdkVersion
         * @param isExist isExist
         * @param status status
         */
        void cardExist(@Nullable String sdkVersion, boolean isExist, int status);
    }

    interface Status {
        int INIT = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int FAILED = 3;
    }

    interface Code {
        int SUCCESS = 0;
        int NO_PERMISSION = 10001;
        int SYSTEM_NOT_SUPPORT = 10002;

        int BLUETOOTH_OFF = 10003;

        int CONNECT_FAIL = 10005;
        int CONNECT_TIME_OUT = 10006;
        int NOT_CONNECTABLE = 10007;
        int AUTH_FAIL = 10009;

        int DIGITAL_KEY_INVALID = 10008;

        int NO_LOCAL_CARD = 10101;
        int HW_WALLET_NO_CARD = 10102;
        int SYNC_HW_WALLET_INSENSIBLE_FAIL_NO_CALI_DATA = 10103;
        int SYNC_HW_WALLET_INSENSIBLE_ERROR = 10104;
        int CONTROL_INSENSIBLE_ERROR = 10105;

        int NOT_SUPPORT = 10201;
    }

    interface BLEBondStatus {
        int BOND_NONE = 10;
        int BOND_BONDING = 11;
        int BOND_BONDED = 12;
    }

    interface ControlCode {

        // 发送失败
        int SEND_FAIL = -1;
        // 超时
        int TIME_OUT = -2;
        // 请求忙
        int BUSY = -3;
        // RKE 当前type正在发送中
        int RKE_REPEAT = -4;
        // 蓝牙已断开
        int DISCONNECTED = -5;
        int SUCCESS = 1;
    }
}
