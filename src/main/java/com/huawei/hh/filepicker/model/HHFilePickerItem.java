/*
 * Mutable bean for one picked file in the picker's result: its names, several path strings, size,
 * extension and a duration. Each field is read and written through a plain getter and setter, with
 * no checks. Unset fields stay null, and duration stays 0.
 */
package com.huawei.hh.filepicker.model;

/**
 * One picked file as the picker returns it.
 */
public class HHFilePickerItem {
    private String fileName;

    private String filePath;

    /**
     * The size is kept as text, so nothing here converts or validates it.
     */
    private String fileSize;

    private String extension;

    /**
     * Stored as a separate string beside filePath; setting one never changes the other.
     */
    private String filePathEncrypt;

    private String file;

    private String thumbTempFilePath;

    private String compressPath;

    /**
     * Duration is the only numeric field; this bean leaves its unit to whoever fills it.
     */
    private long duration;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFilePathEncrypt() {
        return filePathEncrypt;
    }

    public void setFilePathEncrypt(String filePathEncrypt) {
        this.filePathEncrypt = filePathEncrypt;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getThumbTempFilePath() {
        return thumbTempFilePath;
    }

    public void setThumbTempFilePath(String thumbTempFilePath) {
        this.thumbTempFilePath = thumbTempFilePath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
