/*
 * Bridges the IWmAccount interface to the HHLogin SDK. Each operation builds any HH input it
 * needs, calls HHLogin, and in the SDK callback logs the result, turns an HHUser into a
 * WmLoginUserInfo with convertToWmUser, and passes it on to the caller's IWmCallBack, which may be
 * null, in which case the result is dropped. Web login and SF login verification are first posted
 * to the UI thread, while the other calls run on the caller's thread. Two SDK failure codes are
 * renamed before they are reported, and a successful loginSF or autoLogin also starts the UEM
 * tracker.
 */
package com.huawei.it.wmadapter.modules;

import android.app.Activity;

import com.huawei.hh.login.HHLogin;
import com.huawei.hh.login.bean.HHLoginParams;
import com.huawei.hh.login.bean.HHLoginVerifyOptions;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.it.wmadapter.constant.WmAdapterError;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmLoginParams;
import com.huawei.it.wmcore.beans.WmLoginUserInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.adapter.IWmAccount;
import com.huawei.it.wmcore.utils.WmJsonUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmcore.utils.WmUemTrackUtil;

/**
 * 账号
 */
public class WmAccountImpl implements IWmAccount {
    private static final String TAG = "wema:adapter:WmAccountImpl";

    /**
     * loginSF reports HHLogin failure 1103 as 11003, and autoLogin reports 11006 as 11001. Any
     * other code passes through unchanged.
     */
    public static final int ERROR_LOGIN_ANDROID = 1103;

    public static final int ERROR_LOGIN_HARMONY = 11003;

    public static final int ERROR_AUTO_LOGIN_ANDROID = 11006;

    public static final int ERROR_AUTO_LOGIN_HARMONY = 11001;

    /**
     * Returns true with an empty destroy, since the instance keeps no fields that would need
     * releasing.
     */
    @Override
    public boolean canDestroy() {
        return true;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void startWebLogin(Activity activity, IWmCallBack<WmLoginUserInfo> callback) {
        // Returns at once, and the login runs later on the UI thread. The result comes back
        // asynchronously through the HHLogin callback.
        WmThreadUtil.runOnUiThread(() -> startWebLoginInternal(activity, callback));
    }

    /**
     * Calls HHLogin on the current thread. startWebLogin reaches this method only after switching
     * to the UI thread.
     */
    public void startWebLoginInternal(Activity activity, IWmCallBack<WmLoginUserInfo> callback) {
        HHLogin.startWebLogin(activity, new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser data) {
                WmLog.i(TAG, "startWebLogin onSuccess");
                if (callback != null) {
                    // convertToWmUser returns null for a null HHUser, so onSuccess can receive
                    // null here.
                    callback.onSuccess(convertToWmUser(data));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                WmLog.w(TAG, "startWebLogin onFailure : " + code + ", " + message);
                if (callback != null) {
                    callback.onFailure(WmError.create(code, message));
                }
            }
        });
    }

    @Override
    public void startSFLoginVerify(Activity activity, WmLoginUserInfo userInfo,
                                   IWmCallBack<WmLoginUserInfo> callback) {
        // Queues a DeferredCall that carries this instance, the user, the activity and the
        // callback onto the UI thread, so this method returns before the verification starts.
        WmThreadUtil.runOnUiThread(new DeferredCall(this, userInfo, activity, callback, 2));
    }

    /**
     * A static, package-visible way in, so that code in this package outside the class can reach
     * the private startSFLoginVerifyInternal.
     */
    static void invokeSFLoginVerify(WmAccountImpl account, WmLoginUserInfo userInfo, Activity activity,
                                    IWmCallBack<WmLoginUserInfo> callback) {
        account.startSFLoginVerifyInternal(userInfo, activity, callback);
    }

    private void startSFLoginVerifyInternal(WmLoginUserInfo userInfo, Activity activity,
                                            IWmCallBack<WmLoginUserInfo> callback) {
        HHLoginVerifyOptions options = new HHLoginVerifyOptions();
        // If userInfo is null, convertToHHUser returns null and the options carry no user.
        options.setUser(convertToHHUser(userInfo));
        HHLogin.startSFLoginVerify(activity, options, new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser data) {
                WmLog.i(TAG, "startSFLoginVerify onSuccess");
                if (callback != null) {
                    callback.onSuccess(convertToWmUser(data));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                WmLog.w(TAG, "startSFLoginVerify onFailure : " + code + ", " + message);
                if (callback != null) {
                    callback.onFailure(WmError.create(code, message));
                }
            }
        });
    }

    @Override
    public WmLoginUserInfo getUserInfo() {
        // A null user from HHLogin is returned as null, without conversion.
        HHUser data = HHLogin.getUserInfo();
        if (data != null) {
            return convertToWmUser(data);
        } else {
            return null;
        }
    }

    @Override
    public void loginSF(WmLoginParams params, IWmCallBack<WmLoginUserInfo> callback) {
        // Copies five login fields one by one. A null params throws NullPointerException here,
        // before HHLogin is called.
        HHLoginParams hhLoginParams = new HHLoginParams();
        hhLoginParams.setUserName(params.getUserName());
        hhLoginParams.setPassword(params.getPassword());
        hhLoginParams.setPublicKeyFlag(params.getPublicKeyFlag());
        hhLoginParams.setPhoneNo(params.isPhoneNo());
        hhLoginParams.setCountryCode(params.getCountryCode());

        HHLogin.loginSF(hhLoginParams, new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser data) {
                WmLog.i(TAG, "loginSF onSuccess");
                if (callback != null) {
                    callback.onSuccess(convertToWmUser(data));
                }
                // Runs after the callback has been notified, and it also runs when callback is
                // null.
                WmUemTrackUtil.initUemTracker();
            }

            @Override
            public void onFailure(int code, String message) {
                WmLog.w(TAG, "loginSF onFailure : " + code + ", " + message);
                if (callback != null) {
                    // For example, an SDK failure 1103 reaches the caller as 11003 with the SDK
                    // message kept.
                    if (code == ERROR_LOGIN_ANDROID) {
                        callback.onFailure(WmError.create(ERROR_LOGIN_HARMONY, message));
                    } else {
                        callback.onFailure(WmError.create(code, message));
                    }
                }
            }
        });
    }

    @Override
    public void logout(IWmCallBack<Void> callback) {
        HHLogin.logout(new IHHCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                WmLog.i(TAG, "logout onSuccess");
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                WmLog.w(TAG, "logout onFailure : " + code + ", " + message);
                if (callback != null) {
                    callback.onFailure(WmError.create(code, message));
                }
            }
        });
    }

    @Override
    public void autoLogin(IWmCallBack<WmLoginUserInfo> callback) {
        HHLogin.autoLogin(new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser data) {
                WmLog.i(TAG, "autoLogin onSuccess");

                // With no callback the method returns here, so unlike loginSF it skips
                // initUemTracker.
                if (callback == null) {
                    return;
                }

                // A null user counts as a failure with ILLEGAL_ARGUMENT (6606505), and the tracker
                // is not started.
                if (data == null) {
                    callback.onFailure(WmError.create(WmAdapterError.ILLEGAL_ARGUMENT, "user info is null"));
                    return;
                }

                WmLoginUserInfo userInfo = convertToWmUser(data);
                // A user still flagged as needing SF registration is reported as a failure with
                // LOGIN_NEED_VERIFY (6606504) rather than as a success. The tracker below starts
                // in both branches.
                if (userInfo.isNeedSFReg()) {
                    callback.onFailure(WmError.create(WmAdapterError.LOGIN_NEED_VERIFY, "need loginVerify"));
                } else {
                    callback.onSuccess(userInfo);
                }
                WmUemTrackUtil.initUemTracker();
            }

            @Override
            public void onFailure(int code, String message) {
                WmLog.w(TAG, "autoLogin onFailure : " + code + ", " + message);
                if (callback != null) {
                    // For 11006, the SDK message is replaced by a fixed text and the code becomes
                    // 11001.
                    if (code == ERROR_AUTO_LOGIN_ANDROID) {
                        callback.onFailure(WmError.create(ERROR_AUTO_LOGIN_HARMONY, "no login, need login first"));
                    } else {
                        callback.onFailure(WmError.create(code, message));
                    }

                }
            }
        });
    }

    /**
     * Copies by serializing userInfo to JSON and parsing that text as HHUser, not setter by setter
     * as convertToWmUser does. Null input is logged and gives null.
     */
    private HHUser convertToHHUser(WmLoginUserInfo userInfo) {
        if (userInfo == null) {
            WmLog.e(TAG, "userInfo is null");
            return null;
        }
        String strUser = WmJsonUtil.toJson(userInfo);
        return WmJsonUtil.fromJson(strUser, HHUser.class);
    }

    /**
     * Copies each field by hand, and the nested Warning goes through convertToWmWarning. A field
     * added to WmLoginUserInfo needs its own line here, or it stays unset.
     */
    private WmLoginUserInfo convertToWmUser(HHUser info) {
        if (info == null) {
            WmLog.e(TAG, "user is null");
            return null;
        }

        WmLoginUserInfo.Warning warning = convertToWmWarning(info.getWarning());

        WmLoginUserInfo wmUserInfo = new WmLoginUserInfo();
        wmUserInfo.setUid(info.getUid());
        wmUserInfo.setUserCN(info.getUserCN());
        wmUserInfo.setMagUserType(info.getMagUserType());
        wmUserInfo.setUserId(info.getUserId());
        wmUserInfo.setUserNameEN(info.getUserNameEN());
        wmUserInfo.setUserNameZH(info.getUserNameZH());
        wmUserInfo.setUserType(info.getUserType());
        wmUserInfo.setLoginName(info.getLoginName());
        wmUserInfo.setNeedSFReg(info.getNeedSFReg());
        wmUserInfo.setMailAddr(info.getMailAddr());
        wmUserInfo.setPhoneNumber(info.getPhoneNumber());
        wmUserInfo.setIsSFReg(info.getIsSFReg());
        wmUserInfo.setAuType(info.getAuType());
        wmUserInfo.setErrorMessage(info.getErrorMessage());
        wmUserInfo.setEmployeeNumber(info.getEmployeeNumber());
        wmUserInfo.setEmail(info.getEmail());
        wmUserInfo.setLogin(info.getLogin());
        wmUserInfo.setWarning(warning);
        wmUserInfo.setMtoken(info.getMtoken());
        return wmUserInfo;
    }

    /**
     * A null warning stays null, so a user with no warning keeps a null Warning after conversion.
     */
    private WmLoginUserInfo.Warning convertToWmWarning(HHUser.Warning warning) {
        if (warning == null) {
            return null;
        }
        WmLoginUserInfo.Warning ret = new WmLoginUserInfo.Warning();
        ret.setCode(warning.getCode());
        ret.setMessage(warning.getMessage());
        return ret;
    }
}
