package com.elvatra.qiankun.model.sqlite

import android.content.Context
import androidx.room.Room

/**
 * Opens the shared (not per user) database once per process; its history rows carry their user.
 */
object QKRepository {
    private const val DATABASE_NAME = "qiankun.db"

    @Volatile
    private var mDatabase: UserDatabase? = null

    fun getDatabase(context: Context): UserDatabase =
        mDatabase ?: synchronized(this) {
            mDatabase ?: Room.databaseBuilder(context.applicationContext, UserDatabase::class.java, DATABASE_NAME)
                .addMigrations(V1_2)
                .build()
                .also { mDatabase = it }
        }
}
