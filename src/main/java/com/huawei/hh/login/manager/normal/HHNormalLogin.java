/*
 * Runs the login flows on top of HHNormalLoginNetwork. Each method first checks its input and the
 * state held in HHLoginStorage, then hands the request to the network singleton. It then sorts the
 * parsed HHUser into a completed login, an SF step still required, or a failure, and reports that
 * to the caller's callback. A completed login (login field equal to "successed") is saved through
 * HHLoginStorage.loginSuccess before the caller is told. autoLogin and logout read the stored
 * mToken. getSFInfo and confirmSFInfo read the suid that the network layer saves from response
 * headers, so they depend on an earlier login reply having carried one.
 */
package com.huawei.hh.login.manager.normal;

import android.text.TextUtils;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHLoginParams;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.storage.HHLoginStorage;
import com.huawei.hh.login.utils.HHLoginUtil;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;

/**
 * 登录管理类
 */
public class HHNormalLogin {
    private static final String TAG = "hh:login:HHNormalLogin";

    /**
     * Value of HHUser.getLogin() that marks a completed login. Every flow tests it first, so a
     * completed login wins over any SF error code in the same reply.
     */
    private static final String LOGIN_SUCCESS = "successed";

    /**
     * When the login is not complete, this sfErrorCode means an SF step is still required rather
     * than a plain failure. loginSF passes such a result to onSuccess, while both autoLogin
     * variants turn it into error 11050.
     */
    private static final String SF_ERROR = "0";

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, without explicit
     * locking.
     */
    public static class SingletonHolder {
        private static final HHNormalLogin INSTANCE = new HHNormalLogin();

        private SingletonHolder() {
        }
    }

    private HHNormalLogin() {
        // 私有化构造方法
    }

    public static HHNormalLogin getInstance() {
        return HHNormalLogin.SingletonHolder.INSTANCE;
    }

    /**
     * 登录方法
     *
     * @param params 登录参数
     * @param back   回调
     */
    public void loginSF(HHLoginParams params, IHHCallBack<HHUser> back) {
        // Callers must inspect the HHUser they receive here. A reply with sfErrorCode "0" reaches
        // onSuccess without being stored, which tells a finished login apart from one that still
        // needs getSFInfo and confirmSFInfo.
        HHLogger.i(TAG, "=====> start loginSF");
        // Stored login state is cleared before any check, so even a call rejected for bad input
        // leaves the app logged out locally.
        HHLoginStorage.getInstance().clearLoginStatus();
        // A null params, an empty name or an empty password all fail with 11001. These failures
        // are reported synchronously, before any request is made.
        if (params == null
            || TextUtils.isEmpty(params.getUserName())
            || TextUtils.isEmpty(params.getPassword())) {
            HHLogger.e(TAG, "loginSF error, username or password is empty");
            back.onFailure(11001, "user name or password empty");
            return;
        }
        // A phone-number login cannot be sent without a country code, because the code becomes
        // part of the login name below.
        if (params.isPhoneNo() && TextUtils.isEmpty(params.getCountryCode())) {
            HHLogger.e(TAG, "loginSF error, countryCode is needed for login by phone number");
            back.onFailure(11001, "country code is empty");
            return;
        }
        HHLogger.i(TAG, "isPhoneNo " + params.isPhoneNo());
        // Only the user name is trimmed; the password is sent as given. For a phone login with
        // country code "44" and name " 7700 ", the name becomes "44_7700" and mflag becomes "1".
        // Otherwise mflag stays "0".
        String userName = params.getUserName().trim();
        String mflag = "0";
        if (params.isPhoneNo()) {
            userName = params.getCountryCode() + "_" + userName;
            mflag = "1";
        }
        HHLogger.i(TAG, "start loginSF network");
        HHNormalLoginNetwork.getInstance().loginSF(userName, params.getPassword(), params.getPublicKeyFlag(), mflag,
            new IHHCallBack<HHUser>() {
                @Override
                public void onSuccess(HHUser result) {
                    HHLogger.i(TAG, "loginSF network success");
                    if (TextUtils.equals(result.getLogin(), LOGIN_SUCCESS)) {
                        HHLoginStorage.getInstance().loginSuccess("normal_login", result);
                        back.onSuccess(result);
                    } else if (TextUtils.equals(result.getSfErrorCode(), SF_ERROR)) {
                        back.onSuccess(result);
                    } else {
                        // The server's errorCode is mapped through HHLoginUtil.getErrorCode, while
                        // the message is passed on unchanged.
                        back.onFailure(HHLoginUtil.getErrorCode(result.getErrorCode()), result.getErrorMessage());
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    HHLogger.e(TAG, "loginSF network failure " + errorCode + ", " + errorMessage);
                    back.onFailure(errorCode, errorMessage);
                }
            });
    }

    /**
     * 自动登录方法
     *
     * @param back 回调
     */
    public void autoLogin(IHHCallBack<HHUser> back) {
        HHLogger.i(TAG, "=====> start autoLogin");
        // Auto login needs a stored mToken. Without one it fails with 11001 and sends no request.
        String mToken = HHLoginStorage.getInstance().getMToken();
        if (TextUtils.isEmpty(mToken)) {
            HHLogger.e(TAG, "autoLogin need login first");
            back.onFailure(11001, "no login, need login first");
            return;
        }
        HHLogger.i(TAG, "start autoLogin network");
        HHNormalLoginNetwork.getInstance().autoLogin(mToken, new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser result) {
                HHLogger.i(TAG, "autoLogin network success");
                if (TextUtils.equals(result.getLogin(), LOGIN_SUCCESS)) {
                    HHLoginStorage.getInstance().loginSuccess("normal_login", result);
                    back.onSuccess(result);
                } else if (TextUtils.equals(result.getSfErrorCode(), SF_ERROR)) {
                    back.onFailure(11050, "auto login need sf");
                } else {
                    back.onFailure(HHLoginUtil.getErrorCode(result.getErrorCode()), result.getErrorMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                HHLogger.e(TAG, "autoLogin network failure " + errorCode + ", " + errorMessage);
                back.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * 自动登录方法
     *
     * @return HHUser
     * @throws HHError 错误信息
     */
    public HHUser autoLogin() throws HHError {
        // Blocking variant with the same checks and classification. networkRequest returns the
        // response directly, so this call holds the calling thread until the reply arrives.
        // Failures reach the caller as thrown HHError instead of callbacks.
        HHLogger.i(TAG, "=====> start autoLogin sync");
        String mToken = HHLoginStorage.getInstance().getMToken();
        if (TextUtils.isEmpty(mToken)) {
            HHLogger.e(TAG, "autoLogin sync need login first");
            throw HHError.create(11001, "no login, need login first");
        }
        HHLogger.i(TAG, "start autoLogin sync network");
        HHUser loginHHUser = HHNormalLoginNetwork.getInstance().autoLogin(mToken);
        HHLogger.i(TAG, "autoLogin sync network success");
        if (TextUtils.equals(loginHHUser.getLogin(), LOGIN_SUCCESS)) {
            HHLoginStorage.getInstance().loginSuccess("normal_login", loginHHUser);
            return loginHHUser;
        } else if (TextUtils.equals(loginHHUser.getSfErrorCode(), SF_ERROR)) {
            throw HHError.create(11050, "auto login need sf");
        } else {
            throw HHError.create(HHLoginUtil.getErrorCode(loginHHUser.getErrorCode()),
                loginHHUser.getErrorMessage());
        }
    }

    /**
     * 确认登录结果信息
     *
     * @param factorType  factorType
     * @param factorValue factorValue
     * @param callBack    回调
     */
    public void confirmSFInfo(int factorType, String factorValue, IHHCallBack<HHUser> callBack) {
        HHLogger.i(TAG, "=====> start confirmSFInfo");
        // The suid is the one saved from an earlier login or getSFInfo reply. If it is missing,
        // the call fails with 11009 and no request is sent.
        String suid = HHLoginStorage.getInstance().getSuid();
        if (TextUtils.isEmpty(suid)) {
            HHLogger.e(TAG, "confirmSFInfo error, suid is empty");
            callBack.onFailure(11009, "Login error, Please login again");
            return;
        }
        // An empty factorValue fails with 11010 before any network call.
        if (TextUtils.isEmpty(factorValue)) {
            HHLogger.e(TAG, "confirmSFInfo error, factorValue is empty");
            callBack.onFailure(11010, "verification code can not be empty");
            return;
        }
        HHLogger.i(TAG, "start confirmSFInfo network");
        HHNormalLoginNetwork.getInstance().confirmSFInfo(factorType, factorValue, suid,
            new IHHCallBack<HHUser>() {
                @Override
                public void onSuccess(HHUser result) {
                    HHLogger.i(TAG, "confirmSFInfo network success");
                    // Only a completed login counts as success here. Unlike loginSF, there is no
                    // SF-required branch, so any other reply maps to an error.
                    if (TextUtils.equals(result.getLogin(), LOGIN_SUCCESS)) {
                        HHLoginStorage.getInstance().loginSuccess("normal_login", result);
                        callBack.onSuccess(result);
                    } else {
                        callBack.onFailure(HHLoginUtil.getErrorCode(result.getErrorCode()), result.getErrorMessage());
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    HHLogger.e(TAG, "confirmSFInfo network failure " + errorCode + ", " + errorMessage);
                    callBack.onFailure(errorCode, errorMessage);
                }
            });
    }

    /**
     * 获取二次验证方式
     *
     * @param factorType factorType
     * @param back       回调
     */
    public void getSFInfo(int factorType, IHHCallBack<Boolean> back) {
        HHLogger.i(TAG, "=====> start getSFInfo");
        // Needs the same stored suid as confirmSFInfo. The Boolean comes straight from the network
        // layer, which passes true when the reply's errorCode is 0.
        String suid = HHLoginStorage.getInstance().getSuid();
        if (TextUtils.isEmpty(suid)) {
            HHLogger.e(TAG, "getSFInfo error, suid is empty");
            back.onFailure(11009, "Login error, Please login again");
            return;
        }
        HHLogger.i(TAG, "start getSFInfo network");
        HHNormalLoginNetwork.getInstance().postSFInfo(factorType, suid, back);
    }

    /**
     * 退出登入
     *
     * @param callBack 回调
     */
    public void logout(IHHCallBack<Void> callBack) {
        HHLogger.i(TAG, "=====> start logout");
        // With no stored mToken there is nothing to send, so logout reports success at once and
        // leaves storage as it is.
        String mToken = HHLoginStorage.getInstance().getMToken();
        if (TextUtils.isEmpty(mToken)) {
            callBack.onSuccess(null);
            return;
        }
        HHNormalLoginNetwork.getInstance().postMTokenLogout(mToken, new IHHCallBack<Void>() {
            @Override
            public void onSuccess(Void result) {
                HHLogger.i(TAG, "logout success");
                // Local state is cleared only after the server accepts the logout. On failure the
                // stored mToken stays, so logout can be called again.
                HHLoginStorage.getInstance().clearLoginStatus();
                callBack.onSuccess(null);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                HHLogger.e(TAG, "logout failure " + errorCode + ", " + errorMessage);
                callBack.onFailure(errorCode, errorMessage);
            }
        });
    }

}
