/*
 * Holds a single path; the save-path getter and setter read and write the tempPath field.
 */
package com.huawei.it.wmcore.beans.manifest;

import androidx.annotation.Keep;

@Keep
public class WmWatermarkResult {
    private String tempPath;

    public String getSavePath() {
        return tempPath;
    }

    public void setSavePath(String tempPath) {
        this.tempPath = tempPath;
    }
}
