package com.huawei.business.vehmgmt.api;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.request.QryCaliValReq;
import com.huawei.business.vehmgmt.entity.response.FindBluetoothResp;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyResp;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyRespV2;
import com.huawei.business.vehmgmt.entity.response.SmsCodeResp;

/**
 * 蓝牙钥匙api接口
 *
 */
public interface IBluetoothKeyApi {
    /**
     * 获取蓝牙passkey
     *
     * @param vehicleId 车辆ID
     * @param callback  回调
     */
    void getPasskey(long vehicleId, ICallback<GetPasskeyResp, BasicError> callback);

    /**
     * 获取蓝牙passkey
     *
     * @param customEnvConfig 自定义环境配置
     * @param vehicleId       车辆ID
     * @param callback        回调
     */
    void getPasskey(EnvConfig customEnvConfig, long vehicleId, ICallback<GetPasskeyResp, BasicError> callback);

    /**
     * 获取蓝牙passkey（V2）
     *
     * @param vehicleId 车辆ID
     * @param callback  回调
     */
    void getPasskeyV2(long vehicleId, ICallback<GetPasskeyRespV2, BasicError> callback);

    /**
     * 获取蓝牙passkey（V2）
     *
     * @param customEnvConfig 自定义环境配置
     * @param vehicleId       车辆ID
     * @param callback        回调
     */
    void getPasskeyV2(EnvConfig customEnvConfig, long vehicleId, ICallback<GetPasskeyRespV2, BasicError> callback);

    /**
     * 获取验证码
     *
     * @param vehicleId   车辆id
     * @param operateType 操作type
     * @param callback    回调
     */
    void querySmsCode(long vehicleId, String operateType, ICallback<SmsCodeResp, BasicError> callback);

    /**
     * 获取校准值
     *
     * @param qryCaliValReq
     * @param callback
     */
    void queryBluetoothCaliValue(QryCaliValReq qryCaliValReq, ICallback<String, BasicError> callback);

    /**
     * 查找蓝牙
     *
     * @param vehicleId 车辆id
     * @param callback  回调
     */
    void findBluetoothInfo(long vehicleId, ICallback<FindBluetoothResp, BasicError> callback);

    /**
     * 查找蓝牙
     *
     * @param customEnvConfig 自定义环境配置
     * @param vehicleId       车辆id
     * @param callback        回调
     */
    void findBluetoothInfo(@Nullable EnvConfig customEnvConfig, long vehicleId, ICallback<FindBluetoothResp, BasicError> callback);
}
