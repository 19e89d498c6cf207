package com.huawei.hh.login;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHLoginConfig;
import com.huawei.hh.login.bean.HHLoginParams;
import com.huawei.hh.login.bean.HHLoginSsoTokenOption;
import com.huawei.hh.login.bean.HHLoginVerifyOptions;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.bean.HHVerifiedInfo;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.interceptor.HHLoginInterceptor;
import com.huawei.hh.login.manager.HHLoginImpl;
import com.huawei.hh.login.storage.HHLoginStorage;
import com.huawei.hh.network.HHNetwork;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;

/**
 * 华为会员sdk登录区
 */
@Keep
public class HHLogin {
    private static final String TAG = "hh:login:HHLogin";

    /**
     * Volatile so a call on one thread sees an init done on another; it is only a fast-path flag
     * and does not make init atomic, so two threads can both pass the check and each add an
     * interceptor.
     */
    private static volatile boolean sHasInit = false;

    /**
     * 初始化
     *
     * @param config config
     * @throws HHError exce
     */
    public static void init(HHLoginConfig config) throws HHError {
        // A second init keeps the first config and adds no second interceptor; the new config is
        // silently ignored, with only a warning logged.
        if (sHasInit) {
            HHLogger.w(TAG, "skip repeat init");
            return;
        }
        // Config is stored before the flag is set, so if setConfig throws HHError the flag stays
        // false and init can be retried.
        HHLoginProperty.setConfig(config);
        sHasInit = true;
        // The interceptor is added after the config is in place, so requests it sees can already
        // use the login config.
        HHNetwork.addInterceptor(new HHLoginInterceptor());
    }

    /**
     * 是否已经登录
     *
     * @return true表示已经登录
     */
    public static boolean isLogin() {
        // Reads stored login state only; it makes no network call and does not check that the
        // session is still valid.
        return HHLoginStorage.getInstance().isLogin();
    }

    /**
     * 自动登录
     *
     * @return HHUser
     * @throws HHError 异常
     */
    public static HHUser autoLogin() throws HHError {
        // Blocking variant that reports failure by throwing HHError; the callback overload below
        // reports through the callback instead.
        return HHLoginImpl.getInstance().autoLogin();
    }

    /**
     * 自动登录
     *
     * @param callBack 返回值
     */
    public static void autoLogin(@NonNull IHHCallBack<HHUser> callBack) {
        HHLoginImpl.getInstance().autoLogin(callBack);
    }

    /**
     * 用户已登录信息
     *
     * @return HHUser
     */
    public static HHUser getUserInfo() {
        return HHLoginImpl.getInstance().getUserInfo();
    }

    /**
     * 账号密码登录
     *
     * @param loginParams 登录参数
     * @param callBack    返回值
     */
    public static void loginSF(@NonNull HHLoginParams loginParams, @NonNull IHHCallBack<HHUser> callBack) {
        HHLoginImpl.getInstance().loginSF(loginParams, callBack);
    }

    /**
     * 登出
     *
     * @param callBack 返回值
     */
    public static void logout(@NonNull IHHCallBack<Void> callBack) {
        HHLoginImpl.getInstance().logout(callBack);
    }

    /**
     * 启动网页登录
     *
     * @param activity activity
     * @param callBack 回调值
     */
    public static void startWebLogin(@NonNull Activity activity, @NonNull IHHCallBack<HHUser> callBack) {
        HHLoginImpl.getInstance().startWebLogin(activity, callBack);
    }

    /**
     * 获取实名认证信息
     *
     * @param type     类型
     * @param callBack 返回值
     */
    public static void getSFInfo(int type, @NonNull IHHCallBack<Boolean> callBack) {
        HHLoginImpl.getInstance().getSFInfo(type, callBack);
    }

    /**
     * 确认实名认证信息
     *
     * @param type     类型
     * @param code     验证码
     * @param callBack 返回值
     */
    public static void confirmSFInfo(int type, String code, @NonNull IHHCallBack<HHUser> callBack) {
        HHLoginImpl.getInstance().confirmSFInfo(type, code, callBack);
    }

    /**
     * 保存认证方式信息，用于验证
     *
     * @param info 验证数据
     */
    public static void setVerifiedInfo(@NonNull HHVerifiedInfo info) {
        // Stores the data for a later verify flow such as startSFLoginVerify; it does not start
        // any verification itself.
        HHLoginStorage.getInstance().setVerifiedInfo(info);
    }

    /**
     * 启动登录验证流程
     *
     * @param activity    当前的Activity
     * @param verifyInfo  验证选项
     * @param realNameApi 实名认证回调
     */
    public static void startSFLoginVerify(@NonNull Activity activity, HHLoginVerifyOptions verifyInfo,
                                          @NonNull IHHCallBack<HHUser> realNameApi) {
        HHLoginImpl.getInstance().startSFLoginVerify(activity, verifyInfo, realNameApi);
    }

    /**
     * 授权登录
     *
     * @param activity 页面
     * @param option   option
     * @param callBack 回调值
     */
    public static void authorizedLogin(@NonNull Activity activity, HHLoginSsoTokenOption option,
                                       @NonNull IHHCallBack<HHUser> callBack) {
        HHLoginImpl.getInstance().authorizedLogin(activity, option, callBack);
    }
}
