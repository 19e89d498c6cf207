// Stand-in for com.huawei.hms.ml.scan.HmsScanFrameOptions of HMS ScanKit (not served by any registry): what a frame
// decode looks for.
package com.huawei.hms.ml.scan;

public class HmsScanFrameOptions {
    public final int scanTypes;
    public final boolean multiMode;
    public final boolean parseResult;

    HmsScanFrameOptions(int scanTypes, boolean multiMode, boolean parseResult) {
        this.scanTypes = scanTypes;
        this.multiMode = multiMode;
        this.parseResult = parseResult;
    }

    public static class Creator {
        private int scanTypes = HmsScanBase.ALL_SCAN_TYPE;
        private boolean multiMode;
        private boolean parseResult;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int more : moreTypes) {
                scanTypes |= more;
            }
            return this;
        }

        public Creator setMultiMode(boolean multiMode) {
            this.multiMode = multiMode;
            return this;
        }

        public Creator setParseResult(boolean parseResult) {
            this.parseResult = parseResult;
            return this;
        }

        public HmsScanFrameOptions create() {
            return new HmsScanFrameOptions(scanTypes, multiMode, parseResult);
        }
    }
}
