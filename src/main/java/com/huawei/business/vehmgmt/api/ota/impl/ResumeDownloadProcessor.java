/*
 * Resumes a paused OTA download through the shared upgrade flow. The task may start only from
 * DOWNLOADING or DOWNLOAD_PAUSE. Success needs the vehicle to report ONLINE together with
 * DOWNLOADING within the one-minute polling window.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 恢复下载
 */
public class ResumeDownloadProcessor extends OtaUpgradeProcessor {

    public ResumeDownloadProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
            ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatusResp, ICallback<Void, BasicError> callback) {
        // The callback passed in comes from the base class, so a successful resume request starts
        // status polling instead of finishing the flow.
        VehMngApiFactory.getOtaUpgradeMng().resumeDownload(envConfig, vehicleId, upgradeStatusResp.getTaskBase(),
                callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatusResp) {
        // Both conditions must hold. A vehicle that is DOWNLOADING but not ONLINE keeps polling,
        // and a vehicle already ONLINE and DOWNLOADING succeeds on the first query.
        return "ONLINE".equals(upgradeStatusResp.getOnlineStatus()) && StateType.DOWNLOADING.toString().equals(
                upgradeStatusResp.getState());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatusResp) {
        return canResumeDownloadState(upgradeStatusResp);
    }
}
