/*
 * Records one download of dashcam media over Wi-Fi as a Room row in wifi_download, keyed by
 * mediaId plus commandId. Each row holds descriptive values that parallel DashCamMedia (type,
 * times, lock and upload flags, size, view angle) alongside its own progress and status. Once a
 * download is canceled, the row also holds a reason code from the constants here. A new object
 * starts as waiting, with an unknown cancel reason. equals and hashCode use the same two key
 * fields, so objects in sets or maps match by database identity, not by their current status or
 * progress.
 */
package com.huawei.business.basebiz.database.entry.dashcam;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "wifi_download", primaryKeys = {"mediaId", "commandId"})
public class WiFiDownload implements Serializable {
    // Values for status. Waiting is 0, so both the field initializer and an unset int mean
    // waiting.
    public static final int STATUS_WAITING_FOR_DOWNLOAD = 0;

    public static final int STATUS_DOWNLOADING = 1;

    public static final int STATUS_CANCELED = 2;

    public static final int STATUS_DOWNLOADED = 3;

    // Values for source. SOURCE_ACTIVE_DOWNLOAD is 0, the default value of an unset int.
    public static final int SOURCE_VEHICLE_PUT = 1;

    public static final int SOURCE_ACTIVE_DOWNLOAD = 0;

    // Values for canceledReason. With the field defaulting to -1, a row whose reason was never set
    // does not read as CANCELED_REASON_ACTIVE_STOP, which is 0.
    public static final int CANCELED_REASON_UNKNOWN = -1;

    public static final int CANCELED_REASON_ACTIVE_STOP = 0;

    public static final int CANCELED_REASON_DISCONNECT = 1;

    public static final int CANCELED_REASON_NETWORK_ERROR = 2;

    public static final int CANCELED_REASON_UPLOADING_CLOUD = 3;

    public static final int CANCELED_REASON_FILE_RESOURCE_EMPTY = 4;

    public static final int CANCELED_REASON_MEMORY_FILLED = 5;

    public static final int CANCELED_REASON_SOCKET_ERROR = 6;

    public static final int CANCELED_REASON_COMPRESSION_FAILED = 7;

    public static final int CANCELED_REASON_DOWNLOAD_TIMEOUT = 8;

    @NonNull
    @ColumnInfo
    private String commandId;

    @NonNull
    @ColumnInfo
    private String mediaId;

    // userId is not part of the key, unlike in dashcam_media, so two users with the same mediaId
    // and commandId would map to one row.
    @NonNull
    @ColumnInfo
    private String userId;

    @ColumnInfo
    private long vehicleId;

    @ColumnInfo
    private int mediaType;

    @ColumnInfo
    private long shootTime;

    @ColumnInfo
    private boolean locked;

    @ColumnInfo
    private boolean uploaded;

    @ColumnInfo
    private int status = STATUS_WAITING_FOR_DOWNLOAD;

    @ColumnInfo
    private int canceledReason = CANCELED_REASON_UNKNOWN;

    @ColumnInfo
    private int progress;

    @ColumnInfo
    private long createTime;

    @ColumnInfo
    private long startTime;

    @ColumnInfo
    private long endTime;

    @ColumnInfo
    private int fileCount;

    @ColumnInfo
    private long totalSize;

    @ColumnInfo
    private long duration;

    @ColumnInfo
    private int source;

    @ColumnInfo
    private int viewPort;

    private static final long serialVersionUID = 8218328662005844192L;

    // Equal when both commandId and mediaId match. Objects.equals is used, so two null values
    // count as equal. Status, progress and every other field are ignored. The instanceof check
    // also lets a subclass instance equal a WiFiDownload.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WiFiDownload)) {
            return false;
        }
        WiFiDownload other = (WiFiDownload) obj;
        if (!Objects.equals(commandId, other.getCommandId())
                || !Objects.equals(mediaId, other.getMediaId())) {
            return false;
        }
        return true;
    }

    public int getCanceledReason() {
        return canceledReason;
    }

    public String getCommandId() {
        return commandId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFileCount() {
        return fileCount;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getProgress() {
        return progress;
    }

    public long getShootTime() {
        return shootTime;
    }

    public int getSource() {
        return source;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public @NonNull String getUserId() {
        return userId;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public int getViewPort() {
        return viewPort;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setCanceledReason(int canceledReason) {
        this.canceledReason = canceledReason;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setShootTime(long shootTime) {
        this.shootTime = shootTime;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setViewPort(int viewPort) {
        this.viewPort = viewPort;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal objects always share a hash
        // code, which HashSet and HashMap rely on.
        return Objects.hash(commandId, mediaId);
    }
}
