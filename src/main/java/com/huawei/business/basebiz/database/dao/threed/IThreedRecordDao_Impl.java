/*
 * Implements the threed_record contract on a RoomDatabase by mapping each ThreedRecord to and from
 * twelve columns by hand. The constructor builds three statement adapters that share one database:
 * an insert-or-replace, a delete keyed on id and userId, and an update keyed on the same pair.
 * Each write runs in its own transaction, which commits only when the adapter call returns
 * normally. The two reads bind their arguments into a pooled query and copy each cursor row,
 * column by column, into a fresh ThreedRecord. They close the cursor and release the query on
 * every exit, including failure.
 */
package com.huawei.business.basebiz.database.dao.threed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.threed.ThreedRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IThreedRecordDao_Impl implements IThreedRecordDao {
  /**
   * Shared by all three adapters and both queries, so every operation here runs against this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full row with INSERT OR REPLACE. A clash on a unique key removes the old row and
   * stores the new one instead of failing.
   */
  private final EntityInsertionAdapter<ThreedRecord> __insertionAdapterOfThreedRecord;

  /**
   * Deletes by the pair id and userId only; the other ten columns of the passed record are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ThreedRecord> __deletionAdapterOfThreedRecord;

  /**
   * Rewrites all twelve columns of the row whose id and userId match the passed record.
   */
  private final EntityDeletionOrUpdateAdapter<ThreedRecord> __updateAdapterOfThreedRecord;

  /**
   * The adapters only hold their SQL and bind logic; no statement runs until one of the DAO
   * methods is called.
   */
  public IThreedRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThreedRecord = new EntityInsertionAdapter<ThreedRecord>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind positions below: position 1 is id, 7 is thumbnailPath
        // and 12 is rightwardPath. Reordering one side without the other stores values in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `threed_record` (`id`,`userId`,`vehicleId`,`photoTime`,`lastUpdatedAt`,`createdAt`,`thumbnailPath`,`panoramaPath`,`forwardPath`,`backwardPath`,`leftwardPath`,`rightwardPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThreedRecord value) {
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL rather than failing, and every String column below
        // follows the same pattern.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehicleId());
        }
        // The three long fields are primitives, so they are bound directly with no null check.
        stmt.bindLong(4, value.getPhotoTime());
        stmt.bindLong(5, value.getLastUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailPath());
        }
        if (value.getPanoramaPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPanoramaPath());
        }
        if (value.getForwardPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getForwardPath());
        }
        if (value.getBackwardPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackwardPath());
        }
        if (value.getLeftwardPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLeftwardPath());
        }
        if (value.getRightwardPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRightwardPath());
        }
      }
    };
    this.__deletionAdapterOfThreedRecord = new EntityDeletionOrUpdateAdapter<ThreedRecord>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match. Because SQL NULL never equals anything, a record with a
        // null userId deletes no row.
        return "DELETE FROM `threed_record` WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThreedRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfThreedRecord = new EntityDeletionOrUpdateAdapter<ThreedRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing rows. The
        // first twelve placeholders carry the new values and the last two select the row, so id
        // and userId are written back with the same values the WHERE matched.
        return "UPDATE OR ABORT `threed_record` SET `id` = ?,`userId` = ?,`vehicleId` = ?,`photoTime` = ?,`lastUpdatedAt` = ?,`createdAt` = ?,`thumbnailPath` = ?,`panoramaPath` = ?,`forwardPath` = ?,`backwardPath` = ?,`leftwardPath` = ?,`rightwardPath` = ? WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThreedRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehicleId());
        }
        stmt.bindLong(4, value.getPhotoTime());
        stmt.bindLong(5, value.getLastUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailPath());
        }
        if (value.getPanoramaPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPanoramaPath());
        }
        if (value.getForwardPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getForwardPath());
        }
        if (value.getBackwardPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackwardPath());
        }
        if (value.getLeftwardPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLeftwardPath());
        }
        if (value.getRightwardPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRightwardPath());
        }
        // Positions 13 and 14 repeat id and userId from the same record to pick the row. With a
        // null userId nothing matches and the update reports 0.
        stmt.bindLong(13, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
      }
    };
  }

  /**
   * Every column maps to a long or a String, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ThreedRecord threedRecord) {
    // Fails fast if called from inside a suspending transaction, which these blocking calls do not
    // support.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfThreedRecord.insert(threedRecord);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed; the exception still
      // reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ThreedRecord threedRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the record's id and userId and runs the delete. A record that matches no row
      // is not an error.
      __deletionAdapterOfThreedRecord.handle(threedRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ThreedRecord threedRecord) {
    __db.assertNotSuspendingTransaction();
    // Holds the number of rows affected: 1 when a row with the same id and userId exists, and 0
    // when none does, for example after it was deleted.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfThreedRecord.handle(threedRecord);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but the finally block still ends and commits the
      // transaction before the caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ThreedRecord> queryAllRecordById(final String userId, final String vehicleId) {
    // The placeholders appear as vehicleId then userId, the reverse of the parameter order, so the
    // binds below follow the SQL, not the method signature.
    final String _sql = "SELECT * FROM threed_record WHERE vehicleId=? AND userId =?";
    // Takes a statement object with two argument slots from Room's shared pool; releasing it in
    // the finally block returns it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null vehicleId is bound as NULL, and vehicleId = NULL is never true in SQL, so the result
    // is then an empty list.
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. Since the SQL has no ORDER BY, rows come back in
    // whatever order SQLite returns them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // rather than reading wrong data on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfPhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTime");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
      final int _cursorIndexOfPanoramaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "panoramaPath");
      final int _cursorIndexOfForwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardPath");
      final int _cursorIndexOfBackwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backwardPath");
      final int _cursorIndexOfLeftwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "leftwardPath");
      final int _cursorIndexOfRightwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "rightwardPath");
      // Sized to the row count. When nothing matches, the loop never runs and an empty list, not
      // null, is returned.
      final List<ThreedRecord> _result = new ArrayList<ThreedRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThreedRecord _item;
        _item = new ThreedRecord();
        final long _tmpId;
        // id, photoTime, lastUpdatedAt and createdAt are read without a null check because the
        // record fields are primitive longs.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        // String columns are checked with isNull first, so a SQL NULL reaches the setter as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _item.setVehicleId(_tmpVehicleId);
        final long _tmpPhotoTime;
        _tmpPhotoTime = _cursor.getLong(_cursorIndexOfPhotoTime);
        _item.setPhotoTime(_tmpPhotoTime);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpThumbnailPath;
        if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
          _tmpThumbnailPath = null;
        } else {
          _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        }
        _item.setThumbnailPath(_tmpThumbnailPath);
        final String _tmpPanoramaPath;
        if (_cursor.isNull(_cursorIndexOfPanoramaPath)) {
          _tmpPanoramaPath = null;
        } else {
          _tmpPanoramaPath = _cursor.getString(_cursorIndexOfPanoramaPath);
        }
        _item.setPanoramaPath(_tmpPanoramaPath);
        final String _tmpForwardPath;
        if (_cursor.isNull(_cursorIndexOfForwardPath)) {
          _tmpForwardPath = null;
        } else {
          _tmpForwardPath = _cursor.getString(_cursorIndexOfForwardPath);
        }
        _item.setForwardPath(_tmpForwardPath);
        final String _tmpBackwardPath;
        if (_cursor.isNull(_cursorIndexOfBackwardPath)) {
          _tmpBackwardPath = null;
        } else {
          _tmpBackwardPath = _cursor.getString(_cursorIndexOfBackwardPath);
        }
        _item.setBackwardPath(_tmpBackwardPath);
        final String _tmpLeftwardPath;
        if (_cursor.isNull(_cursorIndexOfLeftwardPath)) {
          _tmpLeftwardPath = null;
        } else {
          _tmpLeftwardPath = _cursor.getString(_cursorIndexOfLeftwardPath);
        }
        _item.setLeftwardPath(_tmpLeftwardPath);
        final String _tmpRightwardPath;
        if (_cursor.isNull(_cursorIndexOfRightwardPath)) {
          _tmpRightwardPath = null;
        } else {
          _tmpRightwardPath = _cursor.getString(_cursorIndexOfRightwardPath);
        }
        _item.setRightwardPath(_tmpRightwardPath);
        // Each row produces a new ThreedRecord; for example, two matching rows give a list of two
        // independent objects.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ThreedRecord queryThreedRecord(final String userId, final long id) {
    final String _sql = "SELECT * FROM threed_record WHERE id=? AND userId =?";
    // Here the argument order matches the SQL: id goes in slot 1 and userId in slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id is a primitive long, so unlike userId it never needs a NULL bind.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfPhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTime");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
      final int _cursorIndexOfPanoramaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "panoramaPath");
      final int _cursorIndexOfForwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardPath");
      final int _cursorIndexOfBackwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backwardPath");
      final int _cursorIndexOfLeftwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "leftwardPath");
      final int _cursorIndexOfRightwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "rightwardPath");
      final ThreedRecord _result;
      // Only the first row is mapped; if several rows share this id and userId, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new ThreedRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _result.setVehicleId(_tmpVehicleId);
        final long _tmpPhotoTime;
        _tmpPhotoTime = _cursor.getLong(_cursorIndexOfPhotoTime);
        _result.setPhotoTime(_tmpPhotoTime);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _result.setLastUpdatedAt(_tmpLastUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpThumbnailPath;
        if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
          _tmpThumbnailPath = null;
        } else {
          _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        }
        _result.setThumbnailPath(_tmpThumbnailPath);
        final String _tmpPanoramaPath;
        if (_cursor.isNull(_cursorIndexOfPanoramaPath)) {
          _tmpPanoramaPath = null;
        } else {
          _tmpPanoramaPath = _cursor.getString(_cursorIndexOfPanoramaPath);
        }
        _result.setPanoramaPath(_tmpPanoramaPath);
        final String _tmpForwardPath;
        if (_cursor.isNull(_cursorIndexOfForwardPath)) {
          _tmpForwardPath = null;
        } else {
          _tmpForwardPath = _cursor.getString(_cursorIndexOfForwardPath);
        }
        _result.setForwardPath(_tmpForwardPath);
        final String _tmpBackwardPath;
        if (_cursor.isNull(_cursorIndexOfBackwardPath)) {
          _tmpBackwardPath = null;
        } else {
          _tmpBackwardPath = _cursor.getString(_cursorIndexOfBackwardPath);
        }
        _result.setBackwardPath(_tmpBackwardPath);
        final String _tmpLeftwardPath;
        if (_cursor.isNull(_cursorIndexOfLeftwardPath)) {
          _tmpLeftwardPath = null;
        } else {
          _tmpLeftwardPath = _cursor.getString(_cursorIndexOfLeftwardPath);
        }
        _result.setLeftwardPath(_tmpLeftwardPath);
        final String _tmpRightwardPath;
        if (_cursor.isNull(_cursorIndexOfRightwardPath)) {
          _tmpRightwardPath = null;
        } else {
          _tmpRightwardPath = _cursor.getString(_cursorIndexOfRightwardPath);
        }
        _result.setRightwardPath(_tmpRightwardPath);
      } else {
        // No matching row, including any call with a null userId, yields null rather than an
        // exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The same cleanup as the list query, run on every exit from the try block.
      _cursor.close();
      _statement.release();
    }
  }
}
