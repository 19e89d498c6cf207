package com.huawei.it.wmcore.beans;

import com.huawei.it.wmcore.modules.adapter.IWmThumbnailAndCompress;

/**
 * One file chosen with the file picker, as handed to the mini-program: its name, paths, size text,
 * extension, media duration and the thumbnail and compressed copies made for it.
 */
public class WmFilePickerResult implements IWmThumbnailAndCompress {
    private String fileName;

    private String filePath;

    private String filePathEncrypt;

    private String fileSize;

    private String extension;

    private WmChooseFile file;

    private String thumbTempFilePath;

    private String compressPath;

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

    public String getFilePathEncrypt() {
        return filePathEncrypt;
    }

    public void setFilePathEncrypt(String filePathEncrypt) {
        this.filePathEncrypt = filePathEncrypt;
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

    public WmChooseFile getFile() {
        return file;
    }

    public void setFile(WmChooseFile file) {
        this.file = file;
    }

    public String getThumbTempFilePath() {
        return thumbTempFilePath;
    }

    @Override
    public void setThumbTempFilePath(String thumbTempFilePath) {
        this.thumbTempFilePath = thumbTempFilePath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    @Override
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The chosen file's location.
     */
    public static class WmChooseFile {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
