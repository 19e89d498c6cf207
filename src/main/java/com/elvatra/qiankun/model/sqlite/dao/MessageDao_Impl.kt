/*
 * Stores and reads Message rows of the message table through the shared write and read helpers.
 */
package com.elvatra.qiankun.model.sqlite.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.elvatra.qiankun.model.sqlite.entity.Message

class MessageDao_Impl(private val db: RoomDatabase) : MessageDao {
    override fun insert(vararg messages: Message) {
        // An exception on any message rolls back the whole batch.
        db.runInTransaction {
            for (m in messages) {
                // Values bind by position: createTime fills dt_add, updateTime fills dt_modify and
                // state fills status.
                db.write("INSERT OR REPLACE INTO `message` (`message_id`,`convo_id`,`type`,`title`,`content`,`data`,`desc`,`dt_add`,`dt_modify`,`unread`,`from`,`to`,`status`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    m.messageId, m.convoId, m.type, m.title, m.content, m.data, m.desc, m.createTime, m.updateTime,
                    m.unread, m.from, m.to, m.state, m.version)
            }
        }
    }

    /**
     * Returns a page of at most limit messages older than time, newest first; passing the oldest
     * returned dt_add fetches the next page.
     */
    override fun queryByTime(convoId: String, time: Long, limit: Int): List<Message> =
        db.read("SELECT * FROM message WHERE convo_id = ? AND dt_add < ? ORDER BY dt_add DESC LIMIT ?",
            convoId, time, limit, row = ::toMessage)

    override fun queryById(messageId: String): Message? =
        db.read("SELECT * FROM message WHERE message_id = ?", messageId, row = ::toMessage).firstOrNull()

    /**
     * Null text columns come back as "", never null.
     */
    private fun toMessage(c: Cursor) = Message(c.string("message_id"), c.string("convo_id"), c.int("type"),
        c.string("title"), c.string("content"), c.string("data"), c.string("desc"), c.long("dt_add"),
        c.long("dt_modify"), c.int("unread"), c.string("from"), c.string("to"), c.int("status"), c.string("version"))
}
