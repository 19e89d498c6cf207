/*
 * Search history queries against the shared database. Listing, clearing and deleting are scoped to
 * one user and one type. count and deleteOldest take only a type and span every user, so trimming
 * by them removes the oldest row of that type whoever it belongs to.
 */
package com.elvatra.qiankun.model.sqlite.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.elvatra.qiankun.model.sqlite.entity.History

@Dao
interface HistoryDao {
    /**
     * Returns the row id of the new row.
     */
    @Insert
    fun insert(history: History): Long

    /**
     * Refreshes an existing entry of the user; returns the number of rows changed.
     */
    @Query("UPDATE history SET dt_modify = :time, type = :type WHERE content = :content AND user = :user")
    fun updateTimeAndType(content: String, user: String, time: Long, type: Int): Int

    /**
     * Counts rows of the type across all users.
     */
    @Query("SELECT count(*) FROM history WHERE type = :type")
    fun count(type: Int): Int

    /**
     * Removes at most one row: the row of the type with the smallest dt_modify, from any user. If
     * there are no rows of that type, 0 is returned.
     */
    @Query("DELETE FROM history WHERE id = (SELECT id FROM history WHERE type = :type ORDER BY dt_modify ASC LIMIT 1)")
    fun deleteOldest(type: Int): Int

    /**
     * The newest first, up to limit rows.
     */
    @Query("SELECT * FROM history WHERE user = :user AND type = :type ORDER BY dt_modify DESC LIMIT :limit")
    fun queryByUserAndType(user: String, limit: Int, type: Int): List<History>

    @Query("DELETE FROM history WHERE user = :user AND type = :type")
    fun clearByUserAndType(user: String, type: Int): Int

    @Query("DELETE FROM history WHERE user = :user AND content = :content AND type = :type")
    fun deleteByUserAndContent(user: String, content: String, type: Int): Int
}
