// Stand-in for com.huawei.hh.scan.HHScan, the hh scan module's entry over HMS ScanKit (not served): this machine has
// no camera, so a scan finds what the ScanKit stand-in was fed (ScanUtil.feed) and fails with "no code" otherwise.
package com.huawei.hh.scan;

import android.app.Activity;

import com.huawei.hh.scan.bean.HHScanCodeRequestParams;
import com.huawei.hh.scan.bean.HHScanCodeResult;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class HHScan {
    /** Failure code when no code was found. */
    public static final int ERROR_NO_CODE = -1;

    private HHScan() {
    }

    public static void scan(Activity activity, HHScanCodeRequestParams params,
            IHHCallBack<HHScanCodeResult> callBack) {
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
                .setPhotoMode(!params.isOnlyFromCamera())
                .create();
        HmsScan[] scans = ScanUtil.decodeWithBitmap(activity, null, options);
        if (scans.length == 0) {
            callBack.onFailure(ERROR_NO_CODE, "no code found");
            return;
        }
        HmsScan scan = scans[0];
        callBack.onSuccess(new HHScanCodeResult(String.valueOf(scan.scanType), scan.getOriginalValue()));
    }
}
