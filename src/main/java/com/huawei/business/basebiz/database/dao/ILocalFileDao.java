/*
 * Declares the Room operations on table cloud_light_local_file, whose key is fileId, with lookups
 * and deletes by download URL, file path, fileId or resource id. The single-row queries end in
 * LIMIT 1, so each answers one row or null.
 */
package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.cloudlight.LocalFileEntity;

/**
 * The cloud-light local files. Deletes and updates answer the number of rows they changed.
 */
@Dao
public interface ILocalFileDao {
    /**
     * REPLACE removes a row that conflicts on a unique column and writes the new one, so inserting
     * an entity with a stored fileId overwrites that row; the return value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(LocalFileEntity entity);

    @Delete
    int delete(LocalFileEntity entity);

    @Update
    int update(LocalFileEntity entity);

    /**
     * Passing null gives downloadUrl = NULL, which SQL never treats as true, so nothing is deleted
     * and 0 is returned; the same holds for the other string-keyed deletes.
     */
    @Query("DELETE FROM cloud_light_local_file WHERE downloadUrl = :downloadUrl")
    int deleteByUrl(String downloadUrl);

    @Query("DELETE FROM cloud_light_local_file WHERE filePath = :filePath")
    int deleteByFilePath(String filePath);

    @Query("DELETE FROM cloud_light_local_file WHERE fileId = :fileId")
    int deleteByFileId(long fileId);

    @Query("DELETE FROM cloud_light_local_file WHERE resourceId = :resourceId")
    int deleteByResourceId(String resourceId);

    /**
     * With no ORDER BY, which row comes back is not fixed when several rows share a URL.
     */
    @Query("SELECT * FROM cloud_light_local_file WHERE downloadUrl = :downloadUrl LIMIT 1")
    LocalFileEntity queryByUrl(String downloadUrl);

    @Query("SELECT * FROM cloud_light_local_file WHERE fileId = :fileId LIMIT 1")
    LocalFileEntity queryByFileId(long fileId);

    @Query("SELECT * FROM cloud_light_local_file WHERE filePath = :filePath LIMIT 1")
    LocalFileEntity queryByFilePath(String filePath);

    @Query("SELECT * FROM cloud_light_local_file WHERE resourceId = :resourceId LIMIT 1")
    LocalFileEntity queryByResourceId(String resourceId);

    /**
     * A null resourceId clears the column for that file; the count is 0 when no row has that
     * fileId.
     */
    @Query("UPDATE cloud_light_local_file SET resourceId = :resourceId WHERE fileId = :fileId")
    int updateResourceIdByFileId(String resourceId, long fileId);
}
