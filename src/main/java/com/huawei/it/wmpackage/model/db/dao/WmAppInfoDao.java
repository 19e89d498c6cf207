/*
 * Room access to WeCodeAppInfo; every read and the delete filter on userId, so rows of different
 * users share the table without mixing.
 */
package com.huawei.it.wmpackage.model.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.it.wmcore.beans.WmAppDescInfo;

import java.util.List;

@Dao
public interface WmAppInfoDao {
    /**
     * REPLACE: a row with the same primary key is deleted and the new one inserted, and the new
     * row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WmAppDescInfo weCodeAppInfo);

    @Query("SELECT * from WeCodeAppInfo where userId = :userId")
    List<WmAppDescInfo> getAllWmList(String userId);

    @Query("SELECT * from WeCodeAppInfo where appId = :appId AND userId = :userId")
    WmAppDescInfo getWmDetail(String appId, String userId);

    @Query("SELECT * from WeCodeAppInfo where appId IN (:appIdList) AND userId = :userId")
    List<WmAppDescInfo> batchGetWmDetailList(List<String> appIdList, String userId);

    @Query("DELETE from WeCodeAppInfo where appId= :appId AND userId= :userId")
    int deleteWmDetail(String appId, String userId);
}
