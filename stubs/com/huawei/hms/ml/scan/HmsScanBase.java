// Stand-in for com.huawei.hms.ml.scan.HmsScanBase of HMS ScanKit (not served by any registry): a decoded code, its
// type flag and text, and the scan type flags.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 2;
    /** Every type flag at once (13 formats). */
    public static final int ALL_SCAN_TYPE = 8191;

    public final int scanType;
    public final String originalValue;
    /** The zoom the decoder asks for before it can read the code; 1.0 when it asks for none. */
    public final double zoomValue;

    public HmsScanBase(int scanType, String originalValue, double zoomValue) {
        this.scanType = scanType;
        this.originalValue = originalValue;
        this.zoomValue = zoomValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public double getZoomValue() {
        return zoomValue;
    }

    /** Whether the code's type is among the flags. */
    boolean matches(int typeFlags) {
        return (typeFlags & scanType) != 0;
    }
}
