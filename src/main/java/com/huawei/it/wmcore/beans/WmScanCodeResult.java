/*
 * Scan output as two strings, the result text and the scan type, both null until set.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

/**
 * 扫码的结果信息.
 */
@Keep
public class WmScanCodeResult {
    private String result;

    private String scanType;

    public String getResult() {
        return result;
    }

    public String getScanType() {
        return scanType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }
}
