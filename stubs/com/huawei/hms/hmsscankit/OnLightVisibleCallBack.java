// Stand-in for com.huawei.hms.hmsscankit.OnLightVisibleCallBack of HMS ScanKit (not served by any registry): told
// whether the torch button should show (the scene is dark).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
