/*
 * Room entity for the wifi_download_file table, one row per media, file and command combination,
 * holding how many bytes of a file have been downloaded next to its total size, position, end
 * time, user, vehicle and media type. The three identifier columns form the composite primary key,
 * and equals and hashCode use exactly those three, so instances that differ only in progress
 * fields compare equal.
 */
package com.huawei.business.basebiz.database.entry.dashcam;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Objects;

/**
 * WiFi下载类
 *
 */
@Entity(tableName = "wifi_download_file", primaryKeys = {"mediaId", "fileId", "commandId"})
public class WiFiDownloadFile {
    /**
     * 命令ID
     */
    @ColumnInfo
    @NonNull
    private String commandId;

    /**
     * 媒体ID
     */
    @ColumnInfo
    @NonNull
    private String mediaId;

    /**
     * 文件ID
     */
    @ColumnInfo
    @NonNull
    private String fileId;

    /**
     * 已下载文件大小
     */
    @ColumnInfo
    private long downloadSize;

    /**
     * 位置
     */
    @ColumnInfo
    private int position;

    /**
     * 结束时间
     */
    @ColumnInfo
    private long endTime;

    /**
     * 用户ID
     */
    @ColumnInfo
    @NonNull
    private String userId;

    /**
     * 车机号
     */
    @ColumnInfo
    private long vehicleId;

    /**
     * 媒体类型
     */
    @ColumnInfo
    private String mediaType;

    /**
     * 文件大小
     */
    @ColumnInfo
    private long fileSize;

    // Equality ignores downloadSize, position, endTime, userId, vehicleId, mediaType and fileSize,
    // so an object tracking progress still matches its stored row after those values change.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof WiFiDownloadFile) {
            WiFiDownloadFile record = (WiFiDownloadFile) obj;
            // True only when all three keys match; Objects.equals treats two nulls as equal and a
            // single null as unequal without throwing.
            return !(!Objects.equals(commandId, record.getCommandId())
                    || !Objects.equals(mediaId, record.getMediaId())
                    || !Objects.equals(fileId, record.getFileId()));
        }
        return false;
    }

    public String getCommandId() {
        return commandId;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getEndTime() {
        return endTime;
    }

    @NonNull
    public String getFileId() {
        return fileId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public int getPosition() {
        return position;
    }

    public String getUserId() {
        return userId;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    @Override
    public int hashCode() {
        // Hashes the same three keys that equals compares, so equal objects fall into the same
        // bucket of a HashMap or HashSet.
        return Objects.hash(commandId, mediaId, fileId);
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileId(@NonNull String fileId) {
        this.fileId = fileId;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
