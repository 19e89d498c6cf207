/*
 * Adjusts a vehicle's custom calibration thresholds while in use when the phone comes near the car
 * and ranging finishes soon after. start records the vehicle and a start time and registers a
 * ranging listener. A NEAR ranging start stamps the near time, and a NEAR ranging finish that is
 * close and quick enough calls applyLateUnlock. Only when enabled, that method loads the stored
 * default and custom data, raises every direction's unlock thresholds by one step up to a cap over
 * the default, saves the result and notifies the callback. stop drops the vehicle and listener so
 * start can run again.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.autoCaliData;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.AutoCaliDataParams;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.CaliData;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.CaliDataBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.Constants;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.Constants.BEHAVIOR;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.DirectionThreshold;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.KeyVehicleInfo;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.ranging.RangingCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.ranging.RangingManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.utils.CaliDataHelper;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.ivcs.sensor.PhoneModeManager;

public class AutoCaliDataManager {
    private static final String TAG = "AutoCaliDataManager";
    private static final Object lock = new Object();
    /**
     * volatile so the unlocked null check in getInstance only ever sees a fully built instance
     * published by another thread.
     */
    private static volatile AutoCaliDataManager instance = null;
    /**
     * 是否开启实时标定
     */
    private boolean enabled = false;
    /**
     * 回调
     */
    private AdvanceCaliDataCallback callback;
    /**
     * 当前车
     */
    private KeyVehicleInfo vehicleInfo = null;
    /**
     * 开始时间戳
     */
    private long startTimeMillis = 0L;
    /**
     * near的时间戳
     */
    private long nearTimeMillis = 0L;
    /**
     * 参数
     */
    private AutoCaliDataParams params;

    /**
     * 私有构造
     */
    private AutoCaliDataManager() {
        // PhoneModeManager is set up only when an application context already exists; otherwise
        // this step is skipped.
        if (Utils.getApp() != null) {
            PhoneModeManager.getInstance().init(Utils.getApp());
        }
        // Starts from the default tuning values; setAutoCaliDataParams can replace them.
        params = new AutoCaliDataParams();
    }

    /**
     * 获取实例
     *
     * @return instance
     */
    public static AutoCaliDataManager getInstance() {
        // Double-checked: the outer test skips locking once built, and the inner one stops two
        // racing threads from each creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AutoCaliDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 标签转名称
     *
     * @param behaviour 标签
     * @return 名称
     */
    public static String describeBehaviour(AutoCaliDataManager manager, Integer behaviour) {
        // Static entry so the anonymous ranging listener can format behaviours for its logs.
        return manager.toBehaviourName(behaviour);
    }

    /**
     * 标签转名称
     *
     * @param behavior 标签
     * @return 名称
     */
    private String toBehaviourName(@Nullable @BEHAVIOR Integer behavior) {
        if (behavior == null) {
            return "null";
        }
        // Any non-null value other than NEAR maps to LEAVE, so an unexpected code such as 5 is
        // logged as LEAVE.
        return behavior == Constants.NEAR ? "NEAR" : "LEAVE";
    }

    /**
     * 获取参数
     *
     * @return 参数
     */
    public AutoCaliDataParams getAutoCaliDataParams() {
        return params;
    }

    /**
     * get auto cali data status
     *
     * @return status
     */
    public boolean isEnableAutoCaliData() {
        return enabled;
    }

    /**
     * set AdvanceCaliDataCallback
     *
     * @param callback callback
     */
    public void setAdvanceCaliDataCallback(AdvanceCaliDataCallback callback) {
        this.callback = callback;
    }

    /**
     * set AutoCaliDataParams
     *
     * @param params AutoCaliDataParams
     */
    public void setAutoCaliDataParams(AutoCaliDataParams params) {
        // Replaces the whole object; the listener reads params through getParams on each event, so
        // new values apply from the next event on.
        this.params = params;
    }

    /**
     * set EnableAutoCaliData
     *
     * @param enabled enabled of AutoCaliData
     */
    public void setEnableAutoCaliData(boolean enabled) {
        // Checked only inside applyLateUnlock, so ranging events are still tracked while disabled
        // but thresholds stay unchanged.
        this.enabled = enabled;
    }

    /**
     * 开启实时标定
     */
    public void start(String vin, long vehicleId, String deviceType) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(vin) + " start");
        // One session at a time: a second start is ignored until stop clears vehicleInfo, even for
        // a different vin.
        if (vehicleInfo != null) {
            DKLog.e(TAG, "autoCaliData is started, current vin:" + DesensitizeUtil.desensitizeStr(vehicleInfo.getVin()));
            return;
        }
        vehicleInfo = new KeyVehicleInfo();
        vehicleInfo.setVin(vin);
        vehicleInfo.setVehicleId(vehicleId);
        vehicleInfo.setDeviceType(deviceType);
        startTimeMillis = System.currentTimeMillis();
        // Replaces any listener registered before; stop passes null to remove it.
        RangingManager.getInstance().setAutoCaliDataRangingCallback(new RangingCallback() {
            @Override
            public void onRangingFinish(int distance, @Nullable @BEHAVIOR Integer behaviour) {
                DKLog.i(TAG, "onRangingFinish distance:" + distance + ", " + "behaviour:" + describeBehaviour(AutoCaliDataManager.this, behaviour));
                // LEAVE and null finishes never adjust thresholds.
                if (behaviour == null || behaviour != Constants.NEAR) {
                    return;
                }
                // Skips when NEAR ranging began less than connectDuration after start: with the
                // default 3000 ms, start at 0 and near at 2000 returns here, while near at 5000
                // goes on.
                if (getNearTimeMillis(AutoCaliDataManager.this) - getStartTimeMillis(AutoCaliDataManager.this)
                    < getParams(AutoCaliDataManager.this).getConnectDuration()) {
                    DKLog.w(TAG, DesensitizeUtil.desensitizeStr(vin) + " connect time is long");
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Needs both a short distance and a quick finish: with defaults, near at 5000,
                // finish at 5600 and distance 80 give 80 < 100 and 600 < 1000, so thresholds rise;
                // distance 100 or a finish at 6000 does nothing.
                if (distance < getParams(AutoCaliDataManager.this).getUnlockLateDistance() && currentTimeMillis - getNearTimeMillis(AutoCaliDataManager.this) < getParams(AutoCaliDataManager.this).getUnlockLateTime()) {
                    triggerLateUnlock(AutoCaliDataManager.this);
                }
            }

            @Override
            public void onRangingStart(@Nullable @BEHAVIOR Integer behaviour) {
                DKLog.i(TAG, "onRangingStart behaviour:" + describeBehaviour(AutoCaliDataManager.this, behaviour));
                if (behaviour == null) {
                    return;
                }
                // Only NEAR starts update the near time that onRangingFinish measures against.
                if (behaviour == Constants.NEAR) {
                    AutoCaliDataManager.setNearTimeMillis(AutoCaliDataManager.this, System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * 停止实时标定
     */
    public void stop() {
        DKLog.i(TAG, "stop");
        // Clearing vehicleInfo lets a later start register again; enabled, params and timestamps
        // are kept.
        vehicleInfo = null;
        RangingManager.getInstance().setAutoCaliDataRangingCallback(null);
    }

    /**
     * Static accessors through which the anonymous listener reads and writes the manager's fields.
     */
    public static AutoCaliDataParams getParams(AutoCaliDataManager manager) {
        return manager.params;
    }
    public static long getStartTimeMillis(AutoCaliDataManager manager) {
        return manager.startTimeMillis;
    }
    public static long getNearTimeMillis(AutoCaliDataManager manager) {
        return manager.nearTimeMillis;
    }
    public static long setNearTimeMillis(AutoCaliDataManager manager, long data) {
        return manager.nearTimeMillis = data;
    }
    public static void triggerLateUnlock(AutoCaliDataManager manager) {
        // 晚了的情况，每个天线增加偏移
        manager.applyLateUnlock();
    }

    /**
     * 每个天线的unlock阈值增加偏移，相对默认标定数据的累计偏移不能超过上限
     */
    private void applyLateUnlock() {
        // Ranging still reaches this point while disabled, so the gate sits here and nothing is
        // read or written.
        if (!enabled) {
            DKLog.w(TAG, "autoCaliData is disabled");
            return;
        }
        DKLog.i(TAG, "unlockLateHandlerRangingResult");
        // Uses the vehicle recorded by start, so it relies on an active session.
        CaliDataBean caliDataBean = CaliDataManager.getInstance().getCaliDataBean(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), vehicleInfo.getDeviceType());
        String defaultCaliDataStr = caliDataBean.getDefaultCaliData();
        // Without parseable default data there is no baseline for the cap, so nothing changes.
        CaliData defaultData = CaliDataHelper.parseCaliData(defaultCaliDataStr);
        if (defaultData == null) {
            return;
        }
        String customCaliDataStr = caliDataBean.getCustomCaliData();
        CaliData customData = CaliDataHelper.parseCaliData(customCaliDataStr);
        if (customData == null) {
            // With no usable custom data, a separate copy parsed from the default string is
            // adjusted instead, so defaultData stays the untouched baseline.
            customData = CaliDataHelper.parseCaliData(defaultCaliDataStr);
        }
        if (customData == null) {
            return;
        }
        DirectionThreshold customHead = customData.getHead();
        // The cap is judged on the head unlockSlave0 only: default 50, custom 60 and a max offset
        // of 10 give 10 >= 10, so no further raise; at 59 it goes on to 60.
        if (customHead.getUnlockSlave0() - defaultData.getHead().getUnlockSlave0() >= params.getUnlockLateMaxOffset()) { // 不能超过偏移上限
            DKLog.i(TAG, "already increase 10");
            return;
        }
        DKLog.i(TAG, "defaultCaliData:" + defaultCaliDataStr);
        // All four directions get the same step, and each must be present in the parsed data.
        applyUnlockLateOffset(customData.getHead());
        applyUnlockLateOffset(customData.getPassenger());
        applyUnlockLateOffset(customData.getTail());
        applyUnlockLateOffset(customData.getDriver());
        String newCustomCaliDataStr = CaliDataHelper.toCaliDataString(customData);
        DKLog.i(TAG, "customCaliData:" + newCustomCaliDataStr);
        // Saves the adjusted string as custom data before the callback is told.
        CaliDataManager.getInstance().setCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), vehicleInfo.getDeviceType(), newCustomCaliDataStr);
        if (callback != null) {
            callback.onCaliDataChanged(newCustomCaliDataStr);
        }
        RangingManager.getInstance().addHiEvent("11-6", newCustomCaliDataStr);
    }

    /**
     * Raises one direction in place through setters that also write the raw threshold bytes; the
     * gap is read before the unlock raise. With step 1 and minimum gap 3: unlock0 50, unlock1 60,
     * lock8 52 and lock7 65 give min(2, 5) = 2, so lock7 becomes 66 and lock8 53, then unlock0 51
     * and unlock1 61.
     */
    private void applyUnlockLateOffset(DirectionThreshold directionThreshold) {
        // lock与unlock的间距不大于下限时，lock 7和8同时增加偏移
        if (directionThreshold.getLockUnlockOffset() <= params.getMinLockUnlockOffset()) {
            directionThreshold.setLockMaster7(directionThreshold.getLockMaster7() + params.getUnlockLateOffsetStep());
            directionThreshold.setLockSlave8(directionThreshold.getLockSlave8() + params.getUnlockLateOffsetStep());
        }
        // unlock 0和1 增加偏移
        directionThreshold.setUnlockSlave0(directionThreshold.getUnlockSlave0() + params.getUnlockLateOffsetStep());
        directionThreshold.setUnlockMaster1(directionThreshold.getUnlockMaster1() + params.getUnlockLateOffsetStep());
    }
}
