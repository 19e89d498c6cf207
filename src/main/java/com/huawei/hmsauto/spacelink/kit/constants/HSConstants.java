/*
 * String keys for launch-related flags.
 */
package com.huawei.hmsauto.spacelink.kit.constants;

public class HSConstants {

    /**
     * 弹出dialog信响Key
     */
    public static final String KEY_IS_LAUNCH_ASSIST_DIALOG = "isLaunchAssiStDialog";

    public static final String KEY_IS_AUTO_LAUNCH = "isAutoLaunch";
}
