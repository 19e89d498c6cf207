/*
 * Declares the key-management service for the account side of a digital key. It covers start and
 * stop, getters for key status, VIN, device type, key type and key info, and a listener for
 * key-status changes. Applying for and deleting a key come in a direct form and an SMS-code form,
 * with separate queries for the SMS code and Bluetooth info. Each of these returns nothing and
 * reports only through its nullable callback. applying() lets a caller check whether an apply or
 * delete flow is running.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindBluetoothResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.DigitalKeyInfoBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.TargetApp;

public interface IDigitalKeyManager {
    /**
     * 调用方法开始服务。
     */
    void start();

    /**
     * 停止服务
     */
    void stop();

    /**
     * 获取钥匙状态
     */
    int getKeyStatus();

    /**
     * 获取车辆VIN码
     */
    @NonNull
    String getVin();

    /**
     * 获取DeviceType
     */
    @NonNull
    String getDeviceType();

    /**
     * 获取KeyType
     */
    @Nullable
    String getKeyType();

    /**
     * 获取数字钥匙信息
     */
    @Nullable
    DigitalKeyInfoBean getDigitalKeyInfo();

    /**
     * 设置KeyStatus发生变化的监听回调
     */
    void setKeyStatusListener(@Nullable DigitalKeyManagerCallback.KeyStatusCallback statusChangedCallback);

    /**
     * 申请数字钥匙
     */
    void applyDigitalKey(@NonNull String userId, @NonNull String deviceId, @Nullable TargetApp targetApp,
                         @Nullable DigitalKeyManagerCallback.CommonCallback callback);

    /**
     * 删除数字钥匙
     */
    void deleteDigitalKey(@NonNull String userId, @Nullable DigitalKeyManagerCallback.CommonCallback callback);

    /**
     * 获取数字钥匙申请验证码
     */
    void querySmsCode(@NonNull String userId, @Nullable ICallback<SmsCodeResp, BasicError> callback);

    /**
     * 通过短信验证码申请数字钥匙
     */
    void applyDigitalKeySmsCode(@NonNull String userId, @NonNull String smsCode, @Nullable TargetApp targetApp,
                                @Nullable DigitalKeyManagerCallback.CommonCallback callback);

    /**
     * 通过短信验证码删除数字钥匙
     */
    void deleteDigitalKeySmsCode(@NonNull String userId, @Nullable DigitalKeyManagerCallback.CommonCallback callback);

    /**
     * 查询蓝牙信息
     */
    void findBluetoothInfo(@Nullable ICallback<FindBluetoothResp, BasicError> callback);

    /**
     * 是否正在进行申删钥匙流程
     */
    boolean applying();

    /**
     * Takes every key attribute as a non-null string, including expiry time and app auth status,
     * instead of obtaining them through an apply flow; unlike the apply and delete methods it has
     * no callback and returns nothing.
     */
    void setTestDigitalKey(@NonNull String vin, @NonNull String deviceId, @NonNull String keyType, @NonNull String expiredTime, @NonNull String appAuthStatus);
}
