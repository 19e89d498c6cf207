/*
 * Extends the OTA API with language-aware calls: scheduled times are formatted as yyyyMMddHHmmss
 * strings and sent through multi-language processors, and version queries take an explicit
 * language code. The inherited timestamp overloads are overridden to convert the time and delegate
 * to the string overloads, so both entry points share one path. Actions that need the poller keep
 * the base rule of logging and returning when startProcess has not run. Everything else, including
 * init, startProcess, the listeners and the message handling, comes unchanged from the base class.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.api.ota.IOtaMultiLanguageApi;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.core.base.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * OTA多语言
 */
public class OtaMultiLanguageApiImpl extends OtaApiImpl implements IOtaMultiLanguageApi {
    private static final String TAG = "OtaApiImpl";

    private String languageCode;

    /**
     * 构造函数
     *
     * @param vehicleId 车辆id
     */
    public OtaMultiLanguageApiImpl(long vehicleId) {
        super(vehicleId);
    }

    @Override
    public void appointmentUpgrade(long shouldExecuteTime, ICallback<Void, BasicError> callback) {
        // The timestamp is read as epoch milliseconds and formatted in the device's default time
        // zone with US-locale digits. For example, 0 becomes 19700101000000 when the zone is UTC.
        Date shouldExecuteDate = new Date(shouldExecuteTime);
        // A local formatter is created per call because SimpleDateFormat instances are not
        // thread-safe to share.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String formatTime = simpleDateFormat.format(shouldExecuteDate);
        appointmentUpgrade(formatTime, callback);
    }

    @Override
    public void setAutoUpdatePreference(int autoUpdatePreference, @Nullable Long shouldExecuteTime,
        ICallback<OtaPreferenceResp, BasicError> callback) {
        // The cast selects the String overload, so a null time is sent as a null string instead of
        // calling this Long overload again; a bare null would be ambiguous between the two.
        if (shouldExecuteTime == null) {
            setAutoUpdatePreference(autoUpdatePreference, (String) null, callback);
        } else {
            // Conversion matches appointmentUpgrade: epoch milliseconds formatted as
            // yyyyMMddHHmmss in the default time zone.
            Date shouldExecuteDate = new Date(shouldExecuteTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            String formatTime = simpleDateFormat.format(shouldExecuteDate);
            setAutoUpdatePreference(autoUpdatePreference, formatTime, callback);
        }
    }

    @Override
    public void appointmentUpgrade(String formatTime, ICallback<Void, BasicError> callback) {
        // Same guard as the base class: without a poller there is no status snapshot to hand over.
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "appointmentUpgrade should call startProcess first");
            return;
        }
        // formatTime is passed through as given, whether it came from the timestamp overload or
        // directly from the caller.
        new AppointmentUpgradeMultiLanguageProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(),
            callback, formatTime)
            .process();
    }

    @Override
    public void setAutoUpdatePreference(int autoUpdatePreference, @Nullable String formatTime,
        ICallback<OtaPreferenceResp, BasicError> callback) {
        // Unlike the base setters, this processor gets no poller status and runs even when no
        // poller exists. The download-type setter is inherited from the base class.
        new PreferenceMultiLanguageProcessor(envConfig, vehicleId, autoUpdatePreference, formatTime, callback)
            .process();
    }

    @Override
    public void cancelAppointment(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "cancelAppointment should call startProcess first");
            return;
        }
        // Uses the multi-language processor but with the same status snapshot and guard as the
        // base version.
        new CancelAppointmentMultiLanguageProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(),
            callback).process();
    }

    @Override
    public void delayReserveTime(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "delayReserveTime should call startProcess first");
            return;
        }
        // Same pattern as cancelAppointment: guard on the poller, then a multi-language processor
        // with the current snapshot.
        new DelayReserveTimeMultiLanguageProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(),
            callback).process();
    }

    @Override
    public void queryCurrentVersion(@NonNull String languageCode,
        ICallback<QueryCurrentVersionResp, BasicError> callback) {
        // Same manager call as the base version, but it uses the caller's language code instead of
        // null.
        VehMngApiFactory.getOtaUpgradeMng().queryCurrentVersion(envConfig, vehicleId, languageCode, callback);
    }

    @Override
    public void queryLatestVersion(@NonNull String languageCode,
        ICallback<QueryLatestVersionResp, BasicError> callback) {
        // Same wrapping as the base queryLatestVersion: a newer version triggers an immediate
        // poller refresh, then the result or error reaches the callback, which may be null.
        VehMngApiFactory.getOtaUpgradeMng()
            .queryLatestVersion(envConfig, vehicleId, languageCode, new ICallback<QueryLatestVersionResp, BasicError>() {
                @Override
                public void onSuccess(QueryLatestVersionResp queryLatestVersionResp) {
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
    public void setLanguageCode(@NonNull String languageCode) {
        this.languageCode = languageCode;
    }
}
