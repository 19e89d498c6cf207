/*
 * Wraps two database DAOs for dashcam Wi-Fi downloads: one for per-media download records and one
 * for the per-file rows inside each media. The single instance is created through SingletonHolder,
 * and its constructor looks up both DAOs once. Methods that take a vehicleId also pass the current
 * account id from UserInfoCache, so they only see the signed-in user's records. Methods keyed by
 * commandId and mediaId (and fileId for file rows) pass no account id. createWiFiDownload only
 * builds a record in memory; nothing is written to the database there.
 */
package com.huawei.business.dashcam.wifihotspotconn;

import androidx.lifecycle.LiveData;

import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadFileDao;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;
import com.huawei.core.base.utils.Logger;

import java.util.List;

public class WiFiDownloadManager {
    private static final String TAG = "WiFiDownloadManager";

    /**
     * Returns the instance held by SingletonHolder; the JVM creates it when the holder class is
     * first initialized, which is the first call here, and that run of the constructor is when
     * both DAO lookups happen.
     */
    public static WiFiDownloadManager getInstance() {
        return WiFiDownloadManager.SingletonHolder.INS;
    }

    /**
     * Per-file rows, addressed by commandId, mediaId and fileId; fetched once in the constructor
     * and kept for the manager's lifetime.
     */
    private IWiFiDownloadFileDao wiFiDownloadFileDao;
    /**
     * Per-media download records; most queries are scoped by account and vehicle, while updates
     * are addressed by commandId and mediaId.
     */
    private IWiFiDownloadDao wiFiDownloadDao;

    private WiFiDownloadManager() {
        wiFiDownloadFileDao = Repository.database().wifiDownloadFileDao();
        wiFiDownloadDao = Repository.database().wifiDownloadDao();
    }

    /**
     * Copies a snapshot of the media's metadata (id, duration, lock flag, type, shoot time, size,
     * uploaded flag) into a new record, with vehicle, command and source from the caller and
     * status 0; a null media throws NullPointerException at getId.
     */
    public WiFiDownload createWiFiDownload(long vehicleId, String commandId, DashCamMedia media, int source) {
        WiFiDownload download = new WiFiDownload();
        // The account id is read when the record is built, so a record built before an account
        // switch keeps the earlier user.
        download.setUserId(UserInfoCache.getInstance().getAccountId());
        download.setVehicleId(vehicleId);
        download.setCommandId(commandId);
        download.setMediaId(media.getId());
        download.setCreateTime(System.currentTimeMillis());
        download.setDuration(media.getDuration());
        download.setLocked(media.isLocked());
        download.setMediaType(media.getMediaType());
        download.setShootTime(media.getShootTime());
        download.setTotalSize(media.getTotalSize());
        download.setUploaded(media.isUploaded());
        download.setSource(source);
        download.setStatus(0);
        return download;
    }

    public void delete(WiFiDownload download) {
        wiFiDownloadDao.delete(download);
    }

    public void deleteAllCanceled(long vehicleId) {
        wiFiDownloadDao.deleteAllCanceled(UserInfoCache.getInstance().getAccountId(), vehicleId);
    }

    public void deleteAllDownloaded(long vehicleId) {
        wiFiDownloadDao.deleteAllDownloaded(UserInfoCache.getInstance().getAccountId(), vehicleId);
    }

    public void insertFile(WiFiDownloadFile file) {
        wiFiDownloadFileDao.insert(file);
    }

    /**
     * No account id is added here, so the commandId and mediaId pair alone selects the record.
     */
    public WiFiDownload query(String commandId, String mediaId) {
        return wiFiDownloadDao.query(commandId, mediaId);
    }

    public List<WiFiDownload> queryAll(long vehicleId) {
        List<WiFiDownload> list = wiFiDownloadDao.queryAll(UserInfoCache.getInstance().getAccountId(), vehicleId);
        // String concatenation calls the list's toString, so every returned record is rendered
        // into the level-1 log on each call.
        Logger.log(1, TAG, "queryAll :" + list);
        return list;
    }

    public List<WiFiDownload> queryCanceled(long vehicleId) {
        List<WiFiDownload> list = wiFiDownloadDao.queryCanceled(UserInfoCache.getInstance().getAccountId(), vehicleId);
        Logger.log(1, TAG, "queryCanceled :" + list);
        return list;
    }

    public LiveData<List<WiFiDownload>> queryCanceledLiveData(long vehicleId) {
        return wiFiDownloadDao.queryCanceledLiveData(UserInfoCache.getInstance().getAccountId(), vehicleId);
    }

    /**
     * The status strings go to the DAO unchanged; calling with no status arguments passes an empty
     * array.
     */
    public List<WiFiDownload> queryDownloadInTask(long vehicleId, String... status) {
        return wiFiDownloadDao.queryDownloadInTask(UserInfoCache.getInstance().getAccountId(), vehicleId, status);
    }

    public WiFiDownload queryDownloadQueue(long vehicleId, String commandId) {
        return wiFiDownloadDao.queryDownloadQueue(UserInfoCache.getInstance().getAccountId(), vehicleId, commandId);
    }

    public List<WiFiDownload> queryDownloadQueueAndDownloading(long vehicleId) {
        List<WiFiDownload> list = wiFiDownloadDao.queryDownloadQueueAndDownloading(UserInfoCache.getInstance().getAccountId(), vehicleId);
        Logger.log(1, TAG, "queryDownloadQueueAndDownloading :" + list);
        return list;
    }

    /**
     * The account id is bound when this is called, so observers of the returned LiveData stay tied
     * to the user signed in at that time.
     */
    public LiveData<List<WiFiDownload>> queryDownloadQueueAndDownloadingLiveData(long vehicleId) {
        return wiFiDownloadDao.queryDownloadQueueAndDownloadingLiveData(UserInfoCache.getInstance().getAccountId(), vehicleId);
    }

    public LiveData<List<WiFiDownload>> queryDownloadQueueLiveData(long vehicleId) {
        return wiFiDownloadDao.queryDownloadQueueLiveData(UserInfoCache.getInstance().getAccountId(), vehicleId);
    }

    public List<WiFiDownload> queryDownloaded(long vehicleId) {
        List<WiFiDownload> list = wiFiDownloadDao.queryDownloaded(UserInfoCache.getInstance().getAccountId(), vehicleId);
        Logger.log(1, TAG, "queryDownloaded :" + list);
        return list;
    }

    public LiveData<List<WiFiDownload>> queryDownloadedLiveData(long vehicleId) {
        return wiFiDownloadDao.queryDownloadedLiveData(UserInfoCache.getInstance().getAccountId(), vehicleId);
    }

    public WiFiDownload queryDownloading(long vehicleId, String commandId) {
        return wiFiDownloadDao.queryDownloading(UserInfoCache.getInstance().getAccountId(), vehicleId, commandId);
    }

    public WiFiDownloadFile queryFile(String commandId, String mediaId, String fileId) {
        return wiFiDownloadFileDao.query(commandId, mediaId, fileId);
    }

    public List<WiFiDownloadFile> queryFileList(String commandId, String mediaId) {
        List<WiFiDownloadFile> list = wiFiDownloadFileDao.queryList(commandId, mediaId);
        Logger.log(1, TAG, "queryFileList :" + list);
        return list;
    }

    public int update(WiFiDownload download) {
        return wiFiDownloadDao.update(download);
    }

    public int updateCanceled(String commandId, String mediaId, int status, long updateTime) {
        return wiFiDownloadDao.updateCanceled(commandId, mediaId, status, updateTime);
    }

    public int updateDownloadProgress(String commandId, String mediaId, int downloadProgress) {
        return wiFiDownloadDao.updateDownloadProgress(commandId, mediaId, downloadProgress);
    }

    public int updateDownloaded(String commandId, String mediaId, long updateTime) {
        return wiFiDownloadDao.updateDownloaded(commandId, mediaId, updateTime);
    }

    /**
     * Scoped only by account, so it covers every vehicle of the current user; the update time is
     * the current clock, and the status value comes from the caller.
     */
    public void updateDownloadingToDownloadFailed(int status) {
        wiFiDownloadDao.updateDownloadingToDownloadFailed(UserInfoCache.getInstance().getAccountId(),
                System.currentTimeMillis(), status);
    }

    public void updateFile(WiFiDownloadFile file) {
        wiFiDownloadFileDao.update(file);
    }

    /**
     * Changes only the downloaded size of the single file row matched by all three ids.
     */
    public void updateFileDownloadedSize(String commandId, String mediaId, String fileId, long size) {
        wiFiDownloadFileDao.updateDownloadedSize(commandId, mediaId, fileId, size);
    }

    public void updateFileEndTime(String commandId, String mediaId, String fileId, long endTime) {
        wiFiDownloadFileDao.updateEndTime(commandId, mediaId, fileId, endTime);
    }

    public void updateStartTime(String commandId, String mediaId, long startTime) {
        wiFiDownloadDao.updateStartTime(commandId, mediaId, startTime);
    }

    /**
     * Lazy holder idiom: INS is built during class initialization, which the JVM runs once and in
     * a thread-safe way; the private constructor stops the holder itself from being instantiated.
     */
    public static class SingletonHolder {
        private static final WiFiDownloadManager INS = new WiFiDownloadManager();

        private SingletonHolder() {}
    }
}
