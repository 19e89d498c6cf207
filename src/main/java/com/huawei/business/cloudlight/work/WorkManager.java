/*
 * Runs a work item through upload, cloud save and apply-to-vehicle as a chain of steps on one
 * lazily created looper thread. For each of the thumbnail, video and preview files, the chain
 * generates an upload URL and then PUTs the file. It then either reports the upload and sends the
 * resource to the car, polling apply state until a final result, or saves the item to the cloud.
 * Steps hand on by posting the next WHAT_ message or by calling the next step directly. Each step
 * also writes progress into the item's stored applyState ordinal, so a re-entered step can skip
 * work it has done or rewind when timestamps expire. The same class syncs local items with the
 * cloud list and deletes local files, records and cloud resources. init must run before any
 * request, because a null request proxy makes every step report failure; destroy clears the proxy
 * and stops the thread.
 */
package com.huawei.business.cloudlight.work;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.basebiz.database.entry.cloudlight.LocalFileEntity;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.UploadFileUtil;
import com.huawei.business.cloudlight.api.Callback;
import com.huawei.business.cloudlight.impl.CloudLightManager;
import com.huawei.business.cloudlight.impl.LocalFileManager;
import com.huawei.business.cloudlight.impl.WorkItemManager;
import com.huawei.business.cloudlight.params.DeleteCldResourceReq;
import com.huawei.business.cloudlight.params.FinishUploadReq;
import com.huawei.business.cloudlight.params.GenUploadUrlReq;
import com.huawei.business.cloudlight.params.SaveVehicleVideoReq;
import com.huawei.business.cloudlight.params.SendToCarReq;
import com.huawei.business.cloudlight.template.model.CldDownloadUrlRsp;
import com.huawei.business.cloudlight.util.ThreadPoolFactory;
import com.huawei.business.cloudlight.work.model.ApplyState;
import com.huawei.business.cloudlight.work.model.CldVideoInfo;
import com.huawei.business.cloudlight.work.model.CloudLightProjectCtrlReqBean;
import com.huawei.business.cloudlight.work.model.FinishUploadRsp;
import com.huawei.business.cloudlight.work.model.GenUploadUrlRsp;
import com.huawei.business.cloudlight.work.model.GetCldApplyStateRsp;
import com.huawei.business.cloudlight.work.model.QueryCldVideosRsp;
import com.huawei.business.cloudlight.work.model.SendResourceParam;
import com.huawei.business.cloudlight.work.model.State;
import com.huawei.business.cloudlight.work.service.WorkService;
import com.huawei.business.cloudlive.api.action.E2EActionImpl;
import com.huawei.business.cloudlive.api.action.E2ECommandCallback;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.StringUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import retrofit2.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * 作品上传、保存到云端与应用到车的流程管理
 */
public final class WorkManager implements Handler.Callback {
    /**
     * Mode for deleteWorkItemFiles. When the item has a blank template id, this mode also deletes
     * the thumbnail and video files found through their resource ids.
     */
    public static final int MODE_DELETE = 1;

    /**
     * Any mode other than MODE_DELETE skips the resource-id lookup and removes only the path-based
     * files.
     */
    public static final int MODE_UPDATE = 2;

    /**
     * Name given to the LooperThread that getThreadHandler creates; every WHAT_ message is handled
     * on it, one at a time.
     */
    private static final String LOOPER_THREAD_NAME = "apply_state";

    private static final String TAG = "WorkManager";

    /**
     * 生成缩略图上传URL
     */
    public static final int WHAT_GEN_THUMBNAIL_UPLOAD_URL = 1000;

    /**
     * 上传缩略图
     */
    public static final int WHAT_THUMBNAIL_UPLOAD = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 1;

    /**
     * 生成视频上传URL
     */
    public static final int WHAT_GEN_VIDEO_UPLOAD_URL = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 2;

    /**
     * 上传视频
     */
    public static final int WHAT_VIDEO_UPLOAD = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 3;

    /**
     * 生成预览视频上传URL
     */
    public static final int WHAT_GEN_PREVIEW_VIDEO_UPLOAD_URL = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 4;

    /**
     * 上传预览视频
     */
    public static final int WHAT_PREVIEW_VIDEO_UPLOAD = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 5;

    /**
     * 上传完成
     */
    public static final int WHAT_UPLOAD_FINISH = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 6;

    /**
     * 发送资源到车
     */
    public static final int WHAT_SUBMIT = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 7;

    /**
     * 作品应用到车状态查询
     */
    public static final int WHAT_APPLY_STATES = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 8;

    /**
     * 阻塞
     */
    public static final int WHAT_BLOCK = WHAT_GEN_THUMBNAIL_UPLOAD_URL + 9;

    /**
     * Filled on the first getInstance call and returned unchanged afterwards.
     */
    private static WorkManager INSTANCE;

    /**
     * Guards against two apply runs at once. applyToVehicle, applyToVehicleDirectly and a resumed
     * poll in updateLocalItem set it. notifyApplyFailed, notifyApplySuccess, notifyUploadFailed,
     * init and destroy clear it. While it is true, new apply requests are rejected with 2005.
     */
    private final AtomicBoolean isApplying = new AtomicBoolean(false);

    /**
     * 原样透传给上层的错误码
     */
    public static Set<Integer> TRANSPARENT_CODES = new HashSet<>(
        Arrays.asList(11000, 15042, 15024, 10002, 15035, 15018, 2011, 202317));

    /**
     * Created in init and nulled in destroy. Every request step checks getRequestProxy first and
     * reports code -1 on null, so a null value stops the chain at its next step.
     */
    @Nullable
    private WorkService mWorkProxy;

    /**
     * Created on first use by getThreadHandler. destroy quits it and sets it back to null, so a
     * message sent later builds a fresh thread.
     */
    @Nullable
    private LooperThread mThread = null;

    /**
     * Latch that pauses the looper thread. doBlock creates it; doUnblock counts it down and drops
     * it; block() waits on it while handling WHAT_BLOCK.
     */
    @Nullable
    private CountDownLatch mBlocker = null;

    /**
     * Set by saveItemToCloud and kept after use. notifyUploadFailed calls its onFail and
     * doSaveItem calls its onSuccess, so any later upload failure also reaches the last stored
     * callback.
     */
    private Callback<Boolean> uploadFinishCallback;

    /**
     * Set by applyToVehicleDirectly. notifyApplySuccess and notifyApplyFailed report the outcome
     * of the submit-and-poll phase to it.
     */
    private Callback<Boolean> sendToCarCallback;

    /**
     * Selects the branch for several steps. 0 sends doUploadFile to doUploadFinish and
     * getCloudItems to updateLocalItemState. Other values select doSaveItem and updateLocalItems.
     * With 1, doSubmit on a DRAFT item shows FINISH first. It is also the argument to
     * State.getProgress. The next message after a step comes from CloudLightManager's own
     * videoType, not from this field.
     */
    public int videoType = 0;

    /**
     * 缩略图文件字段/方法封装
     */
    FileFieldMethod thumbnailFileMethod = new FileFieldMethod("[缩略图]", submitInfo -> {
        // Thumbnail binding. Both window checks measure from getThumbnailTime, which is stamped
        // when the URL is created and again after a successful upload. Example: a stamp 900 s old
        // fails the 840 s URL test, so a new URL is requested, but passes the 1740 s upload test,
        // so the uploaded file still counts.
        long base = submitInfo.getThumbnailTime();
        long current = System.currentTimeMillis();
        return current - base < 840 * 1000L;
    }, submitInfo -> {
        // Upload-validity window. Because each successful PUT restamps the time, this window
        // counts from the upload, not from the URL request.
        long base = submitInfo.getThumbnailTime();
        long current = System.currentTimeMillis();
        return current - base < 1740 * 1000L;
    }, WorkManager::queryThumbnailFileEntity, ItemEntity.SubmitInfo::setThumbnailFileId,
        ItemEntity.SubmitInfo::setThumbnailTime);

    /**
     * 视频文件字段/方法封装
     */
    FileFieldMethod videoFileMethod = new FileFieldMethod("[迎宾视频]", submitInfo -> {
        // Video binding. The file sent is the one at the item's zip file path, not at its video
        // file path, and the returned id is stored as the video file id.
        long base = submitInfo.getVideoTime();
        long current = System.currentTimeMillis();
        return current - base < 840 * 1000L;
    }, submitInfo -> {
        long base = submitInfo.getVideoTime();
        long current = System.currentTimeMillis();
        return current - base < 1740 * 1000L;
    }, WorkManager::queryZipFileEntity, ItemEntity.SubmitInfo::setVideoFileId,
        ItemEntity.SubmitInfo::setVideoTime);

    /**
     * 预览视频文件字段/方法封装
     */
    FileFieldMethod previewVideoFileMethod = new FileFieldMethod("[车机预览视频]", submitInfo -> {
        // Preview binding. The file is found by the item's preview video path, and the returned id
        // and time go into the preview fields of SubmitInfo.
        long base = submitInfo.getPreviewVideoTime();
        long current = System.currentTimeMillis();
        return current - base < 840 * 1000L;
    }, submitInfo -> {
        long base = submitInfo.getPreviewVideoTime();
        long current = System.currentTimeMillis();
        return current - base < 1740 * 1000L;
    }, WorkManager::queryPreviewFileEntity, ItemEntity.SubmitInfo::setPreviewVideoFileId,
        ItemEntity.SubmitInfo::setPreviewVideoTime);

    /**
     * Private so that callers go through getInstance.
     */
    private WorkManager() {
    }

    // Upload URLs are reused while under 840 s old; uploaded files count as valid for 1740 s.
    public static boolean isThumbnailObsUrlValid(ItemEntity.SubmitInfo submitInfo) {
        // Example: a stamp 600 s old gives 600,000 < 840,000, so the URL still counts as valid.
        return System.currentTimeMillis() - submitInfo.getThumbnailTime() < 840 * 1000L;
    }

    public static boolean isThumbnailObsUploadValid(ItemEntity.SubmitInfo submitInfo) {
        // Example: a stamp 1800 s old gives 1,800,000 ≥ 1,740,000, so the upload counts as
        // expired.
        return System.currentTimeMillis() - submitInfo.getThumbnailTime() < 1740 * 1000L;
    }

    public static boolean isVideoObsUrlValid(ItemEntity.SubmitInfo submitInfo) {
        // Same URL test as the thumbnail one, measured from the video time stamp.
        return System.currentTimeMillis() - submitInfo.getVideoTime() < 840 * 1000L;
    }

    public static boolean isVideoObsUploadValid(ItemEntity.SubmitInfo submitInfo) {
        return System.currentTimeMillis() - submitInfo.getVideoTime() < 1740 * 1000L;
    }

    public static boolean isPreviewObsUrlValid(ItemEntity.SubmitInfo submitInfo) {
        return System.currentTimeMillis() - submitInfo.getPreviewVideoTime() < 840 * 1000L;
    }

    public static boolean isPreviewObsUploadValid(ItemEntity.SubmitInfo submitInfo) {
        return System.currentTimeMillis() - submitInfo.getPreviewVideoTime() < 1740 * 1000L;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WorkManager getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new WorkManager();
        }
        return INSTANCE;
    }

    /**
     * Removes LocalFileManager records, not files on disk, for the item's three paths. When
     * templateId is null it also removes the records found by the thumbnail and video resource
     * ids. The delete paths call this after deleteWorkItemFiles, because clearFile finds disk
     * paths through these records; removing the records first would leave those files on disk.
     */
    private static void deleteFileEntity(long itemId) {
        ItemEntity itemEntity = WorkItemManager.getInstance().queryByItemId(itemId);
        if (null == itemEntity) {
            return;
        }
        LocalFileManager fileManager = LocalFileManager.getInstance();
        fileManager.deleteByFilePath(itemEntity.getVideoFilePath());
        fileManager.deleteByFilePath(itemEntity.getZipFilePath());
        fileManager.deleteByFilePath(itemEntity.getPreviewVideoFilePath());
        // 没有模板ID时，同时删除缩略图和视频的文件记录
        if (itemEntity.getTemplateId() == null) {
            fileManager.deleteByResourceId(itemEntity.getThumbnailFileId());
            fileManager.deleteByResourceId(itemEntity.getVideoFileId());
        }
    }

    /**
     * Value mapper for Collectors.toMap in itemsCheck; it returns the same object.
     */
    public static CldVideoInfo identityCldVideoInfo(CldVideoInfo info) {
        return info;
    }

    /**
     * 获取预览视频文件实体
     * @param entity 动作条目
     * @return 预览视频文件实体
     */
    public static LocalFileEntity queryPreviewFileEntity(ItemEntity entity) {
        // Used as fileEntityGetter for the preview binding; the lookup key is the stored file
        // path.
        LocalFileManager localFileManager = LocalFileManager.getInstance();
        return localFileManager.queryByFilePath(entity.getPreviewVideoFilePath());
    }

    /**
     * 获取视频文件实体
     * @param entity 动作条目
     * @return 视频文件实体
     */
    public static LocalFileEntity queryZipFileEntity(ItemEntity entity) {
        // The video binding's file comes from the zip path, so the upload sends the packaged file.
        LocalFileManager localFileManager = LocalFileManager.getInstance();
        return localFileManager.queryByFilePath(entity.getZipFilePath());
    }

    /**
     * 获取缩略图文件实体
     * @param entity 动作条目
     * @return 缩略图文件实体
     */
    public static LocalFileEntity queryThumbnailFileEntity(ItemEntity entity) {
        // The thumbnail is the one file looked up by resource id (the thumbnail file id), not by
        // path.
        LocalFileManager localFileManager = LocalFileManager.getInstance();
        return localFileManager.queryByResourceId(entity.getThumbnailFileId());
    }

    /**
     * Calls onSuccess(true) without a null check; callers check for null before they post it to
     * the main thread.
     */
    public static void notifyUpdateSucceeded(ICallback<Boolean, BasicError> callback) {
        callback.onSuccess(true);
    }

    /**
     * Keeps list order and drops null or empty resource ids. Items that were never uploaded
     * therefore add nothing to a cloud delete request.
     */
    public static List<String> extractResourceIds(List<ItemEntity> items) {
        return items.stream().map(ItemEntity::getResourceId).filter(StringUtils::isNotEmpty)
            .collect(Collectors.toList());
    }

    public static void notifyTrueCallback(ICallback<Boolean, BasicError> callback) {
        callback.onSuccess(true);
    }

    /**
     * Does nothing for a null callback; otherwise passes the database delete result on unchanged.
     */
    public static void notifyDeleteResult(ICallback<Boolean, BasicError> callback, boolean result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static void invokeBooleanCallback(ICallback<Boolean, BasicError> callback, boolean result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Builds an unsaved entity from cloud data, without an item id; insertNewItem sets it from the
     * insert result.
     */
    private ItemEntity buildItemEntityFromCld(CldVideoInfo videoInfo, long vehicleId) {
        ItemEntity item = new ItemEntity();
        item.setItemName(videoInfo.getName());
        item.setVideoFileId(videoInfo.getVideoFileId());
        item.setThumbnailFileId(videoInfo.getThumbnailFileId());
        item.setResourceId(videoInfo.getResourceId());
        item.setTemplateId(videoInfo.getTemplateId());
        // Defaults a missing cloud applyState to 0.
        item.setApplyState(videoInfo.getApplyState() != null ? videoInfo.getApplyState() : 0);
        item.setVideoVersion(videoInfo.getVideoVersion());
        item.setVideoType(videoInfo.getVideoType());
        item.setVehicleId(vehicleId);
        return item;
    }

    /**
     * Tries every path even after a failure. Null or empty paths and files that don't exist are
     * skipped and count as success. The result is false if any delete returns false or throws
     * SecurityException.
     */
    private boolean cleanExpiredFiles(String... filePaths) {
        boolean allFilesDeleted = true;
        for (String path : filePaths) {
            if (path == null || path.isEmpty()) {
                continue;
            }
            File file = new File(path);
            if (file.exists()) {
                try {
                    if (!file.delete()) {
                        Logger.d(TAG, "File deletion failed: " + path);
                        allFilesDeleted = false;
                    }
                } catch (SecurityException e) {
                    Logger.e(TAG, "Error deleting file: " + path + e.getMessage());
                    allFilesDeleted = false;
                }
            }
        }
        return allFilesDeleted;
    }

    /**
     * Turns each resource id into a disk path through its LocalFileEntity and deletes that file.
     * Null ids and ids without a record are skipped. The records themselves stay; deleteFileEntity
     * removes them later.
     */
    private boolean clearFile(String... resourceIds) {
        boolean allFilesDeleted = true;
        LocalFileManager fileManager = LocalFileManager.getInstance();

        for (String resourceId : resourceIds) {
            if (resourceId == null) {
                continue;
            }
            LocalFileEntity fileEntity = fileManager.queryByResourceId(resourceId);
            if (fileEntity != null) {
                File file = new File(fileEntity.getFilePath());
                if (file.exists() && !file.delete()) {
                    allFilesDeleted = false;
                }
            }
        }
        return allFilesDeleted;
    }

    /**
     * 清除过期的文件
     * @param itemId 作品ID
     */
    public void deleteWorkItemFiles(long itemId) {
        // Uses MODE_DELETE, so when the template id is blank the resource-id files are removed as
        // well.
        deleteWorkItemFiles(itemId, MODE_DELETE);
    }

    /**
     * 删除存在缓存的文件
     * @param itemId 作品ID
     * @param mode 删除模式
     */
    public void deleteWorkItemFiles(long itemId, int mode) {
        // 获取ItemEntity
        ItemEntity itemEntity = WorkItemManager.getInstance().queryByItemId(itemId);
        // An unknown item id only logs; no error reaches any caller.
        if (null == itemEntity) {
            Logger.d(TAG, "deleteWorkItemFiles fail because itemEntity is null");
            return;
        }
        // 清理过期文件
        String videoFileName = itemEntity.getVideoFilePath();
        // Null paths become empty strings, so the replace below cannot throw and cleanExpiredFiles
        // skips them.
        String fileName = Optional.ofNullable(videoFileName).orElse("");
        String para1 = Optional.ofNullable(itemEntity.getZipFilePath()).orElse("");
        // Derives the sibling file, for example ".../clip.mp4" becomes ".../clip.mqoi". If the
        // path has no ".mp4", the result equals the original path, and the second delete finds
        // nothing and still counts as success.
        String para2 = fileName.replace(".mp4", ".mqoi");
        boolean isCleaned = cleanExpiredFiles(fileName, para1, para2,
            Optional.ofNullable(itemEntity.getPreviewVideoFilePath()).orElse(""));
        boolean isClear = true;
        // 没有模板ID且为删除模式时，清理缩略图和视频文件
        String templateId = itemEntity.getTemplateId();
        if (StringUtils.isBlank(templateId) && MODE_DELETE == mode) {
            isClear = clearFile(itemEntity.getThumbnailFileId(), itemEntity.getVideoFileId());
        }
        // Failures are only logged; the method returns nothing, so callers go on to remove records
        // and the item row anyway.
        if (!isCleaned || !isClear) {
            Logger.e(TAG, "Failed to clean some expired files");
        }
    }

    /**
     * Maps the polled cloud ApplyState onto a local State, persists it and notifies the UI. It
     * returns true only for a final result (applied, or command/apply failed) whose database
     * update succeeded. false makes doApplyStates poll again. A null body and the in-progress
     * states therefore keep polling, as does a final state whose update failed.
     */
    private boolean handleApplyStateResponse(long vehicleId, long itemId, @Nullable GetCldApplyStateRsp response) {
        if (null == response) {
            return false;
        }
        ApplyState applyState = response.getState();
        Logger.d(TAG, "doApplyStates response.applyState=" + applyState);
        if (applyState == ApplyState.CMD_SUCCESS) {
            Logger.d(TAG, "8.命令下发成功");
            //1. upadte apply_state
            State state = State.CMD;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                notifyStateChanged(itemId, state.ordinal(), state.getProgress(this.videoType));
            }
        } else if (applyState == ApplyState.DOWNLOADING) {
            Logger.d(TAG, "9.车端下载中");
            //2. upadte apply_state
            State state = State.START;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                notifyStateChanged(itemId, state.ordinal(), state.getProgress(this.videoType));
            }
        } else if (applyState == ApplyState.DLP) {
            Logger.d(TAG, "10.车端DLP处理中");
            //3. upadte apply_state
            State state = State.DOWNLOAD;
            // DLP progress fills the band from 90 to 100. Example: cloud progress 50 gives 90 +
            // 50*10/100 = 95, and 100 gives 100. Integer division floors small values: 5 gives 90
            // + 50/100 = 90.
            int progress = 90;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                progress = progress + (response.getProgress() * (100 - progress) / 100);
                notifyStateChanged(itemId, state.ordinal(), progress);
            }
        } else if (applyState == ApplyState.APPLY_SUCCESS) {
            // handleOldApplied runs before this item is marked APPLIED, so the APPLIED query finds
            // the earlier item. The itemId check still excludes this item in case it was already
            // APPLIED.
            Logger.d(TAG, "11.车端已应用");
            // 把同车辆下原先已应用的作品改为草稿
            handleOldApplied(itemId, vehicleId);
            //4. upadte apply_state
            State state = State.APPLIED;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                notifyStateChanged(itemId, state.ordinal(), state.getProgress(videoType));
                notifyApplySuccess(itemId, response.getApplyPolicy());
                return true;
            }
        } else if (applyState == ApplyState.CMD_FAILED || applyState == ApplyState.APPLY_FAILED) {
            Logger.d(TAG, "11.应用失败 with " + new Gson().toJson(response));
            // 5. upadte apply_state
            State state = State.DRAFT;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                notifyStateChanged(itemId, state.ordinal(), 0);
                // Fault codes in TRANSPARENT_CODES go to sendToCarCallback unchanged. Any other
                // code, including a null one, becomes 2003 with the raw value in the message, for
                // example "code=null".
                if (response.getFaultCode() != null && TRANSPARENT_CODES.contains(response.getFaultCode())) {
                    notifyApplyFailed(response.getFaultCode(), "应用失败，code=" + response.getFaultCode());
                } else {
                    notifyApplyFailed(2003, "应用失败，code=" + response.getFaultCode());
                }
                return true;
            }
        }
        return false;
    }

    // 将同车辆下其他已应用的作品改为草稿
    private void handleOldApplied(long itemId, long vehicleId) {
        // queryByApplyState returns at most one entity, so only one earlier APPLIED item per
        // vehicle is demoted. Passing -1 as itemId lets any APPLIED item match.
        ItemEntity entity = WorkItemManager.getInstance().queryByApplyState(State.APPLIED.ordinal(), vehicleId);
        if (entity != null && entity.getItemId() != itemId) {
            State state = State.DRAFT;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), entity.getItemId())) {
                notifyStateChanged(entity.getItemId(), state.ordinal(), 0);
            }
        }
    }

    /**
     * Makes one blocking status query on the looper thread. It ends the loop only when a final
     * response or a handled error code is reached. A null proxy or an unknown item reports failure
     * without polling again.
     */
    private void doApplyStates(long itemId) {
        WorkService service = getRequestProxy();
        if (null == service) {
            notifyApplyFailed(-1, "SDK资源正在释放，已停止");
            return;
        }
        ItemEntity entity = WorkItemManager.getInstance().queryByItemId(itemId);
        if (null == entity) {
            notifyApplyFailed(2004, "作品ID非法");
            return;
        }
        Logger.d(TAG, "7.查询云曦应用到车状态");
        try {
            // execute() blocks the looper thread, so later messages wait until the response or
            // IOException arrives.
            Response resp = service.applyStates(entity.getVehicleId()).execute();
            // Every path that falls out of this try reaches the delayed re-send at the end, which
            // repeats the query after the configured interval. These paths are a non-final state,
            // a null body, a failed update, an error code that is not handled, and an IOException.
            if (resp.raw().isSuccessful()) {
                // handle response
                GetCldApplyStateRsp response = (GetCldApplyStateRsp) resp.body();
                if (handleApplyStateResponse(entity.getVehicleId(), itemId, response)) {
                    return;
                }
            } else {
                // errorInfo
                BasicError error = ErrorUtils.getError(resp, BasicError.class);
                if (handleApplyStateErrorResponse(itemId, error)) {
                    return;
                }

                Logger.d(TAG, "查询云曦应用到车状态失败 code=" + resp.raw().code());
            }
        } catch (IOException e) {
            Logger.d(TAG, "查询云曦应用到车状态失败 error=" + e.getMessage());
        }
        // resend message
        getThreadHandler().sendMessageDelayed(
            getThreadHandler().obtainMessage(WHAT_APPLY_STATES, itemId),
            CloudLightManager.getInstance().getConfig().getIntervalTime());
    }

    /**
     * Posts WHAT_BLOCK instead of blocking at once, so messages already queued still run before
     * the thread waits. A second call while a latch exists does nothing.
     */
    private void doBlock() {
        if (mBlocker == null) {
            Logger.i(TAG, "block");
            mBlocker = new CountDownLatch(1);
            getThreadHandler().obtainMessage(WHAT_BLOCK).sendToTarget();
        }
    }

    /**
     * Hashes the file, asks the service for an upload URL, and writes the file id, time, URL,
     * headers and method into SubmitInfo before moving on. SubmitInfo has a single
     * URL/headers/method slot, overwritten for each file. The matching upload step must therefore
     * run before the next file's URL is generated.
     */
    private void doGenUploadUrl(long itemId, FileFieldMethod field, String itemName, LocalFileEntity fileEntity,
        State state, WorkService service, ItemEntity entity) {
        Logger.d(TAG, "生成上传" + itemName + "的OBS URL");
        String sha256;
        try {
            // Reads the whole file to compute the digest sent with the request; any read or
            // algorithm failure stops the chain with 2007.
            sha256 = getSHA256(fileEntity.getFilePath());
        } catch (IOException | NoSuchAlgorithmException e) {
            notifyUploadFailed(2007, "作品" + itemName + "生成SHA256失败");
            return;
        }
        try {
            GenUploadUrlReq genUploadUrlReq = new GenUploadUrlReq();
            genUploadUrlReq.setFileDigest(sha256);
            genUploadUrlReq.setName(fileEntity.getFileName());
            genUploadUrlReq.setSize(fileEntity.getSize());
            genUploadUrlReq.setExtName(fileEntity.getType());
            Response resp = service
                .genUploadUrl(entity.getVehicleId(), genUploadUrlReq)
                .execute();
            if (resp.raw().isSuccessful()) {
                GenUploadUrlRsp response = (GenUploadUrlRsp) resp.body();
                if (null != response) {
                    // The file id and time stamp go through the binding's setters; the URL,
                    // headers and method are shared slots.
                    ItemEntity.SubmitInfo submitInfo = entity.getSubmitInfo();
                    field.fileIdSetter.accept(submitInfo, response.getFileId());
                    field.fileTimeSetter.accept(submitInfo, System.currentTimeMillis());
                    submitInfo.setUrl(response.getUrl());
                    submitInfo.setHeaders(response.getHeaders());
                    submitInfo.setMethod(response.getMethod());
                    // The next message is posted only if the database update succeeds. If it
                    // fails, execution falls through to the 2008 report, even though the HTTP call
                    // succeeded.
                    if (WorkItemManager.getInstance().updateSubmitInfoByItemId(submitInfo, state.ordinal(), itemId)) {
                        // 1. update UI
                        notifyStateChanged(itemId, state.ordinal(), state.getProgress(this.videoType));
                        // 2. upload
                        getThreadHandler().obtainMessage(state.getNextPostWhat(CloudLightManager.getInstance()
                            .videoType), itemId).sendToTarget();
                        return;
                    }
                }
            }
            // Also reached when the body is null; the message then carries the successful HTTP
            // code.
            notifyUploadFailed(2008, "生成上传" + itemName + "的OBS URL失败 code=" + resp.raw().code());
        } catch (IOException e) {
            notifyUploadFailed(2008, e.getMessage());
        }
    }

    /**
     * Builds the command callback that E2EActionImpl.dispatchCommand drives. Either
     * onExecE2ECommand sends the wrapped bean with the given action to sendToCarProtect, or
     * onExecNormalCommand sends a plain SendToCarReq. Both report to the same callback from
     * getSendToCarCallback.
     */
    @NonNull
    private E2ECommandCallback getOnDispatch(ICallback<Void, BasicError> callback, ItemEntity itemEntity,
        WorkService service, int action) {
        return new E2ECommandCallback() {
            @Override
            public String getRcType() {
                return RemoteProtectManager.RemoteCtrlType.RC_LIGHT_DANCE.getRcType();
            }

            @Override
            public ICallback<Void, BasicError> getStartCommandCallback() {
                return callback;
            }

            @Override
            public BaseDataBean buildBaseDataBeanParam() {
                // Payload that sends this item's resource id with cmdType and resType both set to
                // 1.
                SendResourceParam param = new SendResourceParam();
                SendResourceParam.SendResource sendResource = new SendResourceParam.SendResource();
                param.cmRes = sendResource;
                sendResource.cmdType = 1;
                sendResource.resType = 1;
                sendResource.resId = itemEntity.getResourceId();
                return param;
            }

            @Override
            public void onExecE2ECommand(ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean) {
                // Wraps the prepared bean and adds the action from WHAT_SUBMIT's arg2, which is 1
                // from doUploadFinish or the caller's value from applyToVehicleDirectly.
                CloudLightProjectCtrlReqBean reqBean = new CloudLightProjectCtrlReqBean(projectCtrlReqBean);
                reqBean.action = action;
                service.sendToCarProtect(itemEntity.getVehicleId(), reqBean).enqueue(new DefaultCallback<>(callback));
            }

            @Override
            public void onExecNormalCommand() {
                SendToCarReq sendToCarReq = new SendToCarReq(itemEntity.getResourceId());
                service.sendToCar(itemEntity.getVehicleId(), sendToCarReq).enqueue(new DefaultCallback<>(callback));
            }
        };
    }

    /**
     * Returns "sha256:" followed by 64 lower-case hex digits, 71 characters in all; the service
     * receives this as the file digest.
     */
    private String getSHA256(String filePath) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");

        try (FileInputStream inputStream = new FileInputStream(filePath)) {
            // Reads in 1 KB chunks, so memory use stays fixed whatever the file size.
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }
        }

        byte[] hash = digest.digest();

        StringBuilder hexHash = new StringBuilder();
        for (byte b : hash) {
            // For a negative byte, %02x prints the unsigned value: -1 becomes "ff" and 10 becomes
            // "0a".
            hexHash.append(String.format("%02x", b));
        }

        return "sha256:" + hexHash;
    }

    /**
     * Reads only the database, yet still reports -1 "isDestroyed" when the proxy is null, so
     * results stop after destroy.
     */
    private void getLocalItems(long vehicleId, ICallback<List<ItemEntity>, BasicError> callback) {
        WorkService service = getRequestProxy();
        // if destroyed
        if (null == service) {
            if (callback != null) {
                callback.onBusinessError(new BasicError(-1, "isDestroyed"));
            }
            return;
        }
        // Queries on a new thread and delivers on the main thread; the callback may be null.
        ThreadPoolFactory.getInstance().runOnNewThread(() -> {
            List<ItemEntity> items = WorkItemManager.getInstance().queryByVehicleId(vehicleId);
            ThreadPoolFactory.getInstance().runOnMainThread(() -> {
                if (callback != null) {
                    callback.onSuccess(items);
                }
            });
        });
    }

    @NonNull
    private ICallback<Void, BasicError> getSendToCarCallback(long itemId) {
        return new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void unused) {
                //1. upadte apply_state
                State state = State.SUBMIT;
                if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                    //2. update UI
                    notifyStateChanged(itemId, state.ordinal(), state.getProgress(videoType));
                    //3. query apply_states
                    getThreadHandler().obtainMessage(WHAT_APPLY_STATES, itemId).sendToTarget();
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                Logger.d(TAG, "发送云曦资源到车 code=" + error.getCode());
                // Codes that handleApplyStateErrorResponse handles reset the item and report their
                // own code. All others, and a failed reset, report 2012.
                if (!handleApplyStateErrorResponse(itemId, error)) {
                    notifyApplyFailed(2012,
                            "发送云曦资源到车失败 code=" + error.getCode());
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.d(TAG, "发送云曦资源到车 onNetworkError");
                notifyApplyFailed(2012, "发送云曦资源到车失败 onNetworkError");
            }
        };
    }

    /**
     * Handles three service codes by resetting the item to DRAFT and reporting through
     * notifyApplyFailed: 202274 as itself, 202311 as 2011, 11000 as itself. It returns false for
     * other codes or when the reset fails, so the caller's fallback applies.
     */
    private boolean handleApplyStateErrorResponse(long itemId, @Nullable BasicError error) {
        if (null == error) {
            return false;
        }

        // 2011 and 11000 are in TRANSPARENT_CODES, so CloudLightManager gets them unchanged.
        // 202274 is not, so the manager sees 2003.
        if (error.getCode() == 202274) {
            Logger.d(TAG, "11.应用失败");
            //5. upadte apply_state
            State state = State.DRAFT;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                notifyStateChanged(itemId, state.ordinal(), 0);
                notifyApplyFailed(202274, "应用失败，云曦资源未发送到车");
                return true;
            }
        } else if (error.getCode() == 202311) {
            Logger.d(TAG, "doUploadFinish with check fail ,code is 202311");
            State state = State.DRAFT;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                notifyStateChanged(itemId, state.ordinal(), 0);
                notifyApplyFailed(2011, "上报失败，敏感资源校验失败");
                return true;
            }
        } else if (error.getCode() == 11000) {
            Logger.d(TAG, "sendToCar with certify fail ,code is 11000");
            State state = State.DRAFT;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                notifyStateChanged(itemId, state.ordinal(), 0);
                notifyApplyFailed(11000, "发送到车请求失败，需要申请证书");
                return true;
            }
        }
        return false;
    }

    /**
     * Upload-path version of the error handler. It handles only 202311 (reported as 2011) and
     * 11000, and reports through notifyUploadFailed, so uploadFinishCallback is notified instead
     * of sendToCarCallback.
     */
    private boolean handleFileUploadErrorResponse(long itemId, @Nullable BasicError error) {
        if (null == error) {
            return false;
        }
        if (error.getCode() == 202311) {
            Logger.d(TAG, "doUploadFinish with check fail ,code is 202311");
            State state = State.DRAFT;
            if (WorkItemManager.getInstance().updateApplyStateByItemId(state.ordinal(), itemId)) {
                notifyStateChanged(itemId, state.ordinal(), 0);
                notifyUploadFailed(2011,
                        "上报失败，敏感资源校验失败");
                return true;
            }
        } else if (error.getCode() == 11000) {
            State state = State.DRAFT;
            boolean updateApplyState = WorkItemManager.getInstance()
                    .updateApplyStateByItemId(state.ordinal(), itemId);
            Logger.d(TAG, "sendToCar with certify fail ,code is 11000");
            if (updateApplyState) {
                notifyStateChanged(itemId, state.ordinal(), 0);
                notifyUploadFailed(11000, "发送到车请求失败，需要申请证书");
                return true;
            }
        }
        return false;
    }

    /**
     * 入场动作请求生成url
     */
    private void genUploadUrl(long itemId, int curState,
        Consumer<Long> post, FileFieldMethod field) {
        // curState is the GEN_* ordinal, and lastState is the state one ordinal earlier. This
        // relies on State declaring each GEN_* state right after the state whose next step is
        // generation.
        String itemName = field.tag;
        final State state = State.getByValue(curState);
        final State lastState = State.getByValue(curState - 1);
        WorkService service = getRequestProxy();
        if (null == service) {
            notifyUploadFailed(-1, "SDK资源正在释放，已停止");
            return;
        }
        ItemEntity entity = WorkItemManager.getInstance().queryByItemId(itemId);
        if (null == entity) {
            notifyUploadFailed(2004, "作品ID非法");
            return;
        }

        // check item state
        if (entity.getApplyState() >= state.ordinal()) {
            // The item is already at or past this GEN_* state, so a URL exists. It is either
            // reused or the item is rewound.
            Logger.d(TAG, itemName + " OBS URL已生成");
            ItemEntity.SubmitInfo submitInfo = entity.getSubmitInfo();
            // Reuse calls post directly on the same thread instead of posting a message, so the
            // upload runs as part of this message.
            if (field.isObsUrlValid.test(submitInfo)) {
                Logger.d(TAG, "上传" + itemName + "的OBS URL 15分钟有效");
                post.accept(itemId);
                return;
            } else {
                Logger.d(TAG, itemName + " OBS URL 已失效");
                // update apply_state
                if (WorkItemManager.getInstance().updateApplyStateByItemId(lastState.ordinal(), itemId)) {
                    // Rewinds to lastState and posts that state's next step, so generation starts
                    // again there. If the rewind update fails, execution falls through and a new
                    // URL is generated at the current state.
                    notifyStateChanged(itemId, lastState.ordinal(), lastState.getProgress(this.videoType));
                    getThreadHandler()
                        .obtainMessage(lastState.getNextPostWhat(CloudLightManager.getInstance().videoType), itemId)
                        .sendToTarget();
                    return;
                }
            }
        }

        // upload file
        LocalFileEntity fileEntity = field.fileEntityGetter.apply(entity);
        Logger.d(TAG, itemName + " 获取临时文件" + new Gson().toJson(fileEntity));
        // A missing local record stops the chain with 2006 before any network call.
        if (null == fileEntity) {
            notifyUploadFailed(2006, "作品" + itemName + "不存在");
            return;
        }
        doGenUploadUrl(itemId, field, itemName, fileEntity, state, service, entity);
    }

    /**
     * Diffs local items against the cloud list by resource id and fills the insert and delete
     * sets. Collectors.toMap throws IllegalStateException if two cloud entries share a resource
     * id.
     */
    private void itemsCheck(List<ItemEntity> localItems, List<CldVideoInfo> cloudItems,
        Set<ItemEntity> insertItems, Set<Long> deleteIds) {
        // The map is changed by checkItemAgainstCloud, which removes each matched entry, so what
        // remains afterwards is the cloud-only items.
        Map<String, CldVideoInfo> cldItemByResIdMaps =
            cloudItems.stream()
                .collect(Collectors.toMap(CldVideoInfo::getResourceId, WorkManager::identityCldVideoInfo));

        // find and set insertItems and deleteIds
        localItems.forEach(item -> checkItemAgainstCloud(cldItemByResIdMaps, deleteIds, insertItems, item));

        // find last by-resourceId items comparing cloudItems, and put them in InsertItems
        cldItemByResIdMaps
            .forEach((resourceId, video) -> {
                // Cloud-only items take the vehicle id of the first local item; the caller calls
                // this only when localItems is not empty.
                insertItems.add(buildItemEntityFromCld(video, localItems.get(0).getVehicleId()));
            });
    }

    /**
     * 遍历Item，根据resourceID做全量匹配
     * <p>
     * 1. 找到需要添加的 1.1 在新作品数据中找到云端对应位置的作品且版本号不一致 1.2 遍历结束后找到本地没有的数据
     *
     * 2. 找到需要删除的 2.1 在新作品数据中找不到
     *
     * @param unrepeatCldItemByResIdMaps 按resourceId索引的云端作品
     * @param needDeleteId 需要删除的id
     * @param needInsert 需要插入的动作
     * @param item 缓存数据
     */
    public void checkItemAgainstCloud(
        Map<String, CldVideoInfo> unrepeatCldItemByResIdMaps,
        Set<Long> needDeleteId,
        Set<ItemEntity> needInsert,
        ItemEntity item
    ) {
        // Example: local "r1" has version 2 and cloud "r1" has version 3, so the local id goes to
        // the delete set and a rebuilt item to the insert set. Equal versions leave the item
        // alone. A local "r2" missing from the cloud is deleted. Each matched resource id is
        // removed from the map.
        CldVideoInfo foundedCldItem = unrepeatCldItemByResIdMaps
            .get(item.getResourceId());

        if (foundedCldItem == null) {
            // 2. 在新作品数据中找不到本地的作品
            needDeleteId.add(item.getItemId());
        } else {
            // 1. 在新作品数据中找到云端对应位置的作品且version
            // 与本地缓存的作品不一致 构建新的作品插入之后也需要删除本地的作品
            if (foundedCldItem.getVideoVersion() != item.getVideoVersion()) {
                // The item is replaced, not updated: the old row is deleted and a new row with a
                // new item id is inserted.
                needDeleteId.add(item.getItemId());
                needInsert.add(buildItemEntityFromCld(foundedCldItem, item.getVehicleId()));
            }

            // 移除已匹配的云端作品，剩下的就是本地没有的作品
            unrepeatCldItemByResIdMaps.remove(foundedCldItem.getResourceId());
        }
    }

    /**
     * Stamps the creation time and inserts. Only a positive returned id is copied into the entity;
     * otherwise the id stays as it was.
     */
    private void insertNewItem(ItemEntity entity) {
        entity.setCreateTime(System.currentTimeMillis());
        long itemId = WorkItemManager.getInstance().insert(entity);
        if (itemId > 0) {
            entity.setItemId(itemId);
        }
    }

    /**
     * Ends an apply run. sendToCarCallback gets the raw code; CloudLightManager gets the code only
     * if it is in TRANSPARENT_CODES, otherwise 2003. Example: 2012 reaches the callback as 2012
     * and the manager as 2003. Callers return without re-posting, which stops the poll.
     */
    private void notifyApplyFailed(int errorCode, String errorMessage) {
        Logger.i(TAG, "停止轮询 notifyApplyFailed code=" + errorCode);
        //0. set flag
        isApplying.set(false);
        if (null != this.sendToCarCallback) {
            this.sendToCarCallback.onFail(errorCode, errorMessage);
        }
        if (TRANSPARENT_CODES.contains(errorCode)) {
            CloudLightManager.getInstance().notifyError(errorCode, errorMessage);
        } else {
            CloudLightManager.getInstance().notifyError(2003, errorMessage);
        }
    }

    /**
     * Success is reported through notifyError with code 0 and the apply policy as the message
     * text; a null policy gives "null".
     */
    private void notifyApplySuccess(long itemId, Integer applyPolicy) {
        Logger.i(TAG, "停止轮询 notifyApplySuccess itemId=" + itemId + ", applyPolicy:" + applyPolicy);
        //0. set flag
        isApplying.set(false);
        if (null != this.sendToCarCallback) {
            this.sendToCarCallback.onSuccess(true);
        }
        // Code 0 marks success on this error channel.
        CloudLightManager.getInstance().notifyError(0, String.valueOf(applyPolicy));
    }

    /**
     * A progress of -1 from State.getProgress suppresses the UI notification; the stored state is
     * already written.
     */
    private void notifyStateChanged(long itemId, int state, int progress) {
        if (progress == -1) {
            return;
        }
        CloudLightManager.getInstance().notifyStateChanged(itemId, state, progress);
    }

    /**
     * Also clears isApplying, because the upload steps run inside applyToVehicle. The code mapping
     * is the same as in notifyApplyFailed, but the callback is uploadFinishCallback.
     */
    private void notifyUploadFailed(int errorCode, String errorMessage) {
        Logger.i(TAG, "上传资源包/缩略图/视频失败 notifyUploadFailed code=" + errorCode);
        // 0. set flag
        isApplying.set(false);
        if (null != this.uploadFinishCallback) {
            this.uploadFinishCallback.onFail(errorCode, errorMessage);
        }
        if (TRANSPARENT_CODES.contains(errorCode)) {
            CloudLightManager.getInstance().notifyError(errorCode, errorMessage);
        } else {
            CloudLightManager.getInstance().notifyError(2003, errorMessage);
        }
    }

    @WorkerThread
    private void updateLocalItem(long vehicleId, @Nullable CldVideoInfo videoInfo) {
        if (videoInfo != null) {
            ItemEntity entity = WorkItemManager.getInstance().queryByResourceId(videoInfo.getResourceId());
            if (entity != null) {
                // Compares the stored int with the cloud State's ordinal; both must use State's
                // order.
                if (entity.getApplyState() == videoInfo.getState().ordinal()) {
                    return;
                }
                // Other differing cloud states are not copied locally; control falls through to
                // the resume check.
                if (videoInfo.getState() == State.APPLIED) {
                    // 新旧版本切换的逻辑,已有旧版本
                    // 改旧版本为草稿 更新新版本状态为已应用
                    handleOldApplied(entity.getItemId(), vehicleId);
                    // Updates by resource id, so every local row with that resource id becomes
                    // APPLIED.
                    if (WorkItemManager.getInstance()
                        .updateApplyStateByResourceId(State.APPLIED.ordinal(), entity.getResourceId())) {
                        notifyStateChanged(entity.getItemId(), State.APPLIED.ordinal(),
                            State.APPLIED.getProgress(videoType));
                        return;
                    }
                }
            } else {
                // 新版本的逻辑，将旧版本由已应用改为草稿
                handleOldApplied(-1L, vehicleId);
            }
        }

        // Resumes polling for an item left mid-apply. The isApplying check keeps a second poll
        // loop from starting while one is running.
        ItemEntity entity = WorkItemManager.getInstance().queryApplying(vehicleId);
        if (null != entity && !isApplying.get()) {
            isApplying.set(true);
            // resend message
            getThreadHandler().obtainMessage(WHAT_APPLY_STATES, entity.getItemId()).sendToTarget();
        }
    }

    /**
     * Only hands the work to a new thread; the annotation does not decide the thread it runs on.
     */
    @WorkerThread
    private void updateLocalItemState(long vehicleId, QueryCldVideosRsp response,
        ICallback<Boolean, BasicError> updateCallback) {
        ThreadPoolFactory.getInstance()
            .runOnNewThread(() -> handleQueriedVideos(vehicleId, response, updateCallback));
    }

    /**
     * Only the first video in the response is used. A null or empty list takes the null path,
     * which still runs the resume check. The callback always reports true on the main thread.
     */
    public void handleQueriedVideos(long vehicleId, QueryCldVideosRsp response,
        ICallback<Boolean, BasicError> updateCallback) {
        if (response.getVideos() != null && !response.getVideos().isEmpty()) {
            updateLocalItem(vehicleId, response.getVideos().get(0));
        } else {
            updateLocalItem(vehicleId, null);
        }
        if (updateCallback != null) {
            ThreadPoolFactory.getInstance().runOnMainThread(() -> notifyUpdateSucceeded(updateCallback));
        }
    }

    /**
     * Used when videoType is not 0; the full diff runs on a new thread.
     */
    @WorkerThread
    private void updateLocalItems(long vehicleId, QueryCldVideosRsp response,
            ICallback<Boolean, BasicError> updateCallback) {
        ThreadPoolFactory.getInstance()
                .runOnNewThread(() -> updateLocalItemsInBackground(vehicleId, response, updateCallback));
    }

    /**
     * Uploads one file with the URL stored by the matching generate step. If the item is already
     * past this upload state, the upload is reused or the item is rewound, as in genUploadUrl. On
     * success the time stamp is refreshed, the state saved, and the next message posted.
     */
    private void uploadFile(long itemId, int curState, Consumer<Long> post, FileFieldMethod field) {
        String itemName = field.tag;
        final State state = State.getByValue(curState);
        // Rewinds two ordinals rather than genUploadUrl's one, so with State ordered GEN_X then
        // UPLOAD_X, an expired upload also gets a fresh URL before the PUT runs again.
        final State lastState = State.getByValue(curState - 2);
        WorkService service = getRequestProxy();
        if (null == service) {
            notifyUploadFailed(-1, "SDK资源正在释放，已停止");
            return;
        }
        ItemEntity entity = WorkItemManager.getInstance().queryByItemId(itemId);
        if (null == entity) {
            notifyUploadFailed(2004, "作品ID非法");
            return;
        }
        // Already uploaded: inside the 1740 s window post runs at once; after it the item is
        // rewound.
        if (entity.getApplyState() >= state.ordinal()) {
            Logger.d(TAG, itemName + "已上传");
            ItemEntity.SubmitInfo submitInfo = entity.getSubmitInfo();
            if (field.isObsUploadValid.test(submitInfo)) {
                Logger.d(TAG, "上传的" + itemName + " 30分钟有效");
                post.accept(itemId);
                return;
            } else {
                Logger.d(TAG, "上传的" + itemName + " 已失效");
                // update apply_state
                if (WorkItemManager.getInstance().updateApplyStateByItemId(lastState.ordinal(), itemId)) {
                    notifyStateChanged(itemId, lastState.ordinal(), lastState.getProgress(this.videoType));
                    getThreadHandler()
                        .obtainMessage(lastState.getNextPostWhat(CloudLightManager.getInstance().videoType), itemId)
                        .sendToTarget();
                    return;
                }
            }
        }
        // The file is looked up again because it may have been deleted since the URL was
        // generated; that case reports 2006.
        LocalFileEntity fileEntity = field.fileEntityGetter.apply(entity);
        if (null == fileEntity) {
            notifyUploadFailed(2006, "作品" + itemName + "不存在");
            return;
        }
        Logger.d(TAG, itemName + "上传PUT:" + new Gson().toJson(fileEntity));
        // upload file
        ItemEntity.SubmitInfo submitInfo = entity.getSubmitInfo();
        // Uses the URL and headers last written to SubmitInfo, which is why generate and upload
        // must alternate per file.
        if (UploadFileUtil.uploadFile(submitInfo.getUrl(), submitInfo.getHeaders(), fileEntity.getFilePath())) {
            // callback
            field.fileTimeSetter.accept(submitInfo, System.currentTimeMillis());
            // update item
            if (WorkItemManager.getInstance().updateSubmitInfoByItemId(submitInfo, state.ordinal(), itemId)) {
                // 1. update UI
                notifyStateChanged(itemId, state.ordinal(), state.getProgress(this.videoType));
                // 2. upload post
                getThreadHandler().obtainMessage(state.getNextPostWhat(CloudLightManager.getInstance().videoType),
                    itemId).sendToTarget();
                return;
            }
        }
        // Covers both a failed PUT and a failed database update after a successful PUT.
        notifyUploadFailed(2009, itemName + "上传PUT失败");
    }

    /**
     * Last upload in the chain; it continues straight into doUploadFile on the same message.
     */
    private void uploadPreviewVideoFile(long itemId) {
        uploadFile(itemId, State.UPLOAD_PREVIEW_VIDEO.ordinal(), this::doUploadFile, previewVideoFileMethod);
    }

    /**
     * Thumbnail upload continues directly into generating the video URL.
     */
    private void uploadThumbnailFile(long itemId) {
        uploadFile(itemId, State.UPLOAD_THUMBNAIL.ordinal(), this::genVideoUrl, thumbnailFileMethod);
    }

    /**
     * The step after the video upload is not fixed: State.UPLOAD_VIDEO.getNextPostWhat, using
     * CloudLightManager's videoType, picks it, so the preview steps may or may not run.
     */
    private void uploadVideoFile(long itemId) {
        uploadFile(itemId, State.UPLOAD_VIDEO.ordinal(), id -> getThreadHandler()
            .obtainMessage(State.UPLOAD_VIDEO.getNextPostWhat(CloudLightManager.getInstance().videoType), id)
            .sendToTarget(), videoFileMethod);
    }

    /**
     * Full sync of one vehicle's items. With both lists present the two are diffed. A null cloud
     * list deletes every local item. With no local items every cloud item is inserted. A non-null
     * but empty cloud list with local items goes through itemsCheck and deletes them all.
     */
    @WorkerThread
    public void updateLocalItemsInBackground(long vehicleId, QueryCldVideosRsp response,
        ICallback<Boolean, BasicError> callback) {
        Set<ItemEntity> insertItems = new HashSet<>();
        Set<Long> deleteIds = new HashSet<>();
        List<ItemEntity> items = Optional
                .ofNullable(WorkItemManager.getInstance().queryByVehicleId(vehicleId))
                .orElse(Collections.emptyList());
        // A null query result is treated as an empty list, so the first branch never sees null.
        if (response.getVideos() != null && !items.isEmpty()) {
            itemsCheck(items, response.getVideos(), insertItems, deleteIds);
            // 3. deleteIds to delete, insertItems to insert
        } else if (response.getVideos() == null) {
            // 4. deleteIds to delete
            deleteIds.addAll(items.stream().map(ItemEntity::getItemId).collect(Collectors.toList()));
        } else if (items.isEmpty()) {
            // When both lists are empty this inserts nothing.
            response.getVideos().forEach(video -> addItemFromCloud(vehicleId, insertItems, video));
        }
        // Unboxes the id set; order is whatever the HashSet gives.
        long[] deleteIdArray = deleteIds.stream().mapToLong(value -> value).toArray();
        // The deletion runs on yet another new thread and is not waited for, so the inserts and
        // the callback below may happen before it finishes.
        getInstance().deleteByItemIds(deleteIdArray, null);
        // Inserts happen on this thread; replaced items get new ids, so they don't clash with the
        // ids being deleted.
        insertItems.forEach(this::insertNewItem);
        if (callback != null) {
            ThreadPoolFactory.getInstance().runOnMainThread(() -> notifyTrueCallback(callback));
        }
    }

    /**
     * Builds the entity with the given vehicle id and adds it to the set; nothing is written until
     * insertNewItem runs.
     */
    public void addItemFromCloud(long vehicleId, Set<ItemEntity> insertItems, CldVideoInfo video) {
        insertItems.add(buildItemEntityFromCld(video, vehicleId));
    }

    /**
     * Sends the item to the car unless it is already at or past SUBMIT. In that case it goes
     * straight to one status poll, which keeps polling itself. The action is passed through to the
     * protected command.
     */
    private void doSubmit(long itemId, int action) {
        WorkService service = getRequestProxy();
        if (null == service) {
            notifyApplyFailed(-1, "SDK资源正在释放，已停止");
            return;
        }
        ItemEntity itemEntity = WorkItemManager.getInstance().queryByItemId(itemId);
        if (null == itemEntity) {
            notifyApplyFailed(2004, "作品ID非法");
            return;
        }
        // Shows FINISH progress for a draft when videoType is 1, without changing the stored
        // state.
        if (itemEntity.getApplyState() == State.DRAFT.ordinal() && videoType == 1) {
            notifyStateChanged(itemId, State.FINISH.ordinal(), State.FINISH.getProgress(this.videoType));
        }
        // check apply_state
        if (itemEntity.getApplyState() >= State.SUBMIT.ordinal()) {
            // Already submitted, so the item is not sent again; polling resumes at once on this
            // message.
            Logger.d(TAG, "已提交");
            // send message to lifecycle apply_states
            doApplyStates(itemId);
            return;
        }
        // do submit
        Logger.d(TAG, "6.发送云曦资源到车");
        // The send result arrives asynchronously through enqueue; polling starts from that
        // callback, not from here.
        ICallback<Void, BasicError> callback = getSendToCarCallback(itemId);
        E2ECommandCallback cb = getOnDispatch(callback, itemEntity, service, action);
        // The first argument is passed as null; the callback built above supplies the command
        // details.
        new E2EActionImpl().dispatchCommand(null, itemEntity.getVehicleId(), cb);
    }

    /**
     * Releases a waiting looper thread and drops the latch, so the next doBlock creates a new one.
     */
    private void doUnblock() {
        if (mBlocker != null) {
            Logger.i(TAG, "unblock");
            mBlocker.countDown();
            // Cleared on the calling thread; block() copied the reference before waiting, so it
            // still returns after the count-down.
            mBlocker = null;
        }
    }

    /**
     * Final step after the uploads: 0 reports the upload and goes on to submit; any other value
     * only saves the item to the cloud.
     */
    private void doUploadFile(long itemId) {
        if (videoType == 0) {
            doUploadFinish(itemId);
        } else {
            doSaveItem(itemId);
        }
    }

    /**
     * 上传结束
     *
     * @param itemId 作品ID
     */
    private void doUploadFinish(long itemId) {
        // Reports the uploaded file ids, stores the returned resource id and version at FINISH,
        // then posts WHAT_SUBMIT with action 1. Items already at FINISH or later skip the report
        // and go straight into doSubmit on this message.
        WorkService service = getRequestProxy();
        if (null == service) {
            notifyUploadFailed(-1, "SDK资源正在释放，已停止");
            return;
        }
        ItemEntity entity = WorkItemManager.getInstance().queryByItemId(itemId);
        if (null == entity) {
            notifyUploadFailed(2004, "作品ID非法");
            return;
        }

        // check state
        if (entity.getApplyState() >= State.FINISH.ordinal()) {
            // Reached when the chain is re-entered after an earlier run reported the upload;
            // submitting again is left to doSubmit's own state check.
            Logger.d(TAG, "已上报");
            // send message to lifecycle apply_states
            doSubmit(itemId, 1);
            return;
        }

        // do upload finish
        Logger.d(TAG, "5.上报上传结果");
        try {
            ItemEntity.SubmitInfo submitInfo = entity.getSubmitInfo();
            // The request includes the three stored file ids, so all three uploads must have
            // written them to SubmitInfo first.
            FinishUploadReq req = new FinishUploadReq(1, submitInfo.getThumbnailFileId(),
                submitInfo.getVideoFileId(), submitInfo.getPreviewVideoFileId(),
                entity.getEditInfo().getEditText(), entity.getTemplateId(), entity.getVideoType());
            // Blocking call on the looper thread.
            Response resp = service.finishUpload(entity.getVehicleId(), req).execute();
            if (resp.raw().isSuccessful()) {
                FinishUploadRsp response = (FinishUploadRsp) resp.body();
                if (null != response) {
                    // On success the next message puts the id in arg1 rather than obj;
                    // handleMessage passes arg1 and arg2 to doSubmit.
                    if (WorkItemManager.getInstance()
                        .updateByItemIdOnFinishUpload(response.getId(), response.getVideoVersion(),
                            submitInfo, State.FINISH.ordinal(), itemId)) {
                        // 1.update UI
                        notifyStateChanged(itemId, State.FINISH.ordinal(), State.FINISH.getProgress(videoType));
                        // 2.send message to submit
                        getThreadHandler().obtainMessage(WHAT_SUBMIT, (int) itemId, 1).sendToTarget();
                        return;
                    }
                }
            } else {
                // errorInfo
                BasicError error = ErrorUtils.getError(resp, BasicError.class);
                if (handleFileUploadErrorResponse(itemId, error)) {
                    return;
                }
                Logger.d(TAG, "上报上传结果失败 code=" + resp.raw().code());
            }
            // Reached on a null body, a failed local update, or an unhandled error code.
            notifyUploadFailed(2010, "上报上传结果失败 code=" + resp.raw().code());
        } catch (IOException e) {
            notifyUploadFailed(2010, e.getMessage());
        }
    }

    /**
     * Null before init and after destroy; callers treat null as "stopped".
     */
    @Nullable
    public WorkService getRequestProxy() {
        return mWorkProxy;
    }

    /**
     * Creates the request proxy only once, so repeated calls keep the same proxy.
     */
    public void init() {
        if (mWorkProxy == null) {
            mWorkProxy = RetrofitUtils.getInstance().create(WorkService.class);
        }
        // Resets the apply guard left from an earlier run.
        isApplying.set(false);
    }

    /**
     * 启动应用流程
     *
     * @param itemId 作品ID
     */
    public void applyToVehicle(long itemId) {
        // Rejects with 2005 while another run is active. Unlike applyToVehicleDirectly, it does
        // not replace sendToCarCallback, so an earlier one is still notified.
        if (isApplying.get()) {
            CloudLightManager.getInstance()
                .notifyError(2005, "有作品正在应用中，禁止重复提交");
            return;
        }

        Logger.i(TAG, "应用到车 applyToVehicle itemId=" + itemId);
        // Set before posting, so a second call arriving before the looper runs is already
        // rejected.
        isApplying.set(true);
        // send message genThumbnailUrl
        getThreadHandler().obtainMessage(WHAT_GEN_THUMBNAIL_UPLOAD_URL, itemId).sendToTarget();
    }

    /**
     * Starts the same upload chain without the isApplying check. The final step depends on
     * videoType, so only the doSaveItem branch calls the stored callback's onSuccess.
     */
    public void saveItemToCloud(long itemId, Callback<Boolean> callback) {
        this.uploadFinishCallback = callback;
        Logger.i(TAG, "保存资源到云端 saveItemToCloud itemId=" + itemId);
        // send message genThumbnailUrl
        getThreadHandler().obtainMessage(WHAT_GEN_THUMBNAIL_UPLOAD_URL, itemId).sendToTarget();
    }

    /**
     * Saves the uploaded item's metadata to the cloud and stores the returned id and version with
     * state DRAFT, so a saved item is not marked as applied. Failures go through
     * notifyUploadFailed.
     */
    private void doSaveItem(long itemId) {
        WorkService service = getRequestProxy();
        if (null == service) {
            notifyUploadFailed(-1, "SDK资源正在释放，已停止");
            return;
        }
        ItemEntity entity = WorkItemManager.getInstance().queryByItemId(itemId);
        if (null == entity) {
            notifyUploadFailed(2004, "作品ID非法");
            return;
        }

        // do upload finish
        Logger.d(TAG, "5.上报上传结果");
        try {
            ItemEntity.SubmitInfo submitInfo = entity.getSubmitInfo();
            // The null argument leaves the preview file out of the save request.
            SaveVehicleVideoReq req = new SaveVehicleVideoReq(
                entity.getResourceId(),
                entity.getItemName(),
                submitInfo.getThumbnailFileId(),
                submitInfo.getVideoFileId(),
                entity.getVideoType(),
                null,
                entity.getEditInfo().getEditText(),
                entity.getTemplateId(),
                1);
            Response resp =
                service.saveCloudVideos(entity.getVehicleId(), req).execute();
            if (resp.raw().isSuccessful()) {
                FinishUploadRsp response = (FinishUploadRsp) resp.body();
                if (null != response) {
                    // The success callback runs on the looper thread, not the main thread.
                    if (WorkItemManager.getInstance()
                        .updateByItemIdOnFinishUpload(response.getId(), response.getVideoVersion(),
                            submitInfo, State.DRAFT.ordinal(), itemId)) {
                        if (this.uploadFinishCallback != null) {
                            this.uploadFinishCallback.onSuccess(true);
                        }
                        return;
                    }
                }
            } else {
                // errorInfo
                BasicError error = ErrorUtils.getError(resp, BasicError.class);
                if (handleFileUploadErrorResponse(itemId, error)) {
                    return;
                }
                Logger.d(TAG, "上报上传结果失败 code=" + resp.raw().code());
            }
            // Reached on a null body, a failed local update, or an unhandled error code.
            notifyUploadFailed(2010, "上报上传结果失败 code=" + resp.raw().code());
        } catch (IOException e) {
            notifyUploadFailed(2010, e.getMessage());
        }
    }

    /**
     * Runs on a new thread; the callback, which may be null, gets the row-deletion result on the
     * main thread.
     */
    public void delete(long itemId, ICallback<Boolean, BasicError> callback) {
        ThreadPoolFactory.getInstance().runOnNewThread(() -> deleteItemInBackground(itemId, callback));
    }

    /**
     * Deletes disk files, then file records, then the item row. The files step needs the records
     * to find its paths, and both steps need the row to find the item.
     */
    private void deleteItemInBackground(long itemId, ICallback<Boolean, BasicError> callback) {
        deleteWorkItemFiles(itemId);
        deleteFileEntity(itemId);
        // delete item
        boolean result = WorkItemManager.getInstance().deleteByItemId(itemId);
        // Only the row deletion sets the result; file cleanup failures don't change it.
        ThreadPoolFactory.getInstance().runOnMainThread(() -> notifyDeleteResult(callback, result));
    }

    /**
     * Asynchronous batch delete; the callback may be null.
     */
    public void deleteByItemIds(long[] itemIds, ICallback<Boolean, BasicError> callback) {
        ThreadPoolFactory.getInstance().runOnNewThread(() -> deleteItemsInBackground(itemIds, callback));
    }

    /**
     * Cleans files and records item by item, then removes all rows in one database call.
     */
    public void deleteItemsInBackground(long[] itemIds, ICallback<Boolean, BasicError> callback) {
        for (long itemId : itemIds) {
            deleteWorkItemFiles(itemId);
            deleteFileEntity(itemId);
        }
        // deleteByItemIds
        boolean result = WorkItemManager.getInstance().deleteByItemIds(itemIds);
        // The callback gets onSuccess with the database result even when it is false.
        ThreadPoolFactory.getInstance()
            .runOnMainThread(() -> invokeBooleanCallback(callback, result));
    }

    /**
     * Deletes the items locally, then asks the service to delete their cloud resources. The
     * resource ids are read before the local delete, because afterwards the rows no longer exist.
     * The callback must be non-null.
     */
    public void deleteCloudItemsByIds(final long vehicleId, final long[] itemIds,
        final ICallback<Boolean, BasicError> callback) {
        // A null query result gives an empty list, which skips the cloud request below.
        final List<String> resourceIds = Optional.ofNullable(WorkItemManager.getInstance().queryByItemIds(itemIds))
            .map(items -> extractResourceIds(items)).orElse(Collections.emptyList());
        // deleteByItemIds always calls onSuccess, even with a false result, so the cloud delete is
        // attempted whatever the local outcome.
        deleteByItemIds(itemIds, new ICallback<Boolean, BasicError>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // delete cloud videos
                WorkService service = getRequestProxy();
                // If destroy ran in the meantime, this returns without invoking the callback.
                if (null == service) {
                    return;
                }
                // With nothing to delete in the cloud, it reports success directly.
                if (resourceIds.isEmpty()) {
                    callback.onSuccess(true);
                    return;
                }
                DeleteCldResourceReq request = new DeleteCldResourceReq(resourceIds);
                // The cloud response goes to the caller's callback through DefaultCallback.
                service.deleteCloudVideos(vehicleId, request).enqueue(new DefaultCallback<>(callback));
            }

            @Override
            public void onBusinessError(BasicError error) {
                callback.onBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                callback.onNetworkError(throwable);
            }
        });
    }

    /**
     * 查询云端作品并同步到本地
     *
     * @param vehicleId 车id
     * @param callback 回调
     */
    public void getCloudItems(long vehicleId, ICallback<Boolean, BasicError> callback) {
        // Fetches the vehicle's cloud video list and syncs it locally on a background thread. The
        // callback fires only after that sync, except that deletions in
        // updateLocalItemsInBackground may still be running. A null body gives onSuccess(false).
        Logger.i(TAG, "getCloudItems() vehicleId=" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // req api
        WorkService service = getRequestProxy();
        if (null == service) {
            if (callback != null) {
                callback.onBusinessError(new BasicError(-1, "isDestroyed"));
            }
            return;
        }
        // The two null arguments send the list request with no extra filters.
        service.getCloudVideos(vehicleId, null, null).enqueue(new DefaultCallback<>(
            new ICallback<QueryCldVideosRsp, BasicError>() {
                @Override
                public void onSuccess(QueryCldVideosRsp response) {
                    if (null != response) {
                        // Branches on this class's videoType: a state-only update for 0, a full
                        // add/remove diff otherwise.
                        if (videoType == 0) {
                            updateLocalItemState(vehicleId, response, callback);
                        } else {
                            updateLocalItems(vehicleId, response, callback);
                        }
                    } else {
                        // A null body is not an error; the caller gets false.
                        if (callback != null) {
                            callback.onSuccess(false);
                        }
                    }
                }

                @Override
                public void onBusinessError(BasicError error) {
                    if (callback != null) {
                        callback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    if (callback != null) {
                        callback.onNetworkError(throwable);
                    }
                }
            }));
    }

    /**
     * Always ends with the local items: the cloud sync runs first, and its outcome only decides
     * whether local data was refreshed before the read.
     */
    public void getItems(long vehicleId, ICallback<List<ItemEntity>, BasicError> callback) {
        getCloudItems(vehicleId, new ICallback<Boolean, BasicError>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The result flag is ignored, so onSuccess(false) from a null body still returns
                // the local items.
                getLocalItems(vehicleId, callback);
            }

            @Override
            public void onBusinessError(BasicError error) {
                // 请求失败时仍返回本地数据
                getLocalItems(vehicleId, callback);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                // 请求失败时仍返回本地数据
                getLocalItems(vehicleId, callback);
            }
        });
    }

    /**
     * Passes the request straight to the service; the result, or -1 "isDestroyed" when the proxy
     * is null, goes to the callback.
     */
    public void getVideoResourceUrl(long vehicleId, String templateId, String resourceId,
        ICallback<CldDownloadUrlRsp, BasicError> callback) {
        Logger.i(TAG, "getResourceUrl() videoId=" + DesensitizeUtil.desensitizeStr(String.valueOf(resourceId)));
        // req api
        WorkService service = getRequestProxy();
        if (null == service) {
            if (callback != null) {
                callback.onBusinessError(new BasicError(-1, "isDestroyed"));
            }
            return;
        }
        service.getVideoResourceUrl(vehicleId, templateId, resourceId).enqueue(new DefaultCallback<>(callback));
    }

    /**
     * 释放资源并停止处理线程
     */
    public void destroy() {
        // Cleared first, so any step still running on the looper sees null at its next check and
        // stops.
        mWorkProxy = null;
        // Released before quitting, because a looper thread waiting in block() would otherwise
        // stay in await.
        doUnblock();
        if (null != mThread) {
            // Drops queued steps and pending delayed polls before the thread quits.
            mThread.getThreadHandler().removeCallbacksAndMessages(null);
            mThread.quit();
            mThread = null;
        }
        // set flag
        isApplying.set(false);
    }

    /**
     * 切换前后台时阻塞或恢复处理线程
     */
    public void switchBackground(boolean block) {
        // true pauses the looper after the messages already queued; false releases it.
        if (block) {
            doBlock();
        } else {
            doUnblock();
        }
    }

    /**
     * Runs as the WHAT_BLOCK message, so every later message waits until doUnblock counts down.
     */
    @WorkerThread
    private void block() {
        try {
            // A local copy keeps the wait on this latch even if doUnblock sets the field to null
            // at the same time.
            CountDownLatch blocker = mBlocker;
            if (blocker != null) {
                blocker.await();
            }
        } catch (InterruptedException e) {
            // An interrupt only logs and returns, letting the looper carry on.
            Logger.e(TAG, "block fail");
        }
    }

    /**
     * Skips all uploads and starts at WHAT_SUBMIT with the given action. It suits an item whose
     * resource id was already set by an earlier upload report or cloud save.
     */
    public void applyToVehicleDirectly(long itemId, int action, Callback<Boolean> sendToCarCallback) {
        if (isApplying.get()) {
            CloudLightManager.getInstance()
                    .notifyError(2005, "有作品正在应用中，禁止重复提交");
            return;
        }
        // Stored before the guard is set; notifyApplySuccess and notifyApplyFailed call it when
        // the run ends.
        this.sendToCarCallback = sendToCarCallback;
        Logger.i(TAG, "应用到车 applyToVehicleDirectly itemId=" + itemId + " action: " + action);
        // WHAT_SUBMIT carries the item id as int in arg1 and the action in arg2.
        isApplying.set(true);
        // send message submit
        getThreadHandler().obtainMessage(WHAT_SUBMIT, (int) itemId, action).sendToTarget();
    }

    /**
     * Runs on the looper thread. Every message except WHAT_SUBMIT and WHAT_BLOCK must carry a
     * boxed Long in obj, because each case casts to Long.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Each case runs to completion, including blocking network calls, before the next message
        // is handled.
        switch (msg.what) {
            case WHAT_GEN_THUMBNAIL_UPLOAD_URL:
                genThumbnailUrl((Long) msg.obj);
                break;
            case WHAT_THUMBNAIL_UPLOAD:
                uploadThumbnailFile((Long) msg.obj);
                break;
            case WHAT_GEN_VIDEO_UPLOAD_URL:
                genVideoUrl((Long) msg.obj);
                break;
            case WHAT_VIDEO_UPLOAD:
                uploadVideoFile((Long) msg.obj);
                break;
            case WHAT_GEN_PREVIEW_VIDEO_UPLOAD_URL:
                genPreviewVideoUrl((Long) msg.obj);
                break;
            case WHAT_PREVIEW_VIDEO_UPLOAD:
                uploadPreviewVideoFile((Long) msg.obj);
                break;
            case WHAT_UPLOAD_FINISH:
                doUploadFile((Long) msg.obj);
                break;
            case WHAT_SUBMIT:
                // arg1 widens back to long for doSubmit.
                doSubmit(msg.arg1, msg.arg2);
                break;
            case WHAT_APPLY_STATES:
                doApplyStates((Long) msg.obj);
                break;
            // Waits here until doUnblock, holding up all later messages.
            case WHAT_BLOCK:
                block();
                break;
            default:
                break;
        }
        // Returning true marks every message as handled, including unknown ones, so the Handler's
        // own handleMessage is not called.
        return true;
    }

    /**
     * Changes only this class's value; the next-step choice still reads CloudLightManager's
     * videoType.
     */
    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    /**
     * Entry point of the upload chain. A reused URL continues directly into uploadThumbnailFile.
     */
    public void genThumbnailUrl(long itemId) {
        genUploadUrl(itemId, State.GEN_THUMBNAIL.ordinal(), this::uploadThumbnailFile, thumbnailFileMethod);
    }

    /**
     * Second URL step, reached from the thumbnail upload; a reused URL continues into
     * uploadVideoFile.
     */
    public void genVideoUrl(long itemId) {
        genUploadUrl(itemId, State.GEN_VIDEO.ordinal(), this::uploadVideoFile, videoFileMethod);
    }

    /**
     * Preview URL step; a reused URL continues into uploadPreviewVideoFile.
     */
    public void genPreviewVideoUrl(long itemId) {
        genUploadUrl(itemId, State.GEN_PREVIEW_VIDEO.ordinal(), this::uploadPreviewVideoFile, previewVideoFileMethod);
    }

    /**
     * 获取ThreadHandler
     *
     * @return ThreadHandler
     */
    @NonNull
    private Handler getThreadHandler() {
        // Built lazily with this class as its message callback; after destroy the next call builds
        // a new thread.
        if (null == mThread) {
            mThread = new LooperThread(LOOPER_THREAD_NAME, this);
        }
        // The handler belongs to the thread's looper, so posts from any thread are handled on it.
        return mThread.getThreadHandler();
    }

    /**
     * Bundles one file kind's behaviour so that genUploadUrl and uploadFile can serve the
     * thumbnail, video and preview files with the same code.
     */
    public static class FileFieldMethod {
        private final String tag;

        /**
         * Tells whether the stored upload URL may be reused; genUploadUrl checks it.
         */
        private final Predicate<ItemEntity.SubmitInfo> isObsUrlValid;

        /**
         * Tells whether a finished upload still counts; uploadFile checks it.
         */
        private final Predicate<ItemEntity.SubmitInfo> isObsUploadValid;

        /**
         * Finds the local file record to hash and upload; a null result stops the chain with 2006.
         */
        private final Function<ItemEntity, LocalFileEntity> fileEntityGetter;

        /**
         * Stores the file id returned with the upload URL into the matching SubmitInfo field.
         */
        private final BiConsumer<ItemEntity.SubmitInfo, String> fileIdSetter;

        /**
         * Stores the time stamp that both validity predicates measure from.
         */
        private final BiConsumer<ItemEntity.SubmitInfo, Long> fileTimeSetter;

        /**
         * The tag is used only in log and error messages.
         */
        public FileFieldMethod(String tag, Predicate<ItemEntity.SubmitInfo> isObsUrlValid,
            Predicate<ItemEntity.SubmitInfo> isObsUploadValid, Function<ItemEntity, LocalFileEntity> fileEntityGetter,
            BiConsumer<ItemEntity.SubmitInfo, String> fileIdSetter,
            BiConsumer<ItemEntity.SubmitInfo, Long> fileTimeSetter) {
            this.tag = tag;
            this.isObsUrlValid = isObsUrlValid;
            this.isObsUploadValid = isObsUploadValid;
            this.fileEntityGetter = fileEntityGetter;
            this.fileIdSetter = fileIdSetter;
            this.fileTimeSetter = fileTimeSetter;
        }
    }
}
