/*
 * Carries input for a thumbnail or compress step: a temp directory, a size type and a compress
 * factor set in the constructor. A sandbox file path is stored later through its setter.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public class WmThumbnailAndCompressBean {
    private File tempDir;
    private String sandboxFilePath;
    private String sizeType;
    /**
     * Stored exactly as passed to the constructor or setCompress, with no range check.
     */
    private float compress;

    /**
     * sandboxFilePath is not a constructor argument, so it stays null until setSandboxFilePath is
     * called.
     */
    public WmThumbnailAndCompressBean(File tempDir, String sizeType, float compress) {
        this.tempDir = tempDir;
        this.sizeType = sizeType;
        this.compress = compress;
    }

    public float getCompress() {
        return compress;
    }

    public String getSandboxFilePath() {
        return sandboxFilePath;
    }

    public String getSizeType() {
        return sizeType;
    }

    public File getTempDir() {
        return tempDir;
    }

    public void setCompress(float compress) {
        this.compress = compress;
    }

    public void setSandboxFilePath(String sandboxFilePath) {
        this.sandboxFilePath = sandboxFilePath;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }

    public void setTempDir(File tempDir) {
        this.tempDir = tempDir;
    }
}
