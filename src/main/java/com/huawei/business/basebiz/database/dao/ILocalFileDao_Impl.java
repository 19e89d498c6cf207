/*
 * Implements ILocalFileDao on a RoomDatabase with three entity adapters for insert, delete and
 * update, five shared statements for the delete-by and resourceId-update queries, and a
 * RoomSQLiteQuery per lookup. Each write runs in its own transaction, which is marked successful
 * only after the statement returns, so an exception leaves endTransaction to roll it back. Shared
 * statements are acquired, bound, run through executeUpdateDelete and then released. Lookups go
 * through queryOne, which maps at most one cursor row and closes the cursor and releases the query
 * in finally. bindValues serves both the insert and update adapters, so both SQL texts must keep
 * columns 2 to 7 in the same order.
 */
package com.huawei.business.basebiz.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.cloudlight.LocalFileEntity;

import java.util.Collections;
import java.util.List;

public final class ILocalFileDao_Impl implements ILocalFileDao {
  /**
   * The database that every adapter, statement and query of this class runs on and opens its
   * transactions on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalFileEntity> __insertionAdapterOfLocalFileEntity;

  /**
   * Deletes by the fileId key alone, so the other fields of the entity play no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<LocalFileEntity> __deletionAdapterOfLocalFileEntity;

  /**
   * Rewrites every column of the row whose fileId matches, binding fileId both as its new value
   * and as the key.
   */
  private final EntityDeletionOrUpdateAdapter<LocalFileEntity> __updateAdapterOfLocalFileEntity;

  /**
   * Each SharedSQLiteStatement hands out its compiled statement through acquire and takes it back
   * through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilePath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFileId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByResourceId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResourceIdByFileId;

  /**
   * Builds every adapter and statement once here, so each DAO call reuses them rather than
   * rebuilding SQL text.
   */
  public ILocalFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalFileEntity = new EntityInsertionAdapter<LocalFileEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a fileId of 0 into NULL, so a new entity gets the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `cloud_light_local_file` (`fileId`,`downloadUrl`,`filePath`,`fileName`,`type`,`size`,`resourceId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFileEntity value) {
        // Binding 0 lets nullif in the INSERT text ask for a fresh id; any other value targets
        // that fileId, and REPLACE then overwrites a stored row.
        stmt.bindLong(1, value.getFileId());
        bindValues(stmt, value);
      }
    };
    this.__deletionAdapterOfLocalFileEntity = new EntityDeletionOrUpdateAdapter<LocalFileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cloud_light_local_file` WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFileEntity value) {
        // handle returns the number of rows removed, which is 0 or 1 because fileId is the key.
        stmt.bindLong(1, value.getFileId());
      }
    };
    this.__updateAdapterOfLocalFileEntity = new EntityDeletionOrUpdateAdapter<LocalFileEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, so no other
        // row is replaced.
        return "UPDATE OR ABORT `cloud_light_local_file` SET `fileId` = ?,`downloadUrl` = ?,`filePath` = ?,`fileName` = ?,`type` = ?,`size` = ?,`resourceId` = ? WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFileEntity value) {
        // Position 1 writes fileId back as its current value and position 8 selects the row, so an
        // update never moves a row to another key.
        stmt.bindLong(1, value.getFileId());
        bindValues(stmt, value);
        stmt.bindLong(8, value.getFileId());
      }
    };
    this.__preparedStmtOfDeleteByUrl = statement(__db, "DELETE FROM cloud_light_local_file WHERE downloadUrl = ?");
    this.__preparedStmtOfDeleteByFilePath = statement(__db, "DELETE FROM cloud_light_local_file WHERE filePath = ?");
    this.__preparedStmtOfDeleteByFileId = statement(__db, "DELETE FROM cloud_light_local_file WHERE fileId = ?");
    this.__preparedStmtOfDeleteByResourceId = statement(__db, "DELETE FROM cloud_light_local_file WHERE resourceId = ?");
    this.__preparedStmtOfUpdateResourceIdByFileId = statement(__db, "UPDATE cloud_light_local_file SET resourceId = ? WHERE fileId = ?");
  }

  /**
   * Captures the query text, so the statement returns the same SQL each time it is compiled.
   */
  private static SharedSQLiteStatement statement(RoomDatabase db, final String query) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return query;
      }
    };
  }

  /**
   * Null goes through bindNull because a string bind does not accept null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Positions 2 to 7: every column after fileId, in the order of the INSERT and UPDATE texts.
  private static void bindValues(SupportSQLiteStatement stmt, LocalFileEntity value) {
    bindString(stmt, 2, value.getDownloadUrl());
    bindString(stmt, 3, value.getFilePath());
    bindString(stmt, 4, value.getFileName());
    bindString(stmt, 5, value.getType());
    stmt.bindLong(6, value.getSize());
    bindString(stmt, 7, value.getResourceId());
  }

  @Override
  public long insert(final LocalFileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId answers the rowid, which equals fileId for an AUTOINCREMENT key: if the
      // highest fileId ever used is 5, an entity with fileId 0 comes back as 6.
      final long _result = __insertionAdapterOfLocalFileEntity.insertAndReturnId(entity);
      // Without this mark, endTransaction rolls the insert back, which is also what happens when
      // insertAndReturnId throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final LocalFileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfLocalFileEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalFileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose fileId is not stored changes nothing and returns 0; update never inserts.
      final int _result = __updateAdapterOfLocalFileEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a pooled statement whose arguments are already bound, and releases it afterwards.
  private int executeUpdateDelete(SharedSQLiteStatement shared, SupportSQLiteStatement _stmt) {
    // The caller has already bound the arguments, so the transaction wraps only the execution.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally, even on failure, so the next call can acquire the compiled statement
      // again.
      shared.release(_stmt);
    }
  }

  @Override
  public int deleteByUrl(final String downloadUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    // A null URL binds NULL, and downloadUrl = NULL never matches, so the delete returns 0.
    bindString(_stmt, 1, downloadUrl);
    return executeUpdateDelete(__preparedStmtOfDeleteByUrl, _stmt);
  }

  @Override
  public int deleteByFilePath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilePath.acquire();
    bindString(_stmt, 1, filePath);
    return executeUpdateDelete(__preparedStmtOfDeleteByFilePath, _stmt);
  }

  @Override
  public int deleteByFileId(final long fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFileId.acquire();
    _stmt.bindLong(1, fileId);
    return executeUpdateDelete(__preparedStmtOfDeleteByFileId, _stmt);
  }

  @Override
  public int deleteByResourceId(final String resourceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByResourceId.acquire();
    bindString(_stmt, 1, resourceId);
    return executeUpdateDelete(__preparedStmtOfDeleteByResourceId, _stmt);
  }

  @Override
  public int updateResourceIdByFileId(final String resourceId, final long fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResourceIdByFileId.acquire();
    bindString(_stmt, 1, resourceId);
    _stmt.bindLong(2, fileId);
    return executeUpdateDelete(__preparedStmtOfUpdateResourceIdByFileId, _stmt);
  }

  @Override
  public LocalFileEntity queryByUrl(final String downloadUrl) {
    // RoomSQLiteQuery.acquire takes a query object sized for one argument from Room's shared pool;
    // queryOne gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cloud_light_local_file WHERE downloadUrl = ? LIMIT 1", 1);
    // Binding NULL makes the comparison unknown, so a null URL always answers null.
    if (downloadUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, downloadUrl);
    }
    return queryOne(_statement);
  }

  @Override
  public LocalFileEntity queryByFileId(final long fileId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cloud_light_local_file WHERE fileId = ? LIMIT 1", 1);
    _statement.bindLong(1, fileId);
    return queryOne(_statement);
  }

  @Override
  public LocalFileEntity queryByFilePath(final String filePath) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cloud_light_local_file WHERE filePath = ? LIMIT 1", 1);
    if (filePath == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, filePath);
    }
    return queryOne(_statement);
  }

  @Override
  public LocalFileEntity queryByResourceId(final String resourceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cloud_light_local_file WHERE resourceId = ? LIMIT 1", 1);
    if (resourceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, resourceId);
    }
    return queryOne(_statement);
  }

  // Maps the first row of the bound query, or answers null when no row matches; the query is
  // released in every case.
  private LocalFileEntity queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name before any row is read, and getColumnIndexOrThrow
      // fails at once if a column is missing.
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final LocalFileEntity _result;
      // Only the first row is read, and LIMIT 1 in every caller's SQL keeps the cursor to at most
      // one row.
      if(_cursor.moveToFirst()) {
        _result = new LocalFileEntity();
        _result.setFileId(_cursor.getLong(_cursorIndexOfFileId));
        // String columns test isNull first, so a NULL column stays null in the entity.
        _result.setDownloadUrl(_cursor.isNull(_cursorIndexOfDownloadUrl) ? null : _cursor.getString(_cursorIndexOfDownloadUrl));
        _result.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _result.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _result.setSize(_cursor.getLong(_cursorIndexOfSize));
        _result.setResourceId(_cursor.isNull(_cursorIndexOfResourceId) ? null : _cursor.getString(_cursorIndexOfResourceId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column is a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
