/*
 * Room entity for rows of the "message" table, indexed on convo_id so one conversation's messages
 * can be looked up without scanning the table. A new instance gets a random string key and the
 * current time for both timestamps unless these are passed in. The data column holds free-form
 * JSON that extData parses on every read.
 */
package com.elvatra.qiankun.model.sqlite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.core.TypedParamMap
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.UUID

@Entity(
    tableName = "message",
    indices = [Index(value = ["convo_id"], unique = false)],
)
data class Message(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo("message_id")
    var messageId: String = UUID.randomUUID().toString().replace("-", ""),

    @ColumnInfo("convo_id")
    var convoId: String,

    @ColumnInfo(name = "type", defaultValue = "0")
    var type: Int = 0,

    @ColumnInfo(name = "title", defaultValue = "")
    var title: String = "",

    @ColumnInfo(name = "content", defaultValue = "")
    var content: String = "",

    @ColumnInfo(name = "data", defaultValue = "")
    var data: String = "",

    @ColumnInfo(name = "desc", defaultValue = "")
    var desc: String = "",

    @ColumnInfo(name = "dt_add", defaultValue = "0")
    var createTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "dt_modify", defaultValue = "0")
    var updateTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "unread", defaultValue = "0")
    var unread: Int = 0,

    @ColumnInfo(name = "from", defaultValue = "")
    var from: String = "",

    @ColumnInfo(name = "to", defaultValue = "")
    var to: String = "",

    @ColumnInfo(name = "status", defaultValue = "0")
    var state: Int = 0,

    @ColumnInfo(name = "version", defaultValue = "")
    var version: String = "",

    ) {
    /**
     * Parsed again with a new Gson on every access, so repeated reads cost a full parse each time
     * and return separate maps.
     */
    val extData: TypedParamMap?
        get() {
            try {
                val typeOfMap = object : TypeToken<Map<String, Any>>() {}
                val map: Map<String, Any>? = Gson().fromJson(data, typeOfMap)
                // A null parse result becomes an empty map, so only a JsonSyntaxException yields
                // null.
                return TypedParamMap(map ?: emptyMap())
            } catch (ignored: JsonSyntaxException) {
            }
            return null
        }
}
