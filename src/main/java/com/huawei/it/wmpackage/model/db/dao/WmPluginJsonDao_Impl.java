/*
 * Stores and loads plugin JSON records in the WeCodePluginJsonInfo table through Room. The
 * constructor builds an insertion adapter that maps a WmPluginJsonInfo onto eight columns. The
 * navigationBar and extendsOptions fields are turned into strings by one shared converter
 * instance. getPluginJsonInfo reverses that mapping for a single row looked up by wmIdOrWmPath.
 * insert wraps the adapter in a transaction, and both methods refuse to run inside a suspending
 * transaction.
 */
package com.huawei.it.wmpackage.model.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.it.wmcore.beans.db.WmPluginJsonConverters;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;

import java.util.Collections;
import java.util.List;

public final class WmPluginJsonDao_Impl implements WmPluginJsonDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WmPluginJsonInfo> __insertionAdapterOfWmPluginJsonInfo;

    /**
     * One converter object serves both directions, used by the adapter's bind when writing and by
     * getPluginJsonInfo when reading.
     */
    private final WmPluginJsonConverters __wmPluginJsonConverters = new WmPluginJsonConverters();

    public WmPluginJsonDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWmPluginJsonInfo = new EntityInsertionAdapter<WmPluginJsonInfo>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing one on a unique or
                // primary-key constraint replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `WeCodePluginJsonInfo` (`wmIdOrWmPath`,`appId`,`minSdkVersionName`,`wecodeType`,`indexURL`,`versionName`,`navigationBar`,`extendsOptions`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WmPluginJsonInfo value) {
                if (value.getWmIdOrWmPath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getWmIdOrWmPath());
                }
                if (value.getAppId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppId());
                }
                if (value.getMinSdkVersionName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMinSdkVersionName());
                }
                if (value.getWecodeType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWecodeType());
                }
                if (value.getIndexURL() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIndexURL());
                }
                if (value.getVersionName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVersionName());
                }
                // The converter's result may be null, in which case column 7 stores NULL; the same
                // local is reused for column 8.
                String converted = WmPluginJsonDao_Impl.this.__wmPluginJsonConverters.navigationBarToString(value.getNavigationBar());
                if (converted == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, converted);
                }
                converted = WmPluginJsonDao_Impl.this.__wmPluginJsonConverters.extendsOptionsToString(value.getExtendsOptions());
                if (converted == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, converted);
                }
            }
        };
    }

    @Override
    public WmPluginJsonInfo getPluginJsonInfo(final String idOrPath) {
        // The statement comes from a pool with one argument slot and must be released, which the
        // finally block does.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * from WeCodePluginJsonInfo where wmIdOrWmPath = ?", 1);
        // A null id binds NULL, and since `wmIdOrWmPath = NULL` is never true in SQL, no row
        // matches and the method returns null.
        if (idOrPath == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, idOrPath);
        }
        this.__db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            // Indices are resolved by name once before reading. A column missing from the table
            // throws here instead of reading the wrong field.
            int wmIdOrWmPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wmIdOrWmPath");
            int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            int minSdkVersionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minSdkVersionName");
            int wecodeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wecodeType");
            int indexURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexURL");
            int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
            int navigationBarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "navigationBar");
            int extendsOptionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extendsOptions");
            // Stays null when the query matches no row, and that null is what callers receive.
            WmPluginJsonInfo wmPluginJsonInfo = null;
            // Only the first row is read; any further rows with the same key are ignored.
            if (cursor.moveToFirst()) {
                String columnValue;
                wmPluginJsonInfo = new WmPluginJsonInfo();
                if (cursor.isNull(wmIdOrWmPathIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(wmIdOrWmPathIndex);
                }
                wmPluginJsonInfo.setWmIdOrWmPath(columnValue);
                if (cursor.isNull(appIdIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(appIdIndex);
                }
                wmPluginJsonInfo.setAppId(columnValue);
                if (cursor.isNull(minSdkVersionNameIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(minSdkVersionNameIndex);
                }
                wmPluginJsonInfo.setMinSdkVersionName(columnValue);
                if (cursor.isNull(wecodeTypeIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(wecodeTypeIndex);
                }
                wmPluginJsonInfo.setWecodeType(columnValue);
                if (cursor.isNull(indexURLIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(indexURLIndex);
                }
                wmPluginJsonInfo.setIndexURL(columnValue);
                if (cursor.isNull(versionNameIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(versionNameIndex);
                }
                wmPluginJsonInfo.setVersionName(columnValue);
                if (cursor.isNull(navigationBarIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(navigationBarIndex);
                }
                // A NULL column passes null to the converter, so the converter decides what the
                // field becomes.
                wmPluginJsonInfo.setNavigationBar(this.__wmPluginJsonConverters.stringToNavigationBar(columnValue));
                if (cursor.isNull(extendsOptionsIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(extendsOptionsIndex);
                }
                wmPluginJsonInfo.setExtendsOptions(this.__wmPluginJsonConverters.stringToExtendsOptions(columnValue));
            }
            return wmPluginJsonInfo;
        } finally {
            // Runs even when reading throws, so the cursor is closed and the pooled query returned
            // in every case.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public long insert(final WmPluginJsonInfo pluginJsonInfo) {
        // The insert runs in its own transaction. It commits only because setTransactionSuccessful
        // is reached; if insertAndReturnId throws, endTransaction rolls it back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite rowid of the row written by INSERT OR REPLACE.
            long rowId = this.__insertionAdapterOfWmPluginJsonInfo.insertAndReturnId(pluginJsonInfo);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Reports no converter classes; the converter this DAO uses is created directly in its own
     * field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
