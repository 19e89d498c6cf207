/*
 * Declares the Room data-access contract for the charge_search_record table, whose delete and find
 * queries key on poiId. It covers a single insert with replace on conflict, a batch update, a
 * single delete, lookup, listing and clearing.
 */
package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.SearchRecord;

import java.util.List;

@Dao
public interface ISearchRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SearchRecord record);

    @Update
    int update(List<SearchRecord> records);

    @Delete
    int delete(SearchRecord searchRecord);

    /**
     * Returns null when no row has that poiId.
     */
    @Query("SELECT * FROM charge_search_record WHERE poiId =:poiId")
    SearchRecord find(String poiId);


    @Query("SELECT * FROM charge_search_record")
    List<SearchRecord> findAll();

    @Query("DELETE FROM charge_search_record")
    int clear();
}
