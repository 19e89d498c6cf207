/*
 * Implements WmCommonInfoDao on a RoomDatabase. The constructor prepares two statement adapters:
 * one runs INSERT OR REPLACE over all eight columns, the other runs DELETE by versionName and
 * versionCode. Insert and delete each run their adapter inside a transaction that commits only
 * when the adapter call returns normally. getCommonJs maps every row of the table into a new
 * WmCommonJsInfo and resolves column indexes by name once, before the loop.
 */
package com.huawei.it.wmpackage.model.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.it.wmpackage.model.beans.WmCommonJsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WmCommonInfoDao_Impl implements WmCommonInfoDao {
  // Shared by both adapters and the query; every statement here runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WmCommonJsInfo> __insertionAdapterOfWmCommonJsInfo;

  private final EntityDeletionOrUpdateAdapter<WmCommonJsInfo> __deletionAdapterOfWmCommonJsInfo;

  public WmCommonInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds one entity into its insert statement per call.
    this.__insertionAdapterOfWmCommonJsInfo = new EntityInsertionAdapter<WmCommonJsInfo>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: indexURL is 1 and installPath is 8.
        return "INSERT OR REPLACE INTO `WmCommonJsInfo` (`indexURL`,`appId`,`versionName`,`minSdkVersionName`,`packageX`,`packageAlias`,`versionCode`,`installPath`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WmCommonJsInfo value) {
        // Null strings are bound as SQL NULL explicitly because bindString does not accept null.
        if (value.getIndexURL() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIndexURL());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionName());
        }
        if (value.getMinSdkVersionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMinSdkVersionName());
        }
        if (value.getPackageX() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageX());
        }
        if (value.getPackageAlias() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPackageAlias());
        }
        // versionCode has no null branch, so it is always stored as an integer.
        stmt.bindLong(7, value.getVersionCode());
        if (value.getInstallPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstallPath());
        }
      }
    };
    this.__deletionAdapterOfWmCommonJsInfo = new EntityDeletionOrUpdateAdapter<WmCommonJsInfo>(__db) {
      @Override
      public String createQuery() {
        // The WHERE columns are the table key; a row must match on both, so a row that differs in
        // either value is left alone.
        return "DELETE FROM `WmCommonJsInfo` WHERE `versionName` = ? AND `versionCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WmCommonJsInfo value) {
        if (value.getVersionName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionName());
        }
        stmt.bindLong(2, value.getVersionCode());
      }
    };
  }

  @Override
  public long insert(final WmCommonJsInfo weCodeAppInfo) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, the returned id is that of the newly written row, even when an old row was
      // replaced.
      long _result = __insertionAdapterOfWmCommonJsInfo.insertAndReturnId(weCodeAppInfo);
      // Marks the commit; if insertAndReturnId throws, this is skipped and endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WmCommonJsInfo weCodeAppCommonJsInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is discarded because delete
      // returns void.
      __deletionAdapterOfWmCommonJsInfo.handle(weCodeAppCommonJsInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WmCommonJsInfo> getCommonJs() {
    final String _sql = "SELECT * FROM WmCommonJsInfo";
    // Takes a pooled query object with zero bind arguments; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name, so the table's physical column order does not matter; a missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfIndexURL = CursorUtil.getColumnIndexOrThrow(_cursor, "indexURL");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfMinSdkVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "minSdkVersionName");
      final int _cursorIndexOfPackageX = CursorUtil.getColumnIndexOrThrow(_cursor, "packageX");
      final int _cursorIndexOfPackageAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "packageAlias");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfInstallPath = CursorUtil.getColumnIndexOrThrow(_cursor, "installPath");
      // Sized to the row count so the list does not need to grow; a table with no rows yields an
      // empty list, never null.
      final List<WmCommonJsInfo> _result = new ArrayList<WmCommonJsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WmCommonJsInfo _item;
        _item = new WmCommonJsInfo();
        final String _tmpIndexURL;
        if (_cursor.isNull(_cursorIndexOfIndexURL)) {
          _tmpIndexURL = null;
        } else {
          _tmpIndexURL = _cursor.getString(_cursorIndexOfIndexURL);
        }
        _item.setIndexURL(_tmpIndexURL);
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.setAppId(_tmpAppId);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final String _tmpMinSdkVersionName;
        if (_cursor.isNull(_cursorIndexOfMinSdkVersionName)) {
          _tmpMinSdkVersionName = null;
        } else {
          _tmpMinSdkVersionName = _cursor.getString(_cursorIndexOfMinSdkVersionName);
        }
        _item.setMinSdkVersionName(_tmpMinSdkVersionName);
        final String _tmpPackageX;
        if (_cursor.isNull(_cursorIndexOfPackageX)) {
          _tmpPackageX = null;
        } else {
          _tmpPackageX = _cursor.getString(_cursorIndexOfPackageX);
        }
        _item.setPackageX(_tmpPackageX);
        final String _tmpPackageAlias;
        if (_cursor.isNull(_cursorIndexOfPackageAlias)) {
          _tmpPackageAlias = null;
        } else {
          _tmpPackageAlias = _cursor.getString(_cursorIndexOfPackageAlias);
        }
        _item.setPackageAlias(_tmpPackageAlias);
        _item.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
        final String _tmpInstallPath;
        if (_cursor.isNull(_cursorIndexOfInstallPath)) {
          _tmpInstallPath = null;
        } else {
          _tmpInstallPath = _cursor.getString(_cursorIndexOfInstallPath);
        }
        _item.setInstallPath(_tmpInstallPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column is a plain string or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
