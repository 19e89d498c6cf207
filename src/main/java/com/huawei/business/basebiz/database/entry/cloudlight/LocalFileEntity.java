/*
 * Defines a Room entity for table cloud_light_local_file, with one row per local file. Every field
 * has a plain getter and setter, and no field is checked or derived.
 */
package com.huawei.business.basebiz.database.entry.cloudlight;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 云灯本地文件: a file of a cloud-light work on this phone: where it was downloaded from, where it lies, its name,
 * extension and size, and the cloud resource it was uploaded as.
 */
@Entity(tableName = "cloud_light_local_file")
public class LocalFileEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * With autoGenerate, inserting an entity whose fileId is 0 lets SQLite assign a new id, so a
     * new record should leave fileId unset.
     */
    @PrimaryKey(autoGenerate = true)
    private long fileId;
    private String downloadUrl;
    private String filePath;
    private String fileName;
    private String type;
    /**
     * The size is a long, so files over 2 GB fit; an unset size stays 0.
     */
    private long size;
    /**
     * Links this local file to a cloud resource and may stay null until the file has one.
     */
    private String resourceId;

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
