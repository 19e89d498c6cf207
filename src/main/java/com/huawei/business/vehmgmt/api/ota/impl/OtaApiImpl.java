/*
 * Provides one vehicle's OTA upgrade operations on top of a shared OTA manager and an
 * upgrade-status poller. init stores the environment and a countdown length. startProcess then
 * creates the poller, and each upgrade action builds a new processor that gets the poller's latest
 * status snapshot. Before startProcess or after stopProcess, those actions only log an error and
 * return without calling their callback. Plain queries go straight to the manager with the stored
 * envConfig and vehicleId. Server messages of type otaStatus, and a latest-version query that
 * finds a newer version, both make the poller refresh at once.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.api.ota.IOtaApi;
import com.huawei.business.vehmgmt.api.ota.IUpgradeStatusListener;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ota api
 */
public class OtaApiImpl implements IOtaApi {
    private static final String TAG = "OtaApiImpl";

    /**
     * Because it is static, every instance shares this value. It stays null until some instance's
     * init gets a value in 30..120, and queryUpgradeStatus refuses to run while it is null.
     */
    private static Integer countdownSeconds;

    /**
     * Passed to every manager and processor call. Null means the default system environment, and
     * only then does startProcess register for the switch_url_action broadcast.
     */
    protected EnvConfig envConfig;

    protected long vehicleId;

    /**
     * Non-null only between startProcess and stopProcess. Its getUpgradeStatus snapshot is what
     * each action processor receives when it is built.
     */
    protected UpgradeStatusPoller upgradeStatusPoller;

    /**
     * Receiver built by startProcess that calls stopProcess when a switch_url_action broadcast
     * arrives.
     */
    private BroadcastReceiver eventReceiver;

    /**
     * 初始化
     *
     * @param seconds 升级时长 30-120s
     */
    @Override
    public void init(int seconds) {
        // Delegates with a null environment, so the default system environment is used.
        init(null, seconds);
    }

    /**
     * 初始化
     *
     * @param envConfig 环境配置, null代表使用init(int seconds)设置的系统环境
     * @param seconds 升级时长 30-120s
     */
    @Override
    public void init(EnvConfig envConfig, int seconds) {
        // envConfig is stored before the range check, so an out-of-range value still changes the
        // environment but leaves countdownSeconds as it was. For example, init(cfg, 20) logs an
        // error, stores cfg and keeps any earlier countdown.
        this.envConfig = envConfig;
        // Both ends are inclusive: 30 and 120 pass, while 29 and 121 are rejected.
        if (seconds < 30 || seconds > 120) {
            Logger.e(TAG, "seconds should between 30 and 120");
            return;
        }
        countdownSeconds = seconds;
    }

    /**
     * 构造函数
     *
     * @param vehicleId 车辆id
     */
    public OtaApiImpl(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void addUpgradeStatusListener(IUpgradeStatusListener listener) {
        // Listeners are kept by the poller, so with no poller the listener is dropped after
        // logging.
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "addUpgradeStatusListener should call startProcess first");
            return;
        }
        upgradeStatusPoller.addUpgradeStatusListener(listener);
    }

    @Override
    public void appointmentUpgrade(long shouldExecuteTime, ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "appointmentUpgrade should call startProcess first");
            return;
        }
        // A new processor is built per call with the status snapshot taken now. The multi-language
        // subclass overrides this method and reads shouldExecuteTime as epoch milliseconds.
        new AppointmentUpgradeProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(),
            callback, shouldExecuteTime)
            .process();
    }

    /**
     * 取消预约
     *
     * @param callback 回调
     */
    @Override
    public void cancelAppointment(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "cancelAppointment should call startProcess first");
            return;
        }
        new CancelAppointmentProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    /**
     * 取消升级倒计时
     *
     * @param callback 回调
     */
    @Override
    public void cancelCountDown(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "cancelCountDown should call startProcess first");
            return;
        }
        new CancelCountdownProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void confirmAndReturn(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "confirmAndReturn should call startProcess first");
            return;
        }
        new ConfirmAndReturnProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void delayReserveTime(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "delayReserveTime should call startProcess first");
            return;
        }
        new DelayReserveTimeProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void getCheckRules(long vehicleId, ICallback<List<CheckRulesResp>, BasicError> callback) {
        // Uses the vehicleId parameter rather than the field, and needs neither init nor a poller.
        VehMngApiFactory.getOtaUpgradeMng().getCheckRules(envConfig, vehicleId, callback);
    }

    @Override
    public void onReceiveMessage(String message) {
        try {
            // A message that is not valid JSON is logged and otherwise ignored. Any type other
            // than otaStatus does nothing.
            JSONObject object = new JSONObject(message);
            String type = object.optString("type");
            if (Objects.equals(type, "otaStatus")) {
                // OTA状态变化，立刻刷新状态
                if (upgradeStatusPoller == null) {
                    Logger.e(TAG, "onReceiveMessage should call startProcess first");
                    return;
                }
                upgradeStatusPoller.refreshUpgradeStatusImmediately();
            }
        } catch (JSONException e) {
            Logger.e(TAG, "onReceiveMessage ", e);
        }
    }

    @Override
    public void queryCurrentVersion(ICallback<QueryCurrentVersionResp, BasicError> callback) {
        // A null language code is passed, whereas the multi-language subclass supplies one.
        VehMngApiFactory.getOtaUpgradeMng().queryCurrentVersion(envConfig, vehicleId, null, callback);
    }

    @Override
    public void queryLatestVersion(ICallback<QueryLatestVersionResp, BasicError> callback) {
        // The manager's result is wrapped so that a newer version makes the poller refresh before
        // the caller sees the result. Errors pass through unchanged, and the caller's callback may
        // be null.
        VehMngApiFactory.getOtaUpgradeMng()
            .queryLatestVersion(envConfig, vehicleId, null, new ICallback<QueryLatestVersionResp, BasicError>() {
                @Override
                public void onSuccess(QueryLatestVersionResp queryLatestVersionResp) {
                    // Refresh only when the response reports a newer version and a poller is
                    // running; otherwise the response is only forwarded.
                    if (queryLatestVersionResp != null && queryLatestVersionResp.isExistLatest()) {
                        if (upgradeStatusPoller != null) {
                            upgradeStatusPoller.refreshUpgradeStatusImmediately();
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(queryLatestVersionResp);
                    }
                }

                @Override
                public void onBusinessError(BasicError basicError) {
                    if (callback != null) {
                        callback.onBusinessError(basicError);
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    if (callback != null) {
                        callback.onNetworkError(throwable);
                    }
                }
            });
    }

    @Override
    public void queryPreference(ICallback<OtaPreferenceResp, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().queryPreference(envConfig, vehicleId, callback);
    }

    @Override
    public void queryUpgradeStatus(ICallback<QueryUpgradeStatusResp, BasicError> callback) {
        // Needs init with an in-range value first, because the countdown length is sent with the
        // status query. The field is static, so init on any instance satisfies this check.
        if (countdownSeconds == null) {
            Logger.e(TAG, "queryUpgradeStatus should call init first");
            return;
        }
        VehMngApiFactory.getOtaUpgradeMng()
            .queryUpgradeStatus(envConfig, vehicleId, countdownSeconds, callback);
    }

    @Override
    public void removeUpgradeStatusListener(IUpgradeStatusListener listener) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "removeUpgradeStatusListener should call startProcess first");
            return;
        }
        upgradeStatusPoller.removeUpgradeStatusListener(listener);
    }

    /**
     * 继续下载
     *
     * @param callback 回调
     */
    @Override
    public void resumeDownload(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "resumeDownload should call startProcess first");
            return;
        }
        new ResumeDownloadProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void setAutoUpdatePreference(int autoUpdatePreference, @Nullable Long shouldExecuteTime,
        ICallback<OtaPreferenceResp, BasicError> callback) {
        // Unlike the other actions, preference changes run even without a poller.
        // shouldExecuteTime may be null.
        PreferenceProcessor processor = new PreferenceProcessor(envConfig, vehicleId, autoUpdatePreference,
            shouldExecuteTime, callback);
        // The processor gets the poller's current status snapshot before it runs. Without a
        // poller (before startProcess or after stopProcess) it gets none and checks no status.
        processor.setUpgradeStatusResp(upgradeStatusPoller == null ? null : upgradeStatusPoller.getUpgradeStatus());
        processor.process();
    }

    @Override
    public void setDownloadTypePreference(int downloadTypePreference,
        ICallback<OtaPreferenceResp, BasicError> callback) {
        // Same flow as the auto-update setter, but it uses the constructor without an execute
        // time.
        PreferenceProcessor processor = new PreferenceProcessor(envConfig, vehicleId, downloadTypePreference, callback);
        processor.setUpgradeStatusResp(upgradeStatusPoller == null ? null : upgradeStatusPoller.getUpgradeStatus());
        processor.process();
    }

    /**
     * 开始升级倒计时
     *
     * @param callback 回调
     */
    @Override
    public void startCountDown(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "startCountDown should call startProcess first");
            return;
        }
        new StartCountdownProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void startDownload(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "startDownload should call startProcess first");
            return;
        }
        new StartDownloadProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void startProcess() {
        Logger.i(TAG, "start process");
        // A repeated startProcess stops the old poller first, so only one poller keeps querying
        // for this instance.
        if (upgradeStatusPoller != null) {
            Logger.i(TAG, "stop last poller");
            upgradeStatusPoller.stopQueryUpgradeStatus();
            upgradeStatusPoller = null;
        }
        // The new poller starts querying at once with the current envConfig and vehicleId, so init
        // should come before this call.
        upgradeStatusPoller = new UpgradeStatusPoller(envConfig, vehicleId);
        upgradeStatusPoller.startQueryUpgradeStatus();
        // Any receiver from an earlier start is removed before it is replaced.
        if (eventReceiver != null) {
            LiveDataBus.getInstance().removeReceiver(eventReceiver);
        }
        eventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A base-URL switch ends the whole process, and startProcess must be called again
                // to resume polling.
                if ("switch_url_action".equals(intent.getAction())) {
                    stopProcess();
                }
            }
        };
        // Only the default environment follows URL switches. With an explicit envConfig, the
        // receiver is built but not registered.
        if (envConfig == null) {
            Logger.i(TAG, "register switch url receiver");
            IntentFilter filter = new IntentFilter("switch_url_action");
            LiveDataBus.getInstance().observeReceiver(Utils.getApp(), eventReceiver, filter);
        }
    }

    @Override
    public void stopProcess() {
        Logger.i(TAG, "stop process");
        // Setting the field to null makes later poller-dependent actions log and return, and a
        // repeated stopProcess skips this block.
        if (upgradeStatusPoller != null) {
            upgradeStatusPoller.stopQueryUpgradeStatus();
            upgradeStatusPoller = null;
        }
        LiveDataBus.getInstance().removeReceiver(eventReceiver);
    }

    @Override
    public void upgradeNow(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "upgradeNow should call startProcess first");
            return;
        }
        // Like the other actions, the processor gets the status snapshot taken at call time.
        new UpgradeNowProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }
}
