/*
 * Holds the Room database for one user at a time. login builds it and logout closes it. Callers
 * read it through database, which is null before login and after logout.
 */
package com.elvatra.qiankun.model.sqlite

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.Logger2

object UserRepository {
    private const val TAG = "QKDatabase"

    private var mDatabase: UserDatabase? = null
    val database: UserDatabase? get() = mDatabase

    fun login(context: Context, user: String = ""): UserDatabase {
        // Each user gets a separate file: user "u1" opens qiankun_u1.db, and the default empty
        // user opens qiankun_.db.
        mDatabase = Room.databaseBuilder(context, UserDatabase::class.java, "qiankun_$user.db")
            .addCallback(object : RoomDatabase.Callback() {
                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)
                    Logger2.info(TAG, "qiankun_user.db onOpen")
                }
            })
            .addMigrations(V1_2)
            .build()
        // This is non-null because it was assigned just above.
        return mDatabase!!
    }

    /**
     * The database is closed and the reference is dropped.
     */
    fun logout() {
        mDatabase?.close()
        mDatabase = null
    }
}
