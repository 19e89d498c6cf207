/*
 * Room entity for the threed_record table describing one captured photo set: an id owned by a
 * user, the vehicle, capture, creation and update times, and local paths for a thumbnail, a
 * panorama and four directional images. Fields marked @Ignore hold data Room never stores:
 * download status and progress, coordinate, longitude, latitude, address, thumbnail and the five
 * remote file URLs. Those values live only in the object, or travel through Java serialization
 * since the class is Serializable. The key is the pair of id and userId, so id 7 under two
 * different users is two separate rows.
 */
package com.huawei.business.basebiz.database.entry.threed;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import core.StringFormatter;

import java.io.Serializable;

/**
 * 3D记录实体
 */
@Entity(tableName = "threed_record", primaryKeys = {"id", "userId"})
public class ThreedRecord implements Serializable {
    // Fixed serial version; changing it makes previously serialized streams fail to deserialize
    // with an InvalidClassException.
    private static final long serialVersionUID = -3348042719590458365L;

    /**
     * 主键
     */
    @ColumnInfo(name = "id")
    @NonNull
    private long id;

    /**
     * 用户ID
     */
    @ColumnInfo(name = "userId")
    @NonNull
    private String userId;

    // Not a column: a record read back from the database has this at 0, so download state exists
    // only in memory.
    @Ignore
    private int downloadStatus = 0;

    // Also in memory only; starts at 0.0 and, like downloadStatus, is not restored when the row is
    // loaded from Room.
    @Ignore
    private double downloadProgress = 0.0D;

    /**
     * 车机号
     */
    @ColumnInfo(name = "vehicleId")
    private String vehicleId;

    /**
     * 拍照时间
     */
    @ColumnInfo
    private long photoTime;

    // Coordinate, longitude, latitude and address are all @Ignore, so a record loaded from the
    // table has null for the strings and 0.0 for both doubles.
    @Ignore
    private String coordinate;

    @Ignore
    private double longitude;

    @Ignore
    private double latitude;

    @Ignore
    private String address;

    /**
     * 最后更新时间
     */
    @ColumnInfo
    private long lastUpdatedAt;

    /**
     * 创建时间
     */
    @ColumnInfo
    private long createdAt;

    // The thumbnail and five FileUrl fields are ignored by Room, whereas the matching Path fields
    // from thumbnailPath onward are stored columns.
    @Ignore
    private String thumbnail;

    @Ignore
    private String panoramaFileUrl;

    @Ignore
    private String forwardFileUrl;

    @Ignore
    private String backwardFileUrl;

    @Ignore
    private String leftwardFileUrl;

    @Ignore
    private String rightwardFileUrl;

    // Stored column, unlike thumbnail above; with no name given in @ColumnInfo, Room uses the
    // field name as the column name.
    @ColumnInfo
    private String thumbnailPath;

    @ColumnInfo
    private String panoramaPath;

    @ColumnInfo
    private String forwardPath;

    @ColumnInfo
    private String backwardPath;

    @ColumnInfo
    private String leftwardPath;

    @ColumnInfo
    private String rightwardPath;

    // Room builds instances through this no-argument constructor and fills the columns through the
    // setters, because the two-argument constructor is marked @Ignore.
    public ThreedRecord() {
    }

    // Sets only the two key fields; everything else keeps Java defaults, with downloadStatus 0 and
    // downloadProgress 0.0.
    @Ignore
    public ThreedRecord(@NonNull long id, @NonNull String userId) {
        this.id = id;
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public String getBackwardFileUrl() {
        return backwardFileUrl;
    }

    public String getBackwardPath() {
        return backwardPath;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public double getDownloadProgress() {
        return downloadProgress;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getForwardFileUrl() {
        return forwardFileUrl;
    }

    public String getForwardPath() {
        return forwardPath;
    }

    @NonNull
    public long getId() {
        return id;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLeftwardFileUrl() {
        return leftwardFileUrl;
    }

    public String getLeftwardPath() {
        return leftwardPath;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPanoramaFileUrl() {
        return panoramaFileUrl;
    }

    public String getPanoramaPath() {
        return panoramaPath;
    }

    public long getPhotoTime() {
        return photoTime;
    }

    public String getRightwardFileUrl() {
        return rightwardFileUrl;
    }

    public String getRightwardPath() {
        return rightwardPath;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackwardFileUrl(String backwardFileUrl) {
        this.backwardFileUrl = backwardFileUrl;
    }

    public void setBackwardPath(String backwardPath) {
        this.backwardPath = backwardPath;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDownloadProgress(double downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setForwardFileUrl(String forwardFileUrl) {
        this.forwardFileUrl = forwardFileUrl;
    }

    public void setForwardPath(String forwardPath) {
        this.forwardPath = forwardPath;
    }

    public void setId(@NonNull long id) {
        this.id = id;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLeftwardFileUrl(String leftwardFileUrl) {
        this.leftwardFileUrl = leftwardFileUrl;
    }

    public void setLeftwardPath(String leftwardPath) {
        this.leftwardPath = leftwardPath;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPanoramaFileUrl(String panoramaFileUrl) {
        this.panoramaFileUrl = panoramaFileUrl;
    }

    public void setPanoramaPath(String panoramaPath) {
        this.panoramaPath = panoramaPath;
    }

    public void setPhotoTime(long photoTime) {
        this.photoTime = photoTime;
    }

    public void setRightwardFileUrl(String rightwardFileUrl) {
        this.rightwardFileUrl = rightwardFileUrl;
    }

    public void setRightwardPath(String rightwardPath) {
        this.rightwardPath = rightwardPath;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    // Lists most fields, but address, thumbnail and thumbnailPath are not included, so they do not
    // appear in any log built from this string.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ThreedRecord{");
        sb.append("id=").append(id);
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", downloadStatus=").append(downloadStatus);
        sb.append(", downloadProgress=").append(downloadProgress);
        sb.append(", vehicleId='").append(vehicleId).append('\'');
        sb.append(", photoTime=").append(photoTime);
        sb.append(", coordinate='").append(coordinate).append('\'');
        sb.append(", longitude=").append(longitude);
        sb.append(", latitude=").append(latitude);
        sb.append(", lastUpdatedAt=").append(lastUpdatedAt);
        sb.append(", createdAt=").append(createdAt);
        sb.append(", panoramaFileUrl='").append(panoramaFileUrl).append('\'');
        sb.append(", forwardFileUrl='").append(forwardFileUrl).append('\'');
        sb.append(", backwardFileUrl='").append(backwardFileUrl).append('\'');
        sb.append(", leftwardFileUrl='").append(leftwardFileUrl).append('\'');
        sb.append(", rightwardFileUrl='").append(rightwardFileUrl).append('\'');
        sb.append(", panoramaPath='").append(panoramaPath).append('\'');
        sb.append(", forwardPath='").append(forwardPath).append('\'');
        sb.append(", backwardPath='").append(backwardPath).append('\'');
        sb.append(", leftwardPath='").append(leftwardPath).append('\'');
        sb.append(", rightwardPath='");
        // The last value and the closing suffix are handed to StringFormatter.build together with
        // the builder, and its return value becomes the result.
        return StringFormatter.build(sb, rightwardPath, "'}");
    }
}
