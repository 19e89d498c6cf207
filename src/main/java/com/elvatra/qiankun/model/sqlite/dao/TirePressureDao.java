/*
 * Declares Room access to tire pressure configs keyed by the vin_sha256 column: read all configs
 * for one hash, insert a list with replace on conflict, delete by hash, and updateData, which
 * swaps a hash's configs for a new list. DefaultImpls carries updateData's body, and the
 * implementing class opens the transaction around that call.
 */
package com.elvatra.qiankun.model.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Dao
public interface TirePressureDao {

    @Query("SELECT * FROM tire_pressure_config_entity WHERE vin_sha256 = :vinHash")
    List<TirePressureConfigEntity> getTirePressureConfig(String vinHash);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TirePressureConfigEntity> tirePressureConfigEntityList);

    @Query("DELETE FROM tire_pressure_config_entity WHERE vin_sha256=:vinHash")
    void delete(String vinHash);

    @Transaction
    void updateData(String vinHash, List<TirePressureConfigEntity> entityList);

    final class DefaultImpls {
        @Transaction
        public static void updateData(TirePressureDao dao, String vinHash, List<TirePressureConfigEntity> entityList) {
            // Both arguments are checked through Intrinsics.checkNotNullParameter before anything is deleted.
            Intrinsics.checkNotNullParameter(vinHash, "vinHash");
            Intrinsics.checkNotNullParameter(entityList, "entityList");
            // Delete runs before insert, so stored rows for this hash that are absent from
            // entityList do not survive the update.
            dao.delete(vinHash);
            dao.insert(entityList);
        }
    }

}
