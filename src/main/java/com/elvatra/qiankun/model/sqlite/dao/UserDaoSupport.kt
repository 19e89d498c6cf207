/*
 * Runs single SQL statements for the DAO implementations: write binds its arguments and executes
 * an update in its own transaction, read maps each cursor row through a caller function into a
 * list, and the Cursor getters read columns by name.
 */
package com.elvatra.qiankun.model.sqlite.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * The statement and cursor handling shared by the UserDatabase DAO implementations.
 */
internal fun RoomDatabase.write(sql: String, vararg args: Any?): Int {
    assertNotSuspendingTransaction()
    val statement = compileStatement(sql)
    SimpleSQLiteQuery.bind(statement, args)
    beginTransaction()
    // The commit is marked only after the update returns, so a thrown error ends the transaction
    // uncommitted; the statement is closed either way.
    try {
        val count = statement.executeUpdateDelete()
        setTransactionSuccessful()
        return count
    } finally {
        endTransaction()
        statement.close()
    }
}

internal fun <T> RoomDatabase.read(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> {
    assertNotSuspendingTransaction()
    query(SimpleSQLiteQuery(sql, args)).use { cursor ->
        val list = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) list.add(row(cursor))
        return list
    }
}

/**
 * A null value becomes ""; a column name the cursor lacks throws IllegalArgumentException.
 */
internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""

internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
