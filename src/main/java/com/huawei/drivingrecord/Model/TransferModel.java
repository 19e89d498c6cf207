/*
 * Plain mutable holder for one download task: setters store each value as given, with no checks,
 * and getters return it unchanged. A new instance starts with null media, status and failure type
 * 0, and all times and sizes 0.
 */
package com.huawei.drivingrecord.Model;

/**
 * One download task of the transfer list: its media, WiFiConstant.TransferStatus, failure type,
 * times and sizes.
 */
public class TransferModel {
    private MediaModel mediaModel;

    private int status;

    private int failedType;

    /**
     * startTime and endTime hold whatever clock values the caller sets; no unit is fixed here.
     */
    private long startTime;

    private long endTime;

    private long totalFileSize;

    private long receiveFileSize;

    public MediaModel getMediaModel() {
        return mediaModel;
    }

    public void setMediaModel(MediaModel mediaModel) {
        this.mediaModel = mediaModel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFailedType(int failedType) {
        this.failedType = failedType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public void setReceiveFileSize(long receiveFileSize) {
        this.receiveFileSize = receiveFileSize;
    }
}
