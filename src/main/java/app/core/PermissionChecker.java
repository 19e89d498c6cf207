/*
 * Process-wide flag, starting true, that says whether remote vehicle control is currently allowed.
 * Each accessor reads or changes it atomically and logs the outcome under the
 * VehicleControlExclusion tag.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PermissionChecker {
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
        // The flag is cleared only when it is true. If it is already false, it stays false and the
        // log records compareResult false.
        boolean compareResult = PermissionChecker.remoteCtrlEnabled.compareAndSet(true, false);
        LogUtil logger = LogUtil.INSTANCE;
        messages[0] = StringHelper.concat("[compareAndSet] expectValue: true, updateValue: false, compareResult: ", compareResult);
        logger.info("VehicleControlExclusion", messages);
    }

    public static void setRemoteCtrlEnable(boolean newValue) {
        String[] messages = new String[1];
        // Unlike the reset, this write happens whatever the current value is.
        boolean oldValue = PermissionChecker.remoteCtrlEnabled.getAndSet(newValue);
        LogUtil logger = LogUtil.INSTANCE;
        messages[0] = "[getAndSet] oldValue: " + oldValue + ", newValue: " + newValue;
        logger.info("VehicleControlExclusion", messages);
    }
}
