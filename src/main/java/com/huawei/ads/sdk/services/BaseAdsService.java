/*
 * Runs an EPA session on a host activity. startEpaService stores the activity, vehicle info and
 * callback, builds a WSS request and an EPA HTTP request that share one client and one
 * AuthorizationInfo, and then registers with EventBus. RPA condition events start or stop WSS
 * detection and arm isStartDetect. An EPA mode 1 event that arrives while armed opens the EPA
 * activity and stops the service, unless a recent back operation suppresses it. Most methods use
 * info, activity or the request objects, so they depend on startEpaService having run first.
 */
package com.huawei.ads.sdk.services;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.CustomHostnameVerifier;
import com.huawei.ads.mobile.sdk.net.data.EpaMode;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.manager.WssManager;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.rpa.net.service.web.WssRequest;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.data.vehicle.RpaCondition;
import com.huawei.ads.sdk.epa.service.EpaHttpRequest;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivityV2;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.bean.bo.RpaRequestMode;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class BaseAdsService {
    public static final String TAG = "AdsService";

    public Activity activity;

    public AdsRpaCallback listener;

    public MainLiveData<Boolean> isRpaAvailable;

    /**
     * While true, an EPA mode 1 event triggers the jump; the jump, stopEpaService and a connected
     * terminal each clear it.
     */
    public boolean isStartDetect = false;

    public WssRequest wssRequest;
    public EpaHttpRequest epaHttpRequest;

    public VehicleInfo info;
    public AuthorizationInfo authorizationInfo = new AuthorizationInfo();

    /**
     * Holds the last RPA condition result and is false while the terminal reports no connection.
     */
    public boolean isOtherConnected = true;
    public boolean restartEpaService = false;

    /**
     * Set by a back operation to suppress the EPA jump; timestamp records the last back operation
     * or EPA event and limits how long the flag lasts.
     */
    private boolean noNeedJumpEpa = false;
    private long timestamp = 0;

    /**
     * on Receive Epa
     *
     * @param epaMode {@link EpaMode}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEpa(EpaMode epaMode) {
        AdsLogUtil.d(TAG, "onReceiveEpa:" + (new Gson()).toJson(epaMode));
        synchronized (this) {
            // the back-operation flag only holds for 5 seconds
            if (Math.abs(System.currentTimeMillis() - timestamp) > 5000) {
                noNeedJumpEpa = false;
            }
            timestamp = System.currentTimeMillis();
            if (epaMode.getEpaMode() == 1 && isStartDetect) {
                if (listener != null) {
                    if (noNeedJumpEpa) {
                        AdsLogUtil.i(TAG, "EPA noNeedJumpEpa, return");
                        // This return leaves isStartDetect armed, so a mode 1 event after the
                        // window can still jump.
                        return;
                    }
                    VpdUtils.jumpEpa = true;
                    // Detection is cleared here so repeated mode 1 events don't open the activity
                    // twice.
                    isStartDetect = false;
                    AdsParamUtil.setAdsRpaListener(listener);
                    // useRtcV2 chooses between the two EPA activities; the vehicle info travels as
                    // JSON under the VehicleInfo extra.
                    Intent intent = VpdUtils.useRtcV2 ? new Intent(activity, EPAMainActivityV2.class) : new Intent(activity, EPAMainActivity.class);
                    intent.putExtra("VehicleInfo", (new Gson()).toJson(info));
                    VariableUtil.projectCode = info.getVehicleType();
                    stopEpaService();
                    jumpActivity(intent);
                }
            }
            if (epaMode.getEpaMode() == 0) {
                noNeedJumpEpa = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onReceiveRpaCondition(RpaCondition rpaCondition) {
        AdsLogUtil.d(TAG, "onReceiveRpaCondition:" + (new Gson()).toJson(rpaCondition));
        // This runs on an EventBus background thread; in V2 mode these events are ignored
        // entirely.
        if (VpdUtils.useRtcV2) {
            return;
        }
        // With no terminal connected, WSS detection starts and isStartDetect is armed; with one
        // connected, both are stopped.
        if (!rpaCondition.getTerminalConnected()) {
            wssRequest.startUpWssDetect(true);
            synchronized (this) {
                isStartDetect = true;
            }
            isOtherConnected = false;
        } else {
            synchronized (this) {
                isStartDetect = false;
            }
            wssRequest.stopWssDetect();
            isOtherConnected = true;
        }
        if (isRpaAvailable != null) {
            // postValue is used because this runs off the main thread; RPA counts as available
            // exactly when no terminal is connected.
            isRpaAvailable.postValue(!rpaCondition.getTerminalConnected());
        }
    }

    /**
     * 申请v2Condition
     *
     * @param rpaRequestMode 是否申请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRpaRequestMode(RpaRequestMode rpaRequestMode) {
        if (rpaRequestMode == null) {
            return;
        }
        if (rpaRequestMode.isRequest()) {
            LogUtil2.i(TAG, "request rpaCondition");
            epaHttpRequest.requestEpaState(HttpRequest.initHeader(info));
        }
    }

    /**
     * 申请v3Condition
     */
    public void requestV3Condition() {
        // Does nothing while WebSocket/RTC connections are forbidden, or before startEpaService
        // has created epaHttpRequest.
        if (VpdUtils.isForbidWsRtcConnect) {
            return;
        }
        AdsLogUtil.i(TAG, "requestV3Condition");
        if (epaHttpRequest != null) {
            epaHttpRequest.requestEpaState(HttpRequest.initHeader(info));
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setNoNeedJumpEpaOnBackOperation() {
        AdsLogUtil.i(TAG, "setNoNeedJumpEpaOnBackOperation");
        noNeedJumpEpa = true;
        timestamp = System.currentTimeMillis();
    }

    public void setUserAccessToken(String accessToken) {
        // Null or empty tokens are ignored, so the token already in info is kept.
        if (!TextUtils.isEmpty(accessToken)) {
            info.setToken(accessToken);
        }
    }

    /**
     * mark detection as started
     */
    public void startDetect() {
        isStartDetect = true;
    }

    public void startEpaDetect(Boolean isUpdateEpa) {
        // A pending jump request from AdsUtil takes priority: the EPA activity opens and nothing
        // else runs.
        if (exitAppOrJumpEpa(activity)) {
            AdsLogUtil.w(TAG, "switchEpaServiceStatus exitAppOrJumpEpa.");
            return;
        }
        if (VpdUtils.isForbidWsRtcConnect) {
            AdsLogUtil.w(TAG, "switchEpaServiceStatus isForbidWsRtcConnect.");
            return;
        }
        // Boolean.TRUE.equals treats null like false, so null or false requests the condition from
        // the server and only true arms detection directly.
        if (!Boolean.TRUE.equals(isUpdateEpa)) {
            requestV3Condition();
        } else {
            startDetect();
        }
    }

    /**
     * start epa Service
     */
    public void startEpaService(Activity activity, VehicleInfo info, AdsRpaCallback listener,
                                MainLiveData<Boolean> isRpaAvailable) {
        // Resetting the suppression flag and replacing AuthorizationInfo lets a restarted session
        // begin without the previous session's state.
        noNeedJumpEpa = false;
        AdsLogUtil.setFilePath(UAvpConfig.getInstance().getLogPath());
        authorizationInfo = new AuthorizationInfo();
        AdsLogUtil.initLog(activity);
        ContextUtil.setApplication(activity.getApplication());
        AdsLogUtil.d(TAG, "startEpaService");
        this.info = info;
        this.listener = listener;
        this.activity = activity;
        this.isRpaAvailable = isRpaAvailable;
        // One client with 30-second connect, read and write timeouts and a custom hostname
        // verifier is shared by the WSS and HTTP requests.
        Builder httpClientBuilder = new Builder();
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.hostnameVerifier(new CustomHostnameVerifier());
        OkHttpClient client = new OkHttpClient(httpClientBuilder);
        wssRequest = WssManager.getInstance()
                .initWssRequest(activity.getApplicationContext(), info.getEnv(), client, authorizationInfo,
                        HttpRequest.initHeader(info), listener);
        epaHttpRequest = new EpaHttpRequest(info.getEnv(), client, authorizationInfo, listener);
        // Registration is what delivers EpaMode, RpaCondition and RpaRequestMode events to the
        // subscriber methods above.
        EventBus.getDefault().register(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void startWssDetect() {
        // Sends the EPA state request over HTTP; it needs the epaHttpRequest and info set up by
        // startEpaService.
        epaHttpRequest.requestEpaState(HttpRequest.initHeader(info));
    }

    public void stopEpaService() {
        // Besides marking the service for restart, clearing isStartDetect keeps later mode 1
        // events from jumping.
        restartEpaService = true;
        if (wssRequest != null) {
            wssRequest.stopWssDetect();
        }
        isStartDetect = false;
    }

    public void jumpActivity(Intent intent) {
        // The intent gets a settings action and FLAG_ACTIVITY_NEW_TASK, and
        // overridePendingTransition(0, 0) removes the switch animation; activity must already be
        // set.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 判断是否退出应用和拉起Epa
     *
     * @param activity activity
     * @return 是否退出应用和拉起Epa
     */
    private boolean exitAppOrJumpEpa(Activity activity) {
        // The AdsUtil flag is consumed on first use, so the jump happens once per request, and
        // this path always opens EPAMainActivity regardless of useRtcV2.
        if (AdsUtil.isJumpEpa) {
            AdsUtil.isJumpEpa = false;
            Intent intentEpa = new Intent(activity, EPAMainActivity.class);
            AdsParamUtil.setAdsRpaListener(listener);
            intentEpa.putExtra("VehicleInfo", (new Gson()).toJson(info));
            jumpActivity(intentEpa);
            return true;
        }
        return false;
    }
}
