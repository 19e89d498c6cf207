/*
 * Hand-written ConvoDao over the write and read helpers. Rows map to Convo by column name:
 * createTime is stored as dt_add, updateTime as dt_modify, and top is read back as a Boolean.
 */
package com.elvatra.qiankun.model.sqlite.dao

import androidx.room.RoomDatabase
import com.elvatra.qiankun.model.sqlite.entity.Convo

class ConvoDao_Impl(private val db: RoomDatabase) : ConvoDao {
    override fun insert(vararg convos: Convo) {
        // All the given conversations are written in one transaction, so a failure partway through
        // rolls back the earlier ones too. An empty vararg writes nothing.
        db.runInTransaction {
            for (c in convos) {
                db.write("INSERT OR REPLACE INTO `convo` (`convo_id`,`type`,`top`,`name`,`avatar`,`desc`,`dt_add`,`dt_modify`,`unread`) VALUES (?,?,?,?,?,?,?,?,?)",
                    c.convoId, c.type, c.top, c.name, c.avatar, c.desc, c.createTime, c.updateTime, c.unread)
            }
        }
    }

    override fun queryAll(): List<Convo> = db.read("SELECT * FROM convo ORDER BY top DESC, dt_modify DESC") {
        // Any nonzero stored value of top reads as true.
        Convo(it.string("convo_id"), it.int("type"), it.int("top") != 0, it.string("name"), it.string("avatar"),
            it.string("desc"), it.long("dt_add"), it.long("dt_modify"), it.int("unread"))
    }

    /**
     * The helper's count is returned unchanged. A result of 0 tells the caller the conversation
     * has no row yet.
     */
    override fun updateUnread(convoId: String, unread: Int): Int =
        db.write("UPDATE convo SET unread = ? WHERE convo_id = ?", unread, convoId)

    override fun clearUnread(): Int = db.write("UPDATE convo SET unread = 0")
}
