/*
 * Stores and reads Wi-Fi download records in the Room table wifi_download. Every statement gets
 * its values through bindArgs, which fills placeholders by position, so each caller must pass its
 * arguments in the order of the `?` marks. Writes run in their own transaction, either through the
 * three entity adapters or through execute. Reads build a pooled statement with query, turn rows
 * into entities with readAll, and then return a list (queryList), the first row (queryOne) or a
 * LiveData that reruns on table changes (liveList). A row is addressed by its mediaId and
 * commandId pair, and the status updates only change rows whose status is 0 or 1.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IWiFiDownloadDao_Impl implements IWiFiDownloadDao {
  /**
   * The order of these names fixes bind positions 1 to 19 for both insert and update, so it must
   * match bindEntity; readAll looks columns up by name, so it does not depend on this order.
   */
  private static final String COLUMNS = "`commandId`,`mediaId`,`userId`,`vehicleId`,`mediaType`,`shootTime`,`locked`,`uploaded`,`status`,`canceledReason`,`progress`,`createTime`,`startTime`,`endTime`,`fileCount`,`totalSize`,`duration`,`source`,`viewPort`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WiFiDownload> __insertionAdapterOfWiFiDownload;

  private final EntityDeletionOrUpdateAdapter<WiFiDownload> __deletionAdapterOfWiFiDownload;

  private final EntityDeletionOrUpdateAdapter<WiFiDownload> __updateAdapterOfWiFiDownload;

  public IWiFiDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWiFiDownload = new EntityInsertionAdapter<WiFiDownload>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is deleted and replaced
        // instead of failing the insert; the 19 marks match the 19 names in COLUMNS.
        return "INSERT OR REPLACE INTO `wifi_download` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WiFiDownload value) {
        bindEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfWiFiDownload = new EntityDeletionOrUpdateAdapter<WiFiDownload>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by the same mediaId and commandId pair that update and query(mediaId,
        // commandId) use, bound at positions 1 and 2.
        return "DELETE FROM `wifi_download` WHERE `mediaId` = ? AND `commandId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WiFiDownload value) {
        bindArgs(stmt, 1, value.getMediaId(), value.getCommandId());
      }
    };
    this.__updateAdapterOfWiFiDownload = new EntityDeletionOrUpdateAdapter<WiFiDownload>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and throw, leaving the row as
        // it was.
        return "UPDATE OR ABORT `wifi_download` SET `commandId` = ?,`mediaId` = ?,`userId` = ?,`vehicleId` = ?,`mediaType` = ?,`shootTime` = ?,`locked` = ?,`uploaded` = ?,`status` = ?,`canceledReason` = ?,`progress` = ?,`createTime` = ?,`startTime` = ?,`endTime` = ?,`fileCount` = ?,`totalSize` = ?,`duration` = ?,`source` = ?,`viewPort` = ? WHERE `mediaId` = ? AND `commandId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WiFiDownload value) {
        bindEntity(stmt, value);
        // The WHERE marks come after the 19 SET marks, so mediaId binds at 20 and commandId at 21.
        bindArgs(stmt, 20, value.getMediaId(), value.getCommandId());
      }
    };
  }

  // Positions 1 to 19 follow COLUMNS; booleans are stored as 1 or 0.
  private static void bindEntity(SupportSQLiteStatement stmt, WiFiDownload value) {
    // The booleans become 1 or 0 here because bindArgs casts every non-null, non-String value to
    // Number, so a raw Boolean would throw ClassCastException.
    bindArgs(stmt, 1, value.getCommandId(), value.getMediaId(), value.getUserId(), value.getVehicleId(),
        value.getMediaType(), value.getShootTime(), value.isLocked() ? 1 : 0, value.isUploaded() ? 1 : 0,
        value.getStatus(), value.getCanceledReason(), value.getProgress(), value.getCreateTime(),
        value.getStartTime(), value.getEndTime(), value.getFileCount(), value.getTotalSize(),
        value.getDuration(), value.getSource(), value.getViewPort());
  }

  // Binds Strings as text (null as NULL) and Integers and Longs as integers, from the given
  // position on.
  private static void bindArgs(SupportSQLiteProgram stmt, int first, Object... args) {
    for (int i = 0; i < args.length; i++) {
      final Object arg = args[i];
      // Each value goes to position first + i. For example, bindArgs(stmt, 20, "m", "c") binds "m"
      // at 20 and "c" at 21.
      if (arg == null) {
        stmt.bindNull(first + i);
      } else if (arg instanceof String) {
        stmt.bindString(first + i, (String) arg);
      } else {
        // Integer and Long both widen to long; any other non-Number type would fail on this cast.
        stmt.bindLong(first + i, ((Number) arg).longValue());
      }
    }
  }

  private static RoomSQLiteQuery query(String sql, Object... args) {
    // The pooled query is sized by the argument count, so a caller must pass exactly one value for
    // each `?`, in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bindArgs(_statement, 1, args);
    return _statement;
  }

  /**
   * Every index is resolved by name once, before the loop, so the column order of SELECT * does
   * not matter; a missing column makes getColumnIndexOrThrow throw.
   */
  private static List<WiFiDownload> readAll(Cursor _cursor) {
    final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
    final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
    final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
    // A cursor with no rows yields an empty list, never null.
    final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final WiFiDownload _item = new WiFiDownload();
      // Only the text columns are checked with isNull; numeric columns are read directly into
      // primitives.
      _item.setCommandId(_cursor.isNull(_cursorIndexOfCommandId) ? null : _cursor.getString(_cursorIndexOfCommandId));
      _item.setMediaId(_cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId));
      _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
      _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
      _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
      _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
      // Any nonzero stored value reads back as true, matching the 1 or 0 written by bindEntity.
      _item.setLocked(_cursor.getInt(_cursorIndexOfLocked) != 0);
      _item.setUploaded(_cursor.getInt(_cursorIndexOfUploaded) != 0);
      _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
      _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
      _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
      _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
      _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
      _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
      _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
      _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
      _item.setSource(_cursor.getInt(_cursorIndexOfSource));
      _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
      _result.add(_item);
    }
    return _result;
  }

  private List<WiFiDownload> queryList(RoomSQLiteQuery _statement) {
    // This is Room's guard against running a blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      // Releasing returns the statement to RoomSQLiteQuery's pool, so it must not be used after
      // this call; every public read builds a fresh statement through query.
      _statement.release();
    }
  }

  // The first row, or null when no row matches.
  private WiFiDownload queryOne(RoomSQLiteQuery _statement) {
    // All matching rows are read and the first is kept, so the query's ORDER BY picks the result;
    // queryDownloadQueue orders by createTime DESC and so returns the newest queued row.
    final List<WiFiDownload> _list = queryList(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  // The LiveData watches wifi_download and reruns the bound statement after each write through
  // Room; the statement is released only when the Callable is collected.
  private LiveData<List<WiFiDownload>> liveList(final RoomSQLiteQuery _statement) {
    // Writes that touch the listed table trigger a rerun; the false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wifi_download"}, false, new Callable<List<WiFiDownload>>() {
      @Override
      public List<WiFiDownload> call() throws Exception {
        // The cursor is closed after each run, but the statement stays open because every rerun
        // binds and uses it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private int execute(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled and bound before the transaction opens. The transaction commits
    // only if setTransactionSuccessful is reached, so an exception from executeUpdateDelete rolls
    // the change back in endTransaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    bindArgs(_stmt, 1, args);
    __db.beginTransaction();
    try {
      // This is the number of rows the UPDATE or DELETE changed, or 0 when no row matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      try {
        // A failure to close is ignored, because the change has already been committed or rolled
        // back.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void insert(final WiFiDownload download) {
    // Each of insert, delete and update opens its own transaction, so a write is committed when
    // the call returns.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWiFiDownload.insert(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WiFiDownload download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWiFiDownload.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WiFiDownload download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the count of rows changed, which is 0 when no row has this mediaId and
      // commandId.
      final int _result = __updateAdapterOfWiFiDownload.handle(download);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDownloaded(final String userId, final long vehicleId) {
    // Status 3 is the value that updateDownloaded writes.
    execute("DELETE FROM wifi_download where  userId=? AND vehicleId=? AND status=3", userId, vehicleId);
  }

  @Override
  public void deleteAllCanceled(final String userId, final long vehicleId) {
    // Status 2 is the value that updateCanceled and updateDownloadingToDownloadFailed write.
    execute("DELETE FROM wifi_download where  userId=? AND vehicleId=? AND status=2", userId, vehicleId);
  }

  @Override
  public List<WiFiDownload> queryAll(final String userId, final long vehicleId) {
    return queryList(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? ORDER BY createTime DESC", userId, vehicleId));
  }

  @Override
  public List<WiFiDownload> queryDownloadQueueAndDownloading(final String userId, final long vehicleId) {
    // Statuses 0 and 1 are included, ordered by startTime, unlike queryDownloadQueueLiveData,
    // which orders by createTime.
    return queryList(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND (status=0 OR status=1) ORDER BY startTime DESC", userId, vehicleId));
  }

  @Override
  public LiveData<List<WiFiDownload>> queryDownloadQueueAndDownloadingLiveData(final String userId, final long vehicleId) {
    // This uses the same SQL as queryDownloadQueueAndDownloading, so the live view and the
    // one-shot list always agree.
    return liveList(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND (status=0 OR status=1) ORDER BY startTime DESC", userId, vehicleId));
  }

  @Override
  public LiveData<List<WiFiDownload>> queryDownloadQueueLiveData(final String userId, final long vehicleId) {
    return liveList(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=0 ORDER BY createTime DESC", userId, vehicleId));
  }

  @Override
  public WiFiDownload queryDownloadQueue(final String userId, final long vehicleId, final String mediaId) {
    return queryOne(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND mediaId=? AND status=0 ORDER BY createTime DESC", userId, vehicleId, mediaId));
  }

  @Override
  public List<WiFiDownload> queryDownloaded(final String userId, final long vehicleId) {
    // Rows are ordered by endTime, the value that updateDownloaded and updateCanceled stamp.
    return queryList(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=3 ORDER BY endTime DESC", userId, vehicleId));
  }

  @Override
  public LiveData<List<WiFiDownload>> queryDownloadedLiveData(final String userId, final long vehicleId) {
    return liveList(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=3 ORDER BY endTime DESC", userId, vehicleId));
  }

  @Override
  public List<WiFiDownload> queryCanceled(final String userId, final long vehicleId) {
    return queryList(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=2 ORDER BY endTime DESC", userId, vehicleId));
  }

  @Override
  public LiveData<List<WiFiDownload>> queryCanceledLiveData(final String userId, final long vehicleId) {
    return liveList(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=2 ORDER BY endTime DESC", userId, vehicleId));
  }

  @Override
  public WiFiDownload query(final String mediaId, final String commandId) {
    return queryOne(query("SELECT * FROM wifi_download WHERE  mediaId=? AND commandId=?", mediaId, commandId));
  }

  @Override
  public int updateDownloaded(final String mediaId, final String commandId, final long endTime) {
    // The status 0 or 1 guard leaves rows already at 2 or 3 unchanged. For example, marking a
    // canceled row as downloaded returns 0.
    return execute("update wifi_download set status=3,endTime=? where mediaId = ? AND commandId = ? AND (status=0 OR status=1)", endTime, mediaId, commandId);
  }

  @Override
  public int updateDownloadProgress(final String mediaId, final String commandId, final int progress) {
    // This moves a status 0 row to 1 on the first progress report; the arguments go in the order
    // progress, mediaId, commandId, matching the placeholders.
    return execute("update wifi_download set status=1,progress=? where mediaId=? AND commandId=? AND (status=0 OR status=1)", progress, mediaId, commandId);
  }

  @Override
  public int updateCanceled(final String mediaId, final String commandId, final int canceledReason, final long endTime) {
    // The same guard applies, so a row that is already finished is not canceled, and the method
    // returns 0.
    return execute("update wifi_download set status=2,canceledReason=?,endTime=? where mediaId=? AND commandId=? AND (status=0 OR status=1)", canceledReason, endTime, mediaId, commandId);
  }

  @Override
  public WiFiDownload queryDownloading(final String userId, final long vehicleId, final String mediaId) {
    // Only status 1 rows match; if several do, queryOne keeps the one with the newest createTime.
    return queryOne(query("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND mediaId=? AND status=1 ORDER BY createTime DESC", userId, vehicleId, mediaId));
  }

  @Override
  public List<WiFiDownload> queryDownloadInTask(final String userId, final long vehicleId, final String... commandIds) {
    // One placeholder for each command id in the IN list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND commandId IN (");
    // A null array still gets one placeholder, which is bound to the null left in _args[2], so `IN
    // (NULL)` matches no row and the result is an empty list.
    final int _inputSize = commandIds == null ? 1 : commandIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createTime DESC");
    // The layout follows the SQL: userId, then vehicleId, then each command id in order.
    final Object[] _args = new Object[2 + _inputSize];
    _args[0] = userId;
    _args[1] = vehicleId;
    if (commandIds != null) {
      System.arraycopy(commandIds, 0, _args, 2, commandIds.length);
    }
    return queryList(query(_stringBuilder.toString(), _args));
  }

  @Override
  public void updateStartTime(final String mediaId, final String commandId, final long startTime) {
    // There is no status guard, so the start time is rewritten whatever state the row is in.
    execute("update wifi_download set startTime=? where mediaId = ? AND commandId = ?", startTime, mediaId, commandId);
  }

  @Override
  public void updateDownloadingToDownloadFailed(final String userId, final long endTime, final int canceledReason) {
    // This matches every vehicle of the user, not one vehicleId. For example, two status 1 rows on
    // different vehicles both become 2 with the same endTime.
    execute("update wifi_download set status=2,endTime=?,canceledReason=? where userId = ? AND (status=0 OR status=1)", endTime, canceledReason, userId);
  }

  /**
   * No type converters are needed, because every column is a String, an int, a long or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
