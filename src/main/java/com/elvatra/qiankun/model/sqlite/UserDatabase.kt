package com.elvatra.qiankun.model.sqlite

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elvatra.qiankun.model.sqlite.dao.ConvoDao
import com.elvatra.qiankun.model.sqlite.dao.HistoryDao
import com.elvatra.qiankun.model.sqlite.dao.MessageDao
import com.elvatra.qiankun.model.sqlite.entity.Convo
import com.elvatra.qiankun.model.sqlite.entity.History
import com.elvatra.qiankun.model.sqlite.entity.Message

/**
 * The message and search history database (schema version 2): conversations and their messages
 * (one file per user, opened by UserRepository) and search history (the shared file of QKRepository).
 */
@Database(entities = [Convo::class, Message::class, History::class], version = 2)
abstract class UserDatabase : RoomDatabase() {
    abstract fun getConvoDao(): ConvoDao

    abstract fun getMessageDao(): MessageDao

    abstract fun getHistoryDao(): HistoryDao
}

/**
 * Version 2 added the message version column.
 */
val V1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `message` ADD COLUMN `version` TEXT NOT NULL DEFAULT ''")
    }
}
