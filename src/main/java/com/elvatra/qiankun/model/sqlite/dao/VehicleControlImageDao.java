/*
 * Declares the Room queries that store, read and delete vehicle control image rows keyed by a VIN
 * hash. It also gives updateData a static body that deletes a vehicle's rows before inserting the
 * new list.
 */
package com.elvatra.qiankun.model.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvatra.qiankun.model.sqlite.entity.VehicleControlImageEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 车控图片配置数据库操作类
 */
@Dao
public interface VehicleControlImageDao {
    /**
     * Rows that collide on the primary key overwrite the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull List<VehicleControlImageEntity> entityList);

    @Transaction
    void updateData(@NotNull String vinHash, @NotNull List<VehicleControlImageEntity> entityList);

    @Query("SELECT * FROM vehicle_control_image_entity WHERE vin_sha256 = :vinHash")
    List<VehicleControlImageEntity> getVehicleControlImage(@NotNull String vinHash);

    @Query("DELETE FROM vehicle_control_image_entity WHERE vin_sha256=:vinHash")
    void delete(@NotNull String vinHash);

    final class DefaultImpls {
        @Transaction
        public static void updateData(VehicleControlImageDao dao, @NotNull String vinHash,
                @NotNull List<VehicleControlImageEntity> entityList) {
            Intrinsics.checkNotNullParameter(vinHash, "vinHash");
            Intrinsics.checkNotNullParameter(entityList, "entityList");
            // 更新数据之前先删除数据
            dao.delete(vinHash);
            // Insert runs after delete, so the vehicle ends up with exactly the given list; an
            // empty list leaves it with no rows.
            dao.insert(entityList);
        }
    }
}
