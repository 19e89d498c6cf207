/*
 * Stores one file of a dashcam media item as a Room row in dashcam_media_file. The key is media_id
 * plus fileId, so one media id can own several files. The media_id column holds a DashCamMedia id,
 * which is how a media row and its files are matched; no foreign key is declared here. thumbnail
 * and type are marked @Ignore and exist only in memory.
 */
package com.huawei.business.basebiz.database.entry.dashcam;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;

@Entity(tableName = "dashcam_media_file", primaryKeys = {"media_id", "fileId"})
public class DashCamMediaFile implements Serializable {
    @NonNull
    @ColumnInfo(name = "media_id")
    private String mediaId;

    @NonNull
    @ColumnInfo
    private String fileId;

    /**
     * 摄像头位置
     */
    @ColumnInfo
    private int position;

    // In memory only and separate from the stored thumbnailFilePath; Room leaves it null on every
    // read.
    @Ignore
    private String thumbnail;

    /**
     * 缩略图路径
     */
    @ColumnInfo
    private String thumbnailFilePath;

    /**
     * 图片路径
     */
    @ColumnInfo
    private String imageFilePath;

    /**
     * 视频路径
     */
    @ColumnInfo
    private String mediaFilePath;

    // Not marked @Ignore, so Room stores this field as a column named url even without
    // @ColumnInfo. downloadSize below is stored the same way.
    private String url;

    @Ignore
    private String type;

    @ColumnInfo
    private long fileSize;

    private long downloadSize;

    private static final long serialVersionUID = -4475842376490026445L;

    public long getDownloadSize() {
        return downloadSize;
    }

    public String getFileId() {
        return fileId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailFilePath() {
        return thumbnailFilePath;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;

    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailFilePath(String thumbnailFilePath) {
        this.thumbnailFilePath = thumbnailFilePath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Lists every field except type, including the local paths and the url.
        return "DashCamMediaFile{" + "mediaId=" + mediaId + ", fileId='" + fileId + '\'' + ", position=" + position + ", thumbnail='" + thumbnail + '\''
                + ", thumbnailFilePath='" + thumbnailFilePath + '\'' + ", imageFilePath='" + imageFilePath + '\'' + ", mediaFilePath='" + mediaFilePath + '\''
                + ", url='" + url + '\'' + ", fileSize=" + fileSize + ", downloadSize=" + downloadSize + '}';
    }
}
