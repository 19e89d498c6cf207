/*
 * Room data access for stored AVP tasks: create, look up by user, vehicle and map, update, and
 * delete.
 */
package com.huawei.ads.embed;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;

/**
 * @Description avp任务数据库插入/删除/查询/更新
 */
@Dao
public interface AvpTaskDao {
    /**
     * Returns the row id that Room assigns to the inserted row.
     */
    @Insert
    long createTask(AvpTaskEntity avpTask);

    /**
     * Returns null when no row matches userid, vehicleId and mapId together; only the listed
     * columns are read into the entity.
     */
    @Nullable
    @Query("SELECT id, userid, vehicleId, routeId, mapId, drivenIndex, drivenIndexes, processState,"
            + " calcType, realStateName FROM avpTask WHERE userid = :userId AND vehicleId = :vehicleId AND mapId = :mapId")
    AvpTaskEntity getTask(String userId, String vehicleId, String mapId);

    /**
     * Returns the number of rows updated, matched by the entity's primary key.
     */
    @Update
    int update(AvpTaskEntity task);

    /**
     * Matches on vehicle and map only, so it removes the tasks of every user for that pair and
     * returns the count removed.
     */
    @Query("DELETE FROM avpTask WHERE vehicleId = :vehicleId AND mapId = :mapId")
    int delete(String vehicleId, String mapId);
}
