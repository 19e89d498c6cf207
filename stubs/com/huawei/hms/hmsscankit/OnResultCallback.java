// Stand-in for com.huawei.hms.hmsscankit.OnResultCallback of HMS ScanKit (not served by any registry).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] results);
}
