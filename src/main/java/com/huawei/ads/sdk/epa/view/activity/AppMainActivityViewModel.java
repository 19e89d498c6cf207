/*
 * Drives the certificate sync and command setup for the main screen, on top of the base
 * main-activity view model. initMainActivity builds a websocket request and an HTTP request from
 * the inherited environment, authorization and vehicle fields, then resets shared static flags.
 * handleVersion leads to startSyncE2e, which asks for a signed certificate and, on success, caches
 * it in certInfo/signInfo, sends it through EPACommandManager and marks the sync as done. Each
 * room-info value seen through initObserver starts syncE2eRes, a countdown that resends the cached
 * certificate or asks for a new signature until the shared sync-cert flag reads true.
 */
package com.huawei.ads.sdk.epa.view.activity;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.CustomHostnameVerifier;
import com.huawei.ads.rpa.net.MainActivityViewModel;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.cert.CertInfo;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpa.net.service.WssCommand;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpa.net.service.manager.WssManager;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.net.utils.DataUtils;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.data.rtc.RtcRoomRequest;
import com.huawei.ads.sdk.epa.service.EpaHttpRequest;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.mobile.net.proto.CloudEncryptOperationOuterClass;

import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppMainActivityViewModel extends MainActivityViewModel {

    private final String TAG = "AppMainActivityViewModel";

    /**
     * Created in initMainActivity, so requestRoomInfo must not run before that.
     */
    public EpaHttpRequest epaHttpRequest;

    /**
     * Created in getVehicleInfo and null until it runs; requestRoomInfo sets its function to 1
     * before sending.
     */
    public RtcRoomRequest requestInfo;

    /**
     * Parsed from the last successful sign response and kept so the syncE2eRes timer can resend
     * without signing again.
     */
    private CertInfo certInfo;

    private String signInfo;

    public void initObserver(LifecycleOwner lifecycleOwner) {
        // Bound to the owner's lifecycle; each emitted value restarts the resend timer.
        // removeEpaObserver removes it again.
        EPAObserver.getInstance().getRtcroomInfo().observe(lifecycleOwner, info -> {
            handleRtcRoomInfo(info);
        });
    }

    /**
     * The room info itself is not read; its arrival only restarts the resend timer.
     */
    private void handleRtcRoomInfo(RtcRoomInfo roomInfo) {
        syncE2eRes();
    }

    private void sendE2eData(CertInfo certInfo, String signInfo) {
        // The certificate's index goes into the shared static DataUtils.index before sending;
        // certInfo must be non-null here.
        DataUtils.index = certInfo.getIndex();
        // The payload is the certificate serialized to JSON by Gson, paired with the signature
        // string.
        CloudEncryptOperationOuterClass.CloudEncryptOperation cloudEncryptOperation =  CloudEncryptOperationOuterClass.CloudEncryptOperation.newBuilder().setPayload(new Gson().toJson(certInfo)).setSign(signInfo).build();
        EPACommandManager.getInstance().sendE2eSyc(cloudEncryptOperation);
    }

    @Override
    public void removeEpaObserver(LifecycleOwner lifecycleOwner) {
        super.removeEpaObserver(lifecycleOwner);
        // Also drops the room-info observers that initObserver added, after the base class removes
        // its own.
        EPAObserver.getInstance().getRtcroomInfo().removeObservers(lifecycleOwner);
    }


    @Override
    public void initMainActivity(Activity activity) {
        dataInterface = AdsParamUtil.adsRpaListener; // must be set before super.initMainActivity
        super.initMainActivity(activity);
        // This client, with 30-second connect, read and write timeouts and a custom hostname
        // verifier, goes only to the websocket request; the HTTP request below is given the
        // inherited okHttpClient field.
        final Builder httpClientBuilder = new Builder();
        httpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        httpClientBuilder.hostnameVerifier(new CustomHostnameVerifier());
        final OkHttpClient httpClient = new OkHttpClient(httpClientBuilder);
        // Uses env, authorizationInfo and vehicleInfo as they stand after super.initMainActivity.
        wssRequest = WssManager.getInstance().initWssRequest(
                activity,
                env,
                httpClient,
                authorizationInfo,
                HttpRequest.initHeader(vehicleInfo),
                dataInterface);

        epaHttpRequest = new EpaHttpRequest(
                env,
                okHttpClient,
                authorizationInfo,
                dataInterface);

        // The resets run after both requests are built.
        initVariable();
        initAdsParam();
        initSaveImageStatus();
    }

    @Override
    public void checkCarStatusDelay() {
        startSyncE2e();
    }

    public void initRtsaCommand() {
        // Clears the shared raw data first, then sets up the command singleton with heartbeat on,
        // the vehicle id and the listener, and no command. vehicleInfo must be non-null.
        DataProcessor.getInstance().updateBtRawData(new BtRawData());
        RtsaCommandManager.getInstance().setNeedHeart(true);
        RtsaCommandManager.getInstance().setVehicleId(vehicleInfo.getVehicleId());
        RtsaCommandManager.getInstance().setCallback(dataInterface);
        RtsaCommandManager.getInstance().setRtsaCommand(null);
    }

    public void initEpaCommand() {
        // The sync flag starts false; only a successful startSyncE2e sets it true.
        EPACommandManager.getInstance().setSyncSuccess(false);
        EPACommandManager.getInstance().setVehicleId(vehicleInfo.getVehicleId());
        EPACommandManager.getInstance().setCallback(dataInterface);
        // Wraps wssRequest, so this must run after initMainActivity.
        EPACommandManager.getInstance().setWssCommand(new WssCommand(wssRequest));
        DataProcessor.getInstance().updateBtRawData(new BtRawData());
    }

    /**
     * These static flags are shared across the SDK; this resets them to no channel available,
     * unknown channel and not joined.
     */
    public void initAdsParam() {
        ChannelSelectUtil.isBleAvailable = false;
        ChannelSelectUtil.isWifiAvailable = false;
        AdsParamUtil.joinRoomSuccess = false;
        VariableUtil.selectedChannel = ChannelEnum.UNKNOWN;
        VariableUtil.setIsJumpRda(false);
    }

    public void initSaveImageStatus() {
        // EPAMainActivity.handleRpaState sets this flag true on finish pages; this clears it for a
        // new session.
        EpaUtil.isNeedSaveImage = false;
        EpaUtil.epaEndOrErrorImageName = "";
    }

    /**
     * Needs initMainActivity for epaHttpRequest and getVehicleInfo for requestInfo.
     */
    public void requestRoomInfo() {
        AdsLogUtil.d(TAG, "requestRoomInfo");
        requestInfo.setFunction(1);
        epaHttpRequest.startEpaRtcRequest(HttpRequest.initHeader(vehicleInfo), requestInfo);
    }

    @Override
    public void handleVersion(VehicleData vehicleData) {
        AdsLogUtil.d(TAG, "receive car version");
        checkCarStatusDelay();
    }

    @Override
    public VehicleInfo getVehicleInfo(Activity activity) {
        VehicleInfo info = super.getVehicleInfo(activity);
        // A fresh request object replaces any earlier one each time vehicle info is read.
        requestInfo = new RtcRoomRequest();
        return info;
    }

    /**
     * The sign call is asynchronous, so the end log is written before the callback runs.
     */
    public void startSyncE2e() {
        AdsLogUtil.d(TAG, "start startSyncE2e");
         signProtectDataSyncCert(vehicleInfo.getVehicleId(), new RpaTransactionCallback<Map<String, Object>>() {
             @Override
             public void onSuccess(Map<String, Object> data) {
                        // With null data nothing is cached and the sync flag stays false, so a
                        // running syncE2eRes timer calls startSyncE2e again on its next tick.
                        if (data != null) {
                            AdsLogUtil.d(TAG, "signSuccess");
                            // The certificate is read from the JSON string under protectDataStr,
                            // then its account id is replaced with the vehicle's user id.
                            certInfo = new Gson().fromJson(String.valueOf(data.get("protectDataStr")), CertInfo.class);
                            certInfo.setAccountId(vehicleInfo.getUserId());
                            signInfo = String.valueOf(data.get("signInfo"));
                            sendE2eData(certInfo, signInfo);
                            EPACommandManager.getInstance().setSyncSuccess(true);
                        }
             }
             @Override
             public void onFailure(int code, String message) {
                    AdsLogUtil.d(TAG, "sign failed:" + code + ", message is " + message);
                    // Posts false to the shared flag, which keeps a running syncE2eRes timer
                    // going.
                    AdsObserver.getInstance().getSyncCertSuccess().postValue(false);
             }
         });
        AdsLogUtil.d(TAG, "end startSyncE2e");
    }


    /**
     * Ticks every 1000 ms for 39000 ms, about 39 ticks. Each tick stops the timer once the flag is
     * true, else resends the cached certificate, or requests a new signature while none is cached.
     */
    public void syncE2eRes() {
        // Cancels any earlier timer so only one runs at a time.
        TimeUtil.cancelTimer(mCountDownTimer);
        mCountDownTimer = new CountDownTimer(39000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue())) {
                    TimeUtil.cancelTimer(mCountDownTimer);
                    return;
                }
                if (certInfo != null && signInfo != null) {
                    sendE2eData(certInfo, signInfo);
                } else {
                    startSyncE2e();
                }
            }

            @Override
            public void onFinish() {
                // Only logs; nothing retries after the countdown ends.
                AdsLogUtil.d(TAG, "checkCarStatus failed");
            }
        }.start();
    }

    /** The handleRtcRoomInfo observer body for app.core.ObserverAdapter. */
    public static void onRtcRoomInfo(AppMainActivityViewModel target, RtcRoomInfo value) {
        // Lets code that holds only an instance route a value into the private handler.
        target.handleRtcRoomInfo(value);
    }
}
