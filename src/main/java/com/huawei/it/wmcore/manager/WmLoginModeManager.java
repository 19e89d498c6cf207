/*
 * Singleton holding the current login mode, which starts as LOGGED_IN. setLoginModeInfo logs the
 * new mode, then copies only the mode out of the given object into its own WmLoginMode. Later
 * changes to the caller's object therefore do not reach it. getLoginMode and isGuestMode read that
 * stored mode.
 */
package com.huawei.it.wmcore.manager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.it.wmcore.beans.loginmode.WmLoginMode;
import com.huawei.it.wmcore.log.WmLog;

@Keep
public class WmLoginModeManager {
    private static final String TAG = "wema:core:WmLoginModeManager";
    private final WmLoginMode loginModeInfo;

    private WmLoginModeManager() {
        loginModeInfo = new WmLoginMode(WmLoginMode.LoginMode.LOGGED_IN);
    }

    public static WmLoginModeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @NonNull
    public WmLoginMode.LoginMode getLoginMode() {
        return loginModeInfo.getMode();
    }

    /**
     * 只有访客态才返回true，其他情况全部返回false
     */
    public boolean isGuestMode() {
        // Calling equals on the GUEST constant means a null stored mode yields false instead of
        // throwing.
        return WmLoginMode.LoginMode.GUEST.equals(loginModeInfo.getMode());
    }

    public static class SingletonHolder {
        private static final WmLoginModeManager INSTANCE = new WmLoginModeManager();

        private SingletonHolder() {
        }
    }

    public void setLoginModeInfo(@NonNull WmLoginMode loginMode) {
        // If the argument's mode is null, getValue throws here before anything is stored.
        WmLog.i(TAG, "setLoginModeInfo: " + loginMode.getMode().getValue());
        loginModeInfo.setMode(loginMode.getMode());
    }
}
