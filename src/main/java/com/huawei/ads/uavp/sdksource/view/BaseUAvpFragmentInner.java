/*
 * Hosts the vehicle-control screen as a fragment. Every lifecycle callback first checks whether
 * AdsStartManagerInner is initialized and, if it is not, only forwards to the superclass.
 * Construction registers token, power, signing and navigation providers, all backed by the start
 * manager's ADS provider, and starts UAvp when initialization is done. onCreate builds a
 * VehicleInfo and starts the EPA service. Pause and hide stop the heartbeats and schedule a
 * delayed release of the RTSA video; resume and show cancel that release and restart the video if
 * it was released.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.RpaRdaNavigator;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandV2;
import com.huawei.ads.sdk.rpa.rda.RdaActivity;
import com.huawei.ads.sdk.rpa.rpa.RpaActivity;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.sdk.utils.AdsDdiUtil;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.ads.sdk.utils.AppInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsInitParam;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.UAvp;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.service.VideoHeartManager;
import com.huawei.ads.uavp.sdksource.view.service.VpdHeartManager;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class BaseUAvpFragmentInner extends SourceSdkBaseUAvpActivity {
    /**
     * Delay between onPause and the scheduled video release, 30 000 ms. rtsaAsyncRemoveVideo
     * compares it against its own 40 000 ms cutoff.
     */
    private static final long RTSA_DESTROY_DELAY_MS = 30 * 1000L;
    private final String TAG = "BaseUAvpFragmentInner";
    public VehicleInfo vehicleInfo;
    public String env;
    public int source;
    public String vpdSdkVer;
    /**
     * Handed to AdsService.startEpaService in initEpaCallBack, so the EPA service can publish RPA
     * availability through it on the main thread.
     */
    private MainLiveData<Boolean> rpaAvailable = new MainLiveData<>();
    public AdsRpaCallback epaCallback;

    /**
     * Wall-clock time of the most recent onPause. It is overwritten on each pause, so the release
     * runnable always measures from the latest one.
     */
    private long mOnPauseTimeStamp;

    /**
     * Bound to the main looper, so the release runnable and the removal of mRtcDataTimer both run
     * on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by rtsaAsyncRemoveVideo after it tears the video down, and read and cleared in onResume
     * to decide whether restartRtsaVideo is needed. Volatile so the value written is seen when it
     * is next read.
     */
    public volatile boolean restartEngine = false;

    /**
     * One instance per fragment, handed to VpdHeartManager only when the V2 RTC path is enabled.
     */
    private final RtsaCommandV2 rtsaCommandV2 = new RtsaCommandV2();
    /**
     * Posted RTSA_DESTROY_DELAY_MS after each pause. It releases the video and media codec only if
     * the release window is still valid and resume has re-armed VpdUtils.destroyVideo.
     */
    private final Runnable rtsaAsyncRemoveVideo = new Runnable() {
        @Override
        public void run() {
            // 距离 onPause 过久则不再释放
            long currTs = System.currentTimeMillis();
            LogUtil2.i(TAG, "rtsaAsyncRemoveVideo run, currTs=" + currTs
                    + ", mOnPauseTimeStamp=" + mOnPauseTimeStamp + ", VpdUtils.destroyVideo=" + VpdUtils.destroyVideo);
            // Pause at t=1 000 000 and run at t=1 030 000 gives 30 000, below 40 000, so the
            // release proceeds. A run held back until t=1 045 000 gives 45 000 and returns without
            // releasing anything.
            if (currTs - mOnPauseTimeStamp >= 40000L) {
                return;
            }

            if (VpdUtils.destroyVideo) {
                releaseRtsaVideo();
                RtsaMessageSender.getInstance().safeAndForceReleaseMediaCodec();
                // Marks the engine as torn down, so the next onResume calls restartRtsaVideo.
                restartEngine = true;
            }
        }
    };

    /**
     * Time of the last accepted useRtc change. Starting at 0 lets the first change through the
     * 3-second debounce.
     */
    private long detectTime = 0;

    /**
     * Constructor of BaseUAvpFragmentInner.
     */
    public BaseUAvpFragmentInner() {
        LogUtil2.i(TAG, "[AndroidLifecycle] construct begin");
        // Providers must be registered with the superclass at construction time, before any
        // lifecycle callback that relies on them runs.
        thisInitUAvp();
        LogUtil2.i(TAG, "[AndroidLifecycle] construct end");
    }

    @Override
    public void initUavpTimer() {
        super.initUavpTimer();
        // The V2 heartbeat gets rtsaCommandV2 before it starts, so its commands go through this
        // fragment's instance. With V1 only the superclass timer starts.
        if (VpdUtils.useRtcV2) {
            VpdHeartManager.getInstance().setRtsaCommand(rtsaCommandV2);
            VpdHeartManager.getInstance().startUpVpdHeart();
            VideoHeartManager.getInstance().startUpVideoHeart();
        }
    }

    public boolean onADSSDKBackPressed() {
        LogUtil2.i(TAG, "[AndroidLifecycle] onBackPressed begin");
        // Returns whatever the superclass decides, so the hosting activity can tell whether the
        // back press was consumed here.
        final boolean ret = super.overrideSuperOnBackPressed();
        LogUtil2.i(TAG, "[AndroidLifecycle] overrideSuperOnBackPressed use=" + ret);
        LogUtil2.i(TAG, "[AndroidLifecycle] onBackPressed end");
        return ret;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil2.i(TAG, "[AndroidLifecycle] onCreate begin");

        // Without initialization, the superclass's plain create still runs so the fragment reaches
        // a valid state, and the host is finished at once. None of the SDK setup below runs.
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.superOnCreate(savedInstanceState);
            finish();
            return;
        }
        if (getContext() != null) {
            // The log file path is set only when a context is attached. initLog then runs either
            // way.
            AdsLogUtil.setFilePath(UAvpConfig.getInstance().getLogPath());
        }
        AdsLogUtil.initLog(getContext());

        AdsLogUtil.i(TAG, "onCreate");
        this.env = AdsUtil.getEnv();
        this.source = AdsUtil.getSource();
        this.vpdSdkVer = AdsUtil.getVpdSdkVersion();
        AdsLogUtil.i(TAG, "source: " + source + ", vpdSdkVer: " + vpdSdkVer);
        // Must follow the assignments of env and source, because getVehicleInfo reads both fields.
        this.vehicleInfo = getVehicleInfo();
        if (requireActivity().getApplicationContext() instanceof Application) {
            ContextUtil.setApplication((Application) requireActivity().getApplicationContext());
        } else {
            LogUtil2.e(TAG, "cannot get application");
        }
        // Runs after the application context is registered with ContextUtil, so superclass setup
        // that uses it can find it.
        super.onCreate(savedInstanceState);
        String relTime = "v2026/04/29 19:04:38";
        String gitInfo = "[b:HEAD, c:ff533fc2, t:2026-04-29T12:07:20+08:00]";
        LogUtil2.i(TAG, "releaseTime: ", relTime, ", buildData: ", gitInfo, " appInfo is ", AppInfo.drawStartInfo(getContext()));
        // Needs vehicleInfo already built, since the EPA service is started with it.
        initEpaCallBack();
        mStartBLRpaActivityCB = new InnerFragmentCallback(this, 0);
        mStartBLRdaActivityCB = new InnerFragmentCallback(this, 1);
        // The daily DDI update is fed the feedback bean derived from this fragment's vehicleInfo.
        DdiRequestUtils.dayUpdate(getContext(), AdsDdiUtil.getDdiFeedbackBean(vehicleInfo));
        VpdHeartManager.getInstance().setAccountId(UAvpConfig.getInstance().getAccountId());
        initRtcObserver();
        // VpdHeartManager now receives this fragment's lifecycle events until onDestroy removes
        // it.
        addLifeCycleObservers();
        LogUtil2.i(TAG, "[AndroidLifecycle] onCreate end");
    }

    private void addLifeCycleObservers() {
        getLifecycle().addObserver(VpdHeartManager.getInstance());
    }

    @Override
    public void onDestroy() {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onDestroy();
            return;
        }
        // Drops any pending video release so the runnable cannot fire against a destroyed
        // fragment. The observer is then detached before the superclass teardown.
        cancelRtsaAsyncTimer();
        getLifecycle().removeObserver(VpdHeartManager.getInstance());
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onHiddenChanged(hidden);
            return;
        }

        LogUtil2.i(TAG, "[AndroidLifecycle] onHiddenChanged begin hidden=" + hidden);
        super.onHiddenChanged(hidden);
        if (hidden) {
            UAvpModule.sendCommand(Command.STOP_HEARTBEAT);
            // A hide is treated as a pause: the heartbeat command stops and onPause runs, which
            // schedules the delayed release.
            onPause();
        } else {
            // Unregistering first keeps EventBus from rejecting a subscriber that is already
            // registered when the fragment is shown again.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
            UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);
            onResume();
        }
        LogUtil2.i(TAG, "[AndroidLifecycle] onHiddenChanged end hidden=" + hidden);
    }

    @Override
    public void onPause() {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onPause();
            return;
        }
        LogUtil2.i(TAG, "[AndroidLifecycle] onPause begin");

        super.onPause();
        AdsLogUtil.i(TAG, "onPause");

        // Stops EPA and both heartbeats right away. Only the video release waits for the timer.
        stopOnNonVisible();

        handleOnPauseTimer();
        LogUtil2.i(TAG, "[AndroidLifecycle] onPause end");
    }

    private void handleOnPauseTimer() {
        // 取消定时结束音视频，初始化标志位，退出投屏到后台，异步启动结束音视频，若后续恢复界面，则重新初始化音视频
        cancelRtsaAsyncTimer();
        mOnPauseTimeStamp = System.currentTimeMillis();
        mHandler.postDelayed(rtsaAsyncRemoveVideo, RTSA_DESTROY_DELAY_MS);
    }

    private void cancelRtsaAsyncTimer() {
        LogUtil2.i(TAG, "cancelRtsaAsyncTimer execute");
        mHandler.removeCallbacks(rtsaAsyncRemoveVideo);
    }

    @Override
    public void onResume() {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onResume();
            return;
        }
        LogUtil2.i(TAG, "[AndroidLifecycle] onResume begin");

        super.onResume();
        // In the QK app, resume can arrive while the fragment is hidden. Services then start only
        // when it is visible, and are stopped again otherwise.
        if (VpdUtils.isQKAPP) {
            if (!isHidden()) {
                startOnVisible();
            } else {
                stopOnNonVisible();
            }
        } else {
            // start heartbeat
            startOnVisible();
        }

        // 设置标志位，之后切到后台时允许异步释放音视频
        VpdUtils.destroyVideo = true;
        // Any release still pending from the last pause is dropped. If one already ran,
        // restartEngine is true and the video is rebuilt before the flag is cleared.
        cancelRtsaAsyncTimer();
        if (restartEngine) {
            restartRtsaVideo();
        }
        restartEngine = false;
        LogUtil2.i(TAG, "[AndroidLifecycle] onResume end");
    }

    private void startOnVisible() {
        LogUtil2.i(TAG, "BaseUAvpFragmentInner isVisible");
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        // The heartbeats and detection restart only when the view model's useRtc value is exactly
        // TRUE. A null or false value leaves them stopped.
        if (Boolean.TRUE.equals(mViewModel.getUseRtc().getValue())) {
            VpdHeartManager.getInstance().startUpVpdHeart();
            VideoHeartManager.getInstance().startUpVideoHeart();
            AdsService.getInstance().startDetect();
        }
    }

    private void stopOnNonVisible() {
        LogUtil2.i(TAG, "BaseUAvpFragmentInner nonVisible");
        EventBus.getDefault().unregister(this);

        // The reverse of startOnVisible: EventBus events stop, and so do the EPA service and both
        // heartbeats.
        AdsService.getInstance().stopEpaService();
        VpdHeartManager.getInstance().stopVpdHeart();
        VideoHeartManager.getInstance().stopVpdVideoHeart();
    }

    private VehicleInfo getVehicleInfo() {
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setSource(String.valueOf(source));
        vehicleInfo.setToken(AdsStartManagerInner.getInstance().getAdsProvider().getAccessToken());

        vehicleInfo.setVehicleId(UAvpConfig.getInstance().getVehicleId());
        vehicleInfo.setVehicleType(UAvpConfig.getInstance().getVehicleType());
        vehicleInfo.setUserId(UAvpConfig.getInstance().getAccountId());
        // Maps the lowercase env string to the server name. "pre" becomes PRE, "product" becomes
        // PRODUCT, and "gamma" or any other value becomes GAMMA.
        switch (env) {
            case "pre":
                vehicleInfo.setEnv("PRE");
                break;
            case "product":
                vehicleInfo.setEnv("PRODUCT");
                break;
            case "gamma":
            default:
                vehicleInfo.setEnv("GAMMA");
                break;
        }
        AdsLogUtil.i(TAG, "env:" + env);
        return vehicleInfo;
    }

    public void initRtcObserver() {
        // Without a shared view model there is nothing to observe, so no EPA detect will be
        // triggered from useRtc changes.
        if (ViewModelFactory.getViewModel(BaseUAvpViewModel.class) == null) {
            LogUtil2.e(TAG, "initRtcObserver BaseUAvpViewModel is null");
            return;
        }
        ViewModelFactory.getViewModel(BaseUAvpViewModel.class).getUseRtc().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean useRtc) {
                // A null value carries no on/off decision and is ignored without touching the
                // debounce time.
                if (useRtc == null) {
                    return;
                }
                // Debounces changes for 3 seconds. A change 2 500 ms after the last accepted one
                // is dropped for good, not delayed. One arriving 3 100 ms after is passed to
                // startEpaDetect.
                if (System.currentTimeMillis() - detectTime < 3000) {
                    return;
                }
                detectTime = System.currentTimeMillis();
                LogUtil2.i(TAG, "getUseRtc:", useRtc);
                AdsService.getInstance().startEpaDetect(useRtc);
            }
        });
    }

    @Override
    public void stopMsgByVpdCompliance() {
        // Acts only on a change of state, so repeated compliance stops or resumes do not restart
        // or stop the heartbeat twice.
        if (VpdHeartManager.getInstance().isStartedHeart()) {
            LogUtil2.i(TAG, "VpdCompliance stopMgByVpdCompliance");
            VpdHeartManager.getInstance().stopVpdHeart();
        }
    }

    @Override
    public void resumeMsgByVpdCompliance() {
        if (!VpdHeartManager.getInstance().isStartedHeart()) {
            LogUtil2.i(TAG, "VpdCompliance resumeMsgByVpdCompliance");
            VpdHeartManager.getInstance().startUpVpdHeart();
        }
    }

    @Override
    public void notifyCarJoinRoomStrategy() {
        // Delegates the room-join strategy to the video heartbeat manager, which sends the join
        // command.
        VideoHeartManager.getInstance().startVideoJoinCommand();
    }

    private void initEpaCallBack() {
        // Bridges EPA requests to the start manager's ADS provider. Token, power, signing and
        // certificate calls answer through the RpaTransactionCallback they were given.
        epaCallback = new AdsRpaCallback() {
            @Override
            public void getAccessToken(RpaTransactionCallback<String> rpaTransactionCallback) {
                rpaTransactionCallback.onSuccess(AdsStartManagerInner.getInstance().getAdsProvider().getAccessToken());
            }

            @Override
            public void refreshAccessToken(RpaTransactionCallback<String> rpaTransactionCallback) {
                AdsStartManagerInner.getInstance().getAdsProvider().refreshAccessToken(new TransactionCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        rpaTransactionCallback.onSuccess(s);
                    }
                });
            }

            @Override
            public void sendPowerOnCommand(String token, RpaTransactionCallback<Integer> rpaTransactionCallback) {
                sendUavpPowerOn(token, rpaTransactionCallback);
            }

            @Override
            public void sendPowerOffCommand(String token, RpaTransactionCallback<Integer> rpaTransactionCallback) {
                sendUavpPowerOff(token, rpaTransactionCallback);
            }

            @Override
            public void signProtectData(String appId, Map<String, Object> params, String method, boolean rda, RpaTransactionCallback<Map<String, Object>> callback) {
                AdsStartManagerInner.getInstance().getAdsProvider().signProtectData(appId, params, method, rda, callback::onSuccess);
            }

            @Override
            public void syncCert(RpaTransactionCallback<Boolean> callback) {
                UAvpModule.syncCert(callback::onSuccess);
            }

            @Override
            public void startSendVersionNotify(boolean isStart) {
                UAvpModule.startSendVersionNotify(isStart);
            }

            @Override
            public void startOrStopRtsaCheck(boolean start) {
                if (start) {
                    // Start restarts the inherited RTC data timer through the superclass. Stop
                    // removes only the pending posts of that timer on this fragment's handler.
                    recountAndRestartRtcDataTimer();
                } else {
                    LogUtil2.i(TAG, "[mRtcDataTimer] startOrStopRtsaCheck stop mRtcDataTimer");
                    mHandler.removeCallbacks(mRtcDataTimer);
                }
            }
        };
        // The EPA service starts as soon as the callback exists, receiving the host activity, the
        // vehicle info and the availability live data.
        AdsService.getInstance().startEpaService(requireActivity(), vehicleInfo, epaCallback, rpaAvailable);
    }

    /**
     * The token passed to sendPowerOffCommand arrives here as method and goes unchanged to the
     * provider.
     */
    private void sendUavpPowerOff(String method, final RpaTransactionCallback<Integer> rpaTransactionCallback) {
        AdsStartManagerInner.getInstance().getAdsProvider().sendPowerOffCommand(method, new TransactionCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> stringObjectMap) {
                AdsLogUtil.w(TAG, "sendPwrOff success");
                // Success is reported to the RPA side as 0; on failure the provider's error code
                // is reported instead.
                rpaTransactionCallback.onSuccess(0);
            }

            @Override
            public void onFailure(int code, String message) {
                AdsLogUtil.w(TAG, "sendPwrOff failed, code is " + code + " and msg is " + message);
                rpaTransactionCallback.onSuccess(code);
            }
        });
    }

    /**
     * Same contract for power-on: the provider's map result is reduced to an integer status for
     * the RPA side.
     */
    private void sendUavpPowerOn(String method, final RpaTransactionCallback<Integer> rpaTransactionCallback) {
        AdsStartManagerInner.getInstance().getAdsProvider().sendPowerOnCommand(method, new TransactionCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> stringObjectMap) {
                AdsLogUtil.w(TAG, "sendPwrOn success");
                rpaTransactionCallback.onSuccess(0);
            }

            @Override
            public void onFailure(int code, String message) {
                AdsLogUtil.w(TAG, "sendPwrOn failed, code is " + code + " and msg is " + message);
                rpaTransactionCallback.onSuccess(code);
            }
        });
    }

    public void startBLRpaActivity() {
        // Installs a bridge so the RPA module's Bluetooth data and start/stop requests go to the
        // ADS provider. It must be set before RpaActivity launches and uses it.
        VariableUtil.setAdsRpaInterface(new AdsRpaInterface() {
            @Override
            public void sendContinuous(byte[] bytes) {
                AdsStartManagerInner.getInstance().getAdsProvider().sendBluetoothContinuous(bytes);
            }

            @Override
            public void sendRpaStart() {
                AdsStartManagerInner.getInstance().getAdsProvider().rpaStart();
            }

            @Override
            public void sendRpaStop(byte[] bytes) {
                AdsStartManagerInner.getInstance().getAdsProvider().rpaStop();
            }
        });
        // Starts RPA on the provider immediately, before the activity opens, not waiting for the
        // activity's own sendRpaStart.
        AdsStartManagerInner.getInstance().getAdsProvider().rpaStart();
        Intent intent = new Intent(requireActivity(), RpaActivity.class);
        intent.putExtra("PROJECT_NAME", AdsStartManagerInner.getInstance().getAdsVehicleParam().getVehicleType());
        intent.putExtra("LOG_PATH", AdsStartManagerInner.getInstance().getAdsInitParam().getLogPath());
        // Tells the activity whether the jump came from the VPD ADS entry, read from the shared
        // flag at launch time.
        intent.putExtra("FROM_VPD_ADS", VpdUtils.jumpFromVpdAds.get());
        startActivity(intent);
    }

    public void startBLRdaActivity() {
        VariableUtil.setAdsRpaInterface(new AdsRpaInterface() {
            @Override
            public void sendContinuous(byte[] bytes) {
                AdsStartManagerInner.getInstance().getAdsProvider().sendBluetoothContinuous(bytes);
            }

            @Override
            public void sendRpaStart() {
                AdsStartManagerInner.getInstance().getAdsProvider().rpaStart();
            }

            @Override
            public void sendRpaStop(byte[] bytes) {
                AdsStartManagerInner.getInstance().getAdsProvider().rpaStop();
            }
        });
        AdsStartManagerInner.getInstance().getAdsProvider().rpaStart();
        // Unlike the RPA path, RDA also needs the AdsService listener registered with AdsParamUtil
        // before its activity starts.
        AdsParamUtil.setAdsRpaListener(AdsService.getInstance().listener);
        Intent intent = new Intent(requireActivity(), RdaActivity.class);
        intent.putExtra("PROJECT_NAME", AdsStartManagerInner.getInstance().getAdsVehicleParam().getVehicleType());
        intent.putExtra("LOG_PATH", AdsStartManagerInner.getInstance().getAdsInitParam().getLogPath());
        intent.putExtra("FROM_VPD_ADS", VpdUtils.jumpFromVpdAds.get());
        startActivity(intent);
    }

    private void thisInitUAvp() {
        // The token, power and signing providers all look up the start manager's provider on each
        // call, so they use whatever provider is current then. The third argument is passed as
        // null.
        super.initUAvp(new UserTokenProvider() {
            @Override
            public String getAccessToken() {
                return AdsStartManagerInner.getInstance().getAdsProvider().getAccessToken();
            }

            @Override
            public void refreshAccessToken(@NonNull final TransactionCallback<String> callback) {
                AdsStartManagerInner.getInstance().getAdsProvider().refreshAccessToken(callback);
            }
        }, new VehicleRemoteController() {
            @Override
            public boolean sendPowerOnCommand(@NonNull String method, @NonNull TransactionCallback<Map<String, Object>> callback) {
                return AdsStartManagerInner.getInstance().getAdsProvider().sendPowerOnCommand(method, callback);
            }

            @Override
            public boolean sendPowerOffCommand(@NonNull String method, @NonNull TransactionCallback<Map<String, Object>> callback) {
                return AdsStartManagerInner.getInstance().getAdsProvider().sendPowerOffCommand(method, callback);
            }
        }, null, new SignProtectedProvider() {
            @Override
            public void signProtectData(String appId, Map<String, Object> params, String method, boolean rda, TransactionCallback<Map<String, Object>> callback) {
                AdsStartManagerInner.getInstance().getAdsProvider().signProtectData(appId, params, method, rda, callback);
            }
        }, new RpaRdaNavigator() {
        });
        // The providers above are registered even without initialization. UAvp itself is
        // initialized only once the init and vehicle params exist.
        if (!AdsStartManagerInner.getInstance().isInited()) {
            return;
        }
        final AdsInitParam initParam = AdsStartManagerInner.getInstance().getAdsInitParam();
        final AdsVehicleParam vehicleParam = AdsStartManagerInner.getInstance().getAdsVehicleParam();
        // Combines the vehicle identity and account from the vehicle params with the log path and
        // environment from the init params.
        final UAvpInitParam uAvpInitParam = new UAvpInitParam(
                vehicleParam.getVehicleId(),
                vehicleParam.getVehicleType(),
                vehicleParam.getAccountId(),
                initParam.getLogPath(),
                initParam.getEnv()
        );
        uAvpInitParam.setAuthLoc(vehicleParam.isAuthLoc());
        // Initializes UAvp without opening its own activity, because this fragment is the UI, and
        // passes the vehicle params' SDK callback.
        UAvp.initWithoutStartActivity(uAvpInitParam, AdsStartManagerInner.getInstance().getAdsVehicleParam().getSdkCallBack());
    }

}
