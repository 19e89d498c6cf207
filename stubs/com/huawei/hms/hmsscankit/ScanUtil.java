// Stand-in for com.huawei.hms.hmsscankit.ScanUtil of HMS ScanKit (not served by any registry). This machine has no
// camera and no code decoder: a decode finds what was fed through feed() (a test does that) and nothing otherwise;
// a fed result also reaches every resumed RemoteView.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

public final class ScanUtil {
    private static HmsScan[] pending = new HmsScan[0];

    private ScanUtil() {
    }

    /** Makes scans what the next decode finds, and hands them to each resumed scan view (which takes them). */
    public static synchronized void feed(HmsScan... scans) {
        pending = scans;
        if (RemoteView.deliverToRunning(scans)) {
            pending = new HmsScan[0];
        }
    }

    private static synchronized HmsScan[] take(int typeFlags) {
        HmsScan[] found = HmsScan.filter(pending, typeFlags);
        pending = new HmsScan[0];
        return found;
    }

    public static HmsScanResult decode(Context context, HmsScanFrame frame, HmsScanFrameOptions options) {
        return new HmsScanResult(take(options.scanTypes));
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return take(options.scanTypes);
    }
}
