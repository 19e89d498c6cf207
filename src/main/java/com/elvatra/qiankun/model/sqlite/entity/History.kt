/*
 * Room entity for history entries, each tagged with the user it belongs to.
 */
package com.elvatra.qiankun.model.sqlite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The non-unique index on user speeds up lookups by user while allowing many rows per user.
 */
@Entity(tableName = "history",
        indices = [Index(value = ["user"], unique = false)]
)
data class History(
        @ColumnInfo(name = "content", defaultValue = "")
        var content: String = "",
        @ColumnInfo(name = "dt_add", defaultValue = "0")
        var createTime: Long = System.currentTimeMillis(),
        @ColumnInfo(name = "dt_modify", defaultValue = "0")
        var updateTime: Long = System.currentTimeMillis(),
        @ColumnInfo(name = "type", defaultValue = "0")
        var type: Int = 0,
        @ColumnInfo(name = "from", defaultValue = "0")
        var from: Int = 0,
        @ColumnInfo(name = "user", defaultValue = "")
        var user: String = ""
) {
    /**
     * Room treats the value 0 as unset and replaces it with a generated id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
