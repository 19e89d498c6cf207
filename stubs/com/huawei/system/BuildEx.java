// Stand-in for com.huawei.system.BuildEx of the Huawei HwSDK (system API, not served by any registry): the OS
// brand, read from the build properties (empty when the system sets none).
package com.huawei.system;

import android.os.Build;

public final class BuildEx {
    private BuildEx() {
    }

    public static String getOsBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }
}
