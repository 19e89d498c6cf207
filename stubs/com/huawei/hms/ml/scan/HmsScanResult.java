// Stand-in for the result type of HMS ScanKit's ScanUtil.decode (not served by any registry): the codes found in a frame.
package com.huawei.hms.ml.scan;

public class HmsScanResult {
    private final HmsScan[] hmsScans;

    public HmsScanResult(HmsScan[] hmsScans) {
        this.hmsScans = hmsScans;
    }

    public HmsScan[] getHmsScans() {
        return hmsScans;
    }
}
