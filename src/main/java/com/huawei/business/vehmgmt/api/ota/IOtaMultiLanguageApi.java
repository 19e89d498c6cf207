package com.huawei.business.vehmgmt.api.ota;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;

/**
 * OTA升级多语言管理基类
 *
 */
public interface IOtaMultiLanguageApi extends IOtaApi {
    /**
     * 查询车辆OTA版本信息
     *
     * @param languageCode 语言码
     * @param callback     回调
     */
    void queryCurrentVersion(@NonNull String languageCode, ICallback<QueryCurrentVersionResp, BasicError> callback);

    /**
     * 查询车辆可升级的云端版本信息
     *
     * @param languageCode 语言码
     * @param callback     回调
     */
    void queryLatestVersion(@NonNull String languageCode, ICallback<QueryLatestVersionResp, BasicError> callback);

    /**
     * 设置自动更新偏好。
     *
     * @param autoService       自动更新服务
     * @param curOtaReserveTime 预约升级时间
     * @param callback          回调
     */
    void setAutoUpdatePreference(int autoService, @Nullable String curOtaReserveTime,
                                 ICallback<OtaPreferenceResp, BasicError> callback);

    /**
     * 预约升级
     *
     * @param impactScenarios 影响场景
     * @param callback        回调
     */
    void appointmentUpgrade(String impactScenarios, ICallback<Void, BasicError> callback);

    /**
     * 设置最新选择的语言
     *
     * @param languageCode 语言代码
     */
    void setLanguageCode(@NonNull String languageCode);
}
