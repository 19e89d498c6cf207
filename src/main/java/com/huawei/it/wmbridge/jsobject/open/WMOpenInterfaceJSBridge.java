/*
 * Exposes login, logout, user info, tracing, scope authorisation and push-token operations to web
 * content as @JavascriptInterface methods. Each method takes a raw JSON string and an
 * IWmBridgeCallback. It checks its input and, where needed, the hosting Activity, then forwards
 * the work to a WmCore service. The service's IWmCallBack outcome is mapped back onto the bridge
 * callback as a result object, WMBase.STATUS_SUCCESS or a WmError. Password login goes through
 * WmLoginCallback, which may run a follow-up verification before reporting the converted user.
 */
package com.huawei.it.wmbridge.jsobject.open;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmLoginParams;
import com.huawei.it.wmcore.beans.WmLoginUserInfo;
import com.huawei.it.wmcore.beans.WmPushToken;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmLoginModeManager;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * OpenAPI
 */
public class WMOpenInterfaceJSBridge extends WmBridgeBase {
    /**
     * Log tag used by the nested WmLoginCallback.
     */
    private static final String TAG = "wema:bridge:WMOpenInterfaceJSBridge";

    public WMOpenInterfaceJSBridge(WmBridgeManager bridgeManager) {
        super(bridgeManager);
    }

    /**
     * TextUtils.isEmpty rejects both null and empty strings, so a missing name or password fails
     * before any service call. The Activity check runs before loginSF because WmLoginCallback
     * needs an Activity to start a follow-up verification.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void login(String param, final IWmBridgeCallback bridgeCallback) {
        WMOpenInterface.LoginOption loginOption = WMBase.parseJsbOption(param, WMOpenInterface.LoginParam.class);
        if (TextUtils.isEmpty(loginOption.name) || TextUtils.isEmpty(loginOption.password)) {
            bridgeCallback.onFailure(WmError.create(6604001, "miss params"));
            return;
        }

        WmLoginParams wmLoginParams = new WmLoginParams();
        wmLoginParams.setUserName(loginOption.name);
        wmLoginParams.setPassword(loginOption.password);
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "miss activity"));
            return;
        }
        // The outcome, including any verification step, is reported through WmLoginCallback, not
        // here.
        WmCore.account().loginSF(wmLoginParams, new WmLoginCallback(activity, bridgeCallback));
    }

    /**
     * param is ignored. A Void success becomes STATUS_SUCCESS, and failures are forwarded
     * unchanged.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void logout(String param, final IWmBridgeCallback bridgeCallback) {
        WmCore.account()
                .logout(
                        new IWmCallBack<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
                            }

                            @Override
                            public void onFailure(WmError wmError) {
                                bridgeCallback.onFailure(wmError);
                            }
                        }
                );
    }

    /**
     * Answers synchronously with whatever the base class's web proxy reports; param is ignored.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void getWmPerformance(String param, final IWmBridgeCallback bridgeCallback) {
        bridgeCallback.onSuccess(getWebProxy().getPerformance());
    }

    /**
     * Unlike login, this discards the returned user info and reports only STATUS_SUCCESS. It runs
     * no verification step and needs no Activity.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void autoLogin(String param, final IWmBridgeCallback bridgeCallback) {
        WmCore.account()
                .autoLogin(
                        new IWmCallBack<WmLoginUserInfo>() {
                            @Override
                            public void onSuccess(WmLoginUserInfo wmLoginUserInfo) {
                                bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
                            }

                            @Override
                            public void onFailure(WmError wmError) {
                                bridgeCallback.onFailure(wmError);
                            }
                        }
                );
    }

    /**
     * Guest mode is checked first and succeeds with an empty uuid. A guest therefore never gets
     * the not-logged-in failure that a null user info produces below.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void getUserInfo(String param, final IWmBridgeCallback bridgeCallback) {
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            WMOpenInterface.GetUserInfoResult result = new WMOpenInterface.GetUserInfoResult();
            result.uuid = "";
            bridgeCallback.onSuccess(result);
            return;
        }
        WmLoginUserInfo userInfo = WmCore.account().getUserInfo();
        if (userInfo == null) {
            bridgeCallback.onFailure(WmError.create(6604020, "You have not login. Please login!"));
            return;
        }
        WMOpenInterface.GetUserInfoResult result = new WMOpenInterface.GetUserInfoResult();
        result.uuid = userInfo.getUserId();
        bridgeCallback.onSuccess(result);
    }

    /**
     * Builds a fresh random UUID string and the current epoch milliseconds on every call. Nothing
     * is stored, so two calls never share a trace id.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void getUemTraceId(String param, final IWmBridgeCallback bridgeCallback) {
        WMOpenInterface.GetUemTraceIdResult result = new WMOpenInterface.GetUemTraceIdResult();
        result.traceId = UUID.randomUUID().toString();
        result.timestamp = System.currentTimeMillis();
        bridgeCallback.onSuccess(result);
    }

    /**
     * A null or empty scope fails at once. Otherwise the scope is turned into request params by
     * the base class and passed to the permission manager. A true outcome becomes STATUS_SUCCESS,
     * false becomes a user-denied failure, and service errors are forwarded unchanged.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void authorizeForMiniProgram(String param, final IWmBridgeCallback bridgeCallback) {
        WMOpenInterface.AuthorizeForMiniProgramOption option = WMBase.parseJsbOption(param,
                WMOpenInterface.AuthorizeForMiniProgramParam.class);
        if (TextUtils.isEmpty(option.scope)) {
            bridgeCallback.onFailure(WmError.create(6603011, "authorizeForMiniProgram error, the params is empty."));
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            // Uses the same 6604005 code as the other missing-Activity paths, but with a different
            // message.
            bridgeCallback.onFailure(WmError.create(6604005, "not supported"));
            return;
        }
        WmCore.permissionManager().requestScope(activity, getWmRequestScopeParams(option.scope), new IWmCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean param) {
                if (param) {
                    bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
                } else {
                    bridgeCallback.onFailure(WmError.create(6604002, "permission denied by user"));
                }
            }

            @Override
            public void onFailure(WmError wmError) {
                bridgeCallback.onFailure(wmError);
            }
        });
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void getPushToken(String param, final IWmBridgeCallback bridgeCallback) {
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "getPushToken error, miss activity"));
            return;
        }

        // Created before the asynchronous request and filled in only when the token arrives.
        final WMOpenInterface.GetPushTokenResult result = new WMOpenInterface.GetPushTokenResult();

        WmCore.push().getPushToken(activity, new IWmCallBack<WmPushToken>() {
            @Override
            public void onSuccess(WmPushToken param) {
                result.token = param.getToken();
                bridgeCallback.onSuccess(result);
            }

            @Override
            public void onFailure(WmError wmError) {
                // Service errors are wrapped again under 6604018; only the original message is
                // kept.
                bridgeCallback.onFailure(WmError.create(6604018, wmError.getMessage()));
            }
        });
    }

    /**
     * Needs no Activity, unlike getPushToken; success becomes STATUS_SUCCESS and failures pass
     * through unchanged.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void removePushToken(String param, final IWmBridgeCallback bridgeCallback) {
        WmCore.push().removePushToken(new IWmCallBack<Void>() {
            @Override
            public void onSuccess(Void param) {
                bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
            }

            @Override
            public void onFailure(WmError wmError) {
                bridgeCallback.onFailure(wmError);
            }
        });
    }

    /**
     * Static, so it holds no reference to the bridge. The Activity is held through a
     * WeakReference, so a pending login does not keep a finished Activity reachable.
     */
    public static class WmLoginCallback implements IWmCallBack<WmLoginUserInfo> {
        private WeakReference<Activity> activity;
        private IWmBridgeCallback bridgeCallback;

        public WmLoginCallback(Activity activity, IWmBridgeCallback bridgeCallback) {
            this.activity = new WeakReference<>(activity);
            this.bridgeCallback = bridgeCallback;
        }

        /**
         * A null user fails. If the user is flagged isNeedSFReg, verification starts with a new
         * WmLoginCallback wrapping the same bridgeCallback. The verified result then comes back
         * through this same method and may trigger verification again while the flag stays set.
         * Only an unflagged user is converted and reported.
         */
        @Override
        public void onSuccess(WmLoginUserInfo user) {
            if (user == null) {
                bridgeCallback.onFailure(WmError.create(6604017, "User is null"));
                return;
            }
            if (user.isNeedSFReg()) {
                WmLog.d(TAG, "need to SF login verify");
                // Returns null once the Activity has been collected, and then the login fails
                // instead of verifying.
                Activity curActivity = activity.get();
                if (curActivity != null) {
                    WmCore.account().startSFLoginVerify(curActivity, user, new WmLoginCallback(curActivity, bridgeCallback));
                } else {
                    WmLog.e(TAG, "fail to start SF verify, activity is null");
                    bridgeCallback.onFailure(WmError.create(6604005, "activity is null"));
                }
            } else {
                WmLog.d(TAG, "login success");
                WMOpenInterface.LoginResult result = convertUserInfo(user);
                bridgeCallback.onSuccess(result);
            }
        }

        @Override
        public void onFailure(WmError error) {
            bridgeCallback.onFailure(error);
        }

        /**
         * onSuccess always passes a non-null user, so the guard only matters for other callers.
         * With a null user the method still returns a LoginResult, with every field left null.
         */
        @NonNull
        private WMOpenInterface.LoginResult convertUserInfo(WmLoginUserInfo user) {
            WMOpenInterface.LoginResult result = new WMOpenInterface.LoginResult();
            if (user != null) {
                result.MagUserType = user.getMagUserType();
                result.userNameZH = user.getUserNameZH();
                result.login = user.getLogin();
                result.userId = user.getUserId();
                result.employeeNumber = user.getEmployeeNumber();
                result.userNameEN = user.getUserNameEN();
                result.uid = user.getUid();
                result.loginName = user.getLoginName();
                result.mtoken = user.getMtoken();
                result.userType = user.getUserType();
                result.userCN = user.getUserCN();
                result.email = user.getEmail();
                result.warning = user.getWarning();
            }
            return result;
        }
    }
}
