// Stand-in for com.huawei.hms.ml.scan.HmsScan of HMS ScanKit (not served by any registry): one scan result.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(int scanType, String originalValue) {
        super(scanType, originalValue, 1.0);
    }

    public HmsScan(int scanType, String originalValue, double zoomValue) {
        super(scanType, originalValue, zoomValue);
    }

    /** The text to show for the code: its original value, as this stand-in decodes only plain text codes. */
    public String getShowResult() {
        return originalValue;
    }

    /** Contact details of a contact code; null, as this stand-in decodes only plain text codes. */
    public ContactDetail getContactDetail() {
        return null;
    }

    /** Contact details of a contact code. */
    public static class ContactDetail {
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
