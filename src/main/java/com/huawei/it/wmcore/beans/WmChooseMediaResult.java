/*
 * Result of a media pick: the type of the picked media and a list of temp-file records.
 * ChooseMediaTempFileInfo describes one picked file by path, length, duration, size in pixels and
 * file type. It implements IWmThumbnailAndCompress; its two @Override setters let code that holds
 * only that interface record a compressed copy's path and a thumbnail's path on the same object.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modules.adapter.IWmThumbnailAndCompress;

import java.util.List;

/**
 * 该对象用于WmCmdApiService chooseMedia接口
 */
@Keep
public class WmChooseMediaResult {
    /** 选择的媒体的临时文件信息 */
    private List<ChooseMediaTempFileInfo> tempFiles;

    /** 选择的媒体类型 */
    private String type;

    /**
     * Null until setTempFiles is called. The stored list is returned as is, not copied.
     */
    public List<ChooseMediaTempFileInfo> getTempFiles() {
        return tempFiles;
    }

    public String getType() {
        return type;
    }

    public void setTempFiles(List<ChooseMediaTempFileInfo> tempFiles) {
        this.tempFiles = tempFiles;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * fileType starts as "image", so a record whose type was never set reads as an image.
     * compressPath and thumbTempFilePath stay null until the interface setters fill them in.
     */
    @Keep
    public static class ChooseMediaTempFileInfo implements IWmThumbnailAndCompress{
        /** 本地临时文件路径 */
        private String tempFilePath;

        /** 本地文件长度 */
        private long size;

        /** 视频的时间长度 */
        private long duration;

        /** 高度 */
        private int height;

        /** 宽度 */
        private int width;

        /** 文件的类型：图片或视频 */
        private String fileType = "image";

        /** 压缩 */
        private String compressPath;

        /**
         * 缩略图
         */
        private String thumbTempFilePath;

        public String getCompressPath() {
            return compressPath;
        }

        /**
         * Stays 0 unless setDuration is called, for example for a picked image.
         */
        public long getDuration() {
            return duration;
        }

        public String getFileType() {
            return fileType;
        }

        public int getHeight() {
            return height;
        }

        public long getSize() {
            return size;
        }

        public String getTempFilePath() {
            return tempFilePath;
        }

        public String getThumbTempFilePath() {
            return thumbTempFilePath;
        }

        public int getWidth() {
            return width;
        }

        /**
         * Comes from IWmThumbnailAndCompress, so compression code can set the path without knowing
         * this class.
         */
        @Override
        public void setCompressPath(String compressPath) {
            this.compressPath = compressPath;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTempFilePath(String tempFilePath) {
            this.tempFilePath = tempFilePath;
        }

        /**
         * Also an interface method; it stores the thumbnail path that getThumbTempFilePath later
         * returns.
         */
        @Override
        public void setThumbTempFilePath(String thumbTempFilePath) {
            this.thumbTempFilePath = thumbTempFilePath;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
