/*
 * Declares the OTA firmware-upgrade operations for one vehicle. Some read state: check rules,
 * upgrade and check status, current and latest version, online status and preferences. Others act
 * on an upgrade task: download, schedule, cancel, install now, countdown, resume and confirm.
 * Every method takes an EnvConfig and a vehicleId, and the task actions also take a TaskBase that
 * names the task. Most methods report through an ICallback with BasicError as the error type.
 * pollQueryUpgradeStatus and one pollCheckStatus overload instead return the response directly and
 * throw IOException, so the caller waits for the result.
 */
package com.huawei.business.vehmgmt.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.bean.ota.TaskBase;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceReq;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.VehicleOnlineStatusResp;

import java.io.IOException;
import java.util.List;

/**
 * ota升级接口
 *
 */
public interface IOtaUpgradeApi {
    /**
     * 获取车辆升级检查规则
     *
     * @param customEnvConfig 自定义环境配置
     * @param vehicleId
     * @param callback
     */
    void getCheckRules(EnvConfig customEnvConfig, long vehicleId, ICallback<List<CheckRulesResp>, BasicError> callback);

    /**
     * 获取升级状态
     *
     * @param customEnvConfig 自定义环境配置
     * @param vehicleId
     * @param countdownSeconds 倒计时秒
     * @param callback
     */
    void queryUpgradeStatus(EnvConfig customEnvConfig, long vehicleId, int countdownSeconds, ICallback<QueryUpgradeStatusResp, BasicError> callback);

    /**
     * Same status query as the overload above, but without a countdownSeconds argument, for
     * callers that have no countdown to pass.
     */
    void queryUpgradeStatus(EnvConfig customEnvConfig, long vehicleId, ICallback<QueryUpgradeStatusResp, BasicError> callback);
    /**
     * 轮询获取升级状态
     *
     * @param customEnvConfig 自定义环境配置
     * @param vehicleId
     */
    QueryUpgradeStatusResp pollQueryUpgradeStatus(EnvConfig customEnvConfig, long vehicleId)throws IOException;

    /**
     * 升级开始下载
     *
     * @param customEnvConfig 自定义环境配置
     * @param vehicleId
     * @param request
     * @param callback
     */
    void startDownload(EnvConfig customEnvConfig, long vehicleId, TaskBase request, ICallback<Void, BasicError> callback);

    /**
     * 取消升级任务
     *
     * @param customEnvConfig 自定义环境配置
     * @param vehicleId
     * @param taskBase
     * @param callback
     */
    void cancelInstall(EnvConfig customEnvConfig, long vehicleId, TaskBase taskBase, ICallback<Void, BasicError> callback);
    /**
     * Books the given task for appointmentTime, passed as a long; the next method takes the
     * appointment as a String local time instead.
     */
    void appointmentUpgrade(EnvConfig customEnvConfig, long vehicleId, long appointmentTime, TaskBase taskBase, ICallback<Void, BasicError> callback);
    /**
     * Use this overload when the appointment is held as a local-time string rather than a numeric
     * value.
     */
    void appointmentUpgradeLocalTime(EnvConfig customEnvConfig, long vehicleId, String appointmentTime, TaskBase taskBase, ICallback<Void, BasicError> callback);
    /**
     * Like the other task actions here, success is typed Void and carries no data; only the error
     * side, BasicError, has content.
     */
    void cancelAppointment(EnvConfig customEnvConfig, long vehicleId, TaskBase taskBase, ICallback<Void, BasicError> callback);
    void delayReserveTime(EnvConfig customEnvConfig, long vehicleId, TaskBase taskBase, ICallback<Void, BasicError> callback);
    void upgradeNow(EnvConfig customEnvConfig, long vehicleId, TaskBase task, ICallback<Void, BasicError> callback);
    void countdownUpgrade(EnvConfig customEnvConfig, long vehicleId, TaskBase task, ICallback<Void, BasicError> callback);
    void resumeDownload(EnvConfig customEnvConfig, long vehicleId, TaskBase task, ICallback<Void, BasicError> callback);
    void setPreference(EnvConfig customEnvConfig, long vehicleId, int time, @NonNull OtaPreferenceReq otaPreferenceReq, ICallback<Void, BasicError> callback);
    void queryLatestVersion(EnvConfig customEnvConfig, long vehicleId, @Nullable String localTime, ICallback<QueryLatestVersionResp, BasicError> callback);
    /**
     * Online status comes back as a VehicleOnlineStatusResp, which callers can read before sending
     * task actions.
     */
    void queryVehicleOnlineStatus(EnvConfig customEnvConfig, long vehicleId, ICallback<VehicleOnlineStatusResp, BasicError> callback);
    /**
     * Reads back the preferences that setPreference writes, as an OtaPreferenceResp.
     */
    void queryPreference(EnvConfig customEnvConfig, long vehicleId, ICallback<OtaPreferenceResp, BasicError> callback);
    //检查升级状态
    void checkStatus(EnvConfig customEnvConfig, long vehicleId, TaskBase task, ICallback<Void, BasicError> callback);
    //获取当前版本
    void queryCurrentVersion(EnvConfig customEnvConfig, long vehicleId, @Nullable String localTime, ICallback<QueryCurrentVersionResp, BasicError> callback);
    //轮询升级检查状态
    PollCheckStatusResp pollCheckStatus(EnvConfig customEnvConfig, long vehicleId) throws IOException;
    /**
     * Callback form of the pollCheckStatus above, with the same result type; it delivers through
     * ICallback instead of returning the response and throwing IOException.
     */
    void pollCheckStatus(EnvConfig customEnvConfig, long vehicleId,  ICallback<PollCheckStatusResp, BasicError> callback);
    //更新已看
    void confirmAndReturn(EnvConfig customEnvConfig, long vehicleId, TaskBase taskBase, ICallback<Void, BasicError> callback);
}
