package com.huawei.ads.embed;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;

/**
 * Room access for the driving target saved per route.
 */
@Dao
public interface DrivingTargetDao {
    /**
     * insert a driving target
     *
     * @return long
     */
    @Insert
    long createTarget(DrivingTargetEntity target);

    /**
     * query
     *
     * @param routeId int
     * @return target of the route
     */
    @Nullable
    @Query("SELECT id, routeId, elementType, elementId, name, `desc`, calcType, point FROM drivingTarget WHERE routeId = :routeId")
    DrivingTargetEntity getTarget(int routeId);

    /**
     * update a driving target
     *
     * @return int
     */
    @Update
    int update(DrivingTargetEntity target);

    /**
     * delete other value
     *
     * @return int
     */
    @Query("DELETE FROM drivingTarget WHERE routeId != :routeId")
    int deleteOther(int routeId);
}
