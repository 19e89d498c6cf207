// Stand-in for com.huawei.hh.scan.bean.HHScanCodeResult of the hh scan module (not served): the kind and text of a
// scanned code.
package com.huawei.hh.scan.bean;

public class HHScanCodeResult {
    private final String scanType;
    private final String result;

    public HHScanCodeResult(String scanType, String result) {
        this.scanType = scanType;
        this.result = result;
    }

    public String getScanType() {
        return scanType;
    }

    public String getResult() {
        return result;
    }
}
