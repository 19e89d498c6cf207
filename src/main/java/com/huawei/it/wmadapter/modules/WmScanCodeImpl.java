/*
 * Bridges code scanning to HHScan. The core's camera-only and multi-mode flags are copied into an
 * HHScanCodeRequestParams, and the scan type and result text that come back are copied into a
 * WmScanCodeResult. Library failures keep their code and message unchanged, and a null callback
 * silences both outcomes.
 */
package com.huawei.it.wmadapter.modules;

import android.app.Activity;

import com.huawei.hh.scan.HHScan;
import com.huawei.hh.scan.bean.HHScanCodeRequestParams;
import com.huawei.hh.scan.bean.HHScanCodeResult;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmScanCodeRequestParams;
import com.huawei.it.wmcore.beans.WmScanCodeResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modules.adapter.IWmScanCode;

public class WmScanCodeImpl implements IWmScanCode {
    private static final String TAG = "wema:adapter:WmScanCodeImpl";

    @Override
    public void destroy() {

    }

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void scan(Activity activity, WmScanCodeRequestParams params, IWmCallBack<WmScanCodeResult> callBack) {
        // Only these two flags are carried over. params is read directly, so it must not be null.
        HHScanCodeRequestParams hhScanCodeRequestParams = new HHScanCodeRequestParams();
        hhScanCodeRequestParams.setOnlyFromCamera(params.isOnlyFromCamera());
        hhScanCodeRequestParams.setEnableMultiMode(params.isEnableMultiMode());
        HHScan.scan(activity, hhScanCodeRequestParams, new IHHCallBack<HHScanCodeResult>() {
            @Override
            public void onSuccess(HHScanCodeResult result) {
                // When the callback is null the scan still runs, but its result is discarded.
                if (callBack != null) {
                    WmScanCodeResult wmResult = new WmScanCodeResult();
                    wmResult.setScanType(result.getScanType());
                    wmResult.setResult(result.getResult());
                    callBack.onSuccess(wmResult);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (callBack != null) {
                    callBack.onFailure(WmError.create(code, message));
                }
            }
        });
    }
}
