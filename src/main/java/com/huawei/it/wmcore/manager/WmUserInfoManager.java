/*
 * Resolves the current user's id and name by priority. Guest mode yields the fixed "guest".
 * Otherwise the logged-in account from WmCore.account() is used, and if that gives nothing, the
 * WmUserInfo stored by setUserInfo is used. isLogin needs both resolved values to be non-empty, so
 * it returns true in guest mode.
 */
package com.huawei.it.wmcore.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmLoginUserInfo;
import com.huawei.it.wmcore.beans.WmUserInfo;
import com.huawei.it.wmcore.log.WmLog;

@Keep
public class WmUserInfoManager {
    private static final String TAG = "wema:core:WmUserInfoManager";
    private WmUserInfo mUserInfo;

    /**
     * This is the last fallback. It returns "" when setUserInfo was never called or was given
     * null.
     */
    private String get2CUserId() {
        return mUserInfo == null ? "" : mUserInfo.getUserId();
    }

    private String get2CUserName() {
        return mUserInfo == null ? "" : mUserInfo.getUserName();
    }

    public static WmUserInfoManager getInstance() {
        return WmUserInfoManager.SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        private static final WmUserInfoManager INSTANCE = new WmUserInfoManager();

        private SingletonHolder() {
        }
    }

    private WmUserInfoManager() {
    }

    /**
     * 获取用户ID，可能为空
     *
     * @return 获取用户ID，可能为空
     */
    public String getUserId() {
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            return "guest";
        }
        // The account info is read again on each call and is not cached here.
        WmLoginUserInfo userInfo = WmCore.account().getUserInfo();
        // 没有登录用户信息
        if (userInfo == null) {
            return get2CUserId();
        }

        // The order is the account userId, then its uid, then the stored id. For example, userId
        // "" with uid "abc" gives "abc"; if both are empty, the result is the stored id or "".
        String userId = userInfo.getUserId();
        if (TextUtils.isEmpty(userId)) {
            // 尝试从uid获取
            userId = userInfo.getUid();
        }

        // 没有获取到账号，使用2C的userId
        if (TextUtils.isEmpty(userId)) {
            return get2CUserId();
        }

        return userId;
    }

    /**
     * 获取用户名，可能为空
     *
     * @return 获取用户名，可能为空
     */
    public String getUserName() {
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            return "guest";
        }
        WmLoginUserInfo userInfo = WmCore.account().getUserInfo();
        // The name comes from the account's uid. When the account has no userId, getUserName and
        // getUserId therefore return the same string.
        String userName = userInfo == null ? "" : userInfo.getUid();
        // 没有获取到账号，使用2C的用户名
        if (TextUtils.isEmpty(userName)) {
            return get2CUserName();
        }

        return userName;
    }

    /**
     * 判断用户是否登录
     *
     * @return 返回登录状态
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getUserName());
    }

    /**
     * This replaces the previous fallback. The log records only whether the new value is non-null.
     */
    public void setUserInfo(WmUserInfo userInfo) {
        WmLog.i(TAG, "setUserInfo " + (userInfo != null));
        this.mUserInfo = userInfo;
    }
}
