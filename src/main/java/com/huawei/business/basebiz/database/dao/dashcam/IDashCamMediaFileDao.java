/*
 * Declares the Room operations on dashcam_media_file, where each row describes one file that
 * belongs to a media record through media_id. Whole-entity insert, update and delete come from
 * annotations. Deleting by media id clears every file of one media record. The single-column
 * updates match on fileId alone.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;

import java.util.List;

/**
 * 行车记录仪本地媒体文件数据库
 *
 */
@Dao
public interface IDashCamMediaFileDao {
    /**
     * 插入媒体文件信息
     *
     * @param dashCamMediaFile 媒体文件信息Bean
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DashCamMediaFile dashCamMediaFile);

    /**
     * 更新媒体文件信息
     *
     * @param dashCamMediaFile 媒体文件信息Bean
     * @return 更新的行数
     */
    @Update
    int update(DashCamMediaFile dashCamMediaFile);

    /**
     * 删除媒体文件信息
     *
     * @param dashCamMediaFile 媒体文件信息Bean
     */
    @Delete
    void delete(DashCamMediaFile dashCamMediaFile);

    /**
     * Clears all file rows of one media record at once; media_Id still matches the media_id column
     * because SQLite column names ignore case.
     */
    @Query("DELETE FROM dashcam_media_file where  media_Id=:mediaId")
    void delete(String mediaId);

    /**
     * Both keys are needed to pick one row; returns null when none matches.
     */
    @Query("SELECT * FROM dashcam_media_file WHERE media_id=:mediaId AND fileId=:fileId")
    DashCamMediaFile queryByFileId(String mediaId, String fileId);

    @Query("SELECT * FROM dashcam_media_file WHERE media_id=:mediaId")
    List<DashCamMediaFile> queryByMediaId(String mediaId);

    /**
     * These updates match on fileId only, so a fileId present under several media records changes
     * all of those rows.
     */
    @Query("update dashcam_media_file set downloadSize=:downloadSize where fileId = :fileId")
    void updateDownloadSize(long downloadSize, String fileId);

    @Query("update dashcam_media_file set fileSize=:fileSize where fileId = :fileId")
    void updateFileSize(long fileSize, String fileId);

    @Query("update dashcam_media_file set imageFilePath=:imageFilePath where fileId = :fileId")
    void updateFilePath(String imageFilePath, String fileId);
}
