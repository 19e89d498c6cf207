/*
 * Wraps the local-file table of the app database in a single shared instance, so callers work with
 * LocalFileEntity rows without touching the DAO. Each public method fetches the DAO again through
 * getLocalFileDao, makes one call on it and turns the outcome into a simple result: a boolean for
 * deletes and updates, the insert result or -1, and the entity or null for queries. Every public
 * method is synchronized on the one instance, so calls made through this manager run one at a
 * time. When the database is not available, no exception is raised: a warning is logged and the
 * method returns its fallback value.
 */
package com.huawei.business.cloudlight.impl;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.dao.ILocalFileDao;
import com.huawei.business.basebiz.database.entry.cloudlight.LocalFileEntity;
import com.huawei.core.base.utils.Logger;

/**
 * LocalFileManager
 *
 */
public final class LocalFileManager {
    /**
     * Guards only the creation of the instance in getInstance. The data methods lock on the
     * instance itself, not on this object.
     */
    private static final Object LOCK = new Object();
    private static final String TAG = "LocalFileManager";
    /**
     * Volatile so that, under the Java memory model, a thread that reads a non-null reference
     * outside the lock in getInstance sees a fully built object.
     */
    private static volatile LocalFileManager instance;

    private LocalFileManager() {
    }

    /**
     * getInstance
     *
     * @return LocalFileManager
     */
    public static LocalFileManager getInstance() {
        // Double-checked locking. The outer test skips the lock on every call once the instance
        // exists. The inner test, made under the lock, stops two threads that both saw null from
        // each building an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocalFileManager();
                }
            }
        }
        return instance;
    }

    @Nullable
    private ILocalFileDao getLocalFileDao() {
        // The database is checked before it is used, so each caller gets null instead of a
        // NullPointerException and can return its own fallback.
        if (Repository.database() != null) {
            return Repository.database().getLocalFileDao();
        } else {
            Logger.w(TAG, "[checkDaoIsNull]: ILocalFileDao is null, maybe uninitialized.");
        }
        return null;
    }

    /**
     * delete Local FileEntity
     *
     * @param entity LocalFileEntity
     * @return boolean boolean
     */
    public synchronized boolean delete(LocalFileEntity entity) {
        boolean isDelSuccess = false;
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            // A count above zero gives true. A count of zero gives false, which is the same result
            // as a missing DAO, so callers cannot tell the two cases apart.
            isDelSuccess = localFileDao.delete(entity) > 0;
        }
        return isDelSuccess;
    }

    /**
     * delete by downloadUrl
     *
     * @param downloadUrl downloadUrl
     * @return boolean
     */
    public synchronized boolean deleteByDownloadUrl(String downloadUrl) {
        boolean isDelSuccess = false;
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            isDelSuccess = localFileDao.deleteByUrl(downloadUrl) > 0;
        }
        return isDelSuccess;
    }

    /**
     * delete by filePath
     *
     * @param filePath filePath
     * @return boolean
     */
    public synchronized boolean deleteByFilePath(String filePath) {
        boolean isDelSuccess = false;
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            isDelSuccess = localFileDao.deleteByFilePath(filePath) > 0;
        }
        return isDelSuccess;
    }

    /**
     * delete by id
     *
     * @param fileId：fileId
     * @return boolean boolean
     */
    public synchronized boolean deleteById(long fileId) {
        boolean isDelSuccess = false;
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            isDelSuccess = localFileDao.deleteByFileId(fileId) > 0;
        }
        return isDelSuccess;
    }

    /**
     * deleteByResourceId
     *
     * @param resourceId：resourceId
     * @return boolean boolean
     */
    public synchronized boolean deleteByResourceId(String resourceId) {
        boolean isDelSuccess = false;
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            isDelSuccess = localFileDao.deleteByResourceId(resourceId) > 0;
        }
        return isDelSuccess;
    }

    /**
     * insert localFile
     *
     * @param entity entity
     * @return long result of the dao insert, -1 if the dao is unavailable
     */
    public synchronized long insert(LocalFileEntity entity) {
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            // The DAO's insert result is passed straight through. The -1 below is the fallback
            // used when the DAO is unavailable.
            return localFileDao.insert(entity);
        }
        return -1;
    }

    /**
     * query by url
     *
     * @param downloadUrl：downloadUrl
     * @return LocalFileEntity
     */
    public synchronized LocalFileEntity queryByDownloadUrl(String downloadUrl) {
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            // A null result can come from the missing-DAO fallback below or from the DAO call
            // itself, so callers must check for null either way.
            return localFileDao.queryByUrl(downloadUrl);
        }
        return null;
    }

    /**
     * query by Id
     *
     * @param fileId：fileId
     * @return LocalFileEntity
     */
    public synchronized LocalFileEntity queryByFileId(long fileId) {
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            return localFileDao.queryByFileId(fileId);
        }
        return null;
    }

    /**
     * query by local file path
     *
     * @param filePath： filePath
     * @return LocalFileEntity
     */
    public synchronized LocalFileEntity queryByFilePath(String filePath) {
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            return localFileDao.queryByFilePath(filePath);
        }
        return null;
    }

    /**
     * queryByResourceId
     *
     * @param resourceId：resourceId
     * @return LocalFileEntity
     */
    public synchronized LocalFileEntity queryByResourceId(String resourceId) {
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            return localFileDao.queryByResourceId(resourceId);
        }
        return null;
    }

    /**
     * update localFileEntity
     *
     * @param entity：entity
     * @return boolean boolean
     */
    public synchronized boolean update(LocalFileEntity entity) {
        boolean isUpdateSuccess = false;
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            isUpdateSuccess = localFileDao.update(entity) > 0;
        }
        return isUpdateSuccess;
    }

    /**
     * update resourceID by fileId
     *
     * @param resourceId：resourceId
     * @param fileId：fileId
     * @return boolean
     */
    public synchronized boolean updateResourceIdByFileId(String resourceId, long fileId) {
        boolean isDelSuccess = false;
        ILocalFileDao localFileDao = getLocalFileDao();
        if (localFileDao != null) {
            // Sets the resource id on the row chosen by fileId. The result is true only when the
            // DAO reports a count above zero.
            isDelSuccess = localFileDao.updateResourceIdByFileId(resourceId, fileId) > 0;
        }
        return isDelSuccess;
    }
}
