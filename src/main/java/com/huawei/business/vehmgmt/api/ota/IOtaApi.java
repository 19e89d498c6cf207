package com.huawei.business.vehmgmt.api.ota;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

import java.util.List;

/**
 * OTA 升级API
 *
 */
public interface IOtaApi {
    /**
     * 最短可用倒计时秒数
     */
    int MIN_COUNTDOWN_SECONDS = 30;

    /**
     * 最长可用倒计时秒数
     */
    int MAX_COUNTDOWN_SECONDS = 120;

    /**
     * IOtaManager初始化
     *
     * @param icicleForCurUserSaveImeiKey 车辆信息索引
     */
    void init(int icicleForCurUserSaveImeiKey);

    /**
     * IOtaManager初始化
     *
     * @param envConfig   环境配置
     * @param icicleForCurUserSaveImeiKey 车辆信息索引
     */
    void init(EnvConfig envConfig, int icicleForCurUserSaveImeiKey);

    /**
     * 开启OTA业务轮询处理线程
     */
    void startProcess();

    /**
     * 更新云端业务状态主动推送的消息
     *
     * @param info 来自云端的业务数据
     */
    void onReceiveMessage(String info);

    /**
     * 添加升级状态变更监听器
     *
     * @param listener 回调
     */
    void addUpgradeStatusListener(IUpgradeStatusListener listener);

    /**
     * 移除监听器
     *
     * @param listener 回调
     */
    void removeUpgradeStatusListener(IUpgradeStatusListener listener);

    /**
     * 停止OTA业务轮询线程
     */
    void stopProcess();

    /**
     * 查询车辆OTA版本信息
     *
     * @param callback 回调
     */
    void queryCurrentVersion(ICallback<QueryCurrentVersionResp, BasicError> callback);

    /**
     * 查询车辆可升级的云端版本信息
     *
     * @param callback 回调
     */
    void queryLatestVersion(ICallback<QueryLatestVersionResp, BasicError> callback);

    /**
     * 升级前检查规则
     *
     * @param vin      车辆标识
     * @param callback 回调
     */
    void getCheckRules(long vin, ICallback<List<CheckRulesResp>, BasicError> callback);

    /**
     * 获取车辆下载偏好
     *
     * @param callback 回调
     */
    void queryPreference(ICallback<OtaPreferenceResp, BasicError> callback);

    /**
     * 设置下载偏好。
     *
     * @param downloadType            需要下载的类型
     * @param callback                回调
     */
    void setDownloadTypePreference(int downloadType, ICallback<OtaPreferenceResp, BasicError> callback);

    /**
     * 设置自动更新偏好。
     *
     * @param autoService             自动更新服务
     * @param curOtaReserveTime       自动更新预约时间
     * @param callback 回调
     */
    void setAutoUpdatePreference(int autoService, @Nullable Long curOtaReserveTime,
                                 ICallback<OtaPreferenceResp, BasicError> callback);

    /**
     * 查询车辆OTA升级状态信息
     *
     * @param callback 回调
     */
    void queryUpgradeStatus(ICallback<QueryUpgradeStatusResp, BasicError> callback);

    /**
     * 开始下载OTA升级包
     *
     * @param callback 回调
     */
    void startDownload(ICallback<Void, BasicError> callback);

    /**
     * 重新开始下载OTA升级包
     *
     * @param callback 回调
     */
    void resumeDownload(ICallback<Void, BasicError> callback);

    /**
     * 确认验证OTA升级包
     *
     * @param callback 回调
     */
    void confirmAndReturn(ICallback<Void, BasicError> callback);

    /**
     * 立即升级更新
     *
     * @param callback 回调
     */
    void upgradeNow(ICallback<Void, BasicError> callback);

    /**
     * 预约更新升级
     *
     * @param curOtaReserveTime       预约升级、安装时间
     * @param callback 回调
     */
    void appointmentUpgrade(long curOtaReserveTime, ICallback<Void, BasicError> callback);

    /**
     * 推迟安装升级
     *
     * @param callback 回调
     */
    void delayReserveTime(ICallback<Void, BasicError> callback);

    /**
     * 开始升级倒计时
     *
     * @param callback 回调
     */
    void startCountDown(ICallback<Void, BasicError> callback);

    /**
     * 取消升级倒计时
     *
     * @param callback 回调
     */
    void cancelCountDown(ICallback<Void, BasicError> callback);

    /**
     * 撤消预约
     *
     * @param callback 回调
     */
    void cancelAppointment(ICallback<Void, BasicError> callback);
}
