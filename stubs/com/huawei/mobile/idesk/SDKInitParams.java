// Stand-in for com.huawei.mobile.idesk.SDKInitParams of the Huawei iDesk MDM SDK (not served by any registry): the
// settings SDK.init takes.
package com.huawei.mobile.idesk;

import android.content.Context;

public class SDKInitParams {
    Context context;
    String workPath;
    String deviceId;
    String sanboxPath;
    String logPath;
    boolean proEnvironment;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setWorkPath(String workPath) {
        this.workPath = workPath;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSanboxPath(String sanboxPath) {
        this.sanboxPath = sanboxPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setProEnvironment(boolean proEnvironment) {
        this.proEnvironment = proEnvironment;
    }
}
