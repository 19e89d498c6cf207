/*
 * Process-wide singleton that keeps the init parameters, the AdsProvider, the current vehicle and
 * the Bluetooth flag. initAds stores the parameters and provider, sets up file logging and the
 * environment, then initializes the user service wrapper with a token manager whose calls go to
 * the stored provider. changeVehicle and logout update the current vehicle and publish it through
 * MainLiveData to VpdUtils.vehicleInfo, where null means no vehicle. isInited turns true only once
 * initAds and changeVehicle have both stored non-null values.
 */
package com.huawei.ads.uavp.sdksource;

import androidx.annotation.Nullable;

import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.VehicleInfo2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsInitParam;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsProvider;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.libwrapper.uss.AdsUserServiceWrapper;
import com.huawei.ads.uavp.sdksource.libwrapper.uss.IQkTokenManagerWrapper;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

/**
 * 初始化ads类
 */
public class AdsStartManagerInner {
    private static final String TAG = "AdsStartManagerInner";
    private AdsInitParam mAdsInitParam;
    private AdsProvider mAdsProvider;
    private AdsVehicleParam mAdsVehicleParam;
    private boolean mBluetoothConnected;

    /**
     * 通过内部类adsMe对外提供AdsStartManagerInner对象
     */
    public static class adsMe {
        private static final AdsStartManagerInner instance = new AdsStartManagerInner();

        private adsMe() {
        }
    }

    public static synchronized AdsStartManagerInner getInstance() {
        return adsMe.instance;
    }

    private void initUSS() {
        // Missing init or vehicle parameters become empty strings, so the wrapper is still
        // initialized; the VIN is that of the vehicle set at the time initAds runs.
        String env = mAdsInitParam == null ? "" : mAdsInitParam.getEnv();
        String logPath = mAdsInitParam == null ? "" : mAdsInitParam.getLogPath();
        String qkClientId = mAdsInitParam == null ? "" : mAdsInitParam.getQKClientId();
        String hwClientId = mAdsInitParam == null ? "" : mAdsInitParam.getHWClientId();
        String vin = mAdsVehicleParam == null ? "" : mAdsVehicleParam.getVIN();
        // Each token manager call reads mAdsProvider at that moment, so a provider stored by a
        // later initAds is picked up.
        AdsUserServiceWrapper.init(env, logPath, qkClientId, hwClientId, vin, new IQkTokenManagerWrapper() {
            @Override
            public void getAuthCode(TransactionCallback<String> callback) {
                mAdsProvider.getQianKunAuthCode(callback);
            }

            @Override
            public String getTspToken() {
                return mAdsProvider.getAccessToken();
            }

            @Override
            public void refreshTspToken(TransactionCallback<String> callback) {
                mAdsProvider.refreshAccessToken(callback);
            }
        });
    }

    /**
     * 更换车辆
     *
     * @param adsVehicleParam 车辆信息
     */
    public void changeVehicle(@Nullable AdsVehicleParam adsVehicleParam) {
        // The field is replaced before the null check, so passing null clears the vehicle like
        // logout does, but without logging out the user service.
        mAdsVehicleParam = adsVehicleParam;
        LogUtil2.info(TAG, "adsVehicleParam=" + mAdsVehicleParam);
        if (mAdsVehicleParam == null) {
            // Null is published so observers of vehicleInfo see that no vehicle is selected.
            MainLiveData.updateValue(VpdUtils.vehicleInfo, null);
            return;
        }
        UAvpModule.QKSetPhone(mAdsVehicleParam.getPhone());
        // These are global statics in VpdUtils and are overwritten on every non-null change.
        VpdUtils.isControlWhite = mAdsVehicleParam.getControlWhite();
        VpdUtils.isAuthLoc = mAdsVehicleParam.isAuthLoc();
        AdsUserServiceWrapper.changeVehicle(mAdsVehicleParam);
        // Only vehicle id and type go into vehicleInfo, and the update is skipped when
        // VehicleInfo2.equals matches the current value, so changing only the phone or flags
        // notifies no observer.
        VehicleInfo2 vehicleInfo = new VehicleInfo2(mAdsVehicleParam.getVehicleId(), mAdsVehicleParam.getVehicleType());
        if (!vehicleInfo.equals(VpdUtils.vehicleInfo.getValue())) {
            MainLiveData.updateValue(VpdUtils.vehicleInfo, vehicleInfo);
        }
    }

    public AdsInitParam getAdsInitParam() {
        return mAdsInitParam;
    }

    public AdsProvider getAdsProvider() {
        return mAdsProvider;
    }

    public AdsVehicleParam getAdsVehicleParam() {
        return mAdsVehicleParam;
    }

    public boolean getBluetoothConnected() {
        return mBluetoothConnected;
    }

    /**
     * 初始化ADS
     *
     * @param adsInitParam 初始化参数
     * @param adsProvider  提供者
     */
    public void initAds(AdsInitParam adsInitParam, AdsProvider adsProvider) {
        mAdsInitParam = adsInitParam;
        mAdsProvider = adsProvider;
        // With null params, logging and the environment are left as they were, but the provider is
        // still stored and the user service is initialized with empty strings.
        if (adsInitParam != null) {
            UAvp.initVpdLog(adsInitParam.getLogPath());
            VpdUtils.initEnv(adsInitParam.getEnv());
        }
        LogUtil2.info(TAG, "adsInitParam=" + AdsStartManagerInner.getInstance().getAdsInitParam());
        LogUtil2.info(TAG, "adsProvider=" + AdsStartManagerInner.getInstance().getAdsProvider());

        // Runs last so the wrapper sees the params and provider just stored.
        initUSS();
    }

    public boolean isInited() {
        // A vehicle is required, so initAds alone is not enough; logout makes this false again.
        return mAdsInitParam != null && mAdsProvider != null && mAdsVehicleParam != null;
    }

    /**
     * 登出，清除已选择的车辆
     */
    public void logout() {
        LogUtil2.info(TAG, "ADSUserService logout");
        // The user service is logged out before the local vehicle is cleared and null is
        // published.
        AdsUserServiceWrapper.logout();
        mAdsVehicleParam = null;
        MainLiveData.updateValue(VpdUtils.vehicleInfo, null);
    }

    public void setBluetoothConnected(boolean bluetoothConnected) {
        mBluetoothConnected = bluetoothConnected;
    }
}
