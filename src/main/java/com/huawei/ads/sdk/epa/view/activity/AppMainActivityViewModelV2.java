/*
 * Variant of the parent view model in which no room-info observer is registered and no room
 * request is sent. Certificate sync becomes one call to the listener's syncCert, posted to
 * mHandler by handleSyncCert. A true result installs an RtsaCommandV2 and posts true to the shared
 * sync-cert flag that the parent's syncE2eRes timer checks. handleVersion leads to
 * checkCarStatusDelay and then to startSyncE2e, which reaches this sync path.
 */
package com.huawei.ads.sdk.epa.view.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.sdk.epa.data.rtc.RtcRoomRequest;
import com.huawei.ads.sdk.epa.service.EpaHttpRequest;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandV2;

public class AppMainActivityViewModelV2 extends AppMainActivityViewModel {

    private final String TAG = "AppMainActivityViewModel";

    /**
     * Assigned by this class's initMainActivity and getVehicleInfo; the parent class keeps its own
     * fields of the same names.
     */
    public EpaHttpRequest epaHttpRequest;

    public RtcRoomRequest requestInfo;

    @Override
    public void initObserver(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void removeEpaObserver(LifecycleOwner lifecycleOwner) {
        super.removeEpaObserver(lifecycleOwner);
    }

    @Override
    public void checkCarStatusDelay() {
        startSyncE2e();
    }

    public void handleSyncCert() {
        // Returns quietly without a listener; otherwise runSyncCert is posted to mHandler and runs
        // later, not inline.
        if (dataInterface == null) {
            return;
        }
        mHandler.post(() -> runSyncCert());
    }

    @Override
    public void requestRoomInfo() {
    }

    @Override
    public void initMainActivity(Activity activity) {
        dataInterface = AdsParamUtil.adsRpaListener; // must be set before super.initMainActivity
        // The parent's initMainActivity already builds the websocket and HTTP requests and resets
        // the flags; this builds another HTTP request for this class's field and repeats the
        // resets.
        super.initMainActivity(activity);
        epaHttpRequest = new EpaHttpRequest(
                env,
                okHttpClient,
                authorizationInfo,
                dataInterface);

        initVariable();
        initAdsParam();
        initSaveImageStatus();
    }

    @Override
    public void initRtsaCommand() {
        // Unlike the parent, this leaves the raw data and the heartbeat setting as they are.
        RtsaCommandManager.getInstance().setVehicleId(vehicleInfo.getVehicleId());
        RtsaCommandManager.getInstance().setCallback(dataInterface);
        RtsaCommandManager.getInstance().setRtsaCommand(null);
    }

    @Override
    public void initEpaCommand() {
        // The parent already replaces the raw data; this replaces it once more with a fresh
        // object.
        super.initEpaCommand();
        DataProcessor.getInstance().updateBtRawData(new BtRawData());
    }

    @Override
    public void handleVersion(VehicleData vehicleData) {
        AdsLogUtil.d(TAG, "receive car version");
        checkCarStatusDelay();
    }

    @Override
    public VehicleInfo getVehicleInfo(Activity activity) {
        VehicleInfo info = super.getVehicleInfo(activity);
        requestInfo = new RtcRoomRequest();
        return info;
    }

    @Override
    public void startSyncE2e() {
        AdsLogUtil.d(TAG, "start startSyncE2e");
        // The work is posted, so the end log comes before any sync result.
        handleSyncCert();
        AdsLogUtil.d(TAG, "end startSyncE2e");
    }

    private void runSyncCert() {
        dataInterface.syncCert(new RpaTransactionCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                AdsLogUtil.d(TAG, "handleSyncCert result: " + data);
                // False or null leaves the command and the shared flag unchanged.
                if (!Boolean.TRUE.equals(data)) {
                    return;
                }
                // The command is installed before the flag is posted, so observers of the flag see
                // it already set.
                RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommandV2());
                AdsObserver.getInstance().getSyncCertSuccess().postValue(true);
            }
        });
    }
}
