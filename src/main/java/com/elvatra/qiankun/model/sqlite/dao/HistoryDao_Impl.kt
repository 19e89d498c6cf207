/*
 * Hand-written HistoryDao. The insert compiles and binds its own statement. The other methods go
 * through the write and read helpers and map rows by column name.
 */
package com.elvatra.qiankun.model.sqlite.dao

import androidx.room.RoomDatabase
import com.elvatra.qiankun.model.sqlite.entity.History

class HistoryDao_Impl(private val db: RoomDatabase) : HistoryDao {
    override fun insert(history: History): Long {
        // Insert blocks, so it is refused inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement(
            "INSERT INTO `history` (`content`,`dt_add`,`dt_modify`,`type`,`from`,`user`) VALUES (?,?,?,?,?,?)")
        // The id column is left out of the insert, so SQLite's autoincrement assigns it.
        statement.bindString(1, history.content)
        statement.bindLong(2, history.createTime)
        statement.bindLong(3, history.updateTime)
        statement.bindLong(4, history.type.toLong())
        statement.bindLong(5, history.from.toLong())
        statement.bindString(6, history.user)
        // The statement was prepared before the transaction, and it is closed in finally whether
        // or not the insert succeeds.
        db.beginTransaction()
        try {
            val id = statement.executeInsert()
            db.setTransactionSuccessful()
            return id
        } finally {
            db.endTransaction()
            statement.close()
        }
    }

    override fun updateTimeAndType(content: String, user: String, time: Long, type: Int): Int =
        db.write("UPDATE history SET dt_modify = ?, type = ? WHERE content = ? AND user = ?", time, type, content, user)

    /**
     * count(*) always yields exactly one row, so first() has a row to take.
     */
    override fun count(type: Int): Int =
        db.read("SELECT count(*) FROM history WHERE type = ?", type) { it.getInt(0) }.first()

    override fun deleteOldest(type: Int): Int = db.write(
        "DELETE FROM history WHERE id = (SELECT id FROM history WHERE type = ? ORDER BY dt_modify ASC LIMIT 1)", type)

    override fun queryByUserAndType(user: String, limit: Int, type: Int): List<History> =
        db.read("SELECT * FROM history WHERE user = ? AND type = ? ORDER BY dt_modify DESC LIMIT ?", user, type, limit) {
            // The id is not a constructor argument, so it is set after the History is built.
            History(it.string("content"), it.long("dt_add"), it.long("dt_modify"), it.int("type"), it.int("from"),
                it.string("user")).apply { id = it.long("id") }
        }

    override fun clearByUserAndType(user: String, type: Int): Int =
        db.write("DELETE FROM history WHERE user = ? AND type = ?", user, type)

    override fun deleteByUserAndContent(user: String, content: String, type: Int): Int =
        db.write("DELETE FROM history WHERE user = ? AND content = ? AND type = ?", user, content, type)
}
