package com.huawei.business.basebiz.database.dao.blephonekey;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.business.basebiz.bean.DKeyEventReportBean;

import java.util.List;

/**
 * Digital key events waiting to be reported (table dkey_event).
 */
@Dao
public interface IDKeyEventDao {
    /**
     * Returns the row id of the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DKeyEventReportBean event);

    @Query("SELECT COUNT(*) FROM dkey_event WHERE status = :status")
    long counts(int status);

    @Query("SELECT * FROM dkey_event WHERE status = :status ORDER BY id")
    List<DKeyEventReportBean> query(int status);

    /**
     * Deletes every row up to and including the given id (the highest one reported).
     */
    @Query("DELETE FROM dkey_event WHERE id <= :id")
    int delete(long id);

    /**
     * Resets the table's AUTOINCREMENT counter.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'dkey_event'")
    int clearAutoId();
}
