/*
 * Declares an access-control request API. The constructor is private, so callers get the object
 * from the synchronized static getInstance, connect and disconnect with a Context, and submit or
 * cancel a request described by a UserAccessCtrlContext. Results come back as an int and a Bundle
 * through IUserAccessCtrlCallback. As written, each body throws RuntimeException.
 */
package com.huawei.useriam.useracm;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;

public class UserAccessCtrl {
    private UserAccessCtrl() {
        throw new RuntimeException("Stub!");
    }

    public synchronized static UserAccessCtrl getInstance() {
        throw new RuntimeException("Stub!");
    }

    public void connectService(Context context, Executor executor, IConnectServiceCallback callback) {
        throw new RuntimeException("Stub!");
    }

    public void disconnectService(Context context) {
        throw new RuntimeException("Stub!");
    }

    public interface IUserAccessCtrlCallback {
        void onResult(int i, Bundle bundle);
    }

    public void requestUserAccessCtrl(UserAccessCtrlContext userAccessCtrlContext, IUserAccessCtrlCallback callback) {
        throw new RuntimeException("Stub!");
    }

    public void cancelUserAccessCtrl(UserAccessCtrlContext userAccessCtrlContext) {
        throw new RuntimeException("Stub!");
    }
}
