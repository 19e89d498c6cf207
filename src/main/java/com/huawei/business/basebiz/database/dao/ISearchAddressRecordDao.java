/*
 * Declares the Room data-access contract for saved search-address records kept per user. It lists
 * and counts rows for one userId, inserts with replace on conflict, deletes one record, and clears
 * the table.
 */
package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.business.basebiz.database.entry.SearchAddressRecord;

import java.util.List;

@Dao
public interface ISearchAddressRecordDao {
    @Query("SELECT * FROM  search_address_record WHERE userId=:userId")
    List<SearchAddressRecord> findAll(String userId);

    @Query("SELECT COUNT(*) FROM search_address_record WHERE userId=:userId")
    Integer findTableCount(String userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SearchAddressRecord record);

    @Delete
    void deleteRecord(SearchAddressRecord record);

    /**
     * Unlike the two reads, this takes no userId and removes the rows of every user.
     */
    @Query("DELETE FROM search_address_record")
    int clear();
}
