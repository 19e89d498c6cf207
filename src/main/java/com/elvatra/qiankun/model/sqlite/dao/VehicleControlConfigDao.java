/*
 * Declares Room access to vehicle_control_config_entity rows grouped by vin_sha256: a bulk insert
 * that replaces conflicting rows, delete and lookup by hash, and updateData, whose shared body in
 * DefaultImpls swaps all rows for one hash.
 */
package com.elvatra.qiankun.model.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Dao
public interface VehicleControlConfigDao
{
    ///////////////////////////////////////////////////////////////////////////
    // 增
    ///////////////////////////////////////////////////////////////////////////

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<VehicleControlConfigEntity> configEntityList);

    /**
     * Has no SQL of its own; the implementing class opens a transaction and runs
     * DefaultImpls.updateData inside it.
     */
    @Transaction
    void updateData(String vinHash, List<VehicleControlConfigEntity> entityList);

    ///////////////////////////////////////////////////////////////////////////
    // 删
    ///////////////////////////////////////////////////////////////////////////

    @Query("DELETE FROM vehicle_control_config_entity WHERE vin_sha256=:vinHash")
    void delete(String vinHash);

    ///////////////////////////////////////////////////////////////////////////
    // 查
    ///////////////////////////////////////////////////////////////////////////

    @Query("SELECT * FROM vehicle_control_config_entity WHERE vin_sha256 = :vinHash")
    List<VehicleControlConfigEntity> getVehicleControlConfig(String vinHash);

    final class DefaultImpls
    {
        // 先删除对应vinHash的全部配置，再插入新的配置
        @Transaction
        public static void updateData(VehicleControlConfigDao dao, String vinHash,
                List<VehicleControlConfigEntity> entityList)
        {
            // Both checks throw before any row is touched, so a null argument cannot leave the
            // hash with its rows deleted but none inserted.
            Intrinsics.checkNotNullParameter(vinHash, "vinHash");
            Intrinsics.checkNotNullParameter(entityList, "entityList");
            // The delete has to come first, because rows inserted before it would be wiped. An
            // empty entityList leaves the hash with no rows.
            dao.delete(vinHash);
            dao.insert(entityList);
        }
    }

}
