package com.huawei.business.basebiz.database.dao.blephonekey;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.business.basebiz.bean.HiEventReportBean;

import java.util.List;

/**
 * Analysis events waiting to be reported (table hi_event).
 */
@Dao
public interface IHiEventDao {
    /**
     * Returns the row id of the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HiEventReportBean.HiEventDataBean event);

    @Query("SELECT COUNT(*) FROM hi_event")
    long counts();

    /**
     * The vehicles that have events stored for this project key.
     */
    @Query("SELECT DISTINCT vin FROM hi_event WHERE ProjectKey = :projectKey")
    List<String> queryVin(String projectKey);

    @Query("SELECT * FROM hi_event WHERE vin = :vin ORDER BY id")
    List<HiEventReportBean.HiEventDataBean> queryList(String vin);

    /**
     * Deletes the vehicle's rows up to and including the given id (the highest one reported).
     */
    @Query("DELETE FROM hi_event WHERE id <= :id AND vin = :vin")
    int delete(Long id, String vin);

    /**
     * Resets the table's AUTOINCREMENT counter.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'hi_event'")
    int clearAutoId();
}
