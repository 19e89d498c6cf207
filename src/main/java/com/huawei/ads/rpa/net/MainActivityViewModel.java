/*
 * Android ViewModel that holds the main screen's state. It reads the vehicle payload from the
 * launching Intent, starts an access-token request, and builds the OkHttp client and HttpRequest
 * used for cloud calls. Power-on and power-off requests are checked on the calling thread, then
 * posted to the main-thread Handler as ViewModelRunnable tasks tagged 0 and 1; a delayed status
 * check is posted with tag 2. The static dispatch methods forward to private workers that send
 * each command through dataInterface with the vehicle ID. dataInterface must be assigned before
 * initMainActivity, because initParam and every command path check it.
 */
package com.huawei.ads.rpa.net;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.CustomHostnameVerifier;
import com.huawei.ads.mobile.util.AdsLibUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.rpa.net.service.web.WssRequest;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.net.utils.request.RequestCallbackUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;

import app.core.DispatchCallbacks;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import app.core.ViewModelRunnable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainActivityViewModel extends ViewModel {
    private static final String TAG = "MainActivityViewModel";
    private static final String MSG_TYPE = "AVP_CTRL";
    /**
     * Delay in milliseconds before handleVersion posts its tag-2 task, so 3000 means three
     * seconds.
     */
    public static final long CHECK_TIMES = 3000L;

    /**
     * 用户信息
     */
    public AuthorizationInfo authorizationInfo = new AuthorizationInfo();

    /**
     * 服务启动时携带的数据
     */
    public VehicleInfo vehicleInfo;

    /**
     * 环境
     */
    public String env;

    /**
     * 正式互联广告回调
     */
    public AdsRpaCallback dataInterface;

    /**
     * 互联广告SDK的HTTP请求公用方法
     */
    public HttpRequest httpRequest;

    /**
     * 主线程Handler
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * HTTP的OkHttpClient
     */
    public OkHttpClient okHttpClient;

    /**
     * 计时器
     */
    public CountDownTimer mCountDownTimer;

    /**
     * WebSocket工具类
     */
    public WssRequest wssRequest;

    /**
     * 是否可以进行初始化
     */
    public boolean isInit = false;

    /**
     * 上电结果回调
     */
    public RpaTransactionCallback<Integer> pwrCallback = new RpaTransactionCallback<Integer>() {
        @Override
        public void onSuccess(Integer result) {
            // Only the result code is logged; nothing else reacts to power-on completion here.
            AdsLogUtil.d(TAG, "pwr on result: " + result);
        }
    };

    /**
     * Callback for the power-off command; like pwrCallback, it only logs the returned code.
     */
    public RpaTransactionCallback<Integer> pwrOffCallback = new RpaTransactionCallback<Integer>() {
        @Override
        public void onSuccess(Integer result) {
            AdsLogUtil.d(TAG, "pwr off result: " + result);
        }
    };

    /**
     * Public static entry point that reaches the private runPwrAndUnlock for code holding only a
     * model reference.
     */
    public static void dispatchPwrAndUnlock(MainActivityViewModel model) {
        model.runPwrAndUnlock();
    }

    public static void dispatchPwrOffAndLock(MainActivityViewModel model) {
        model.runPwrOffAndLock();
    }

    /**
     * Stores the token on vehicleInfo, which must already be non-null.
     */
    public static void dispatchGetAccessToken(MainActivityViewModel model, String token) {
        model.runGetAccessToken(token);
    }

    /**
     * The vehicle ID is read at send time, so the latest parsed vehicleInfo is used; neither
     * vehicleInfo nor dataInterface is checked here, so both must be set.
     */
    private void runPwrAndUnlock() {
        String vId = vehicleInfo.getVehicleId();
        dataInterface.sendPowerOnCommand(vId, pwrCallback);
    }

    private void runPwrOffAndLock() {
        String vId = vehicleInfo.getVehicleId();
        dataInterface.sendPowerOffCommand(vId, pwrOffCallback);
    }

    private void runGetAccessToken(String token) {
        vehicleInfo.setToken(token);
    }

    /**
     * Returns silently when no callback is registered; otherwise the command is posted to the main
     * looper instead of being sent directly, so it runs after the current main-thread message
     * finishes.
     */
    public void handlePwrAndUnlock() {
        if (dataInterface == null) {
            return;
        }
        AdsLogUtil.d(TAG, "handlePwrAndUnlock");
        mHandler.post(new ViewModelRunnable(this, 0));
    }

    public void handlePwrOffAndLock() {
        if (dataInterface == null) {
            return;
        }
        AdsLogUtil.d(TAG, "handlePwrOffAndLock");
        mHandler.post(new ViewModelRunnable(this, 1));
    }

    public void checkCarStatusDelay() {
    }

    /**
     * Delegates straight to handlePwrAndUnlock; no countdown or timer is started here.
     */
    public void startPwrCountdownTask() {
        handlePwrAndUnlock();
    }

    /**
     * Schedules the tag-2 task CHECK_TIMES (3000 ms) later only when isNotSupportWifiRpa returns
     * false for this data and the global featureType; otherwise nothing is scheduled.
     */
    public void handleVersion(VehicleData vehicleData) {
        if (!AdsParamUtil.isNotSupportWifiRpa(vehicleData, AdsParamUtil.featureType)) {
            AdsLogUtil.d(TAG, "start check car status");
            mHandler.postDelayed(new ViewModelRunnable(this, 2), CHECK_TIMES);
        }
    }

    /**
     * Both dataInterface and vehicleInfo must be set, or the call silently does nothing; the
     * result comes back asynchronously through a DispatchCallbacks tagged 22, not as a return
     * value.
     */
    public void getAccessToken() {
        if (dataInterface == null || vehicleInfo == null) {
            return;
        }
        dataInterface.getAccessToken(new DispatchCallbacks(this, 22));
    }

    /**
     * 初始化页面
     *
     * @param activity activity
     */
    public void initMainActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // The application is registered first so that later steps reading it through ContextUtil
        // run after it is set.
        ContextUtil.setApplication(activity.getApplication());
        RequestCallbackUtil.setRxJavaErrorHandler();
        // isInit records whether the Intent and callback checks passed, but the HTTP client below
        // is built either way, so callers must check isInit before relying on the setup.
        isInit = initParam(activity);
        Builder builder = new Builder();
        // Both timeouts are 30 seconds, and the custom hostname verifier replaces OkHttp's default
        // check for every request made with this client.
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.hostnameVerifier(new CustomHostnameVerifier());
        okHttpClient = new OkHttpClient(builder);
        // env, authorizationInfo and dataInterface are passed as they are at this moment, so env
        // must already be resolved by initParam; it stays null if neither an earlier assignment
        // nor the payload set it.
        httpRequest = new HttpRequest(env, okHttpClient, authorizationInfo, dataInterface);
        initStatusBarStyle(activity);
    }

    public boolean initParam(Activity activity) {
        if (activity.getIntent() == null) {
            AdsLogUtil.e(TAG, "content is null or provider is null");
            return false;
        }
        if (dataInterface == null) {
            AdsLogUtil.e(TAG, "content is null or provider is null");
            return false;
        }

        // vehicleInfo is assigned before getAccessToken because that method returns early when
        // vehicleInfo is null.
        vehicleInfo = getVehicleInfo(activity);
        try {
            getAccessToken();
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "getAccessToken is Error");
            return false;
        }

        // env is overwritten only by a non-empty payload value, so an env set earlier survives an
        // empty or missing one.
        if (!TextUtils.isEmpty(vehicleInfo.getEnv())) {
            env = vehicleInfo.getEnv();
        }
        return true;

    }

    /**
     * 解析传过来的数据
     *
     * @param activity activity
     * @return vehicleInfo
     */
    public VehicleInfo getVehicleInfo(Activity activity) {
        // Never returns null: a null activity, a missing "VehicleInfo" extra, malformed JSON or a
        // JSON null all yield an empty VehicleInfo.
        VehicleInfo info = new VehicleInfo();
        if (activity == null) {
            return info;
        }
        String data = activity.getIntent().getStringExtra("VehicleInfo");
        if (data != null) {
            try {
                VehicleInfo parsed = new Gson().fromJson(data, VehicleInfo.class);
                if (parsed != null) {
                    info = parsed;
                }
            } catch (Exception ignore) {

            }
        }
        return info;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initStatusBarStyle(Activity activity) {
        // 状态栏适配
        activity.getWindow().setStatusBarColor(Color.WHITE);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 取消定时任务
     *
     * @param lifecycleOwner 当前生命周期
     */
    public void removeEpaObserver(LifecycleOwner lifecycleOwner) {
        // The timer is cancelled and the sync-cert flag is reset to FALSE before observers are
        // removed, so the last value held by that LiveData is not a stale success for the next
        // observer.
        TimeUtil.cancelTimer(mCountDownTimer);
        AdsObserver.getInstance().getSyncCertSuccess().postValue(Boolean.FALSE);
        AdsObserver.getInstance().getVehicleDataInfo().removeObservers(lifecycleOwner);
        AdsObserver.getInstance().getSyncCertSuccess().removeObservers(lifecycleOwner);
        AdsObserver.getInstance().getTipMsg().removeObservers(lifecycleOwner);
    }

    public void initVariable() {
        // 重置序列号
        AdsLibUtil.seqNo = 0;
        AdsParamUtil.commandSeqNum = 0;
    }

    /**
     * 执行签名
     *
     * @param normalMsg 签名内容
     * @param callback  返回数据
     * @param <T> 泛型
     */
    public <T> void signProtectDataSyncCert(String normalMsg, RpaTransactionCallback<Map<String, Object>> callback) {
        // Without a dataInterface the request is dropped and callback is never invoked, so callers
        // waiting on it get no reply.
        if (dataInterface != null) {
            dataInterface.signProtectData(normalMsg, null, MSG_TYPE,
                    true, callback);
        }
    }
}
