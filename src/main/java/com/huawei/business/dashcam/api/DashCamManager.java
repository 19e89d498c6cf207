/*
 * Single shared manager that joins the local media database with the dash camera cloud service.
 * Both DAOs come from Repository once, when the holder builds the instance, and every method
 * reuses them. Cloud calls go through Retrofit and answer asynchronously. Cloud media and file
 * lists are merged with local rows by id, and matching cloud entries are swapped for the local
 * records so stored download data survives. Downloaded files live on disk under the external files
 * directory in one folder per media id, which the status check and local delete both rely on.
 * Local downloaded data is paged in memory after sorting newest first.
 */
package com.huawei.business.dashcam.api;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaFileDao;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.dashcam.bean.DashCamListResp;
import com.huawei.business.dashcam.bean.GetMediaFilesResp;
import com.huawei.business.dashcam.bean.MediaSettingsBean;
import com.huawei.business.dashcam.cloudapi.DashCamCloudApi;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.Logger;

import retrofit2.Response;
import retrofit2.Call;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 行车记录仪媒体数据管理
 */
public class DashCamManager {
    private static final String TAG = "DashCamManager";

    /**
     * Media rows. Used by every query, status update and merge in this class.
     */
    private IDashCamMediaDao dashCamMediaDao;

    /**
     * File rows, several per media, found by media id or by media id plus file id.
     */
    private IDashCamMediaFileDao dashCamMediaFileDao;

    /**
     * Private, so the only instance is the one SingletonHolder builds on first use of getInstance.
     */
    private DashCamManager() {
        this.dashCamMediaDao = Repository.database().dashCamMediaDao();
        this.dashCamMediaFileDao = Repository.database().dashCamMediaFileDao();
    }

    /**
     * Sets the media's download status by comparing the entries on disk with its file records. For
     * example, 3 records with 2 entries on disk give 4, 3 or more entries give 1, and none give 0.
     * The result is written to the database in every branch.
     */
    private void checkFileDownloadStatus(DashCamMedia dashCamMedia, IDashCamMediaDao dao,
        List<DashCamMediaFile> mediaFiles) {
        String externalFilesDirPath = FileUtils.getIVCSExternalFilesDirPath();
        // Without an external directory the files can't be checked, so the status falls back to 0
        // and is saved.
        if (TextUtils.isEmpty(externalFilesDirPath)) {
            Logger.w(TAG, "[checkFileDownloadStatus] getIVCSExternalFilesDirPath is null");
            dashCamMedia.setDownloadStatus(0);
            dao.update(dashCamMedia);
            return;
        }

        // Folder named by media id under the external files directory. This is the same layout
        // that deleteLocalDashCamMedia removes.
        String downloadedDirPath = new StringBuilder(externalFilesDirPath)
            .append(File.separator).append(dashCamMedia.getId()).append(File.separator).toString();
        File[] files = new File(downloadedDirPath).listFiles();
        if (ArrayUtils.isEmpty(files)) {
            dashCamMedia.setDownloadStatus(0);
        } else if (files.length < mediaFiles.size()) {
            dashCamMedia.setDownloadStatus(4);
        } else {
            dashCamMedia.setDownloadStatus(1);
        }
        dao.update(dashCamMedia);
    }

    /**
     * Changes the given cloud list in place and returns it. Each cloud item whose id matches one
     * of this user's local rows is replaced by that local row. If the user has no local rows, the
     * list comes back untouched and no disk checks run.
     */
    private List<DashCamMedia> combineLocalMediaData(String userId, List<DashCamMedia> cloudMedias) {
        List<DashCamMedia> localMedias = dashCamMediaDao.queryAllByUserId(userId);
        if (localMedias == null || localMedias.isEmpty()) {
            return cloudMedias;
        }
        for (int i = 0; i < cloudMedias.size(); i++) {
            DashCamMedia cloudMedia = cloudMedias.get(i);
            DashCamMedia localMedia = getLocalIfExist(localMedias, cloudMedia);
            if (localMedia != null) {
                // Only the thumbnail is copied from the cloud item. Every other field keeps its
                // stored local value.
                localMedia.setThumbnail(cloudMedia.getThumbnail());
                // Set at the same index, so the page order from the cloud is kept.
                cloudMedias.set(i, localMedia);
                // The status read here is from the local record that replaced the cloud item, and
                // the disk check updates that local record.
                if (localMedia.getDownloadStatus() == 1
                    || localMedia.getDownloadStatus() == 4) {
                    // Media with no file records keep their stored status, because the disk check
                    // needs a file count to compare against.
                    List<DashCamMediaFile> mediaFiles = dashCamMediaFileDao.queryByMediaId(localMedia.getId());
                    if (!ArrayUtils.isEmpty(mediaFiles)) {
                        checkFileDownloadStatus(localMedia, dashCamMediaDao, mediaFiles);
                    }
                }
            }
        }
        return cloudMedias;
    }

    /**
     * 查询未完成下载的媒体文件
     *
     * @param userId userId
     * @return list
     */
    public List<DashCamMedia> queryUnfinished(String userId) {
        return dashCamMediaDao.queryUnfinished(userId);
    }

    /**
     * 获取dashCamManager
     *
     * @return dashCamManager
     */
    public static DashCamManager getInstance() {
        // Holder idiom: the JVM creates INSTANCE when SingletonHolder is first loaded, which
        // happens lazily and only once, even across threads.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取本地已有的对象
     *
     * @param localMedias 本地列表
     * @param cloudMedia 云端媒体文件
     * @return 本地已下载
     */
    private DashCamMedia getLocalIfExist(List<DashCamMedia> localMedias, DashCamMedia cloudMedia) {
        // 与本地已下载的数据比较，获取相同的对象
        DashCamMedia localMedia = null;
        // Linear search that returns the first local row with the same id. A local row with a null
        // id throws NullPointerException.
        for (DashCamMedia dashCamMedia : localMedias) {
            if (dashCamMedia.getId().equals(cloudMedia.getId())) {
                localMedia = dashCamMedia;
                break;
            }
        }
        return localMedia;
    }

    /**
     * Returns a new list, newest shoot time first. Stream.sorted on an ordered stream is stable,
     * so rows with equal times keep their query order.
     */
    private List<DashCamMedia> sortMediasByShootTimeDesc(List<DashCamMedia> medias) {
        return medias.stream()
            .sorted(Comparator.comparing(DashCamMedia::getShootTime).reversed())
            .collect(Collectors.toList());
    }

    /**
     * Overload that filters by vehicle id instead of user id.
     */
    public List<DashCamMedia> queryUnfinished(long vehicleId) {
        return dashCamMediaDao.queryUnfinished(vehicleId);
    }

    /**
     * 合并本地文件，新的追加，有的更新
     *
     * @param mediaId mediaId
     * @param cloudMediaFiles 云端
     */
    public void combineLocalFileData(String mediaId, List<DashCamMediaFile> cloudMediaFiles) {
        List<DashCamMediaFile> localMediaList = dashCamMediaFileDao.queryByMediaId(mediaId);
        // First sync for this media. Every file is stamped with the mediaId so queryByMediaId can
        // find it later.
        if (localMediaList == null || localMediaList.isEmpty()) {
            // 本地没有数据，全部插入数据库
            for (DashCamMediaFile dashCamMediaFile : cloudMediaFiles) {
                dashCamMediaFile.setMediaId(mediaId);
                dashCamMediaFileDao.insert(dashCamMediaFile);
            }
            return;
        }

        for (int i = 0; i < cloudMediaFiles.size(); i++) {
            boolean newData = true;
            for (DashCamMediaFile localMediaFile : localMediaList) {
                // Compares using the local row's file id, which must be non-null.
                if (localMediaFile.getFileId().equals(cloudMediaFiles.get(i).getFileId())) {
                    // 如果本地存在该文件，只更新地址，类型，下载状态不用动
                    localMediaFile.setUrl(cloudMediaFiles.get(i).getUrl());
                    localMediaFile.setType(cloudMediaFiles.get(i).getType());
                    // The caller gets the local row, so stored download fields such as path and
                    // size reach it.
                    cloudMediaFiles.set(i, localMediaFile);
                    newData = false;
                    break;
                }
            }
            if (newData) {
                // 本地没有该文件，插入数据库
                Logger.d(TAG, "insert database");
                cloudMediaFiles.get(i).setMediaId(mediaId);
                dashCamMediaFileDao.insert(cloudMediaFiles.get(i));
            }
        }
    }

    /**
     * 合并本地数据，新的媒体插入数据库
     *
     * @param userId 用户ID.
     * @param vehicleId 车辆id.
     * @param dashCamMedias 媒体列表
     */
    public void combineWifiWithLocalMediaData(String userId, long vehicleId, List<DashCamMedia> dashCamMedias) {
        List<DashCamMedia> localMedias = dashCamMediaDao.queryAllByUserId(userId, String.valueOf(vehicleId));
        if (localMedias == null || localMedias.isEmpty()) {
            // 本地没有媒体数据，全部插入数据库
            for (DashCamMedia dashCamMedia : dashCamMedias) {
                // In this branch the user id comes from the cached account id, while the other
                // branch uses the userId argument.
                dashCamMedia.setUserId(UserInfoCache.getInstance().getAccountId());
                dashCamMedia.setVehicleId(vehicleId);
                dashCamMedia.setMediaType(dashCamMedia.getMediaType());
                dashCamMedia.setSource(1);
                insertDashCamMedia(dashCamMedia);
            }
        } else {
            // 本地有数据，新数据插入数据库，老数据替换为本地记录
            for (int i = 0; i < dashCamMedias.size(); i++) {
                DashCamMedia dashCamMedia = dashCamMedias.get(i);
                DashCamMedia localMedia = getLocalIfExist(localMedias, dashCamMedia);
                if (localMedia != null) {
                    // 如果本地存在该媒体，只更新锁定、上传状态和来源
                    localMedia.setLocked(dashCamMedia.isLocked());
                    localMedia.setUploaded(dashCamMedia.isUploaded());
                    localMedia.setSource(1);
                    dashCamMedias.set(i, localMedia);
                } else {
                    dashCamMedia.setUserId(userId);
                    dashCamMedia.setVehicleId(vehicleId);
                    dashCamMedia.setSource(1);
                    insertDashCamMedia(dashCamMedia);
                }
            }
        }
    }

    /**
     * 删除一条媒体数据
     *
     * @param dashCamMedia 媒体数据
     */
    public void delete(DashCamMedia dashCamMedia) {
        // Removes only the media row. Its file rows and any files on disk are left in place.
        dashCamMediaDao.delete(dashCamMedia);
    }

    /**
     * 删除所有下载已取消的媒体文件
     *
     * @param vehicleId vehicleId
     */
    public void deleteAllCanceled(long vehicleId) {
        // Scoped to the current cached account plus the given vehicle.
        dashCamMediaDao.deleteAllCanceled(UserInfoCache.getInstance().getAccountId(), vehicleId);
    }

    /**
     * 删除所有已下载的媒体文件
     *
     * @param vehicleId vehicleId
     */
    public void deleteAllDownloaded(long vehicleId) {
        dashCamMediaDao.deleteAllDownloaded(UserInfoCache.getInstance().getAccountId(), vehicleId);
    }

    /**
     * 删除云端媒体文件
     *
     * @param vehicleId vehicleId
     * @param mediaId mediaId
     * @param callback callback
     */
    public void deleteCloudMedia(long vehicleId, String mediaId, ICallback<Void, BasicError> callback) {
        // Fire-and-forget request. DefaultCallback reports the outcome to the given callback
        // later.
        RetrofitUtils.getInstance()
            .create(DashCamCloudApi.class)
            .deleteCloudMedia(vehicleId, mediaId)
            .enqueue(new DefaultCallback<Void>(callback));
    }

    /**
     * 删除本地媒体文件
     *
     * @param dashCamMedia 视频文件
     */
    public void deleteLocalDashCamMedia(DashCamMedia dashCamMedia) {
        // The folder is deleted only when the external path is known. The status reset to 0 and
        // the removal of file rows happen either way, and the media row itself is kept.
        String externalFilesDirPath = FileUtils.getIVCSExternalFilesDirPath();
        if (!TextUtils.isEmpty(externalFilesDirPath)) {
            FileUtils.deleteDirectory(new StringBuilder(externalFilesDirPath)
                .append(File.separator).append(dashCamMedia.getId()).toString());
        }
        updateDownloadStatus(dashCamMedia.getId(), 0);
        dashCamMediaFileDao.delete(dashCamMedia.getId());
    }

    /**
     * 删除媒体文件
     *
     * @param cloudFilesIds cloudFilesIds
     */
    public void deleteMedias(List<String> cloudFilesIds) {
        // A null or empty list does nothing.
        if (ArrayUtils.isEmpty(cloudFilesIds)) {
            return;
        }
        for (String id : cloudFilesIds) {
            // The same id removes both the media row and its file rows. Files on disk are not
            // touched.
            dashCamMediaDao.delete(id);
            dashCamMediaFileDao.delete(id);
        }
    }

    /**
     * 查询所有数据
     *
     * @param userId userId
     * @param vehicleId vehicleId
     * @return list
     */
    public LiveData<List<DashCamMedia>> getAllData(String userId, long vehicleId) {
        // Returns LiveData, so observers see later changes to the table without querying again.
        return dashCamMediaDao.queryAll(userId, vehicleId);
    }

    /**
     * getCloudMediaList
     *
     * @param userId 用户id
     * @param vehicleId 车辆id
     * @param mediaType 媒体类型
     * @param offset 偏移量
     * @param limit 长度
     * @param resultCallback resultCallback
     */
    public void getCloudMediaList(String userId, long vehicleId, List<Integer> mediaType,
        int offset, int limit, ICallback<List<DashCamMedia>, BasicError> resultCallback) {
        // Only onSuccess is overridden, so every other outcome follows DefaultCallback's handling
        // for resultCallback.
        RetrofitUtils.getInstance()
            .create(DashCamCloudApi.class)
            .getCloudMediaList(vehicleId, mediaType, offset, limit)
            .enqueue(new DefaultCallback<DashCamListResp>(resultCallback) {
                @Override
                public void onSuccess(DashCamListResp list) {
                    // The merge runs inside the callback, including its database reads and writes
                    // and the disk checks.
                    List<DashCamMedia> cloudMedias = list.getMedia();
                    resultCallback.onSuccess(combineLocalMediaData(userId, cloudMedias));
                }
            });
    }

    /**
     * 获取已取消的数据
     *
     * @param userId userId
     * @param vehicleId vehicleId
     * @return list
     */
    public LiveData<List<DashCamMedia>> getDownloadCanceledData(String userId, long vehicleId) {
        return dashCamMediaDao.queryCanceled(userId, vehicleId);
    }

    /**
     * Count of downloaded rows for one media type, as LiveData.
     */
    public LiveData<Integer> getDownloadedCount(String userId, long vehicleId, int mediaType) {
        return dashCamMediaDao.queryDownloadedCount(userId, vehicleId, mediaType);
    }

    /**
     * 获取已下载的数据
     *
     * @param userId userId
     * @param vehicleId vehicleId
     * @param mediaType mediaType
     * @return list
     */
    public LiveData<List<DashCamMedia>> getDownloadedData(String userId, long vehicleId, int mediaType) {
        return dashCamMediaDao.queryDownloaded(userId, vehicleId, mediaType);
    }

    /**
     * 下载中的数据
     *
     * @param userId userId
     * @param vehicleId vehicleId
     * @return list
     */
    public LiveData<List<DashCamMedia>> getDownloadingData(String userId, long vehicleId) {
        return dashCamMediaDao.queryDownloading(userId, vehicleId);
    }

    /**
     * 通过mediaId获取文件列表
     *
     * @param mediaId mediaId
     * @return list
     */
    public List<DashCamMediaFile> getFilesById(String mediaId) {
        return dashCamMediaFileDao.queryByMediaId(mediaId);
    }

    /**
     * getLocalData
     *
     * @param userId 用户id
     * @param vehicleId 车辆id
     * @param mediaType 媒体类型
     * @param offset 偏移量
     * @param limit 长度
     * @return List
     */
    public List<DashCamMedia> getLocalData(String userId, long vehicleId,
        List<Integer> mediaType, int offset, int limit) {
        List<DashCamMedia> localCacheMedias = new ArrayList<>();
        // Each type is queried in full, then the rows are merged and sorted by shot time, and the
        // requested page is taken from the merged list.
        for (Integer type : mediaType) {
            // 只查询已经下载完成的数据
            List<DashCamMedia> localCache = dashCamMediaDao.queryDownloaded(userId, vehicleId,
                type, 0, Integer.MAX_VALUE);
            if (ArrayUtils.isEmpty(localCache)) {
                continue;
            }
            localCacheMedias.addAll(localCache);
        }
        List<DashCamMedia> sortedMedias = sortMediasByShootTimeDesc(localCacheMedias);
        // An offset past the end yields an empty list rather than an IndexOutOfBoundsException.
        // For example, 8 merged rows with offset 8 return [], and offset 6 with limit 5 returns
        // rows 6 and 7.
        if (offset >= sortedMedias.size()) {
            return new ArrayList<>();
        }
        // The sum is done in long so offset + limit can't overflow when limit is large, such as
        // Integer.MAX_VALUE. The sublist is copied so the result doesn't stay a view of the sorted
        // list.
        return new ArrayList<>(sortedMedias.subList(offset,
            (int) Math.min(sortedMedias.size(), (long) offset + limit)));
    }

    /**
     * getMediaFilesById
     *
     * @param vehicleId 车辆id
     * @param mediaId 媒体id
     * @param resultCallback resultCallback
     */
    public void getMediaFilesById(long vehicleId, String mediaId,
        ICallback<List<DashCamMediaFile>, BasicError> resultCallback) {
        // Overrides onResponse itself, so only an HTTP 200 counts as success here. Any other code,
        // including other 2xx codes, is turned into a business error through ErrorUtils.
        RetrofitUtils.getInstance()
            .create(DashCamCloudApi.class)
            .getMediaFiles(vehicleId, mediaId)
            .enqueue(new DefaultCallback<GetMediaFilesResp>(resultCallback) {
                @Override
                public void onResponse(Call<GetMediaFilesResp> call,
                    Response<GetMediaFilesResp> response) {
                    Logger.d(TAG, "[getMediaFilesById] response : " + response);
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        // On 200 the body is read without a null check. The files are merged into
                        // the database before the caller sees them, so known files arrive as local
                        // rows.
                        List<DashCamMediaFile> mediaFiles = response.body().getFileUrls();
                        combineLocalFileData(mediaId, mediaFiles);
                        resultCallback.onSuccess(mediaFiles);
                    } else {
                        resultCallback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
                    }
                }
            });
    }

    /**
     * 插入数据库
     *
     * @param dashCamMedia 插入数据
     */
    public void insertDashCamMedia(DashCamMedia dashCamMedia) {
        // Used by the camera merge for each new media item. It can also be called directly.
        dashCamMediaDao.insert(dashCamMedia);
    }

    /**
     * 行车记录仪设置
     *
     * @param vehicleId vehicleId
     * @param bean bean
     * @param callback callback
     */
    public void modifyMediaSettings(long vehicleId, MediaSettingsBean bean,
        ICallback<Void, BasicError> callback) {
        // Sends the settings bean as the request body. Success carries no data.
        RetrofitUtils.getInstance()
            .create(DashCamCloudApi.class)
            .modifyMediaSettings(vehicleId, bean)
            .enqueue(new DefaultCallback<Void>(callback));
    }

    /**
     * 通过媒体id查询
     *
     * @param mediaId mediaId
     * @return DashCamMedia
     */
    public DashCamMedia queryByMediaId(String mediaId) {
        return dashCamMediaDao.queryByMediaId(mediaId);
    }

    /**
     * 查询已取消下载的数据
     *
     * @param vehicleId vehicleId
     * @return list
     */
    public List<DashCamMedia> queryCanceled(long vehicleId) {
        return dashCamMediaDao.queryCanceled(vehicleId);
    }

    /**
     * 查询所有已下载完成的
     *
     * @param vehicleId vehicleId
     * @return list
     */
    public List<DashCamMedia> queryDownloaded(long vehicleId) {
        return dashCamMediaDao.queryDownloaded(vehicleId);
    }

    /**
     * 查询下载信息
     *
     * @param mediaId mediaId
     * @param fileId fileId
     * @return DashCamMediaFile
     */
    public DashCamMediaFile queryFile(String mediaId, String fileId) {
        return dashCamMediaFileDao.queryByFileId(mediaId, fileId);
    }

    /**
     * 查询文件列表
     *
     * @param mediaId mediaId
     * @return list
     */
    public List<DashCamMediaFile> queryFileList(String mediaId) {
        return dashCamMediaFileDao.queryByMediaId(mediaId);
    }

    /**
     * 行车记录仪设置
     *
     * @param vehicleId vehicleId
     * @param callback callback
     */
    public void queryMediaSettings(long vehicleId, ICallback<MediaSettingsBean, BasicError> callback) {
        // The response body is passed through as the settings bean.
        RetrofitUtils.getInstance()
            .create(DashCamCloudApi.class)
            .getMediaSettings(vehicleId)
            .enqueue(new DefaultCallback<MediaSettingsBean>(callback));
    }

    /**
     * 更新下载状态
     *
     * @param mediaId mediaId
     * @param downloadStatus downloadStatus
     */
    public void updateDownloadStatus(String mediaId, int downloadStatus) {
        // The DAO takes the status first and the id second, the reverse of this method's
        // parameters.
        dashCamMediaDao.updateDownloadStatus(downloadStatus, mediaId);
    }

    /**
     * 改变下载中的数据为下载失败
     */
    public void updateDownloadingToDownloadFailed() {
        // Applies only to rows of the cached account.
        dashCamMediaDao.updateWiFiDownloadingToDownloadFailed(UserInfoCache.getInstance().getAccountId());
    }

    /**
     * 更新文件下载大小
     *
     * @param fileId fileId
     * @param downloadSize 下载大小
     */
    public void updateFileDownloadedSize(String fileId, long downloadSize) {
        // Parameter order is swapped for the DAO, size before file id.
        dashCamMediaFileDao.updateDownloadSize(downloadSize, fileId);
    }

    /**
     * 更新文件下载路径
     *
     * @param fileId fileId
     * @param filePath filePath
     */
    public void updateFilePath(String fileId, String filePath) {
        // Parameter order is swapped for the DAO, path before file id.
        dashCamMediaFileDao.updateFilePath(filePath, fileId);
    }

    /**
     * 更新媒体
     *
     * @param dashCamMedia 媒体
     */
    public void updateMedia(DashCamMedia dashCamMedia) {
        dashCamMediaDao.update(dashCamMedia);
    }

    /**
     * updateMediaThumbnail
     *
     * @param mediaId 媒体id
     * @param thumbnailPath 缩略图路径
     */
    public void updateMediaThumbnail(String mediaId, String thumbnailPath) {
        // Parameter order is swapped for the DAO, path before media id.
        dashCamMediaDao.updateThumbnailPath(thumbnailPath, mediaId);
    }

    /**
     * 更新进度
     *
     * @param mediaId mediaId
     * @param progress progress
     */
    public void updateProgress(String mediaId, int progress) {
        // Unlike the other updates, this DAO call takes the media id first.
        dashCamMediaDao.updateProgress(mediaId, progress);
    }

    /**
     * SingletonHolder
     */
    public static class SingletonHolder {
        /**
         * Built once, when the holder class is initialized.
         */
        private static final DashCamManager INSTANCE = new DashCamManager();

        private SingletonHolder() {
        }
    }
}
