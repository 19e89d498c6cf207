/*
 * Implements the OTA upgrade interface by turning each call into a request on the Retrofit
 * OtaService and handing that request, together with the caller's callback, to
 * LogUtils2.callbackWrap. Every method first picks a client: a null EnvConfig selects the shared
 * RetrofitUtils instance, and any other value gets a client from RetrofitHelper.createWithRefresh
 * for that configuration. Scheduling actions go through sendScheduledUpgrade and cancellations go
 * through sendUpgradeAction. Within each group the actions differ only in the UpgradeType or
 * CancelUpgradeType code they send. The two blocking methods instead execute on the calling thread
 * and return the response body or null.
 */
package com.huawei.business.vehmgmt.api.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.service.ota.OtaService;
import com.huawei.business.vehmgmt.api.IOtaUpgradeApi;
import com.huawei.business.vehmgmt.entity.bean.ota.CancelUpgradeType;
import com.huawei.business.vehmgmt.entity.bean.ota.TaskBase;
import com.huawei.business.vehmgmt.entity.bean.ota.UpgradeType;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceReq;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.VehicleOnlineStatusResp;

import retrofit2.Response;
import app.core.LogUtils2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * ota升级api 实现
 */
public class OtaUpgradeApiImpl implements IOtaUpgradeApi {
    /**
     * Blocking poll: execute() runs the request on the calling thread and waits for the reply. A
     * network failure surfaces as IOException rather than through a callback.
     */
    @Override
    public PollCheckStatusResp pollCheckStatus(EnvConfig envConfig, long vehicleId) throws IOException {
        // The Response is raw, so the body needs the cast below. A null envConfig selects the
        // shared RetrofitUtils client.
        Response response = (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).pollCheckStatus(vehicleId).execute();
        // isSuccessful is true only for HTTP 2xx. Any other status, such as 404 or 500, falls
        // through to null, the same result the caller gets from a 2xx reply with an empty body.
        if (response.isSuccessful()) {
            return (PollCheckStatusResp) response.body();
        }
        return null;
    }

    /**
     * Delegates with a fixed timeout of 120, the same value pollQueryUpgradeStatus sends.
     */
    @Override
    public void queryUpgradeStatus(EnvConfig envConfig, long vehicleId, ICallback<QueryUpgradeStatusResp, BasicError> cb) {
        queryUpgradeStatus(envConfig, vehicleId, 120, cb);
    }

    /**
     * timeout is forwarded unchanged as a request parameter. The call is built here but not
     * executed; LogUtils2.callbackWrap receives it together with cb.
     */
    @Override
    public void queryUpgradeStatus(EnvConfig envConfig, long vehicleId, int timeout,
                                   ICallback<QueryUpgradeStatusResp, BasicError> cb) {
        LogUtils2.callbackWrap(cb, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).queryUpgradeStatus(vehicleId, timeout));
    }

    /**
     * Asynchronous counterpart of the blocking pollCheckStatus above; the result goes to cb
     * instead of being returned.
     */
    @Override
    public void pollCheckStatus(EnvConfig envConfig, long vehicleId, ICallback<PollCheckStatusResp, BasicError> cb) {
        LogUtils2.callbackWrap(cb, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).pollCheckStatus(vehicleId));
    }

    /**
     * Sends the APPOINTMENT code with reserveTime filled in and localTime null, so the request
     * carries the numeric reservation time rather than a local-time string.
     */
    @Override
    public void appointmentUpgrade(EnvConfig envConfig, long vehicleId, long reserveTime, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 预约升级
        sendScheduledUpgrade(envConfig, vehicleId, UpgradeType.APPOINTMENT.value(), reserveTime, null, taskId, callBack);
    }

    /**
     * Mirror of appointmentUpgrade: reserveTime is null and only localTime is sent, under the
     * APPOINTMENT_LOCAL_TIME code.
     */
    @Override
    public void appointmentUpgradeLocalTime(EnvConfig envConfig, long vehicleId, String localTime, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 预约升级本地时间
        sendScheduledUpgrade(envConfig, vehicleId, UpgradeType.APPOINTMENT_LOCAL_TIME.value(), null, localTime, taskId, callBack);
    }

    /**
     * Cancellations use the cancelUpgrade endpoint, not scheduleUpgrade. Only the
     * CancelUpgradeType code sets this apart from cancelInstall.
     */
    @Override
    public void cancelAppointment(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 取消预约升级
        sendUpgradeAction(envConfig, vehicleId, CancelUpgradeType.APPOINTMENT.value(), taskId, callBack);
    }

    @Override
    public void cancelInstall(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 取消安装
        sendUpgradeAction(envConfig, vehicleId, CancelUpgradeType.INSTALL.value(), taskId, callBack);
    }

    /**
     * Uses the checkUpgrade endpoint directly instead of a helper and sends taskId as given. The
     * Void callback type means only success or a BasicError is reported.
     */
    @Override
    public void checkStatus(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        LogUtils2.callbackWrap(callBack, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).checkUpgrade(vehicleId, taskId));
    }

    /**
     * Like checkStatus, this passes vehicleId and taskId straight to the confirmAndReturn
     * endpoint.
     */
    @Override
    public void confirmAndReturn(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        LogUtils2.callbackWrap(callBack, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).confirmAndReturn(vehicleId, taskId));
    }

    /**
     * Countdown, postpone, resume download, start download and upgrade-now all send both time
     * fields as null. Only the UpgradeType code tells these actions apart.
     */
    @Override
    public void countdownUpgrade(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 倒计时升级
        sendScheduledUpgrade(envConfig, vehicleId, UpgradeType.COUNTDOWN.value(), null, null, taskId, callBack);
    }

    /**
     * POSTPONE is sent without any time value, so the request carries no target time of its own.
     */
    @Override
    public void delayReserveTime(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 推迟预约时间
        sendScheduledUpgrade(envConfig, vehicleId, UpgradeType.POSTPONE.value(), null, null, taskId, callBack);
    }

    /**
     * The result is a list of CheckRulesResp, delivered whole to callBack.
     */
    @Override
    public void getCheckRules(EnvConfig envConfig, long vehicleId, ICallback<List<CheckRulesResp>, BasicError> callBack) {
        LogUtils2.callbackWrap(callBack, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).getCheckRules(vehicleId));
    }

    /**
     * Blocking variant of queryUpgradeStatus with the same fixed timeout of 120. It returns null
     * for any non-2xx status and throws IOException on transport failure.
     */
    @Override
    public QueryUpgradeStatusResp pollQueryUpgradeStatus(EnvConfig envConfig, long vehicleId) throws IOException {
        Response response = (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).queryUpgradeStatus(vehicleId, 120).execute();
        if (response.isSuccessful()) {
            return (QueryUpgradeStatusResp) response.body();
        }
        return null;
    }

    /**
     * language may be null and is forwarded unchanged to queryCurrentVersion.
     */
    @Override
    public void queryCurrentVersion(EnvConfig envConfig, long vehicleId, @Nullable String language,
                                    ICallback<QueryCurrentVersionResp, BasicError> callBack) {
        LogUtils2.callbackWrap(callBack, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).queryCurrentVersion(vehicleId, language));
    }

    /**
     * Same shape as queryCurrentVersion but against the latest-version endpoint; language may
     * again be null.
     */
    @Override
    public void queryLatestVersion(EnvConfig envConfig, long vehicleId, @Nullable String language,
                                   ICallback<QueryLatestVersionResp, BasicError> callBack) {
        LogUtils2.callbackWrap(callBack, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).queryLatestVersion(vehicleId, language));
    }

    @Override
    public void queryPreference(EnvConfig envConfig, long vehicleId, ICallback<OtaPreferenceResp, BasicError> callBack) {
        LogUtils2.callbackWrap(callBack, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).queryPreference(vehicleId));
    }

    /**
     * Only vehicleId is sent; the online state arrives as a VehicleOnlineStatusResp.
     */
    @Override
    public void queryVehicleOnlineStatus(EnvConfig envConfig, long vehicleId, ICallback<VehicleOnlineStatusResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).getVehicleOnlineStatus(vehicleId));
    }

    @Override
    public void resumeDownload(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 继续下载
        sendScheduledUpgrade(envConfig, vehicleId, UpgradeType.RESUME_DOWNLOAD.value(), null, null, taskId, callBack);
    }

    /**
     * option and otaPreferenceReq are sent together with vehicleId. otaPreferenceReq is marked
     * NonNull but is not checked here.
     */
    @Override
    public void setPreference(EnvConfig envConfig, long vehicleId, int option, @NonNull OtaPreferenceReq otaPreferenceReq, ICallback<Void, BasicError> callBack) {
        LogUtils2.callbackWrap(callBack, (Objects.isNull(envConfig) ?
                RetrofitUtils.getInstance().create(OtaService.class) : RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, OtaService.class)).setPreference(vehicleId, option, otaPreferenceReq));
    }

    @Override
    public void startDownload(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 立即下载
        sendScheduledUpgrade(envConfig, vehicleId, UpgradeType.START_DOWNLOAD.value(), null, null, taskId, callBack);
    }

    @Override
    public void upgradeNow(EnvConfig envConfig, long vehicleId, TaskBase taskId, ICallback<Void, BasicError> callBack) {
        // 立即升级
        sendScheduledUpgrade(envConfig, vehicleId, UpgradeType.NOW.value(), null, null, taskId, callBack);
    }

    /**
     * 发送升级请求
     *
     * @param envConfig     环境配置
     * @param vehicleId     车机id
     * @param upgradeType   更新类型
     * @param reserveTime   预约升级时间
     * @param localTime     升级本地时间
     * @param callBackParam 业务数据
     * @param callback      回调
     */
    private void sendScheduledUpgrade(EnvConfig envConfig, long vehicleId, int upgradeType,
                                      Long reserveTime, String localTime, TaskBase callBackParam,
                                      ICallback<Void, BasicError> callback) {
        // Same client choice as the inline ternaries elsewhere, written out: a null envConfig
        // means the shared RetrofitUtils client, otherwise a client from
        // RetrofitHelper.createWithRefresh for that environment.
        OtaService clientApi;
        if (Objects.isNull(envConfig)) {
            clientApi = RetrofitUtils.getInstance().create(OtaService.class);
        } else {
            clientApi = RetrofitHelper.getInstance().createWithRefresh(envConfig, OtaService.class);
        }
        // reserveTime is a boxed Long so callers can pass null. For example, countdownUpgrade
        // sends (vehicleId, COUNTDOWN, null, null, taskId), while appointmentUpgrade sends
        // (vehicleId, APPOINTMENT, reserveTime, null, taskId).
        LogUtils2.callbackWrap(callback, clientApi.scheduleUpgrade(vehicleId, upgradeType, reserveTime, localTime, callBackParam));
    }

    /**
     * 发送取消升级请求
     */
    private void sendUpgradeAction(EnvConfig envConfig, long vehicleId, int upgradeType, TaskBase callBackParam,
                                   ICallback<Void, BasicError> callback) {
        // Picks the client exactly as sendScheduledUpgrade does.
        OtaService clientApi;
        if (Objects.isNull(envConfig)) {
            clientApi = RetrofitUtils.getInstance().create(OtaService.class);
        } else {
            clientApi = RetrofitHelper.getInstance().createWithRefresh(envConfig, OtaService.class);
        }
        // upgradeType here holds a CancelUpgradeType code, not an UpgradeType code, and no time
        // fields are sent.
        LogUtils2.callbackWrap(callback, clientApi.cancelUpgrade(vehicleId, upgradeType, callBackParam));
    }

}
