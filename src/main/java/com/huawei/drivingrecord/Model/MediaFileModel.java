package com.huawei.drivingrecord.Model;

/**
 * One file that the recorder sends for download; Gson fills it from the message.
 */
public class MediaFileModel {
    private String fileId;

    private String mediaId;

    private int position;

    private String type;

    private long fileSize;

    private long totalSize;

    public String getFileId() {
        return fileId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    /**
     * "photo" for pictures, else video.
     */
    public String getType() {
        return type;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
