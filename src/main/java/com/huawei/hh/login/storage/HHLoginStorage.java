/*
 * Keeps the login session in one SharedPreferences file: login mode, auto-login version, MToken,
 * user profile, cookie flush time and a remembered account name, each key behind its own
 * HHCacheData accessor, plus an in-memory suid. loginSuccess and setVerifiedInfo write this state.
 * When a user and a non-empty MToken are both stored afterwards, they stamp the cookie flush time
 * and send the login event. clearLoginStatus removes most of the state, blanks the session cookies
 * and sends the logout event. Every instance method except isLogin and startAutoRefreshSsoToken is
 * synchronized on the single instance, so the private save helpers run under their callers' lock.
 */
package com.huawei.hh.login.storage;

import android.text.TextUtils;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.HHLogin;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.bean.HHVerifiedInfo;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.utils.HHLoginUtil;
import com.huawei.hh.network.HHCookieUtils;
import com.huawei.hh.tools.base.HHCacheData;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.utils.HHAegisUtil;
import com.huawei.hh.tools.common.utils.HHDeviceUtil;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.hh.tools.common.utils.HHListUtil;
import com.huawei.hh.tools.common.utils.HHSharedPreference;
import com.huawei.hh.tools.common.utils.HHThreadUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 登录和用户信息缓存管理器
 *
 */
public class HHLoginStorage {
    /**
     * Log 标签
     */
    private static final String TAG = "hh:login:HHLoginStorage";

    /**
     * Every accessor below uses this one file.
     */
    private static final String SP_FILE_NAME = "hh_login_sp";

    /**
     * Only formats the flush timestamp for the log line in saveCookieFlushTime. That method is
     * synchronized, so uses of this shared formatter are serialized through the instance lock.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
        Locale.getDefault());

    /**
     * INSTANCE is built when getInstance first touches this holder class, and class initialization
     * makes sure only one is created across threads.
     */
    public static class SingletonHolder {
        private static final HHLoginStorage INSTANCE = new HHLoginStorage();

        private SingletonHolder() {
        }
    }

    /**
     * Private, so getInstance is the only way to reach the instance.
     */
    private HHLoginStorage() {
    }

    /**
     * A missing key reads as "normal_login", the same value setVerifiedInfo saves when it is given
     * no mode.
     */
    private HHCacheData<String> mLoginModeData = new HHCacheData<String>() {

        private static final String KEY_LOGIN_MODE = "login_mode";

        @Override
        public String readData() {
            return HHSharedPreference.getString(SP_FILE_NAME, KEY_LOGIN_MODE, "normal_login");
        }

        @Override
        public void saveData(String data) {
            HHSharedPreference.put(SP_FILE_NAME, KEY_LOGIN_MODE, data);
        }

        @Override
        public void removeData() {
            HHSharedPreference.remove(SP_FILE_NAME, KEY_LOGIN_MODE);
        }
    };

    /**
     * A missing key reads as "V2". After clearLoginStatus, getAutoLoginVersion returns "V2" until
     * a new version is saved.
     */
    private HHCacheData<String> mAutoLoginVersionData = new HHCacheData<String>() {

        private static final String KEY_AUTO_LOGIN_VERSION = "autoLogin_version";

        @Override
        public String readData() {
            return HHSharedPreference.getString(SP_FILE_NAME, KEY_AUTO_LOGIN_VERSION, "V2");
        }

        @Override
        public void saveData(String data) {
            HHSharedPreference.put(SP_FILE_NAME, KEY_AUTO_LOGIN_VERSION, data);
        }

        @Override
        public void removeData() {
            HHSharedPreference.remove(SP_FILE_NAME, KEY_AUTO_LOGIN_VERSION);
        }
    };

    /**
     * The token is stored only in the form returned by HHAegisUtil.encrypt and is turned back with
     * decrypt on each read.
     */
    private HHCacheData<String> mMtokenData = new HHCacheData<String>() {

        private static final String KEY_MTOKEN = "mtoken";

        @Override
        public String readData() {
            String sharedData = HHSharedPreference.getString(SP_FILE_NAME, KEY_MTOKEN, "");
            // A missing or empty stored value returns "" without calling decrypt, so after removal
            // isLogin sees an empty token.
            if (TextUtils.isEmpty(sharedData)) {
                return "";
            }
            return HHAegisUtil.decrypt(sharedData);
        }

        @Override
        public void saveData(String data) {
            HHSharedPreference.put(SP_FILE_NAME, KEY_MTOKEN, HHAegisUtil.encrypt(data));
        }

        @Override
        public void removeData() {
            HHSharedPreference.remove(SP_FILE_NAME, KEY_MTOKEN);
        }
    };

    /**
     * The user is turned into JSON, then passed through HHAegisUtil.encrypt. Reads reverse both
     * steps.
     */
    private HHCacheData<HHUser> mUserInfoData = new HHCacheData<HHUser>() {

        private static final String KEY_USER_INFO = "user_info";

        @Override
        public HHUser readData() {
            String sharedData = HHSharedPreference.getString(SP_FILE_NAME, KEY_USER_INFO, "");
            // A missing value yields null, which isLogin counts as logged out.
            if (TextUtils.isEmpty(sharedData)) {
                return null;
            }
            String data = HHAegisUtil.decrypt(sharedData);
            return HHJsonUtil.fromJson(data, HHUser.class);
        }

        @Override
        public void saveData(HHUser data) {
            String saveData = HHAegisUtil.encrypt(HHJsonUtil.toJson(data));
            HHSharedPreference.put(SP_FILE_NAME, KEY_USER_INFO, saveData);
        }

        @Override
        public void removeData() {
            HHSharedPreference.remove(SP_FILE_NAME, KEY_USER_INFO);
        }
    };

    /**
     * Epoch milliseconds of the last successful login save.
     */
    private HHCacheData<Long> mCookieFlushTime = new HHCacheData<Long>() {

        private static final String KEY_COOKIE_FLUSH_TIME = "cookie_flush_time";

        @Override
        public Long readData() {
            // Reads 0 if never saved or after clearLoginStatus removed it.
            return HHSharedPreference.getLong(SP_FILE_NAME, KEY_COOKIE_FLUSH_TIME, 0L);
        }

        @Override
        public void saveData(Long data) {
            HHSharedPreference.put(SP_FILE_NAME, KEY_COOKIE_FLUSH_TIME, data.longValue());
        }

        @Override
        public void removeData() {
            HHSharedPreference.remove(SP_FILE_NAME, KEY_COOKIE_FLUSH_TIME);
        }
    };

    /**
     * Defaults to "". clearLoginStatus never removes this key, so the remembered name survives
     * logout.
     */
    private HHCacheData<String> mRememberAccountNameMobileData = new HHCacheData<String>() {

        private static final String KEY_REMEMBER_ACCOUNT_NAME_MOBILE = "rememberAccountNameMobile";

        @Override
        public String readData() {
            return HHSharedPreference.getString(SP_FILE_NAME, KEY_REMEMBER_ACCOUNT_NAME_MOBILE, "");
        }

        @Override
        public void saveData(String data) {
            HHSharedPreference.put(SP_FILE_NAME, KEY_REMEMBER_ACCOUNT_NAME_MOBILE, data);
        }

        @Override
        public void removeData() {
            HHSharedPreference.remove(SP_FILE_NAME, KEY_REMEMBER_ACCOUNT_NAME_MOBILE);
        }
    };

    /**
     * Held only in memory, never written to the preference file. It starts as "" in each new
     * process and is reset by clearLoginStatus.
     */
    private String mCurrSuid = "";

    /**
     * 获取单例实体
     * @return HHLoginStorage
     */
    public static HHLoginStorage getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private synchronized void saveAutoLoginVersion(String autoLoginVersion) {
        mAutoLoginVersionData.save(autoLoginVersion);
    }

    private synchronized void saveCookieFlushTime(long time) {
        HHLogger.i(TAG, "saveCookieFlushTime " + time + "(" + DATE_FORMAT.format(new Date(time)) + ")");
        mCookieFlushTime.save(time);
    }

    private synchronized void saveLoginMode(String loginMode) {
        HHLogger.i(TAG, "saveLoginMode " + loginMode);
        mLoginModeData.save(loginMode);
    }

    /**
     * A null user is logged and skipped, so any user already stored stays in place.
     */
    private synchronized void saveUser(HHUser user) {
        if (user == null) {
            HHLogger.w(TAG, "saveUser is null");
            return;
        }
        HHLogger.i(TAG, "saveUser " + user);
        mUserInfoData.save(user);
    }

    /**
     * Does nothing unless the config enables it. Otherwise it posts one autoLogin call to the UI
     * thread after the configured delay, and the callback only logs the result.
     */
    private void startAutoRefreshSsoToken() {
        if (!HHLoginProperty.getConfig().isAutoRefreshSsoToken()) {
            return;
        }
        HHThreadUtil.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                HHLogin.autoLogin(new IHHCallBack<HHUser>() {
                    @Override
                    public void onSuccess(HHUser suc) {
                        HHLogger.i(TAG, "auto refresh ssoToken success");
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        HHLogger.e(TAG, "auto refresh ssoToken fail , code = " + code + ", message =  " + error);
                    }
                });
            }
        }, HHLoginProperty.getConfig().getAutoRefreshSsoTokenTime());
    }

    /**
     * 清除登录状态
     */
    public synchronized void clearLoginStatus() {
        HHLogger.i(TAG, "clearLoginStatus");
        // Removes every persisted key except the remembered account name.
        mLoginModeData.remove();
        mAutoLoginVersionData.remove();
        mMtokenData.remove();
        mUserInfoData.remove();
        mCookieFlushTime.remove();
        // The cookie set depends on the portal type. The uniportal branch sets logFlag to "out"
        // and blanks its other cookies; the other branch blanks its own names.
        ArrayList<String> cookieArray = new ArrayList<>();
        if (HHLoginProperty.isUniPortal()) {
            HHLoginUtil.addCookie(cookieArray, "logFlag", "out");
            HHLoginUtil.addCookie(cookieArray, "hwsso_uniportal", "");
            HHLoginUtil.addCookie(cookieArray, "uid", "");
            HHLoginUtil.addCookie(cookieArray, "sid", "");
            HHLoginUtil.addCookie(cookieArray, "authmethod", "");
            HHLoginUtil.addCookie(cookieArray, "sip", "");
            HHLoginUtil.addCookie(cookieArray, "hwssotinter3", "");
            HHLoginUtil.addCookie(cookieArray, "hwssotinter", "");
        } else {
            HHLoginUtil.addCookie(cookieArray, "hwsso_login", "");
            HHLoginUtil.addCookie(cookieArray, "login_logFlag", "");
            HHLoginUtil.addCookie(cookieArray, "hwssot3", "");
            HHLoginUtil.addCookie(cookieArray, "hwssot", "");
            HHLoginUtil.addCookie(cookieArray, "w3Token", "");
            HHLoginUtil.addCookie(cookieArray, "LtpaToken", "");
            HHLoginUtil.addCookie(cookieArray, "login_uid", "");
            HHLoginUtil.addCookie(cookieArray, "hwsso_am", "");
            HHLoginUtil.addCookie(cookieArray, "login_sid", "");
            HHLoginUtil.addCookie(cookieArray, "login_sip", "");
        }
        // The whole list is written against the login base URL plus "MTokenLogout".
        HHCookieUtils.saveCookie(HHLoginProperty.getLoginBaseUrl() + "MTokenLogout",
            cookieArray);
        // The suid is reset before the logout event is sent.
        mCurrSuid = "";
        HHLoginUtil.sendEvent("hh:loginevent:logout");
    }

    /**
     * 获取 autoLogin 版本
     * @return 版本号
     */
    public synchronized String getAutoLoginVersion() {
        return mAutoLoginVersionData.read();
    }

    /**
     * 获取Cookie的刷新时间戳
     * @return Cookie刷新时间戳
     */
    public synchronized long getCookieFlushTime() {
        return mCookieFlushTime.read();
    }

    /**
     * 获取登录模式
     * @return 登录模式
     */
    public synchronized String getLoginMode() {
        return mLoginModeData.read();
    }

    /**
     * 获取 MToken
     * @return MToken
     */
    public synchronized String getMToken() {
        return mMtokenData.read();
    }

    /**
     * 获取记住的手机号或昵称
     * @return 手机号或昵称
     */
    public synchronized String getRememberAccountNameMobile() {
        return mRememberAccountNameMobileData.read();
    }

    /**
     * 获取 suid
     * @return suid
     */
    public synchronized String getSuid() {
        return mCurrSuid;
    }

    /**
     * 获取用户信息
     * @return 用户信息
     */
    public synchronized HHUser getUser() {
        return mUserInfoData.read();
    }

    /**
     * 是否登录
     * @return 是否登录
     */
    public boolean isLogin() {
        // Needs both a readable user and a non-empty MToken. For example, a stored user with an
        // empty token gives false. Each getter takes the lock on its own, so the two reads are
        // separate lock acquisitions.
        return getUser() != null && !TextUtils.isEmpty(getMToken());
    }

    /**
     * 登录成功
     * @param loginMode 登录模式
     * @param user 用户数据
     */
    public synchronized void loginSuccess(String loginMode, HHUser user) {
        HHLogger.i(TAG, "loginSuccess " + loginMode);
        // The mode is saved before anything else, even if the login check below then fails.
        saveLoginMode(loginMode);
        // Only a non-empty token replaces the stored one. If user.getMtoken() is empty, an earlier
        // token is kept and can still make isLogin true.
        if (!TextUtils.isEmpty(user.getMtoken())) {
            saveMToken(user.getMtoken());
        }
        saveUser(user);
        // The flush time and the login event happen only when both user and token are now stored.
        // Otherwise only an error is logged.
        if (isLogin()) {
            saveCookieFlushTime(System.currentTimeMillis());
            HHLoginUtil.sendEvent("hh:loginevent:login");
        } else {
            HHLogger.e(TAG, "maybe miss mtoken or user info");
        }
        // Runs on both branches, so the refresh is scheduled even when the login check failed.
        startAutoRefreshSsoToken();
    }

    /**
     * 保存 MToken 到磁盘
     * @param mToken MToken
     */
    public synchronized void saveMToken(String mToken) {
        // Null or empty tokens are ignored, so the stored token is not overwritten with nothing.
        if (TextUtils.isEmpty(mToken)) {
            HHLogger.w(TAG, "saveMToken is empty");
            return;
        }
        // Only the length is logged, not the token.
        HHLogger.i(TAG, "saveMToken length is " + mToken.length());
        mMtokenData.save(mToken);
    }

    /**
     * 保存记住的手机号或昵称
     * @param rememberAccountNameMobile 手机号或昵称
     */
    public synchronized void saveRememberAccountNameMobile(String rememberAccountNameMobile) {
        // The value itself goes to the log.
        HHLogger.i(TAG, "setRememberAccountNameMobile " + rememberAccountNameMobile);
        mRememberAccountNameMobileData.save(rememberAccountNameMobile);
    }

    /**
     * 设置 suid
     * @param suid suid
     */
    public synchronized void setSuid(String suid) {
        // An empty suid is ignored and the current one stays.
        if (TextUtils.isEmpty(suid)) {
            HHLogger.w(TAG, "setSuid is empty");
            return;
        }
        HHLogger.i(TAG, "setSuid " + suid);
        mCurrSuid = suid;
    }

    /**
     *  设置校验信息
     * @param verifiedInfo 校验信息
     */
    public synchronized void setVerifiedInfo(HHVerifiedInfo verifiedInfo) {
        HHLogger.i(TAG, "setVerifiedInfo");
        // Clearing first makes every field start from its default, and it also sends the logout
        // event before any login event below.
        clearLoginStatus();
        if (!TextUtils.isEmpty(verifiedInfo.getDeviceId())) {
            HHLogger.i(TAG, "setVerifiedInfo setDeviceId");
            // The device id is replaced only when one is supplied.
            HHDeviceUtil.setDeviceId(verifiedInfo.getDeviceId());
        }
        // For example, a verifiedInfo with a null mode stores "normal_login".
        if (!TextUtils.isEmpty(verifiedInfo.getLoginMode())) {
            saveLoginMode(verifiedInfo.getLoginMode());
        } else {
            saveLoginMode("normal_login");
        }
        if (!TextUtils.isEmpty(verifiedInfo.getAutoLoginVersion())) {
            HHLogger.i(TAG, "setVerifiedInfo autoLoginVersion");
            saveAutoLoginVersion(verifiedInfo.getAutoLoginVersion());
        }
        // A missing token is only logged. Because the state was just cleared, isLogin will then be
        // false.
        if (!TextUtils.isEmpty(verifiedInfo.getMtoken())) {
            HHLogger.i(TAG, "setVerifiedInfo saveMToken");
            saveMToken(verifiedInfo.getMtoken());
        } else {
            HHLogger.e(TAG, "setVerifiedInfo miss mtoken");
        }
        if (verifiedInfo.getUserInfo() != null) {
            HHLogger.i(TAG, "setVerifiedInfo saveUser");
            saveUser(verifiedInfo.getUserInfo());
        }
        // Cookies are written only when both the URL and a non-empty cookie list are present.
        if (!TextUtils.isEmpty(verifiedInfo.getCookieUrl()) && !HHListUtil.isEmpty(verifiedInfo.getCookieArray())) {
            HHLogger.i(TAG, "setVerifiedInfo saveCookie");
            HHCookieUtils.saveCookie(verifiedInfo.getCookieUrl(), verifiedInfo.getCookieArray());
        }
        // For example, a token without userInfo leaves isLogin false, so there is no flush time
        // and no login event. Unlike loginSuccess, this path never schedules the token refresh.
        if (isLogin()) {
            saveCookieFlushTime(System.currentTimeMillis());
            HHLoginUtil.sendEvent("hh:loginevent:login");
        }
    }

}
