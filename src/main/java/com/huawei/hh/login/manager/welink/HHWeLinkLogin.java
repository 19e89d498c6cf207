/*
 * Handles login through an authorization activity and the auto-login that follows it.
 * authorizedLogin reuses a stored mToken by going straight to auto-login. Without one, it clears
 * login state, checks for a client ID, starts an activity for result, and sends the returned auth
 * code to HHWeLinkLoginNetwork for an SSO token. It then saves that token and runs auto-login in
 * auth mode. Auto-login sends the mToken to HHNormalLoginNetwork and sorts the reply by its login
 * field and SF error code, and only a "successed" reply is recorded in storage under
 * "welink_login".
 */
package com.huawei.hh.login.manager.welink;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHLoginSsoTokenOption;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.manager.normal.HHNormalLoginNetwork;
import com.huawei.hh.login.storage.HHLoginStorage;
import com.huawei.hh.login.utils.HHLoginUtil;
import com.huawei.hh.tools.common.activity.HHResultLauncher;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;

public class HHWeLinkLogin {
    private static final String TAG = "hh:login:HHWeLinkLogin";
    /**
     * A reply carrying this SF error code is treated as "auto login need sf" (code 11050) rather
     * than as a plain failure.
     */
    private static final String SF_ERROR = "0";
    /**
     * The app's package name is appended to this prefix. Because the intent is also restricted to
     * that package, only an activity in the same app declaring this action can answer it.
     */
    private static final String AUTH_ACTION = "action.huawei.hh.welink_auth.";
    private static final String LOGIN_SUCCESS = "successed";

    private HHWeLinkLogin() {
        // private
    }

    public void welinkAutoLogin(final IHHCallBack<HHUser> callback) {
        welinkAutoLogin(callback, false);
    }

    /**
     * isAuth is true only right after a fresh SSO token was obtained. In that case an SF-needed
     * reply is still passed to onSuccess, but the login is not recorded in storage.
     */
    private void welinkAutoLogin(final IHHCallBack<HHUser> callback, final boolean isAuth) {
        HHLogger.i(TAG, "=====> start welinkAutoLogin");
        String token = HHLoginStorage.getInstance().getMToken();
        if (TextUtils.isEmpty(token)) {
            HHLogger.e(TAG, "welinkAutoLogin need login first");
            callback.onFailure(11011, "no login, need login first");
            return;
        }

        HHLogger.i(TAG, "start welinkAutoLogin network");
        HHNormalLoginNetwork.getInstance().autoLogin(token, new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser data) {
                HHLogger.i(TAG, "welinkAutoLogin network success");
                if (TextUtils.equals(data.getLogin(), LOGIN_SUCCESS)) {
                    HHLoginStorage.getInstance().loginSuccess("welink_login", data);
                    callback.onSuccess(data);
                } else if (TextUtils.equals(data.getSfErrorCode(), SF_ERROR)) {
                    if (isAuth) {
                        callback.onSuccess(data);
                    } else {
                        callback.onFailure(11050, "auto login need sf");
                    }
                } else {
                    // Any other reply is a failure whose code comes from HHLoginUtil.getErrorCode
                    // applied to the reply's error code string, with the reply's message.
                    callback.onFailure(HHLoginUtil.getErrorCode(data.getErrorCode()), data.getErrorMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                HHLogger.e(TAG, "welinkAutoLogin network failure " + code + ", " + msg);
                callback.onFailure(code, msg);
            }
        });
    }

    public HHUser welinkAutoLogin() throws HHError {
        HHLogger.i(TAG, "=====> start welinkAutoLogin sync");
        String token = HHLoginStorage.getInstance().getMToken();
        if (TextUtils.isEmpty(token)) {
            HHLogger.e(TAG, "welinkAutoLogin sync need login first");
            throw HHError.create(11011, "no login, need login first");
        }

        HHLogger.i(TAG, "start welinkAutoLogin sync network");

        // Unlike the callback form, this one has no auth mode, so an SF-needed reply always throws
        // 11050.
        HHUser user = HHNormalLoginNetwork.getInstance().autoLogin(token);

        HHLogger.i(TAG, "welinkAutoLogin sync network success");
        if (TextUtils.equals(user.getLogin(), LOGIN_SUCCESS)) {
            HHLoginStorage.getInstance().loginSuccess("welink_login", user);
            return user;
        } else if (TextUtils.equals(user.getSfErrorCode(), SF_ERROR)) {
            throw HHError.create(11050, "auto login need sf");
        } else {
            throw HHError.create(HHLoginUtil.getErrorCode(user.getErrorCode()), user.getErrorMessage());
        }
    }

    private void getAuthSsoToken(String data, final HHLoginSsoTokenOption option, final IHHCallBack<HHUser> callback) {
        HHLogger.i(TAG, "start getAuthSsoToken");
        HHWeLinkLoginNetwork.getInstance().getAuthSsoToken(data, option, new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser data) {
                HHLogger.i(TAG, "getAuthSsoToken success");
                // The new mToken must be saved first, because welinkAutoLogin reads the token from
                // storage rather than taking it as an argument.
                HHLoginStorage.getInstance().saveMToken(data.getMtoken());
                welinkAutoLogin(callback, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                HHLogger.e(TAG, "getAuthSsoToken failure " + code + ", " + msg);
                callback.onFailure(code, msg);
            }
        });
    }

    public static class SingletonHolder {
        private static final HHWeLinkLogin INSTANCE = new HHWeLinkLogin();

        private SingletonHolder() {}
    }

    public static HHWeLinkLogin getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void authorizedLogin(final Activity activity, final HHLoginSsoTokenOption option, final IHHCallBack<HHUser> callback) {
        HHLogger.i(TAG, "=====> start authorizedLogin");
        String mToken = HHLoginStorage.getInstance().getMToken();
        // An existing token skips the authorization activity entirely. A failure of that
        // auto-login is reported to the callback and does not fall back to authorization.
        if (!TextUtils.isEmpty(mToken)) {
            welinkAutoLogin(callback);
            return;
        }

        // This runs only when no token is stored, and before the client ID check, so storage is
        // cleared even when the flow stops at that check.
        HHLoginStorage.getInstance().clearLoginStatus();
        String clientId = HHLoginProperty.getConfig().getClientId();
        if (TextUtils.isEmpty(clientId)) {
            callback.onFailure(11011, "getAuthCode failed, clientId is empty");
            return;
        }

        startAuthorize(activity, option, callback);
    }

    private void startAuthorize(final Activity activity, final HHLoginSsoTokenOption option, final IHHCallBack<HHUser> callback) {
        HHLogger.i(TAG, "start authorizedLogin");
        Intent intent = new Intent();
        String packageName = activity.getPackageName();
        intent.setPackage(packageName);
        intent.setAction(AUTH_ACTION + packageName);

        HHResultLauncher.startForResult(activity, intent, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // The missing-data check comes before the result code. A cancel without data
                // therefore reports this fixed message, while a non-OK result that carries data
                // reports the auth-result extra itself as the message.
                if (data == null || TextUtils.isEmpty(data.getStringExtra("WeLinkAuthResult"))) {
                    callback.onFailure(11011, "The result is empty, or the user cancel");
                    return;
                }

                String authResult = data.getStringExtra("WeLinkAuthResult");
                if (result.getResultCode() != Activity.RESULT_OK) {
                    callback.onFailure(11011, authResult);
                    return;
                }

                // Only an OK result with a non-empty auth result gets here, and that string is
                // sent as the code for the SSO token exchange.
                getAuthSsoToken(authResult, option, callback);
            }
        });
    }
}
