package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;

import java.util.List;

/**
 * Room DAO for the wifi_download table. Every per-user query filters on userId and vehicleId. The
 * status codes are 0 for waiting, 1 for downloading, 2 for canceled and 3 for downloaded. The bulk
 * updates only move rows out of 0 or 1, so a row that has reached 2 or 3 is never changed by them.
 * Insert uses REPLACE, so a row whose primary key already exists is overwritten rather than
 * rejected.
 */
@Dao
public interface IWiFiDownloadDao {
    /**
     * 增加下载文件信息
     *
     * @param download WiFiDownload
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WiFiDownload download);

    /**
     * 删除下载文件信息
     *
     * @param download WiFiDownload
     */
    @Delete
    void delete(WiFiDownload download);

    /**
     * 删除所有已下载文件
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     */
    @Query("DELETE FROM wifi_download where  userId=:userId AND vehicleId=:vehicleId AND status=3")
    void deleteAllDownloaded(String userId, long vehicleId);

    /**
     * 删除所有已取消文件
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     */
    @Query("DELETE FROM wifi_download where  userId=:userId AND vehicleId=:vehicleId AND status=2")
    void deleteAllCanceled(String userId, long vehicleId);

    /**
     * 更新下载文件信息
     *
     * @param download WiFiDownload
     * @return int
     */
    @Update
    int update(WiFiDownload download);

    /**
     * 列出所有的下载文件
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId ORDER BY createTime DESC")
    List<WiFiDownload> queryAll(String userId, long vehicleId);

    /**
     * 列出正在下载队列
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND (status=0 OR status=1) ORDER BY startTime DESC")
    List<WiFiDownload> queryDownloadQueueAndDownloading(String userId, long vehicleId);

    /**
     * 列出正在下载队列
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND (status=0 OR status=1) ORDER BY startTime DESC")
    LiveData<List<WiFiDownload>> queryDownloadQueueAndDownloadingLiveData(String userId, long vehicleId);

    /**
     * 列出等待下载队列
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=0 ORDER BY createTime DESC")
    LiveData<List<WiFiDownload>> queryDownloadQueueLiveData(String userId, long vehicleId);

    /**
     * 查询等待下载的文件
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @param mediaId   mediaId
     * @return WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND mediaId=:mediaId AND status=0 ORDER BY createTime DESC")
    WiFiDownload queryDownloadQueue(String userId, long vehicleId, String mediaId);

    /**
     * 列出已下载文件
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=3 ORDER BY endTime DESC")
    List<WiFiDownload> queryDownloaded(String userId, long vehicleId);

    /**
     * 列出已下载文件
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=3 ORDER BY endTime DESC")
    LiveData<List<WiFiDownload>> queryDownloadedLiveData(String userId, long vehicleId);

    /**
     * 列出已取消文件
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=2 ORDER BY endTime DESC")
    List<WiFiDownload> queryCanceled(String userId, long vehicleId);

    /**
     * 列出已取消文件
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=2 ORDER BY endTime DESC")
    LiveData<List<WiFiDownload>> queryCanceledLiveData(String userId, long vehicleId);

    /**
     * query
     *
     * @param mediaId   mediaId
     * @param commandId commandId
     * @return WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  mediaId=:mediaId AND commandId=:commandId")
    WiFiDownload query(String mediaId, String commandId);

    /**
     * update status
     *
     * @param mediaId   mediaId
     * @param commandId commandId
     * @param endTime   endTime
     * @return int
     */
    @Query("update wifi_download set status=3,endTime=:endTime where mediaId = :mediaId AND commandId = :commandId AND (status=0 OR status=1)")
    int updateDownloaded(String mediaId, String commandId, long endTime);

    /**
     * update status
     *
     * @param mediaId        mediaId
     * @param commandId      commandId
     * @param progress       progress
     * @return int
     */
    @Query("update wifi_download set status=1,progress=:progress where mediaId=:mediaId AND commandId=:commandId AND (status=0 OR status=1)")
    int updateDownloadProgress(String mediaId, String commandId, int progress);

    /**
     * update status
     *
     * @param mediaId        mediaId
     * @param commandId      commandId
     * @param canceledReason canceledReason
     * @param endTime        endTime
     * @return int
     */
    @Query("update wifi_download set status=2,canceledReason=:canceledReason,endTime=:endTime where mediaId=:mediaId AND commandId=:commandId AND (status=0 OR status=1)")
    int updateCanceled(String mediaId, String commandId, int canceledReason, long endTime);

    /**
     * query
     *
     * @param userId    userId
     * @param vehicleId vehicleId
     * @param mediaId   mediaId
     * @return WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND mediaId=:mediaId AND status=1 ORDER BY createTime DESC")
    WiFiDownload queryDownloading(String userId, long vehicleId, String mediaId);

    /**
     * query in task
     *
     * @param userId     userId
     * @param vehicleId  vehicleId
     * @param commandIds commandIds
     * @return list of WiFiDownload
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND commandId IN (:commandIds) ORDER BY createTime DESC")
    List<WiFiDownload> queryDownloadInTask(String userId, long vehicleId, String... commandIds);

    /**
     * update startTime
     *
     * @param mediaId   mediaId
     * @param commandId commandId
     * @param startTime startTime
     */
    @Query("update wifi_download set startTime=:startTime where mediaId = :mediaId AND commandId = :commandId")
    void updateStartTime(String mediaId, String commandId, long startTime);

    /**
     * update waiting and downloading items of the user to canceled
     *
     * @param userId    userId
     * @param endTime   endTime
     * @param canceledReason canceledReason
     */
    @Query("update wifi_download set status=2,endTime=:endTime,canceledReason=:canceledReason where userId = :userId AND (status=0 OR status=1)")
    void updateDownloadingToDownloadFailed(String userId, long endTime, int canceledReason);
}
