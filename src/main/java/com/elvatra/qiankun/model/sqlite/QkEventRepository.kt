/*
 * A single process-wide holder for the event cache database. The first call to getDatabase builds
 * it with the 1→2 migration, and every later call returns the cached instance.
 */
package com.elvatra.qiankun.model.sqlite

import android.content.Context
import androidx.room.Room
import com.elvatra.qiankun.model.sqlite.migration.QkEventMigration

/**
 * Opens the event cache database once per process; later calls return the same instance.
 */
object QkEventRepository {
    private const val DATABASE_NAME = "qk_event.db"

    /**
     * Volatile so that the unlocked read in getDatabase sees a fully built database.
     */
    @Volatile
    private var mDatabase: QkEventDatabase? = null

    /**
     * The second null check inside the lock stops two racing first callers from building two
     * instances. The application context keeps no Activity alive.
     */
    fun getDatabase(context: Context): QkEventDatabase =
        mDatabase ?: synchronized(this) {
            mDatabase ?: Room.databaseBuilder(context.applicationContext, QkEventDatabase::class.java, DATABASE_NAME)
                .addMigrations(QkEventMigration.INSTANCE.getMIGRATION_1_2())
                .build()
                .also { mDatabase = it }
        }
}
