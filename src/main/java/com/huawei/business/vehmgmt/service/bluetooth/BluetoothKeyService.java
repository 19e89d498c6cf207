package com.huawei.business.vehmgmt.service.bluetooth;

import com.huawei.business.vehmgmt.entity.request.QryCaliValReq;
import com.huawei.business.vehmgmt.entity.response.FindBluetoothResp;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyResp;
import com.huawei.business.vehmgmt.entity.response.SmsCodeResp;

import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.NamedValue;
import retrofit2.Call;

/**
 * 蓝牙钥匙服务
 *
 */
public interface BluetoothKeyService {
    /**
     * 获取蓝牙passkey
     *
     * @param vehicleId 车辆ID
     */
    @retrofit2.http.POST("vctrl/v1/digital-key/ble/passkey")
    Call<GetPasskeyResp> getPasskey(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 获取验证码
     *
     * @param vehicleId
     * @param operTypeEnum
     */
    @retrofit2.http.POST("vctrl/v1/digital-key/operation/acquire/sms-code")
    Call<SmsCodeResp> acquireSmsCode(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("operTypeEnum") String operTypeEnum);

    /**
     * 获取校准值
     *
     * @param qryCaliValReq
     */
    @retrofit2.http.POST("vctrl/v1/digital-key/cali-data/value/query")
    Call<String> queryCaliValue(@retrofit2.http.Body QryCaliValReq qryCaliValReq);

    /**
     * 查找蓝牙
     *
     * @param vehicleId
     */
    @retrofit2.http.POST("vctrl/v1/digital-key/vehicle/bluetooth/find")
    Call<FindBluetoothResp> findBluetooth(@Header("X-Vehicle-Id") long vehicleId);
}
