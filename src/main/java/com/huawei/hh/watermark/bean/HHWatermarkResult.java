package com.huawei.hh.watermark.bean;

/**
 * The file a watermark was saved to.
 */
public class HHWatermarkResult {
    private final String savePath;

    public HHWatermarkResult(String savePath) {
        this.savePath = savePath;
    }

    public String getSavePath() {
        return savePath;
    }
}
