/*
 * Public entry object for the host app; it forwards vehicle, login, init and Bluetooth events to
 * the AdsStartManagerInner singleton, which holds the state. When VpdUtils.isQKAPP is set, a
 * vehicle change also writes the vehicle type and source into UAvpConfig and installs a token
 * provider that reads through to the current AdsProvider. It then asks the server to validate the
 * type, unless the type is already in a cached list. That list is a JSON array of strings kept in
 * shared preferences under "validVehicleTypeForQK", and it is only extended after a successful
 * check.
 */
package com.huawei.ads.uavp.sdksource;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.ads.embed.GsonUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ErrorCodeUtils;
import com.huawei.ads.embed.UserTokenManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.sdk.rpa.utils.RpaPageUtils;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsInitParam;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsProvider;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;

import java.util.ArrayList;

/**
 * 功能：启动管理类
 */
public class AdsStartManager {
    private static final String TAG = "AdsStartManager";

    /**
     * 通过内部类adsStrength对外提供AdsStartManager对象
     */
    public static class adsStrength {
        /**
         * The holder class is loaded, and the single instance built, on the first call to
         * getInstance.
         */
        private static final AdsStartManager instance = new AdsStartManager();

        private adsStrength() {
        }
    }

    public static synchronized AdsStartManager getInstance() {
        return adsStrength.instance;
    }

    /**
     * 更换车辆
     *
     * @param adsVehicleParam 车辆信息
     */
    public void changeVehicle(AdsVehicleParam adsVehicleParam) {
        // The inner manager is updated first, even for a null parameter, so clearing the vehicle
        // works in every app mode; only the steps below depend on isQKAPP.
        AdsStartManagerInner.getInstance().changeVehicle(adsVehicleParam);
        if (VpdUtils.isQKAPP) {
            // A null parameter or null type stops here, after the inner manager has already stored
            // or cleared the vehicle.
            if (adsVehicleParam == null || adsVehicleParam.getVehicleType() == null) {
                return;
            }
            UAvpConfig.getInstance().setVehicleType(adsVehicleParam.getVehicleType());
            // SOURCE is a fixed build constant, so every vehicle change writes the same source
            // value.
            UAvpConfig.getInstance().setSource(BuildConfig.SOURCE);
            // A new provider is set on each change, but it looks up the AdsProvider from the inner
            // manager at call time, so it follows whatever initAds last stored.
            UserTokenManager.getInstance().setProvider(new UserTokenProvider() {
                @Override
                public String getAccessToken() {
                    return AdsStartManagerInner.getInstance().getAdsProvider().getAccessToken();
                }

                @Override
                public void refreshAccessToken(@NonNull TransactionCallback<String> callback) {
                    AdsStartManagerInner.getInstance().getAdsProvider().refreshAccessToken(callback);
                }
            });
            ArrayList<String> vehicleTypeList = (ArrayList<String>) GsonUtil.parseStringToObject(
                    SharedPreferencesUtil.getString("validVehicleTypeForQK"), new TypeToken<ArrayList<String>>() {
                    }.getType());
            // If the cache yields null or lacks this type, a server check is started; a type that
            // was validated before sends no request.
            if (vehicleTypeList == null || !vehicleTypeList.contains(adsVehicleParam.getVehicleType())) {
                checkVehicleTypeValid();
            }
        }
    }

    /**
     * Runs asynchronously through the retry management module; nothing is returned, so
     * changeVehicle never waits for the result.
     */
    private void checkVehicleTypeValid() {
        UAvpModule.retryManagement().checkVehicleTypeValid(new LogSingleObserver<StandardResponse<VTokenDto>>("checkVehicleTypeValid") {
            @Override
            public void onSuccessImpl(StandardResponse<VTokenDto> response) {
                // A response code that marks the type as invalid is logged and not cached, so the
                // next change to the same type checks again.
                if (ErrorCodeUtils.isVehicleTypeInValid(response.getCode())) {
                    LogUtil2.error(TAG, "checkVehicleTypeValid failed, invalid vehicleType");
                    return;
                }
                LogUtil2.info(TAG, "checkVehicleTypeValid success");
                // Takes the type from UAvpConfig when the response arrives; changeVehicle set it
                // before starting the check.
                String vehicleType = UAvpConfig.getInstance().getVehicleType();
                if (!TextUtils.isEmpty(vehicleType)) {
                    try {
                        ArrayList<String> vehicleTypeList = (ArrayList<String>) GsonUtil.parseStringToObject(
                                SharedPreferencesUtil.getString("validVehicleTypeForQK"),
                                new TypeToken<ArrayList<String>>() {
                                }.getType());

                        // 缓存列表过长时重新开始记录
                        if (vehicleTypeList == null || vehicleTypeList.size() > 50) {
                            // Example: with 51 cached types the list is replaced by an empty one
                            // and ends up holding only the current type; with 50 it is kept and
                            // grows to 51.
                            vehicleTypeList = new ArrayList<>();
                        }
                        // Duplicates are skipped, and preferences are written only when the list
                        // actually changes.
                        if (!vehicleTypeList.contains(vehicleType)) {
                            vehicleTypeList.add(vehicleType);
                            SharedPreferencesUtil.put("validVehicleTypeForQK", new Gson().toJson(vehicleTypeList));
                        }
                    } catch (JsonSyntaxException | JsonIOException e) {
                        // A parse or serialization failure only loses the cache update; the server
                        // check itself already succeeded.
                        LogUtil2.error(TAG, "save valid vehicleType failed " + e.getMessage());
                    }
                }
            }

            // Errors leave the cache untouched, so the same type is checked again on the next
            // vehicle change.
            @Override
            public void onErrorImpl(Throwable error) {
                // 校验失败暂且不处理
            }
        });
    }

    /**
     * 初始化ADS
     *
     * @param adsInitParam 初始化参数
     * @param adsProvider  提供者
     */
    public void initAds(AdsInitParam adsInitParam, AdsProvider adsProvider) {
        AdsStartManagerInner.getInstance().initAds(adsInitParam, adsProvider);
    }

    /**
     * 初始化ADS Fragment
     *
     * @return Fragment
     */
    public Fragment initAdsFragment() {
        // Returns a new fragment on every call; none is kept here.
        return new BaseUAvpFragment();
    }

    /**
     * 登出，清除已选择的车辆
     */
    public void logout() {
        AdsStartManagerInner.getInstance().logout();
    }

    /**
     * 蓝牙传递车辆信息
     *
     * @param data 车辆信息
     */
    public void setBluetoothData(byte[] data) {
        // Data that arrives while no park page jump is active is dropped, not buffered.
        if (RpaPageUtils.getInstance().getIsJumpToParkPage()) {
            VehicleStatusUtils.setVehicleStatus(data, RpaPageUtils.getInstance().getFeatureType());
        }
    }

    /**
     * 设置蓝牙连接状态
     *
     * @param status 蓝牙连接状态
     */
    public void setBluetoothStatus(BluetoothStatus status) {
        // Only CONNECTED counts as connected; any other status, null included, stores false before
        // the status is passed on to BluetoothManager.
        AdsStartManagerInner.getInstance().setBluetoothConnected(status == BluetoothStatus.CONNECTED);
        BluetoothManager.getInstance().setBluetoothStatus(status);
    }
}
