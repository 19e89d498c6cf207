/*
 * Describes one dashcam recording or picture as a Room row in dashcam_media, keyed by the pair of
 * id and userId, so the same id can appear once per user. Stored columns hold the media type,
 * camera position, times, download state, size, source and viewing angle. Fields marked @Ignore
 * (the lock flag, selection flags, file list, thumbnail and upload flag) live only in memory and
 * hold their initial values on every object Room loads. The class also acts as a Comparator that
 * orders instances newest shot first. It is Serializable, so whole objects, including the
 * in-memory fields, can be passed on in serialized form.
 */
package com.huawei.business.basebiz.database.entry.dashcam;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

@Entity(tableName = "dashcam_media", primaryKeys = {"id", "userId"})
public class DashCamMedia implements Serializable, Comparator {
    public static final int LOCKED_VIDEO = 1;

    public static final int ALL_VIDEO = 0;

    public static final int VIEWPORT_ALL = 0;

    public static final int MEDIA_TYPE_EMERGENT_VIDEO = 1;

    public static final int MEDIA_TYPE_NORMAL_VIDEO = 2;

    public static final int MEDIA_TYPE_PHOTO_ALBUM = 3;

    public static final int MEDIA_TYPE_PHOTO_SCREEN_SHOT = 4;

    // Values for position and for DashCamMediaFile.position. 0 is not among them, so a position
    // left at its default matches no camera.
    public static final int POSITION_FRONT = 1;

    public static final int POSITION_LEFT = 2;

    public static final int POSITION_RIGHT = 3;

    public static final int POSITION_BACK = 4;

    // Values for the source column. SOURCE_CLOUD equals 0, so a row whose source was never set
    // reads as cloud.
    public static final int SOURCE_CLOUD = 0;

    public static final int SOURCE_WIFI = 1;

    /**
     * 主键
     */
    @NonNull
    @ColumnInfo
    private String id;

    @NonNull
    @ColumnInfo(name = "userId")
    private String userId;

    @ColumnInfo(name = "vehicleId")
    private long vehicleId;

    /**
     * 1：紧急视频。2：正常视频。3：相册。4：截屏
     */
    @ColumnInfo
    private int mediaType;

    /**
     * 摄像头位置，见 POSITION_* 常量
     */
    @ColumnInfo
    private int position;

    /**
     * 拍摄时间
     */
    @ColumnInfo
    private long shootTime;

    /**
     * 是否已锁定
     */
    @Ignore
    private boolean locked;

    @ColumnInfo
    private int downloadStatus = 0;

    @ColumnInfo
    private int downloadProgress;

    @ColumnInfo
    private int duration;

    @ColumnInfo
    private long startTime;

    @ColumnInfo
    private long endTime;

    @ColumnInfo
    private String thumbnailPath;

    @ColumnInfo
    private int source;

    @ColumnInfo
    private long totalSize;

    /**
     * 代表当前行车记录仪查看的视角，全部则全部为0。默认0
     */
    @ColumnInfo
    private int viewPort;

    // Not stored by Room, so each object Room loads starts with selection enabled and unchecked.
    // Java serialization still carries these values because they are not transient.
    @Ignore
    private boolean enableCheck = true;

    @Ignore
    private boolean isChecked;

    // In-memory list of the files that belong to this media. Room leaves it null, and it stays
    // null until setFiles is called. Its elements, DashCamMediaFile, are themselves Serializable.
    @Ignore
    private List<DashCamMediaFile> files;

    @Ignore
    private String thumbnail;

    @Ignore
    private boolean uploaded;

    private static final long serialVersionUID = 1L;

    public DashCamMedia() {

    }

    // Orders by shootTime, newest first, by swapping the arguments to Long.compare. For shootTimes
    // 100 and 200, compare(a100, b200) returns Long.compare(200, 100) = 1, so the newer item sorts
    // first. The instance's own fields are never read, so any DashCamMedia can serve as the
    // comparator. Arguments of any other type throw ClassCastException.
    @Override
    public int compare(Object o, Object t1) {
        DashCamMedia vs1 = (DashCamMedia) o;
        DashCamMedia vs2 = (DashCamMedia) t1;
        return Long.compare(vs2.shootTime, vs1.shootTime);
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<DashCamMediaFile> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getPosition() {
        return position;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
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

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEnableCheck() {
        return enableCheck;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }


    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFiles(List<DashCamMediaFile> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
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

    @NonNull
    @Override
    public String toString() {
        // Prints only id, so rows for different users that share an id look the same in logs.
        return "DashCamMedia{" + "id='" + id + '\'' + '}';
    }
}
