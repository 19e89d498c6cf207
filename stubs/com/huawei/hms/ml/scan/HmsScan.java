// Stand-in for com.huawei.hms.ml.scan.HmsScan of HMS ScanKit (not served by any registry): one scan result.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(int scanType, String originalValue) {
        super(scanType, originalValue, 1.0);
    }

    public HmsScan(int scanType, String originalValue, double zoomValue) {
        super(scanType, originalValue, zoomValue);
    }

    /** The results among scans whose type is one of typeFlags. */
    public static HmsScan[] filter(HmsScan[] scans, int typeFlags) {
        int count = 0;
        for (HmsScan scan : scans) {
            if (scan.matches(typeFlags)) {
                count++;
            }
        }
        HmsScan[] kept = new HmsScan[count];
        int i = 0;
        for (HmsScan scan : scans) {
            if (scan.matches(typeFlags)) {
                kept[i++] = scan;
            }
        }
        return kept;
    }
}
