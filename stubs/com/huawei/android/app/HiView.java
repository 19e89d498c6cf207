// Stand-in for com.huawei.android.app.HiView of the Huawei HwSDK (the system's event reporter, which this machine
// lacks): a report goes to the log.
package com.huawei.android.app;

import android.util.Log;

public final class HiView {
    private HiView() {
    }

    public static void report(HiEvent event) {
        if (event != null) {
            Log.i("HiView", event.toString());
        }
    }
}
