/*
 * Tracks whether the phone is in a pocket for one vehicle and, on each switch, hands that
 * vehicle's calibration string to the registered callback, raised by a compensation in one of the
 * two states. startPocketModeManager records the vehicle and subscribes handleModeChange to the
 * shared PhoneModeManager, and stopPocketModeManager unsubscribes and forgets the vehicle.
 * keyVehicleInfo serves as the started flag, modeListener as the subscribed flag and handMode as
 * the current state, all on one shared instance. The enable flag must be true before starting,
 * since a start is refused while it is false.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.pocket;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.CaliData;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.KeyVehicleInfo;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.utils.CaliDataHelper;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.ivcs.sensor.PhoneModeApi;
import com.huawei.ivcs.sensor.PhoneModeManager;
import com.huawei.ivcs.sensor.Status;
import com.huawei.ivcs.sensor.StatusInfo;

/**
 * Pocket mode utils.
 */
public class PocketModeManager {
    private static final String TAG = "PocketModeManager";
    private static final Object instanceLock = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object;
     * only the first caller to find it null while holding instanceLock creates it.
     */
    private static volatile PocketModeManager instance;
    // 口袋模式校准配置
    private boolean enablePocketMode = false;
    /**
     * Non-null means started, and buildCaliData reads the calibration of this vehicle.
     */
    private KeyVehicleInfo keyVehicleInfo = null;
    // 监听口袋模式、手持模式
    private PhoneModeApi.OnModeChangedListener modeListener = null;
    // 是否插进口袋、拿出口袋
    private boolean handMode = false;
    /**
     * Added to each lock and unlock threshold in buildCaliData; zero makes switches update
     * handMode without calling back.
     */
    private int pocketCompensation = 0x02;
    private PocketModeCallback callback;

    private PocketModeManager() {
    }

    public static PocketModeManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new PocketModeManager();
                }
            }
        }
        return instance;
    }

    public int getPocketCompensation() {
        return pocketCompensation;
    }

    public boolean isEnablePocketMode() {
        return enablePocketMode;
    }

    /**
     * The flag is stored first so that later starts see it. When already started and not
     * subscribed, the vehicle is cleared and passed back into startPocketModeManager, which
     * refuses to run while keyVehicleInfo is set. Disabling unsubscribes but keeps the vehicle, so
     * a later enable can resubscribe with it.
     */
    public void setEnablePocketMode(boolean enable) {
        this.enablePocketMode = enable;
        if (keyVehicleInfo == null) {
            return;
        }
        if (enable) {
            if (modeListener == null) {
                KeyVehicleInfo info = keyVehicleInfo;
                keyVehicleInfo = null;
                startPocketModeManager(info.getVin(), info.getVehicleId(), info.getDeviceType());
            }
        } else {
            stopPocketMode();
        }
    }

    public void setPocketCompensation(int compensation) {
        this.pocketCompensation = compensation;
    }

    public void setPocketModeCallback(PocketModeCallback callback) {
        this.callback = callback;
    }

    /**
     * A second start, even for another vin, is ignored until stopPocketModeManager clears the
     * vehicle; init, listener registration and start then run in that order on the shared
     * PhoneModeManager.
     */
    public void startPocketModeManager(String vin, long vehicleId, String deviceType) {
        if (Utils.getApp() == null) {
            DKLog.e(TAG, "no context");
            return;
        }
        if (!enablePocketMode) {
            DKLog.e(TAG, "pocket mode is disabled");
            return;
        }
        if (keyVehicleInfo != null) {
            DKLog.e(TAG, "pocket mode is started, current vin:" + DesensitizeUtil.desensitizeStr(
                keyVehicleInfo.getVin()));
            return;
        }
        DKLog.i(TAG, "startPocketModeManager");
        keyVehicleInfo = new KeyVehicleInfo();
        keyVehicleInfo.setVin(vin);
        keyVehicleInfo.setVehicleId(vehicleId);
        keyVehicleInfo.setDeviceType(deviceType);
        PhoneModeManager.getInstance().init(Utils.getApp());
        modeListener = this::handleModeChange;
        PhoneModeManager.getInstance().setOnModeChangedListener(modeListener);
        PhoneModeManager.getInstance().start();
    }

    public void stopPocketModeManager() {
        DKLog.i(TAG, "stopPocketModeManager");
        stopPocketMode();
        keyVehicleInfo = null;
    }

    /**
     * The sensor is stopped and released only when subscribed, but handMode is always reset to
     * false, so the first POCKET status after a restart counts as a switch.
     */
    private void stopPocketMode() {
        if (modeListener != null) {
            DKLog.i(TAG, "stopPocketMode");
            PhoneModeManager.getInstance().stop();
            PhoneModeManager.getInstance().release();
            modeListener = null;
        }
        handMode = false;
    }

    public static void forwardPhoneMode(PocketModeManager manager, StatusInfo phoneMode) {
        manager.handleModeChange(phoneMode);
    }

    /**
     * A status that arrives after the vehicle was forgotten shuts the sensor down instead of being
     * handled.
     */
    private void handleModeChange(final StatusInfo phoneMode) {
        if (keyVehicleInfo == null) {
            DKLog.e(TAG, "manager not start, stop immediately");
            stopPocketMode();
            return;
        }
        DKLog.i(TAG, "phoneMode:" + phoneMode.getStatus().toString());
        // 插进口袋、拿出口袋
        if ((handMode && phoneMode.getStatus() == Status.HAND) || (!handMode && phoneMode.getStatus() == Status.POCKET)) {
            handMode = !handMode;
            // handMode has already flipped, so a zero compensation still tracks the state, only
            // without notifying.
            if (pocketCompensation == 0) {
                return;
            }
            callback.caliDataChanged(handMode, buildCaliData());
        }
    }

    /**
     * With handMode false the stored string is returned unchanged; otherwise it is parsed, and a
     * parse failure yields null, which the callback accepts.
     */
    private String buildCaliData() {
        String defaultCaliData = CaliDataManager.getInstance()
            .getCaliData(keyVehicleInfo.getVin(), keyVehicleInfo.getVehicleId(), keyVehicleInfo.getDeviceType());
        if (!handMode) {
            return defaultCaliData;
        }
        CaliData caliData = CaliDataHelper.parseCaliData(defaultCaliData);
        if (caliData == null) {
            return null;
        }
        // Each of the four sections gets the compensation added to its four thresholds; with
        // compensation 2, a lockMaster7 of 10 becomes 12. While disabled, the parsed data is
        // reserialized unchanged.
        if (enablePocketMode) {
            caliData.getHead().setLockMaster7(caliData.getHead().getLockMaster7() + pocketCompensation);
            caliData.getHead().setLockSlave8(caliData.getHead().getLockSlave8() + pocketCompensation);
            caliData.getHead().setUnlockSlave0(caliData.getHead().getUnlockSlave0() + pocketCompensation);
            caliData.getHead().setUnlockMaster1(caliData.getHead().getUnlockMaster1() + pocketCompensation);

            caliData.getPassenger().setLockMaster7(caliData.getPassenger().getLockMaster7() + pocketCompensation);
            caliData.getPassenger().setLockSlave8(caliData.getPassenger().getLockSlave8() + pocketCompensation);
            caliData.getPassenger().setUnlockSlave0(caliData.getPassenger().getUnlockSlave0() + pocketCompensation);
            caliData.getPassenger().setUnlockMaster1(caliData.getPassenger().getUnlockMaster1() + pocketCompensation);

            caliData.getTail().setLockMaster7(caliData.getTail().getLockMaster7() + pocketCompensation);
            caliData.getTail().setLockSlave8(caliData.getTail().getLockSlave8() + pocketCompensation);
            caliData.getTail().setUnlockSlave0(caliData.getTail().getUnlockSlave0() + pocketCompensation);
            caliData.getTail().setUnlockMaster1(caliData.getTail().getUnlockMaster1() + pocketCompensation);

            caliData.getDriver().setLockMaster7(caliData.getDriver().getLockMaster7() + pocketCompensation);
            caliData.getDriver().setLockSlave8(caliData.getDriver().getLockSlave8() + pocketCompensation);
            caliData.getDriver().setUnlockSlave0(caliData.getDriver().getUnlockSlave0() + pocketCompensation);
            caliData.getDriver().setUnlockMaster1(caliData.getDriver().getUnlockMaster1() + pocketCompensation);
        }
        return CaliDataHelper.toCaliDataString(caliData);
    }
}
