/*
 * Room queries for the event table. Batches are read in ascending id order, so the last id of a
 * batch bounds updateReportCount and deleteBatch.
 */
package com.elvatra.qiankun.model.sqlite.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvatra.qiankun.model.sqlite.entity.QkEvent

@Dao
interface QkEventDao {

    /**
     * REPLACE overwrites a row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: QkEvent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(events: List<QkEvent>)

    @Query("SELECT count(1) FROM event")
    fun getCount(): Long

    /**
     * Counts every row up to and including id: for example, id 50 covers all existing ids from 1
     * to 50.
     */
    @Query("UPDATE event set report_count = report_count + 1 WHERE id <= :id")
    fun updateReportCount(id: Long)

    @Query("DELETE FROM event WHERE id <= :id")
    fun deleteBatch(id: Long)

    /**
     * For example, a count of 3 drops rows reported three or more times.
     */
    @Query("DELETE FROM event WHERE report_count >= :count")
    fun deleteOverReport(count: Long)

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT time_stamp FROM event ORDER BY time_stamp asc LIMIT 1")
    fun getOldestTime(): Long?

    @Query("SELECT * FROM event ORDER BY id asc LIMIT :limit")
    fun queryBatch(limit: Int = 50): List<QkEvent>
}
