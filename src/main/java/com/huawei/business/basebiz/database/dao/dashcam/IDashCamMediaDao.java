/*
 * Declares the Room operations on the dashcam_media table, where each row is a media record keyed
 * by id and mostly filtered by userId, vehicleId, downloadStatus and source. Single-record insert,
 * update and delete come from entity annotations. Bulk deletes, status filters, paging, counts and
 * one-column updates are written as SQL. Queries that return LiveData emit again when the table
 * changes, while the rest run when called and return a plain list or one record. Status and source
 * are compared as the raw integers written in each query.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;

import java.util.List;

/**
 * 行车记录仪本地媒体数据库操作类
 */
@Dao
public interface IDashCamMediaDao {
    /**
     * 插入媒体信息
     *
     * @param dashCamMedia 媒体信息Bean
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DashCamMedia dashCamMedia);

    /**
     * 更新媒体信息
     *
     * @param dashCamMedia 媒体信息Bean
     * @return 更新的行数
     */
    @Update
    int update(DashCamMedia dashCamMedia);

    /**
     * 删除媒体信息
     *
     * @param dashCamMedia 媒体信息Bean
     */
    @Delete
    void delete(DashCamMedia dashCamMedia);

    /**
     * Removes every row of this user and vehicle whose downloadStatus is 5; rows with any other
     * status, and rows of other vehicles, stay.
     */
    @Query("DELETE FROM dashcam_media where  userId=:userId AND vehicleId=:vehicleId AND downloadStatus=5")
    void deleteAllCanceled(String userId,long vehicleId);

    /**
     * Same shape as the delete above but for downloadStatus 1, with no condition on source.
     */
    @Query("DELETE FROM dashcam_media where  userId=:userId AND vehicleId=:vehicleId AND downloadStatus=1")
    void deleteAllDownloaded(String userId,long vehicleId);

    /**
     * Deletes by id alone, so the record need not be loaded first; an id with no row deletes
     * nothing.
     */
    @Query("DELETE FROM dashcam_media where id=:id")
    void delete(String id);

    @Query("SELECT * FROM dashcam_media WHERE userId=:userId AND vehicleId=:vehicleId")
    LiveData<List<DashCamMedia>> queryAll(String userId,long vehicleId);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM dashcam_media WHERE id=:id")
    DashCamMedia queryByMediaId(String id);

    /**
     * Unlike the overload below, this one also narrows by vehicleId, which is passed here as a
     * String.
     */
    @Query("SELECT * FROM dashcam_media WHERE userId=:userId and vehicleId=:vehicleId")
    List<DashCamMedia> queryAllByUserId(String userId,String vehicleId);

    @Query("SELECT * FROM dashcam_media WHERE userId=:userId")
    List<DashCamMedia> queryAllByUserId(String userId);

    /**
     * The LiveData form narrows by user and vehicle, while the list overload below matches every
     * user of the vehicle; both keep only source 0.
     */
    @Query("SELECT * FROM dashcam_media WHERE userId=:userId AND downloadStatus=5 AND vehicleId=:vehicleId AND source=0")
    LiveData<List<DashCamMedia>> queryCanceled(String userId,long vehicleId);

    @Query("SELECT * FROM dashcam_media WHERE vehicleId=:vehicleId AND downloadStatus=5 AND source=0")
    List<DashCamMedia> queryCanceled(long vehicleId);

    /**
     * Picks rows whose downloadStatus is 2 or 3 with source 0 across all vehicles of the user; the
     * long overload below does the same across all users of one vehicle.
     */
    @Query("SELECT * FROM dashcam_media WHERE userId=:userId" +
            " AND (downloadStatus=2 OR downloadStatus=3) AND source=0")
    List<DashCamMedia> queryUnfinished(String userId);

    @Query("SELECT * FROM dashcam_media WHERE vehicleId=:vehicleId AND (downloadStatus=2 OR downloadStatus=3) AND source=0")
    List<DashCamMedia> queryUnfinished(long vehicleId);

    @Query("SELECT * FROM dashcam_media WHERE userId=:userId AND downloadStatus=2 AND vehicleId=:vehicleId AND source=0")
    LiveData<List<DashCamMedia>> queryDownloading(String userId,long vehicleId);

    /**
     * Source is a parameter here, whereas most other status queries fix it at 0.
     */
    @Query("SELECT * FROM dashcam_media WHERE userId=:userId AND downloadStatus=1 AND vehicleId=:vehicleId AND source=:source")
    LiveData<List<DashCamMedia>> queryDownloaded(String userId,long vehicleId, int source);

    @Query("SELECT * FROM dashcam_media WHERE vehicleId=:vehicleId AND downloadStatus=1 AND source=0")
    List<DashCamMedia> queryDownloaded(long vehicleId);

    /**
     * Pages one mediaType's rows with downloadStatus 1, newest shootTime first; SQLite reads LIMIT
     * a,b as skip a then take b, so offset 20 and limit 10 return the 21st to 30th rows.
     */
    @Query("SELECT * FROM dashcam_media WHERE userId=:userId AND downloadStatus=1" +
            " AND vehicleId=:vehicleId AND mediaType=:mediaType ORDER BY shootTime DESC LIMIT :offset,:limit")
    List<DashCamMedia> queryDownloaded(String userId,long vehicleId, Integer mediaType, int offset, int limit);

    /**
     * Counts the same rows the LiveData form of queryDownloaded returns, so the two stay in step
     * for equal arguments.
     */
    @Query("SELECT COUNT(*) FROM dashcam_media WHERE userId=:userId AND downloadStatus=1 AND vehicleId=:vehicleId AND source=:source")
    LiveData<Integer> queryDownloadedCount(String userId,long vehicleId, int source);

    /**
     * Moves rows with downloadStatus 2 and source 1 to downloadStatus 3 for this user across all
     * vehicles; rows with source 0 are left as they are.
     */
    @Query("update dashcam_media set downloadStatus=3 where userId = :userId  AND downloadStatus=2 AND source=1")
    void updateWiFiDownloadingToDownloadFailed(String userId);

    /**
     * Each of these updates writes one column of the row with this id and leaves the others; an
     * unknown id changes nothing.
     */
    @Query("update dashcam_media set downloadStatus=:downloadStatus where id = :id")
    void updateDownloadStatus(int downloadStatus, String id);

    @Query("update dashcam_media set thumbnailPath=:thumbnailPath where id = :id")
    void updateThumbnailPath(String thumbnailPath, String id);

    /**
     * Takes the id first, unlike its neighbours, which take the new value first.
     */
    @Query("update dashcam_media set downloadProgress=:downloadProgress where id = :id")
    void updateProgress(String id, int downloadProgress);

    @Query("update dashcam_media set totalSize=:totalSize where id = :id")
    void updateFileSize( long totalSize,String id);
}
