package com.huawei.ads.embed;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;

import java.util.List;

/**
 * Search infoDao class
 */
@Dao
public interface SearchInfoDao {
    /**
     * count
     *
     * @param type int
     * @param userId String
     * @param vehicleId String
     * @param mapId String
     * @return int
     */
    @Query("SELECT count(1) FROM SearchInfoEntity WHERE type = :type"
            + " AND accountId = :userId AND vehicleId = :vehicleId AND mapId = :mapId")
    int count(int type, String userId, String vehicleId, String mapId);

    /**
     * queryAll
     *
     * @param userId String
     * @param vehicleId String
     * @param mapId String
     * @return List<SearchInfoEntity>
     */
    @Nullable
    @Query("SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, `desc`,"
            + " floor, type, point FROM SearchInfoEntity WHERE accountId = :userId"
            + " AND vehicleId = :vehicleId AND mapId = :mapId ORDER BY updateTime DESC")
    List<SearchInfoEntity> queryAll(String userId, String vehicleId, String mapId);

    /**
     * query
     *
     * @param point String
     * @param userId String
     * @param vehicleId String
     * @param mapId String
     * @return SearchInfoEntity
     */
    @Nullable
    @Query("SELECT id, vehicleId, mapId, accountId,"
            + " clickCount, elementId, updateTime, `desc`, floor, type, point FROM SearchInfoEntity"
            + " WHERE point = :point AND accountId = :userId AND vehicleId = :vehicleId AND mapId = :mapId")
    SearchInfoEntity query(String point, String userId, String vehicleId, String mapId);

    /**
     * query
     *
     * @param userId String
     * @param vehicleId String
     * @param mapId String
     * @return SearchInfoEntity
     */
    @Nullable
    @Query("SELECT id, vehicleId, mapId, accountId,"
            + " clickCount, elementId, updateTime, `desc`, floor, type, point FROM SearchInfoEntity"
            + " WHERE accountId = :userId AND vehicleId = :vehicleId AND mapId = :mapId ORDER BY updateTime ASC")
    SearchInfoEntity query(String userId, String vehicleId, String mapId);

    /**
     * insert
     *
     * @param searchInfoEntity SearchInfoEntity
     * @return long
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SearchInfoEntity searchInfoEntity);

    /**
     * update
     *
     * @param searchInfoEntity SearchInfoEntity
     * @return int
     */
    @Update
    int update(SearchInfoEntity searchInfoEntity);

    /**
     * delete all
     *
     * @param userId String
     * @param vehicleId String
     * @param mapId String
     * @return int
     */
    @Query("DELETE FROM SearchInfoEntity WHERE accountId = :userId"
            + " AND vehicleId = :vehicleId AND mapId = :mapId")
    int deleteAll(String userId, String vehicleId, String mapId);

    /**
     * delete by id
     *
     * @param id long
     */
    @Query("DELETE FROM SearchInfoEntity WHERE id = :id")
    void deleteById(long id);
}
