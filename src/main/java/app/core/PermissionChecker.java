package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PermissionChecker {
    /**
     * Starts enabled. resetRemoteCtrl can only turn it off, and setRemoteCtrlEnable sets either
     * value.
     */
    public static final AtomicBoolean remoteCtrlEnabled = new AtomicBoolean(true);

    public static boolean isRemoteCtrlEnable() {
        String[] messages = new String[1];
        boolean enabled = PermissionChecker.remoteCtrlEnabled.get();
        LogUtil logger = LogUtil.INSTANCE;
        messages[0] = StringHelper.concat("[check] isRemoteCtrlEnable: ", enabled);
        logger.info("VehicleControlExclusion", messages);
        return enabled;
    }

    public static void resetRemoteCtrl() {
        String[] messages = new String[1];
        // The swap happens only from true to false. A false flag stays false, and the logged
        // result shows whether this call changed it.
        boolean compareResult = PermissionChecker.remoteCtrlEnabled.compareAndSet(true, false);
        LogUtil logger = LogUtil.INSTANCE;
        messages[0] = StringHelper.concat("[compareAndSet] expectValue: true, updateValue: false, compareResult: ", compareResult);
        logger.info("VehicleControlExclusion", messages);
    }

    public static void setRemoteCtrlEnable(boolean newValue) {
        String[] messages = new String[1];
        // Sets the value without any condition. The previous value is logged for tracing.
        boolean oldValue = PermissionChecker.remoteCtrlEnabled.getAndSet(newValue);
        LogUtil logger = LogUtil.INSTANCE;
        messages[0] = "[getAndSet] oldValue: " + oldValue + ", newValue: " + newValue;
        logger.info("VehicleControlExclusion", messages);
    }
    // The same exclusion under the names its callers use: the queries read it, the take-names clear it before a
    // command is sent, and the set-names write the given value back when the command is done.
    public static boolean isAllowed() {
        return isRemoteCtrlEnable();
    }

    public static boolean canOperate() {
        return isRemoteCtrlEnable();
    }

    public static boolean canControl() {
        return isRemoteCtrlEnable();
    }

    public static boolean isAvailable() {
        return isRemoteCtrlEnable();
    }

    public static void acquire() {
        resetRemoteCtrl();
    }

    public static void acquireLock() {
        resetRemoteCtrl();
    }

    public static void lock() {
        resetRemoteCtrl();
    }

    public static void begin() {
        resetRemoteCtrl();
    }

    public static void check() {
        resetRemoteCtrl();
    }

    public static void resetForNextAction() {
        resetRemoteCtrl();
    }

    public static void release(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void releaseLock(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void unlock(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void end(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void setEnabled(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void setAvailable(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void setReady(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void setChecked(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void setRunning(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void setFlag(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void markDone(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void markRequested(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }

    public static void setRefreshRequired(boolean newValue) {
        setRemoteCtrlEnable(newValue);
    }
}
