/*
 * Room entity for a conversation row keyed by convo_id. It holds display fields, a top flag and an
 * unread count, plus a last message kept only in memory.
 */
package com.elvatra.qiankun.model.sqlite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "convo")
data class Convo(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "convo_id")
        var convoId: String,
        @ColumnInfo(name = "type", defaultValue = "0")
        var type: Int = 0,
        @ColumnInfo(name = "top", defaultValue = "0")
        var top: Boolean = false,
        @ColumnInfo(name = "name", defaultValue = "")
        var name: String = "",
        @ColumnInfo(name = "avatar", defaultValue = "")
        var avatar: String = "",
        @ColumnInfo(name = "desc", defaultValue = "")
        var desc: String = "",
        @ColumnInfo(name = "dt_add", defaultValue = "0")
        var createTime: Long = System.currentTimeMillis(),
        @ColumnInfo(name = "dt_modify", defaultValue = "0")
        var updateTime: Long = System.currentTimeMillis(),
        @ColumnInfo(name = "unread", defaultValue = "0")
        var unread: Int = 0
) {
    @Ignore
    var lastMessage: Message? = null
}
