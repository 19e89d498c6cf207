package com.elvatra.qiankun.model.sqlite.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvatra.qiankun.model.sqlite.entity.Convo

@Dao
interface ConvoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg convos: Convo)

    /**
     * Pinned conversations first, then the most recently changed.
     */
    @Query("SELECT * FROM convo ORDER BY top DESC, dt_modify DESC")
    fun queryAll(): List<Convo>

    /**
     * Returns the number of rows changed: 0 when the conversation is not stored yet.
     */
    @Query("UPDATE convo SET unread = :unread WHERE convo_id = :convoId")
    fun updateUnread(convoId: String, unread: Int): Int

    @Query("UPDATE convo SET unread = 0")
    fun clearUnread(): Int
}
