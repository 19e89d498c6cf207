/*
 * Declares Room access to vehicleConfigInfo rows found by the pair of brandCode and
 * vehicleConfigWord: fetch one, delete all matching, a plain insert, and replaceConfig.
 * DefaultImpls holds replaceConfig's body, which deletes any rows for that pair before inserting
 * the new one.
 */
package com.elvatra.qiankun.model.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@Dao
public interface VehicleConfigInfoDao {
    /**
     * Replaces the stored config that shares this info's brandCode and vehicleConfigWord. It
     * returns Unit.INSTANCE once finished, and does nothing when either key is null.
     */
    @Transaction
    Object replaceConfig(VehicleConfigInfo info, Continuation<? super Unit> continuation);

    @Insert
    void insert(VehicleConfigInfo vehicleConfigInfo);

    /**
     * Returns one object: with no match Room returns null, and with several matches only the first
     * row is mapped.
     */
    @Query("SELECT * FROM vehicleConfigInfo WHERE brandCode = :brandCode AND vehicleConfigWord = :vehicleConfigWord")
    VehicleConfigInfo getConfigInfo(String brandCode, String vehicleConfigWord);

    @Query("DELETE FROM vehicleConfigInfo WHERE brandCode = :brandCode AND vehicleConfigWord = :vehicleConfigWord")
    void deleteConfigInfo(String brandCode, String vehicleConfigWord);

    final class DefaultImpls {
        @Transaction
        public static Object replaceConfig(VehicleConfigInfoDao dao, VehicleConfigInfo info, Continuation<? super Unit> continuation) {
            String brandCode = info.getBrandCode();
            String vehicleConfigWord = info.getVehicleConfigWord();

            if (brandCode != null && vehicleConfigWord != null) {
                dao.deleteConfigInfo(brandCode, vehicleConfigWord);

                dao.insert(info);
            }
            return Unit.INSTANCE;
        }
    }
}
