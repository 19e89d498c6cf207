/*
 * Message storage for one user's file. Inserts replace by message_id, and reads return either
 * pages of a conversation or a single message.
 */
package com.elvatra.qiankun.model.sqlite.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvatra.qiankun.model.sqlite.entity.Message

@Dao
interface MessageDao {
    /**
     * A message whose message_id is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg messages: Message)

    /**
     * One page of a conversation's messages created before time, newest first.
     */
    @Query("SELECT * FROM message WHERE convo_id = :convoId AND dt_add < :time ORDER BY dt_add DESC LIMIT :limit")
    fun queryByTime(convoId: String, time: Long, limit: Int): List<Message>

    /**
     * Null when no message has that id.
     */
    @Query("SELECT * FROM message WHERE message_id = :messageId")
    fun queryById(messageId: String): Message?
}
