/*
 * Room's open helper for UserDatabase, covering three tables: convo, message (indexed on convo_id)
 * and history (indexed on user). A new file gets all three tables, and an existing file is opened
 * without any schema check. The TABLES list drives the drop, the clear and the invalidation
 * tracker, so adding a table there is what brings it into all three. Each DAO is built on first
 * access and then kept.
 */
package com.elvatra.qiankun.model.sqlite

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.elvatra.qiankun.model.sqlite.dao.ConvoDao
import com.elvatra.qiankun.model.sqlite.dao.ConvoDao_Impl
import com.elvatra.qiankun.model.sqlite.dao.HistoryDao
import com.elvatra.qiankun.model.sqlite.dao.HistoryDao_Impl
import com.elvatra.qiankun.model.sqlite.dao.MessageDao
import com.elvatra.qiankun.model.sqlite.dao.MessageDao_Impl

/**
 * Room database implementation for UserDatabase (found by Room.databaseBuilder through its name),
 * schema version 2, written the way Room lays it out (see QkEventDatabase_Impl).
 */
class UserDatabase_Impl : UserDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so each DAO is created once even when first reached
     * from two threads.
     */
    private val convoDao by lazy { ConvoDao_Impl(this) }
    private val messageDao by lazy { MessageDao_Impl(this) }
    private val historyDao by lazy { HistoryDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The version passed here must stay equal to the version in UserDatabase's @Database
        // annotation.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `convo` (`convo_id` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `top` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `avatar` TEXT NOT NULL DEFAULT '', `desc` TEXT NOT NULL DEFAULT '', `dt_add` INTEGER NOT NULL DEFAULT 0, `dt_modify` INTEGER NOT NULL DEFAULT 0, `unread` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`convo_id`))")
                // The version column, with its default of an empty string, matches what V1_2 adds
                // to a version 1 file. This keeps new and migrated files alike.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`message_id` TEXT NOT NULL, `convo_id` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL DEFAULT '', `data` TEXT NOT NULL DEFAULT '', `desc` TEXT NOT NULL DEFAULT '', `dt_add` INTEGER NOT NULL DEFAULT 0, `dt_modify` INTEGER NOT NULL DEFAULT 0, `unread` INTEGER NOT NULL DEFAULT 0, `from` TEXT NOT NULL DEFAULT '', `to` TEXT NOT NULL DEFAULT '', `status` INTEGER NOT NULL DEFAULT 0, `version` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`message_id`))")
                // This index serves the convo_id filter of MessageDao.queryByTime.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_convo_id` ON `message` (`convo_id`)")
                // Each row of the shared history file carries its user, and index_history_user
                // below serves the per-user queries in HistoryDao.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`content` TEXT NOT NULL DEFAULT '', `dt_add` INTEGER NOT NULL DEFAULT 0, `dt_modify` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `from` INTEGER NOT NULL DEFAULT 0, `user` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_history_user` ON `history` (`user`)")
            }

            // Drops every table in TABLES, then tells the callbacks about the destructive
            // migration.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            // mDatabase is set before the invalidation tracker starts, and the callbacks run after
            // that.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Always reports a valid schema, so a table layout that differs from the CREATE
            // statements above is not detected when the file opens.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, "6f1c0a7e5b2d4c3a9e8f7d6c5b4a3921", "1e2d3c4b5a69788796a5b4c3d2e1f0a9")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Watches all three tables, so observers of any of them are told about changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    /**
     * Must not run on the main thread. It empties every table in one transaction, then
     * checkpoints, and runs VACUUM only when no outer transaction is open, because SQLite rejects
     * VACUUM inside a transaction.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            for (table in TABLES) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun getConvoDao(): ConvoDao = convoDao

    override fun getMessageDao(): MessageDao = messageDao

    override fun getHistoryDao(): HistoryDao = historyDao

    private companion object {
        /**
         * The shared list of table names used by drop, clear and the tracker. It must list every
         * entity table of UserDatabase.
         */
        val TABLES = arrayOf("convo", "message", "history")
    }
}
