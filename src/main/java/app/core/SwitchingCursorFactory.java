/*
 * Implements the SQLite cursor factory by delegating to static method a or b of
 * FrameworkSQLiteDatabase, chosen by kind. It passes target cast to the type that method takes,
 * along with all four factory arguments.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class SwitchingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object target;

    public SwitchingCursorFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(
        SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // Kind 0 needs a SupportSQLiteQuery target, and any other kind needs a FrameworkQuery; a
        // mismatched target throws ClassCastException.
        switch (kind) {
            case 0: return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) target, db, masterQuery, editTable, query);
            default: return FrameworkSQLiteDatabase.b((FrameworkQuery) target, db, masterQuery, editTable, query);
        }
    }
}
