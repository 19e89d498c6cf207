/*
 * Gives the app one synchronized entry point to the work-item table, where each ItemEntity is tied
 * to a vehicle and a user. Each method fetches the DAO through getWorkItemDao, makes one call on
 * it and maps the outcome to a boolean, an id, an entity, a list, or a fallback when the database
 * is missing. The insert and several queries are scoped to the current user by reading
 * CloudLightManager's user id at call time. The insert also enforces a per-vehicle works limit
 * taken from CloudLightManager's config. Apply states are passed as ints that are matched against
 * State ordinals, so the order of the State constants is part of the stored data.
 */
package com.huawei.business.cloudlight.impl;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.dao.IWorkItemDao;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.cloudlight.work.model.State;
import com.huawei.core.base.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkItemManager
 *
 */
public final class WorkItemManager {
    /**
     * Used only while creating the instance. The data methods synchronize on the instance, not on
     * this object.
     */
    private static final Object LOCK = new Object();
    private static final String TAG = "WorkItemManager";
    /**
     * Volatile so that a thread reading a non-null value outside the lock in getInstance sees a
     * fully constructed manager.
     */
    private static volatile WorkItemManager INSTANCE;

    private WorkItemManager() {
    }

    /**
     * getInstance
     *
     * @return WorkItemManager
     */
    public static WorkItemManager getInstance() {
        // The outer test avoids locking once the instance exists. The inner test, made under the
        // lock, keeps two racing threads from each creating an instance.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new WorkItemManager();
                }
            }
        }
        return INSTANCE;
    }

    @Nullable
    private IWorkItemDao getWorkItemDao() {
        // Returning null here, rather than throwing, lets every caller fall back to false, -1,
        // null or an empty list.
        if (Repository.database() != null) {
            return Repository.database().getWorkItemDao();
        } else {
            Logger.w(TAG, "[checkDaoIsNull]: IWorkItemDao is null, maybe uninitialized.");
        }
        return null;
    }

    /**
     * delete ItemEntity
     *
     * @param entity：entity
     * @return boolean boolean
     */
    public synchronized boolean delete(ItemEntity entity) {
        boolean isDelSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // True only when the DAO reports more than zero rows. A zero count and a missing DAO
            // both give false.
            isDelSuccess = workItemDao.delete(entity) > 0;
        }
        return isDelSuccess;
    }

    /**
     * deleteByItemId
     *
     * @param itemId：itemId
     * @return boolean boolean
     */
    public synchronized boolean deleteByItemId(long itemId) {
        boolean isDelSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            isDelSuccess = workItemDao.deleteByItemId(itemId) > 0;
        }
        return isDelSuccess;
    }

    /**
     * deleteByItemIds
     *
     * @param itemIds：itemIds
     * @return boolean boolean
     */
    public synchronized boolean deleteByItemIds(long[] itemIds) {
        boolean isDelSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // The whole array goes to the DAO in one call. Any count above zero gives true, so if
            // only 1 of 3 ids is removed the result is still true.
            isDelSuccess = workItemDao.deleteByItemIds(itemIds) > 0;
        }
        return isDelSuccess;
    }

    /**
     * delete by resourceId
     *
     * @param resourceId：resourceId
     * @return boolean boolean
     */
    public synchronized boolean deleteByResourceId(String resourceId) {
        boolean isDelSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            isDelSuccess = workItemDao.deleteByResourceId(resourceId) > 0;
        }
        return isDelSuccess;
    }

    /**
     * deleteByUserId
     *
     * @param userId：userId
     * @return boolean boolean
     */
    public synchronized boolean deleteByUserId(String userId) {
        boolean isDelSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            isDelSuccess = workItemDao.deleteByUserId(userId) > 0;
        }
        return isDelSuccess;
    }

    /**
     * deleteByVehicleId
     *
     * @param vehicleId：vehicleId
     * @return boolean boolean
     */
    public synchronized boolean deleteByVehicleId(long vehicleId) {
        boolean isDelSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // Only the vehicle id is passed here, without the current user id that
            // queryByVehicleId and insert add.
            isDelSuccess = workItemDao.deleteByVehicleId(vehicleId) > 0;
        }
        return isDelSuccess;
    }

    /**
     * insert ItemEntity
     *
     * @param entity：entity
     * @return long result of the dao insert, -1 if the dao is unavailable or the works limit is reached
     */
    public synchronized long insert(ItemEntity entity) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // The user id is read once, so the limit count and the user stamped on the new row
            // refer to the same user.
            String userId = CloudLightManager.getInstance().getUserId();
            // Counts the items that already exist for this vehicle and user. The method is
            // synchronized, so two inserts made through this manager cannot both pass the check
            // against the same count.
            List<ItemEntity> itemEntityList = workItemDao.queryByVehicleId(entity.getVehicleId(), userId);
            // With a works limit of 5, 4 stored items gives 4 < 5 and the insert goes ahead, while
            // 5 stored items skips the insert and the method returns -1. A null list is treated as
            // no items.
            if (itemEntityList == null || itemEntityList.size()
                    < CloudLightManager.getInstance().getConfig().getWorksLimit()) {
                // Overwrites any user id already set on the entity, so the new row belongs to the
                // user whose items were just counted.
                entity.setUserId(userId);
                return workItemDao.insert(entity);
            }
        }
        // -1 covers both a missing DAO and a reached limit, so callers cannot tell which one
        // happened.
        return -1;
    }

    /**
     * queryApplying
     *
     * @param vehicleId：vehicleId
     * @return ItemEntity
     */
    public synchronized ItemEntity queryApplying(long vehicleId) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // Sends the DRAFT and APPLIED ordinals as the state set, scoped to the current user.
            // Because these are plain ints, reordering the State constants would change which
            // stored rows match.
            return workItemDao.queryByNotApplyState(vehicleId,
                CloudLightManager.getInstance().getUserId(),
                new int[] {State.DRAFT.ordinal(), State.APPLIED.ordinal()});
        }
        return null;
    }

    /**
     * queryApplyState by vid
     *
     * @param applyState：applyState
     * @param vehicleId：vehicleId
     * @return ItemEntity itemEntity
     */
    public synchronized ItemEntity queryByApplyState(int applyState, long vehicleId) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // The lookup is limited to rows of the current user, read from CloudLightManager on
            // each call.
            return workItemDao.queryByApplyState(applyState, vehicleId,
                CloudLightManager.getInstance().getUserId());
        }
        return null;
    }

    /**
     * query by itemId
     *
     * @param itemId：itemId
     * @return ItemEntity
     */
    public synchronized ItemEntity queryByItemId(long itemId) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            return workItemDao.queryByItemId(itemId);
        }
        return null;
    }

    /**
     * query by itemIds
     *
     * @param itemIds：itemIds
     * @return List<ItemEntity>
     */
    public synchronized List<ItemEntity> queryByItemIds(long[] itemIds) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            return workItemDao.queryByItemIds(itemIds);
        }
        // The fallback here is an empty list, while queryByThumbnailFileId and queryByVehicleId
        // return null, so callers must handle each method's own fallback.
        return new ArrayList<>();
    }

    /**
     * query by resourceId
     *
     * @param resourceId：resourceId
     * @return ItemEntity
     */
    public synchronized ItemEntity queryByResourceId(String resourceId) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            return workItemDao.queryByResourceId(resourceId);
        }
        return null;
    }

    /**
     * 查询订阅到本地有没有视频
     *
     * @param thumbnailFileId 视频文件ID
     * @return List<ItemEntity>
     */
    public synchronized List<ItemEntity> queryByThumbnailFileId(String thumbnailFileId) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            return workItemDao.queryByThumbnailFileId(thumbnailFileId);
        }
        // Returns null when the DAO is unavailable. A caller that iterates the result must check
        // for null first.
        return null;
    }

    /**
     * queryByVehicleId
     *
     * @param vehicleId：vehicleId
     * @return List<ItemEntity>
     */
    public synchronized List<ItemEntity> queryByVehicleId(long vehicleId) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // Uses the same vehicle-and-user scoping as the count in insert, but returns null
            // instead of a list when the DAO is missing.
            return workItemDao.queryByVehicleId(vehicleId, CloudLightManager.getInstance().getUserId());
        }
        return null;
    }

    /**
     * queryItemId by resourceId
     *
     * @param resourceId：resourceId
     * @return long
     */
    public synchronized long queryItemIdByResourceId(String resourceId) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            return workItemDao.queryItemIdByResourceId(resourceId);
        }
        // -1 is the fallback when the DAO is unavailable.
        return -1;
    }

    /**
     * query resourceId by itemId
     *
     * @param itemId：itemId
     * @return String resourceId
     */
    public synchronized String queryResourceIdByItemId(long itemId) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            return workItemDao.queryResourceIdByItemId(itemId);
        }
        return null;
    }

    /**
     * 更新数据
     *
     * @param entity：entity
     * @return boolean boolean
     */
    public synchronized boolean update(ItemEntity entity) {
        boolean isUpdateSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            isUpdateSuccess = workItemDao.update(entity) > 0;
        }
        return isUpdateSuccess;
    }

    /**
     * update ApplyState by itemId
     *
     * @param applyState：applyState
     * @param itemId：itemId
     * @return boolean
     */
    public synchronized boolean updateApplyStateByItemId(int applyState, long itemId) {
        boolean isUpdateSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            isUpdateSuccess = workItemDao.updateApplyStateByItemId(applyState, itemId) > 0;
        }
        return isUpdateSuccess;
    }

    /**
     * updateApplyState by resourceId
     *
     * @param applyState：applyState
     * @param resourceId：resourceId
     * @return boolean
     */
    public synchronized boolean updateApplyStateByResourceId(int applyState, String resourceId) {
        boolean isUpdateSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // The new state is sent with the same DRAFT and APPLIED ordinal set that queryApplying
            // uses, so the two methods stay aligned on the State enum order.
            isUpdateSuccess = workItemDao.updateApplyStateByResourceId(applyState, resourceId, new int[] {
                    State.DRAFT.ordinal(), State.APPLIED.ordinal()
            }) > 0;
        }
        return isUpdateSuccess;
    }

    /**
     * updateByItemId
     *
     * @param resourceId：resourceId
     * @param editInfo：editInfo
     * @param userId：userId
     * @param lastEditAt：lastEditAt
     * @param vehicleId：vehicleId
     * @param itemId：itemId
     * @param editState：editState
     * @return boolean
     */
    public synchronized boolean updateByItemId(String resourceId, ItemEntity.EditInfo editInfo, String userId,
                                               String lastEditAt, String vehicleId, long itemId, int editState) {
        boolean isDelSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // All edit fields go to the DAO in one call. Note that vehicleId is a String here,
            // while the other methods take it as a long.
            isDelSuccess = workItemDao.updateByItemId(resourceId, editInfo, userId, lastEditAt, vehicleId, itemId,
                    editState) > 0;
        }
        return isDelSuccess;
    }

    /**
     * updateByItemIdOnFinishUpload
     *
     * @param resourceId：resourceId
     * @param submitAt：submitAt
     * @param submitInfo：submitInfo
     * @param applyState：applyState
     * @param itemId：itemId
     * @return boolean
     */
    public synchronized boolean updateByItemIdOnFinishUpload(String resourceId, long submitAt,
                                                             ItemEntity.SubmitInfo submitInfo, int applyState,
                                                             long itemId) {
        boolean isDelSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // Resource id, submit time, submit info and apply state for itemId are sent to the
            // DAO's five-argument updateSubmitInfoByItemId in one call. The result is true on a
            // count above zero.
            isDelSuccess = workItemDao.updateSubmitInfoByItemId(resourceId, submitAt, submitInfo, applyState, itemId)
                    > 0;
        }
        return isDelSuccess;
    }

    /**
     * updateEditInfo by itemId
     *
     * @param editInfo：editInfo
     * @param itemId：itemId
     * @return boolean successed：true or false
     */
    public synchronized boolean updateEditInfoByItemId(ItemEntity.EditInfo editInfo, long itemId) {
        boolean isUpdateSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            isUpdateSuccess = workItemDao.updateEditInfoByItemId(editInfo, itemId) > 0;
        }
        return isUpdateSuccess;
    }

    /**
     * updateResourceIdByItemId
     *
     * @param resourceId：resourceId
     * @param itemId：itemId
     * @return boolean 成功：true or 失败：false
     */
    public synchronized boolean updateResourceIdByItemId(String resourceId, long itemId) {
        boolean isUpdateSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            isUpdateSuccess = workItemDao.updateResourceIdByItemId(resourceId, itemId) > 0;
        }
        return isUpdateSuccess;
    }

    /**
     * updateVideoFilePath by itemId
     *
     * @param itemId：itemId
     * @param videoFilePath：videoFilePath
     */
    public synchronized void updateVideoFilePath(long itemId, String videoFilePath) {
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // The DAO result is not returned, so the caller cannot learn whether a row changed. A
            // missing DAO only produces the logged warning.
            workItemDao.updateVideoFilePath(itemId, videoFilePath);
        }
    }

    /**
     * updateVideoInfo by itemId
     *
     * @param videoFileId：videoFileId
     * @param videoFilePath：videoFilePath
     * @param videoUrl：videoUrl
     * @param itemId：itemId
     * @return boolean
     */
    public synchronized boolean updateVideoInfoByItemId(String videoFileId, String videoFilePath, String videoUrl,
                                                        long itemId) {
        boolean isUpdateSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            isUpdateSuccess = workItemDao.updateVideoInfoByItemId(videoFileId, videoFilePath, videoUrl, itemId) > 0;
        }
        return isUpdateSuccess;
    }

    /**
     * updateSubmitInfo by itemId
     *
     * @param resourceId：resourceId
     * @param itemId：itemId
     * @return boolean
     */
    public synchronized boolean updateSubmitInfoByItemId(String resourceId, long itemId) {
        boolean isUpdateSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // This overload sends only the resource id for the item. The other overload below
            // sends submit info and apply state instead.
            isUpdateSuccess = workItemDao.updateSubmitInfoByItemId(resourceId, itemId) > 0;
        }
        return isUpdateSuccess;
    }

    /**
     * updateSubmitInfo by itemId
     *
     * @param submitInfo：submitInfo
     * @param applyState：applyState
     * @param itemId：itemId
     * @return boolean
     */
    public synchronized boolean updateSubmitInfoByItemId(ItemEntity.SubmitInfo submitInfo, int applyState,
                                                         long itemId) {
        boolean isUpdateSuccess = false;
        IWorkItemDao workItemDao = getWorkItemDao();
        if (workItemDao != null) {
            // Submit info and the new apply state are written in one DAO call. The result is true
            // only when the DAO reports a count above zero.
            isUpdateSuccess = workItemDao.updateSubmitInfoByItemId(submitInfo, applyState, itemId) > 0;
        }
        return isUpdateSuccess;
    }
}
