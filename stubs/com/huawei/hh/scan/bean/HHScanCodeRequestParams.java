// Stand-in for com.huawei.hh.scan.bean.HHScanCodeRequestParams of the hh scan module (not served): the options of
// one scan request.
package com.huawei.hh.scan.bean;

public class HHScanCodeRequestParams {
    private boolean onlyFromCamera;
    private boolean enableMultiMode;

    public boolean isOnlyFromCamera() {
        return onlyFromCamera;
    }

    public void setOnlyFromCamera(boolean onlyFromCamera) {
        this.onlyFromCamera = onlyFromCamera;
    }

    public boolean isEnableMultiMode() {
        return enableMultiMode;
    }

    public void setEnableMultiMode(boolean enableMultiMode) {
        this.enableMultiMode = enableMultiMode;
    }
}
