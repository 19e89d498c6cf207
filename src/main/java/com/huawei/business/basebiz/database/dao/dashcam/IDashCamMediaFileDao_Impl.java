/*
 * Implements IDashCamMediaFileDao on a RoomDatabase: the constructor builds one adapter or shared
 * statement per kind of write, and each method binds its arguments, runs the SQL and releases what
 * it acquired. Each write follows the same order: assert no suspending transaction is active,
 * bind, begin, execute, mark successful, then end in finally, so an exception leaves the
 * transaction unmarked and rolled back. Each read binds a pooled RoomSQLiteQuery, maps every
 * column by name into DashCamMediaFile setters, and closes the cursor and releases the query in
 * finally. Entity delete and update find their row by media_id and fileId together.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IDashCamMediaFileDao_Impl implements IDashCamMediaFileDao{
  // Database that every adapter and statement is bound to; it also opens and ends the transactions
  // each write runs in.
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding of all nine entity columns, reused on each insert.
  private final EntityInsertionAdapter<DashCamMediaFile> __insertionAdapterOfDashCamMediaFile;

  private final EntityDeletionOrUpdateAdapter<DashCamMediaFile> __deletionAdapterOfDashCamMediaFile;

  private final EntityDeletionOrUpdateAdapter<DashCamMediaFile> __updateAdapterOfDashCamMediaFile;

  // Each shared statement wraps one fixed SQL string and is acquired and released on every call so
  // it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadSize;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileSize;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFilePath;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public IDashCamMediaFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashCamMediaFile = new EntityInsertionAdapter<DashCamMediaFile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row remove that row and write
        // this one, matching the REPLACE strategy on the interface.
        return "INSERT OR REPLACE INTO `dashcam_media_file` (`media_id`,`fileId`,`position`,`thumbnailFilePath`,`imageFilePath`,`mediaFilePath`,`url`,`fileSize`,`downloadSize`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashCamMediaFile value) {
        // Placeholder indexes start at 1 and follow the column order in the SQL; a null string
        // takes bindNull because bindString does not accept null.
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        // position, fileSize and downloadSize are bound straight with bindLong, with no null
        // branch.
        stmt.bindLong(3, value.getPosition());
        if (value.getThumbnailFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailFilePath());
        }
        if (value.getImageFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageFilePath());
        }
        if (value.getMediaFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMediaFilePath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        stmt.bindLong(8, value.getFileSize());
        stmt.bindLong(9, value.getDownloadSize());
      }
    };
    this.__deletionAdapterOfDashCamMediaFile = new EntityDeletionOrUpdateAdapter<DashCamMediaFile>(__db) {
      @Override
      public String createQuery() {
        // A row is found by media_id and fileId together, so an object whose two keys match no row
        // deletes nothing.
        return "DELETE FROM `dashcam_media_file` WHERE `media_id` = ? AND `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashCamMediaFile value) {
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
      }
    };
    this.__updateAdapterOfDashCamMediaFile = new EntityDeletionOrUpdateAdapter<DashCamMediaFile>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause reuses the object's own media_id and fileId, so this rewrites every
        // other column but cannot move a row to new keys; an object whose keys match no row
        // updates 0 rows. OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `dashcam_media_file` SET `media_id` = ?,`fileId` = ?,`position` = ?,`thumbnailFilePath` = ?,`imageFilePath` = ?,`mediaFilePath` = ?,`url` = ?,`fileSize` = ?,`downloadSize` = ? WHERE `media_id` = ? AND `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashCamMediaFile value) {
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        stmt.bindLong(3, value.getPosition());
        if (value.getThumbnailFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailFilePath());
        }
        if (value.getImageFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageFilePath());
        }
        if (value.getMediaFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMediaFilePath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        stmt.bindLong(8, value.getFileSize());
        stmt.bindLong(9, value.getDownloadSize());
        // Placeholders 10 and 11 fill the WHERE clause and repeat the values bound at 1 and 2.
        if (value.getMediaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileId());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new size and 2 the fileId, the same order as the method parameters.
        final String _query = "update dashcam_media_file set downloadSize=? where fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update dashcam_media_file set fileSize=? where fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update dashcam_media_file set imageFilePath=? where fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashcam_media_file where  media_Id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(DashCamMediaFile dashCamMediaFile) {
    // Throws if a suspending Room transaction is active, before any transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashCamMediaFile.insert(dashCamMediaFile);
      // Only this mark lets endTransaction commit; if insert throws, the finally ends the
      // transaction unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(DashCamMediaFile dashCamMediaFile) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the statement changed, which becomes the method result.
      _total +=__updateAdapterOfDashCamMediaFile.handle(dashCamMediaFile);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally still ends the transaction, committing it
      // because it was marked just above.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DashCamMediaFile dashCamMediaFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so a caller cannot tell whether any row was removed.
      __deletionAdapterOfDashCamMediaFile.handle(dashCamMediaFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String mediaId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released after each use; the finally below does so even when
    // execution throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (mediaId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mediaId);
    }
    __db.beginTransaction();
    try {
      // The affected count is discarded; a mediaId with no files deletes nothing and is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back only once the write has
      // finished.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateDownloadSize(long downloadSize, String fileId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadSize.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadSize);
    _argIndex = 2;
    // A null fileId binds NULL, and fileId = NULL is never true in SQLite, so the update then
    // changes no row.
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadSize.release(_stmt);
    }
  }

  @Override
  public void updateFileSize(long fileSize, String fileId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSize.acquire();
    int _argIndex = 1;
    // fileSize is a primitive long and is bound without a null check.
    _stmt.bindLong(_argIndex, fileSize);
    _argIndex = 2;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileSize.release(_stmt);
    }
  }

  @Override
  public void updateFilePath(String imageFilePath, String fileId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilePath.acquire();
    int _argIndex = 1;
    // A null imageFilePath is written as NULL, clearing the column for the matched rows.
    if (imageFilePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageFilePath);
    }
    _argIndex = 2;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFilePath.release(_stmt);
    }
  }

  @Override
  public DashCamMediaFile queryByFileId(String mediaId, String fileId) {
    final String _sql = "SELECT * FROM dashcam_media_file WHERE media_id=? AND fileId=?";
    // Acquires a pooled query sized for 2 arguments; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    // The assertion runs only after binding; no transaction is opened for this read.
    __db.assertNotSuspendingTransaction();
    // Runs the bound query and returns a cursor that must be closed, which the finally below does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before any row is read; a missing column throws
      // instead of yielding an index of -1.
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfThumbnailFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFilePath");
      final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilePath");
      final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFilePath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final DashCamMediaFile _result;
      // Only the first row is read, even if more match; with no row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DashCamMediaFile();
        final String _tmpMediaId;
        // Each string column is checked with isNull first, so a NULL cell becomes a null field.
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmpFileId);
        final int _tmpPosition;
        // position is read with getInt and set without a null check.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpThumbnailFilePath;
        if (_cursor.isNull(_cursorIndexOfThumbnailFilePath)) {
          _tmpThumbnailFilePath = null;
        } else {
          _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
        }
        _result.setThumbnailFilePath(_tmpThumbnailFilePath);
        final String _tmpImageFilePath;
        if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
          _tmpImageFilePath = null;
        } else {
          _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
        }
        _result.setImageFilePath(_tmpImageFilePath);
        final String _tmpMediaFilePath;
        if (_cursor.isNull(_cursorIndexOfMediaFilePath)) {
          _tmpMediaFilePath = null;
        } else {
          _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
        }
        _result.setMediaFilePath(_tmpMediaFilePath);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final long _tmpFileSize;
        // fileSize and downloadSize are read as longs, likewise without a null check.
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        _result.setDownloadSize(_tmpDownloadSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DashCamMediaFile> queryByMediaId(String mediaId) {
    final String _sql = "SELECT * FROM dashcam_media_file WHERE media_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfThumbnailFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFilePath");
      final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilePath");
      final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFilePath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      // The list is sized from the row count; no matching rows give an empty list, never null.
      final List<DashCamMediaFile> _result = new ArrayList<DashCamMediaFile>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps one row; with no ORDER BY in the
      // SQL, row order is whatever SQLite returns.
      while(_cursor.moveToNext()) {
        final DashCamMediaFile _item;
        _item = new DashCamMediaFile();
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        _item.setMediaId(_tmpMediaId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpThumbnailFilePath;
        if (_cursor.isNull(_cursorIndexOfThumbnailFilePath)) {
          _tmpThumbnailFilePath = null;
        } else {
          _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
        }
        _item.setThumbnailFilePath(_tmpThumbnailFilePath);
        final String _tmpImageFilePath;
        if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
          _tmpImageFilePath = null;
        } else {
          _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
        }
        _item.setImageFilePath(_tmpImageFilePath);
        final String _tmpMediaFilePath;
        if (_cursor.isNull(_cursorIndexOfMediaFilePath)) {
          _tmpMediaFilePath = null;
        } else {
          _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
        }
        _item.setMediaFilePath(_tmpMediaFilePath);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        _item.setDownloadSize(_tmpDownloadSize);
        // Each row becomes a new DashCamMediaFile object, so the list holds no shared instances.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, since its columns map only to strings, ints
  // and longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
