/*
 * Singleton entry point for login operations. Auto-login reads the stored login mode and routes to
 * the normal, web or third login manager, in both callback and blocking forms. The SF query, SF
 * confirmation, SF login and logout calls all go to the normal manager. SF verification and web
 * login start an activity for a result. The returned Intent is turned into onSuccess with a user
 * or onFailure with code -1.
 */
package com.huawei.hh.login.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.activity.HHLoginVerifyActivity;
import com.huawei.hh.login.activity.HHWebLoginActivity;
import com.huawei.hh.login.bean.HHLoginParams;
import com.huawei.hh.login.bean.HHLoginSsoTokenOption;
import com.huawei.hh.login.bean.HHLoginVerifyOptions;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.bean.HHWebLoginInfo;
import com.huawei.hh.login.manager.normal.HHNormalLogin;
import com.huawei.hh.login.manager.web.HHWebLogin;
import com.huawei.hh.login.manager.welink.HHWeLinkLogin;
import com.huawei.hh.login.storage.HHLoginStorage;
import com.huawei.hh.tools.common.activity.HHResultLauncher;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;

public class HHLoginImpl {
    private static final String TAG = "hh:login:HHLoginImpl";

    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, and class loading
     * guarantees a single instance.
     */
    public static class SingletonHolder {
        private static final HHLoginImpl INSTANCE = new HHLoginImpl();

        private SingletonHolder() {}
    }

    private HHLoginImpl() {}

    /**
     * Success depends only on the returned Intent having data: the result code is not inspected,
     * and the "user" extra is passed on as read, so it may be null.
     */
    private static void handleSFLoginVerifyResult(IHHCallBack callback, ActivityResult result) {
        HHLogger.i(TAG, "startSFLoginVerify result: " + result);
        Intent intent = result.getData();
        if (intent == null) {
            callback.onFailure(-1, "login verify fail");
            return;
        }
        HHUser user = (HHUser) intent.getSerializableExtra("user");
        callback.onSuccess(user);
    }

    private static void handleWebLoginResult(IHHCallBack callback, ActivityResult result) {
        HHLogger.i(TAG, "startWebLogin result: " + result);
        Intent intent = result.getData();
        if (intent == null) {
            callback.onFailure(-1, "web login verify fail");
            return;
        }
        HHWebLoginInfo webUserInfo = (HHWebLoginInfo) intent.getSerializableExtra("web_user_info");
        // Code 2 means failure, and so does a missing info object. Any other code succeeds with
        // the user from getData().
        if (webUserInfo == null || webUserInfo.getCode() == 2) {
            // code为2的时候，为登录失败
            callback.onFailure(-1, "web login verify fail");
            return;
        }

        HHUser user = webUserInfo.getData();
        callback.onSuccess(user);
    }

    public static HHLoginImpl getInstance() {
        return HHLoginImpl.SingletonHolder.INSTANCE;
    }

    /**
     * Modes "normal_login", "web_login" and "welink_login" each go to their own manager. A null or
     * unknown mode falls back to normal login, as does the final else.
     */
    public void autoLogin(IHHCallBack<HHUser> callBack) {
        String loginMode = HHLoginStorage.getInstance().getLoginMode();
        HHLogger.i(TAG, "autoLogin loginMode: " + loginMode);

        if (TextUtils.equals(loginMode, "normal_login")) {
            HHNormalLogin.getInstance().autoLogin(callBack);
        } else if (TextUtils.equals(loginMode, "web_login")) {
            HHWebLogin.getInstance().webAutoLogin(callBack);
        } else if (TextUtils.equals(loginMode, "welink_login")) {
            HHWeLinkLogin.getInstance().welinkAutoLogin(callBack);
        } else {
            HHNormalLogin.getInstance().autoLogin(callBack);
        }
    }

    /**
     * Blocking variant with the same mode routing: it returns the user from the chosen manager or
     * propagates its HHError. The interceptor's renewal path relies on this form.
     */
    public HHUser autoLogin() throws HHError {
        String loginMode = HHLoginStorage.getInstance().getLoginMode();
        HHLogger.i(TAG, "autoLogin sync loginMode: " + loginMode);

        if (TextUtils.equals(loginMode, "normal_login")) {
            return HHNormalLogin.getInstance().autoLogin();
        } else if (TextUtils.equals(loginMode, "web_login")) {
            return HHWebLogin.getInstance().webAutoLogin();
        } else if (TextUtils.equals(loginMode, "welink_login")) {
            return HHWeLinkLogin.getInstance().welinkAutoLogin();
        } else {
            return HHNormalLogin.getInstance().autoLogin();
        }
    }

    /**
     * 消化验证通过
     *
     * @param sfInfo sf
     * @param callBack 回调
     */
    public void confirmSFInfo(int sfInfo, String params, IHHCallBack<HHUser> callBack) {
        HHNormalLogin.getInstance().confirmSFInfo(sfInfo, params, callBack);
    }

    public void authorizedLogin(Activity activity, HHLoginSsoTokenOption ssoTokenOption, IHHCallBack<HHUser> callBack) {
        HHWeLinkLogin.getInstance().authorizedLogin(activity, ssoTokenOption, callBack);
    }

    /**
     * sf查询,获取否需要SF验证
     *
     * @param sfInfo SF的类型
     * @param callBack 回调
     */
    public void getSFInfo(int sfInfo, IHHCallBack<Boolean> callBack) {
        HHNormalLogin.getInstance().getSFInfo(sfInfo, callBack);
    }

    /**
     * 获取用户登录信息
     *
     * @return HHUser
     */
    public HHUser getUserInfo() {
        // Reads the cached user from storage only; no network call is made.
        return HHLoginStorage.getInstance().getUser();
    }

    /**
     * 登录SF
     *
     * @param loginParams login参数
     * @param callBack 回调
     */
    public void loginSF(HHLoginParams loginParams, IHHCallBack<HHUser> callBack) {
        HHNormalLogin.getInstance().loginSF(loginParams, callBack);
    }

    /**
     * 退出登录
     *
     * @param callBack 回调
     */
    public void logout(IHHCallBack<Void> callBack) {
        HHNormalLogin.getInstance().logout(callBack);
    }

    public void startSFLoginVerify(Activity activity, HHLoginVerifyOptions options, IHHCallBack<HHUser> callBack) {
        HHLogger.i(TAG, "startSFLoginVerify");
        Intent intent = new Intent(activity, HHLoginVerifyActivity.class);
        Bundle bundle = new Bundle();
        // The options object travels as a Serializable extra under "options" for
        // HHLoginVerifyActivity to read. The result comes back through handleSFLoginVerifyResult.
        bundle.putSerializable("options", options);
        intent.putExtras(bundle);
        HHResultLauncher.startForResult(activity, intent, result -> handleSFLoginVerifyResult(callBack, result));
    }

    public void startWebLogin(@NonNull Activity activity, @NonNull IHHCallBack<HHUser> callBack) {
        HHLogger.i(TAG, "startWebLogin");
        Intent intent = new Intent(activity, HHWebLoginActivity.class);
        // No extras are passed; the outcome arrives only through the "web_user_info" extra handled
        // in handleWebLoginResult.
        HHResultLauncher.startForResult(activity, intent, result -> handleWebLoginResult(callBack, result));
    }

}
