package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;

import java.util.List;

/**
 * Room DAO for the wifi_download_file table, one row per file of a download. From the delete and
 * update statements below, a row is keyed by mediaId, fileId and commandId together. Insert uses
 * REPLACE, so inserting the same three keys again overwrites the row, including its downloadSize
 * and endTime. The single-column updates below match on all three keys. If no row matches, nothing
 * changes and no error is raised.
 */
@Dao
public interface IWiFiDownloadFileDao {
    /**
     * 增加下载文件信息
     *
     * @param download WiFiDownloadFile
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WiFiDownloadFile download);

    /**
     * query downloaded file
     *
     * @param mediaId   mediaId
     * @param fileId    fileId
     * @param commandId commandId
     * @return WiFiDownloadFile
     */
    @Query("SELECT * FROM wifi_download_file WHERE  mediaId=:mediaId AND fileId=:fileId AND commandId=:commandId")
    WiFiDownloadFile query(String mediaId, String fileId, String commandId);

    /**
     * query downloaded file list
     *
     * @param mediaId   mediaId
     * @param commandId commandId
     * @return list of WiFiDownloadFile
     */
    @Query("SELECT * FROM wifi_download_file WHERE  mediaId=:mediaId AND commandId=:commandId")
    List<WiFiDownloadFile> queryList(String mediaId, String commandId);

    /**
     * update endTime
     *
     * @param mediaId   mediaId
     * @param fileId    fileId
     * @param commandId commandId
     * @param endTime   endTime
     */
    @Query("update wifi_download_file set endTime=:endTime where mediaId=:mediaId AND fileId=:fileId AND commandId=:commandId")
    void updateEndTime(String mediaId, String fileId, String commandId, long endTime);

    /**
     * update downloaded size
     *
     * @param mediaId      mediaId
     * @param fileId       fileId
     * @param commandId    commandId
     * @param downloadSize downloadSize
     */
    @Query("update wifi_download_file set downloadSize=:downloadSize where mediaId=:mediaId AND fileId=:fileId AND commandId=:commandId")
    void updateDownloadedSize(String mediaId, String fileId, String commandId, long downloadSize);

    /**
     * 删除下载文件信息
     *
     * @param download WiFiDownloadFile
     */
    @Delete
    void delete(WiFiDownloadFile download);


    /**
     * 更新下载文件信息
     *
     * @param download WiFiDownloadFile
     * @return int
     */
    @Update
    int update(WiFiDownloadFile download);
}
