/*
 * Fetches and deletes the device push token through HHPush and reports results on an IWmCallBack.
 * getPushToken validates the response in order: a non-null response and data, then data of type
 * String, then non-blank text. Only after that is the token wrapped in a WmPushToken. Each
 * getPushToken failure goes out as error 6606509 with a cause message. removePushToken reports
 * success on any response and 6606510 on failure.
 */
package com.huawei.it.wmadapter.modules;

import android.app.Activity;

import com.huawei.hh.push.HHPush;
import com.huawei.hh.push.interfaces.HHPushCallback;
import com.huawei.hh.push.interfaces.HHPushResponse;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmPushToken;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modules.adapter.IWmPush;

public class WmPushImpl implements IWmPush {
    private final static String TAG = "wema:adapter:WmPushImpl";

    /**
     * A null callback is tolerated; the failure is then simply dropped.
     */
    private void handleFailure(IWmCallBack<WmPushToken> callback, String cause) {
        if (callback != null) {
            callback.onFailure(WmError.create(6606509, cause));
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void getPushToken(Activity activity, IWmCallBack<WmPushToken> callback) {
        // A null activity fails at once with 6606509, without calling HHPush.
        if (activity == null) {
            if (callback != null) {
                callback.onFailure(WmError.create(6606509,
                        "Activity is null"));
            }
            return;
        }

        HHPush.getToken(activity, new HHPushCallback() {
            @Override
            public void onResponse(HHPushResponse response) {
                if (response == null || response.getData() == null) {
                    handleFailure(callback, "Response or data is null");
                    return;
                }

                Object data = response.getData();
                // The failure message includes the runtime class name of the unexpected data.
                if (!(data instanceof String)) {
                    String className = data.getClass().getName();
                    handleFailure(callback, "Token data is not a String, type: " + className);
                    return;
                }

                String tokenStr = (String) data;
                // Because of trim(), a whitespace-only value such as "  " also counts as empty.
                // The token stored on success is the untrimmed string.
                if (tokenStr.trim().isEmpty()) {
                    handleFailure(callback, "Token string is empty");
                    return;
                }

                WmPushToken token = new WmPushToken();
                token.setToken(tokenStr);
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A null throwable falls back to "Unknown error", giving the cause "Get token
                // failed: Unknown error".
                String msg = throwable != null ? throwable.getMessage() : "Unknown error";
                handleFailure(callback, "Get token failed: " + msg);
            }
        });
    }

    @Override
    public void removePushToken(IWmCallBack<Void> callback) {
        HHPush.deleteToken(new HHPushCallback() {
            @Override
            public void onResponse(HHPushResponse response) {
                // The response content is not inspected; any onResponse counts as a successful
                // removal.
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(WmError.create(6606510,
                            throwable.getMessage()));
                }
            }
        });
    }
}
