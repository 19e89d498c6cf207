/*
 * Single entry point for the SDK that forwards each call to the HSManager singleton. A volatile
 * flag is set only after HSManager.init succeeds, so init must come first. Until then, connect,
 * disconnect, reconnect, restoreConnection, setPin, the scan starts, switchConnect and
 * registerListener return false or return early, each with an error log. The getters, stopScan,
 * unregisterListener, cancelConfirm, the share and media methods and startMirrorControl forward
 * without that check. setLogPath wires one executor into both log utilities.
 */
package com.huawei.hmsauto.spacelink.kit.open;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.spacelink.kit.manager.HSManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HSExtManager {
    /**
     * Built eagerly, and the private constructor keeps it the only instance.
     */
    private static final HSExtManager INSTANCE = new HSExtManager();
    private static final String TAG = "HSExtManager";
    private Context mContext;
    /**
     * Volatile so that a flag set by init on one thread is seen by calls on other threads. It is
     * set only after HSManager.init returns true, and nothing in this class clears it.
     */
    private volatile boolean mIsInitSuccess = false;
    private List<HSListener> mListenerList = new CopyOnWriteArrayList<>();
    private ExecutorService mLogExecutor;

    private HSExtManager() {
    }

    public static HSExtManager getInstance() {
        return INSTANCE;
    }

    public void cancelConfirm() {
        HSManager.getInstance().cancelConfirm();
    }

    /**
     * Returns false without touching HSManager when init has not succeeded; otherwise it returns
     * HSManager's own result.
     */
    public boolean connect(ConnectInfo connectInfo) {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "connect failed, no init");
            return false;
        }
        LogUtil.info(TAG, "connect");
        return HSManager.getInstance().connect(connectInfo);
    }

    /**
     * Clears only the stored context. The init flag stays true, so later calls still pass their
     * init checks and a repeated init returns true at once.
     */
    public void deInit() {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "deInit failed, no init");
        } else {
            this.mContext = null;
        }
    }

    public boolean disconnect(SpaceLinkDevice device) {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "disconnect failed, no init");
            return false;
        }
        HSManager.getInstance().disconnect(device);
        // True means only that the request was forwarded after init; this method does not report
        // HSManager's outcome.
        return true;
    }

    /**
     * Forwards with no init check, like the other plain getters below.
     */
    public List<BusinessType> getBussinessList() {
        return HSManager.getInstance().getBussinessList();
    }

    public CarControlService getCarControlService() {
        return HSManager.getInstance().getCarControlService();
    }

    public SpaceLinkDevice getConnectDevice() {
        return HSManager.getInstance().getConnectDevice();
    }

    public String getLastConnectedDeviceId() {
        return HSManager.getInstance().getLastConnectedDeviceId();
    }

    public void handleExtShare(Intent intent) {
        HSManager.getInstance().handleShare(intent);
    }

    public boolean hasBondedDevice() {
        return HSManager.getInstance().hasBondedDevice();
    }

    /**
     * The checks run in order, so an earlier success returns true even for null arguments:
     * init(null, null) after a success returns true. Otherwise both arguments must be non-null and
     * HSManager.init must succeed before the flag is set. A failed attempt leaves the flag false,
     * so it can be retried.
     */
    public boolean init(Context context, String deviceType) {
        if (this.mIsInitSuccess) {
            LogUtil.warn(TAG, "already init");
            return true;
        } else if (context == null) {
            LogUtil.error(TAG, "init failed, context is null");
            return false;
        } else if (deviceType == null) {
            LogUtil.error(TAG, "init failed, deviceType is null");
            return false;
        } else if (!HSManager.getInstance().init(context, deviceType)) {
            LogUtil.error(TAG, "init failed, HSManager init failed");
            return false;
        } else {
            this.mIsInitSuccess = true;
            return true;
        }
    }

    public boolean isDeviceBonded(SpaceLinkDevice device) {
        return HSManager.getInstance().isDeviceBonded(device);
    }

    public void openExtMediaShare(Context context) {
        HSManager.getInstance().openMediaShare(context);
    }

    public boolean reconnect() {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "reconnect failed, no init");
            return false;
        }
        return HSManager.getInstance().reconnect();
    }

    /**
     * Before init the listener is dropped with only an error log, so callers must register after
     * init succeeds.
     */
    public void registerListener(HSListener listener) {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "registerListener failed, no init");
            return;
        }
        LogUtil.info(TAG, "registerListener");
        HSManager.getInstance().registerHSListener(listener);
    }

    public boolean restoreConnection() {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "restoreConnection failed, no init");
            return false;
        }
        return HSManager.getInstance().restoreConnection();
    }

    /**
     * One single-thread executor is shared by both loggers so their file writes run in one order;
     * the executor is made on the first call and reused by later calls.
     */
    public void setLogPath(String path) {
        if (this.mLogExecutor == null) {
            this.mLogExecutor = Executors.newSingleThreadExecutor();
        }
        ExecutorService singleExecutor = this.mLogExecutor;
        HSLog.getInstance().setWriteThreadExecutor(singleExecutor);
        HSLog.getInstance().setLogPath(path);
        LogUtil.setWriteThreadExecutor(singleExecutor);
        LogUtil.setLogPath(path, "Log_HSpaceLinkSDK_");
    }

    public boolean setPin(String pin) {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "setPin failed, no init");
            return false;
        }
        HSManager.getInstance().setPin(pin);
        // As with disconnect, true only means the pin was forwarded.
        return true;
    }

    public boolean startBackgroundScan() {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "startBackgroundScan failed, no init");
            return false;
        }
        LogUtil.info(TAG, "startBackgroundScan");
        return true;
    }

    public boolean startMirrorControl() {
        return HSManager.getInstance().startMirrorControl();
    }

    public boolean startScan(BusinessType bussinessType) {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "startScan failed, no init");
            return false;
        }
        // name() is called on the argument, so a null type throws NullPointerException here,
        // before HSManager is reached.
        LogUtil.info(TAG, "startScan: businessType: {}", bussinessType.name());
        HSManager.getInstance().startScan(bussinessType);
        return true;
    }

    /**
     * Runs without the init check.
     */
    public boolean stopScan() {
        LogUtil.info(TAG, "stopScan");
        HSManager.getInstance().stopScan();
        return true;
    }

    public boolean switchConnect(SpaceLinkDevice device) {
        if (!this.mIsInitSuccess) {
            LogUtil.error(TAG, "switchConnect failed, no init");
            return false;
        }
        HSManager.getInstance().switchConnect(device);
        return true;
    }

    /**
     * Unlike registerListener, this forwards without the init check.
     */
    public void unregisterListener(HSListener listener) {
        LogUtil.info(TAG, "unregisterListener");
        HSManager.getInstance().unregisterHSListener(listener);
    }
}
