/*
 * Hosts the SDK's main screen. On creation it sets up logging and reads the environment, source
 * and SDK version from AdsUtil. It then builds a VehicleInfo from UAvpConfig, starts the ADS layer
 * through AdsStartManager with an AdsProviderImpl, and shows a BaseUAvpFragmentInner in
 * R.id.uavp_fragment_lv. AdsProviderImpl forwards signing, token, power-command, Bluetooth and
 * charging requests to this activity's own implementations of the interfaces it declares, so the
 * concrete subclass supplies those actions. onCreate has to set env and source before
 * getVehicleInfo, and vehicleInfo before initAdsStartManager, because each step reads the one
 * before.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.huawei.ads.embed.ChargeCallback;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.RpaRdaNavigator;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.sdk.interfaces.VpdBleStatusCallback;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsInitParam;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsProvider;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam;
import com.huawei.ads.uavp.controlcommon.bean.bo.BluetoothManager;
import com.huawei.ads.uavp.sdksource.AdsStartManager;
import com.huawei.ads.uavp.sdksource.UAvp;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.service.VideoHeartManager;
import com.huawei.ads.uavp.sdksource.view.service.VpdHeartManager;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.bean.bo.ChargeInfo;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.releaseadssdk.R;


import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 主界面
 */
public abstract class BaseUAvpActivity extends AppCompatActivity implements SignProtectedProvider,
        VehicleRemoteController, UserTokenProvider, RpaRdaNavigator, VpdBleStatusCallback, ChargeCallback {
    private final String TAG = "BaseUAvpActivity";

    /**
     * Assigned only after initAdsStartManager has run, so it is still null while the provider and
     * vehicle are being set up.
     */
    public Context mContext;

    private BaseUAvpFragmentInner mBaseUAvpFragmentInner;

    /**
     * Read in onCreate. getVehicleInfo maps it to an upper-case env name, and initAdsStartManager
     * passes it on unchanged.
     */
    public String env; // 环境

    /**
     * Copied into VehicleInfo as a string. AdsVehicleParam takes its source from UAvpConfig
     * instead of from this field.
     */
    public int source; // 来源

    public String vpdSdkVer;//sdk版本

    public VehicleInfo vehicleInfo;//车辆信息

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Logging is configured first so that every later step of onCreate can write to the
        // configured log path.
        AdsLogUtil.setFilePath(UAvpConfig.getInstance().getLogPath());
        AdsLogUtil.initLog(this);
        AdsLogUtil.i(TAG,"onCreate");

        // These values must be read before getVehicleInfo, which uses env and source.
        env = AdsUtil.getEnv();
        source = AdsUtil.getSource();
        vpdSdkVer = AdsUtil.getVpdSdkVersion();

        AdsLogUtil.i(TAG, "source: " + source + ", vpdSdkVer: " + vpdSdkVer);

        // Must run before initAdsStartManager, which reads the vehicle id, type and user id from
        // this object.
        vehicleInfo = getVehicleInfo();

        LogUtil2.i(TAG,"releaseTime: ","v2026/04/29 19:04:38");

        initAdsStartManager();

        mContext = this;

        setContentView(R.layout.uavp_fragment_layout);
        // Passing the saved state lets initData reuse a fragment restored by the system instead of
        // adding a second one.
        initData(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
        AdsLogUtil.i(TAG,"onPause");
        // Leaving the foreground stops the EPA service and the video heartbeat. onResume restarts
        // them only when RTC use is on.
        AdsService.getInstance().stopEpaService();
        VideoHeartManager.getInstance().stopVpdVideoHeart();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsLogUtil.i(TAG,"onResume");

        ValidationUtils.isNotNull(ViewModelFactory.getViewModel(BaseUAvpViewModel.class), new Callback3<BaseUAvpViewModel>() {
            @Override
            public void callback(BaseUAvpViewModel model) {
                // Boolean.TRUE.equals treats a null LiveData value as false instead of throwing,
                // so the heartbeats and detection start only on an explicit true.
                if(Boolean.TRUE.equals(model.getUseRtc().getValue())) {
                    VpdHeartManager.getInstance().startUpVpdHeart();
                    VideoHeartManager.getInstance().startUpVideoHeart();
                    AdsService.getInstance().startDetect();
                }
            }
        });
    }

    /**
     * Adapter passed to AdsStartManager.initAds. Each method forwards either to the enclosing
     * activity or to the BluetoothManager the activity returns, and the adapter keeps no fields of
     * its own.
     */
    public class AdsProviderImpl implements AdsProvider {

        private AdsProviderImpl() {
        }

        @Override
        public void signProtectData(String vin, Map<String, Object> mapData, String encAlgoId,
                                    boolean hasProtectBackgroundFlag, TransactionCallback<Map<String, Object>> signProtectDataCallback) {
            // A method reference on a null receiver throws as soon as it is created, so
            // requireNonNull makes that failure explicit before the activity is called. Only
            // onSuccess is passed on.
            Objects.requireNonNull(signProtectDataCallback);
            BaseUAvpActivity.this.signProtectData(vin, mapData, encAlgoId, hasProtectBackgroundFlag,
                    signProtectDataCallback::onSuccess);
        }

        @Override
        public String getAccessToken() {
            return BaseUAvpActivity.this.getAccessToken();
        }

        @Override
        public void refreshAccessToken(@NonNull TransactionCallback<String> refreshAccessTokenCallback) {
            // Both success and failure are passed on to the caller's callback.
            BaseUAvpActivity.this.refreshAccessToken(new TransactionCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    refreshAccessTokenCallback.onSuccess(result);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    refreshAccessTokenCallback.onFailure(errorCode, errorMsg);
                }
            });
        }

        /**
         * Always returns true once the request is handed off; the result arrives later. A failure
         * is logged and passed to the caller's callback.
         */
        @Override
        public boolean sendPowerOnCommand(@NonNull String vehicleId, @NonNull TransactionCallback<Map<String, Object>> sendPwrOnCmdCallback) {
            // The wrapper only adds logging, and success is logged at warn level as failures are.
            // Results and error codes reach the caller unchanged.
            BaseUAvpActivity.this.sendPowerOnCommand(vehicleId, new TransactionCallback<Map<String, Object>>() {

                @Override
                public void onSuccess(Map<String, Object> result) {
                    AdsLogUtil.w(TAG,"sendPwrOn success");
                    sendPwrOnCmdCallback.onSuccess(result);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    AdsLogUtil.w(TAG,"sendPwrOn failed, code is " + errorCode + " and msg is " + errorMsg);
                    sendPwrOnCmdCallback.onFailure(errorCode, errorMsg);
                }
            });
            return true;
        }

        /**
         * Same contract as sendPowerOnCommand: returns true at once, and a failure is logged and
         * passed to the caller.
         */
        @Override
        public boolean sendPowerOffCommand(@NonNull String vehicleId, @NonNull TransactionCallback<Map<String, Object>> sendPwrOffCmdCallback) {
            BaseUAvpActivity.this.sendPowerOffCommand(vehicleId, new TransactionCallback<Map<String, Object>>() {

                @Override
                public void onSuccess(Map<String, Object> result) {
                    AdsLogUtil.w(TAG,"sendPwrOff success");
                    sendPwrOffCmdCallback.onSuccess(result);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    AdsLogUtil.w(TAG,"sendPwrOff failed, code is " + errorCode + " and msg is " + errorMsg);
                    sendPwrOffCmdCallback.onFailure(errorCode, errorMsg);
                }
            });
            return true;
        }

        @Override
        public void getQianKunAuthCode(TransactionCallback<String> authCodeCallback) {

        }

        @Override
        public void startRpaCheck(TransactionCallback<Boolean> callback) {
            // The manager is fetched through getBluetoothManager on every call, so whatever the
            // activity returns at that moment is used. A null manager would throw
            // NullPointerException here, as it would in the other Bluetooth methods.
            getBluetoothManager().startRpaCheck(callback);
        }

        @Override
        public BluetoothManager getBluetoothManager() {
            return BaseUAvpActivity.this.getBluetoothManager();
        }

        @Override
        public void sendBluetoothContinuous(byte[] sendCmdData) {
            getBluetoothManager().sendBluetoothContinuous(sendCmdData);
        }

        @Override
        public void rpaStart() {
            getBluetoothManager().rpaStart();
        }

        @Override
        public void rpaStop() {
            getBluetoothManager().rpaStop();
        }

        @Override
        public void setChargeCapacity(String vin, int capacity) {
            BaseUAvpActivity.this.setChargeCapacity(vin, capacity);
        }

        @Override
        public void getChargeInfo(String vin, TransactionCallback<ChargeInfo> callback) {
            BaseUAvpActivity.this.getChargeInfo(vin, callback);
        }

    }

    /**
     * Builds the vehicle description from UAvpConfig. With no configured vehicle id, the token,
     * source, id, type and user id stay unset and only env is filled in.
     */
    private VehicleInfo getVehicleInfo() {
        VehicleInfo vehicleInfo = new VehicleInfo();
        if (!TextUtils.isEmpty(UAvpConfig.getInstance().getVehicleId())) {
            // Calls the subclass's getAccessToken during onCreate, before the layout and fragment
            // exist, so that implementation must not depend on them.
            String token = getAccessToken();
            vehicleInfo.setSource(String.valueOf(source));
            vehicleInfo.setToken(token);
            vehicleInfo.setVehicleId(UAvpConfig.getInstance().getVehicleId());

            vehicleInfo.setVehicleType(UAvpConfig.getInstance().getVehicleType());

            vehicleInfo.setUserId(UAvpConfig.getInstance().getAccountId());
        }

        // Example: env "pre" becomes "PRE" and "product" becomes "PRODUCT", while "gamma" or any
        // other value becomes "GAMMA". Switching on a null String throws NullPointerException, so
        // env must not be null.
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

        AdsLogUtil.i(TAG,"env:" + env);

        return vehicleInfo;
    }

    /**
     * Returns a new adapter on each call. onCreate reaches it once, through initAdsStartManager.
     */
    private AdsProvider getAdsProvider() {
        return new AdsProviderImpl();
    }

    /**
     * Starts the ADS layer in two calls: initAds with the log path, env and provider, then
     * changeVehicle with the current vehicle.
     */
    private void initAdsStartManager() {

        AdsInitParam adsInitParam = new AdsInitParam(
                UAvpConfig.getInstance().getLogPath(),
                env,
                "",
                ""
        );

        // The vehicle fields come from vehicleInfo, so when no vehicle id is configured they hold
        // whatever a fresh VehicleInfo holds. The last argument turns the configured source int
        // into a string.
        AdsVehicleParam adsVehicleParam = new AdsVehicleParam(
                vehicleInfo.getVehicleId(),
                "",
                vehicleInfo.getVehicleType(),
                0,
                vehicleInfo.getUserId(),
                UAvpConfig.getInstance().getSdkCallBack(),
                UAvpConfig.getInstance().getPhone(),
                0,
                true,
                UAvpConfig.getInstance().getSource() + ""
        );

        // isAuthLoc is copied only when UAvp has an init parameter; otherwise AdsVehicleParam
        // keeps its own value.
        if (UAvp.getUavpInitParam() != null) {
            adsVehicleParam.setIsAuthLoc(UAvp.getUavpInitParam().isAuthLoc());
        }

        AdsProvider provider = getAdsProvider();

        AdsStartManager.getInstance().initAds(adsInitParam, provider);
        AdsStartManager.getInstance().changeVehicle(adsVehicleParam);
    }

    /**
     * On a fresh start this adds the fragment. On recreation the FragmentManager has already
     * restored fragments, so the method only looks up a restored BaseUAvpFragmentInner and keeps a
     * reference, which avoids adding a duplicate. If several match, the last one in the list wins.
     * If none match, the field stays null and the result is only logged.
     */
    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            LogUtil2.i(TAG, "initData:" + savedInstanceState);
            for (String key : savedInstanceState.keySet()) {
                Object obj = savedInstanceState.get(key);
                LogUtil2.i(TAG, "initData:obj:" + obj);
            }

            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseUAvpFragmentInner) {
                    mBaseUAvpFragmentInner = (BaseUAvpFragmentInner) fragment;
                }
            }
            LogUtil2.i(TAG, "initData: sourceSdkBaseVpdFragment is null:" + (mBaseUAvpFragmentInner == null));
        } else {
            showSdkBaseVpdFragment();
        }
    }

    /**
     * Creates and initialises the inner fragment at most once per activity instance. It then
     * replaces the container's content with it under the tag "sourceSdkBaseVpdFragment".
     */
    private void showSdkBaseVpdFragment() {
        LogUtil2.i(TAG, "showSdkBaseVpdFragment in.");
        if (mBaseUAvpFragmentInner == null) {
            LogUtil2.i(TAG, "create showSdkBaseVpdFragment.");
            mBaseUAvpFragmentInner = new BaseUAvpFragmentInner();
            // The activity itself fills four of the five roles; the third argument is passed as
            // null.
            mBaseUAvpFragmentInner.initUAvp(this, this,null, this, this);
        }

        FragmentUtil.replace(getSupportFragmentManager(), mBaseUAvpFragmentInner, new FragmentUtil.Args(R.id.uavp_fragment_lv, "sourceSdkBaseVpdFragment", false, true));
    }

    @Override
    public void onBackPressed() {
        // The back press is offered first to a BaseUAvpFragmentInner found at index 0 of
        // FragmentUtil.getFragments. If it returns true, handling stops there.
        List<Fragment> fragmentList = FragmentUtil.getFragments(getSupportFragmentManager());

        LogUtil2.i(TAG, "onBackPressed in activity fragmentList:" + fragmentList);

        if (!ValidationUtils.isEmpty(fragmentList)) {
            Fragment top = fragmentList.get(0);
            Fragment topTop = fragmentList.get(0);
            if (null != topTop && top instanceof BaseUAvpFragmentInner) {
                LogUtil2.i(TAG, "onBackPressed top is vpdFragment.");
                boolean ret = ((BaseUAvpFragmentInner) top).onADSSDKBackPressed();
                if (ret) {
                    LogUtil2.i(TAG, "onBackPressed has consumed.");
                    return;
                }
            }
        }

        // Whatever the default handling did, finish() then closes the activity, so any back press
        // the fragment did not consume leaves this screen.
        super.onBackPressed();

        finish();
    }

}
