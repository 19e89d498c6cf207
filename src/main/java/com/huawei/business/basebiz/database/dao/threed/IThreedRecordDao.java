/*
 * Declares the data-access contract for the threed_record table. It offers an insert that replaces
 * on conflict, delete and update of a whole record, and lookups by user plus either vehicle or
 * record id.
 */
package com.huawei.business.basebiz.database.dao.threed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.threed.ThreedRecord;

import java.util.List;

@Dao
public interface IThreedRecordDao {
    /**
     * 插入单条3D记录，已存在时替换
     *
     * @param threedRecord 3D记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ThreedRecord threedRecord);

    /**
     * 删除单条3D记录
     *
     * @param threedRecord 3D记录
     */
    @Delete
    void delete(ThreedRecord threedRecord);


    /**
     * 更新3D记录
     */
    @Update
    int update(ThreedRecord threedRecord);

    /**
     * 按车辆和用户查询全部3D记录
     */
    @Query("SELECT * FROM threed_record WHERE vehicleId=:vehicleId AND userId =:userId")
    List<ThreedRecord> queryAllRecordById(String userId, String vehicleId);


    /**
     * 按ID和用户查询3D记录
     */
    @Query("SELECT * FROM threed_record WHERE id=:id AND userId =:userId")
    ThreedRecord queryThreedRecord(String userId, long id);
}
