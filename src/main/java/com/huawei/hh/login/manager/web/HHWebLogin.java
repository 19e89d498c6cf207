/*
 * Runs the web auto-login, which trades the stored mToken for a user profile, in two forms: a
 * blocking one that throws HHError and one that reports through a callback. Both read the token
 * from HHLoginStorage and fail with code 11001 when it is empty. They then hand the token to
 * HHWebLoginNetwork. A non-null user is recorded in storage under "web_login" before it is
 * returned, a null user becomes code 11051, and in the callback form transport failures pass
 * through with their own code and message.
 */
package com.huawei.hh.login.manager.web;

import android.text.TextUtils;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.storage.HHLoginStorage;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;

public class HHWebLogin {
    private static final String TAG = "hh:login:HHWebLogin";

    private HHWebLogin() {
        // private
    }

    public HHUser webAutoLogin() throws HHError {
        HHLogger.i(TAG, "=====> start webAutoLogin sync");
        String token = HHLoginStorage.getInstance().getMToken();
        if (TextUtils.isEmpty(token)) {
            HHLogger.e(TAG, "webAutoLogin sync need login first");
            // The token is checked before any request is built, so an empty token never reaches
            // the network layer.
            throw HHError.create(11001, "no login, need login first");
        }

        HHLogger.i(TAG, "start webAutoLogin sync network");
        HHUser user = HHWebLoginNetwork.getInstance().webAutoLogin(token);
        if (user == null) {
            HHLogger.e(TAG, "webAutoLogin sync network fail");
            throw HHError.create(11051, "web auto login fail");
        }

        HHLogger.i(TAG, "webAutoLogin sync network success");
        // Storage is updated before the user is returned, so by the time a caller has the result
        // the login is already recorded.
        HHLoginStorage.getInstance().loginSuccess("web_login", user);

        return user;
    }

    public void webAutoLogin(final IHHCallBack<HHUser> callback) {
        HHLogger.i(TAG, "=====> start webAutoLogin");
        String token = HHLoginStorage.getInstance().getMToken();
        if (TextUtils.isEmpty(token)) {
            HHLogger.e(TAG, "webAutoLogin need login first");
            callback.onFailure(11001, "no login, need login first");
            return;
        }

        HHLogger.i(TAG, "start webAutoLogin network");
        HHWebLoginNetwork.getInstance().webAutoLogin(token, new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser data) {
                HHLogger.i(TAG, "webAutoLogin network success");
                if (data != null) {
                    HHLoginStorage.getInstance().loginSuccess("web_login", data);
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(11051, "web auto login fail");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                HHLogger.e(TAG, "webAutoLogin network failure " + code + ", " + msg);
                // Network failures keep the original code and message instead of being mapped to
                // 11051.
                callback.onFailure(code, msg);
            }
        });
    }

    public static class SingletonHolder {
        private static final HHWebLogin INSTANCE = new HHWebLogin();

        private SingletonHolder() {}
    }

    /**
     * The nested holder class creates the single instance lazily on first call and relies on class
     * initialization for thread safety.
     */
    public static HHWebLogin getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
