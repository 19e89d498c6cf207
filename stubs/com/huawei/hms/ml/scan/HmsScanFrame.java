// Stand-in for com.huawei.hms.ml.scan.HmsScanFrame of HMS ScanKit (not served by any registry): one camera frame to decode.
package com.huawei.hms.ml.scan;

import android.graphics.YuvImage;

public class HmsScanFrame {
    private final YuvImage yuvImage;

    public HmsScanFrame(YuvImage yuvImage) {
        this.yuvImage = yuvImage;
    }

    public YuvImage getYuvImage() {
        return yuvImage;
    }
}
