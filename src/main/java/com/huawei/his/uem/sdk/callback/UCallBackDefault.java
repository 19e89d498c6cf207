package com.huawei.his.uem.sdk.callback;

import com.huawei.his.uem.sdk.D;

/**
 * Wraps the caller's callback so that a null callback is allowed and a failing one is only logged.
 */
public class UCallBackDefault implements UCallBack {
    private final UCallBack callBack;

    public UCallBackDefault(UCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(Object data) {
        if (callBack == null) {
            return;
        }
        try {
            callBack.onSuccess(data);
        } catch (Exception e) {
            D.d(e);
        }
    }

    @Override
    public void onError() {
        if (callBack == null) {
            return;
        }
        try {
            callBack.onError();
        } catch (Exception e) {
            D.d(e);
        }
    }
}
