/*
 * Implements the Wi-Fi download file DAO on top of a RoomDatabase, mapping WiFiDownloadFile
 * objects to rows of the wifi_download_file table and back. The constructor compiles the insert,
 * delete and update adapters and two reusable update statements once, and the methods below share
 * them for every call. Writes each run inside their own transaction so a failing statement leaves
 * the table unchanged, while the two queries read through a pooled RoomSQLiteQuery and rebuild
 * entities column by column. Rows are addressed by the mediaId, fileId and commandId triple in
 * every delete, update and single-row lookup.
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

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no per-call state beyond the adapters and shared statements, so one instance can serve all
 * callers of the database it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IWiFiDownloadFileDao_Impl implements IWiFiDownloadFileDao {
    // Database every adapter and statement is bound to; also supplies the transaction and query
    // calls used by each method.
    private final RoomDatabase __db;

    // Insert adapter used by insert; its placeholders must stay in the same order as the column
    // list in its SQL.
    private final EntityInsertionAdapter<WiFiDownloadFile> __insertionAdapterOfWiFiDownloadFile;

    // Delete adapter that removes the row whose mediaId, fileId and commandId match the given
    // object.
    private final EntityDeletionOrUpdateAdapter<WiFiDownloadFile> __deletionAdapterOfWiFiDownloadFile;

    // Update adapter that rewrites every column of the row matched by the object's own mediaId,
    // fileId and commandId.
    private final EntityDeletionOrUpdateAdapter<WiFiDownloadFile> __updateAdapterOfWiFiDownloadFile;

    // One compiled statement reused by every updateDownloadedSize call; it is borrowed with
    // acquire and must be handed back with release after each use.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadedSize;

    // Shared compiled statement for updateEndTime, borrowed and returned the same way as the
    // downloaded size statement.
    private final SharedSQLiteStatement __preparedStmtOfUpdateEndTime;

    // Builds all adapters and shared statements up front against the given database, so later
    // calls only bind values and execute.
    public IWiFiDownloadFileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWiFiDownloadFile = new EntityInsertionAdapter<WiFiDownloadFile>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a new row that clashes with an existing one on a unique
                // key replaces it instead of failing, so inserting the same mediaId, fileId and
                // commandId twice leaves one row holding the second object's values.
                return "INSERT OR REPLACE INTO `wifi_download_file` (`userId`,`mediaId`,`fileId`,`commandId`,`vehicleId`,`fileSize`,`downloadSize`,`mediaType`,`endTime`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WiFiDownloadFile value) {
                // Placeholders are numbered from 1 in the column order of the SQL above; null
                // strings are bound as SQL NULL because bindString does not take null.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getMediaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMediaId());
                }
                if (value.getFileId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFileId());
                }
                if (value.getCommandId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCommandId());
                }
                // Numeric fields are bound directly since they are primitives and cannot be null;
                // position is an int widened to a long here.
                stmt.bindLong(5, value.getVehicleId());
                stmt.bindLong(6, value.getFileSize());
                stmt.bindLong(7, value.getDownloadSize());
                if (value.getMediaType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMediaType());
                }
                stmt.bindLong(9, value.getEndTime());
                stmt.bindLong(10, value.getPosition());
            }
        };
        this.__deletionAdapterOfWiFiDownloadFile = new EntityDeletionOrUpdateAdapter<WiFiDownloadFile>(__db) {
            @Override
            public String createQuery() {
                // Matches on the three id columns only; with SQL's rules a NULL bound here
                // compares as unknown, so an object with a null id deletes nothing.
                return "DELETE FROM `wifi_download_file` WHERE `mediaId` = ? AND `fileId` = ? AND `commandId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WiFiDownloadFile value) {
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
                if (value.getCommandId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCommandId());
                }
            }
        };
        this.__updateAdapterOfWiFiDownloadFile = new EntityDeletionOrUpdateAdapter<WiFiDownloadFile>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement and undoes its change if it breaks a
                // constraint. Places 1 to 10 set the new values and places 11 to 13 repeat
                // mediaId, fileId and commandId for the WHERE clause.
                return "UPDATE OR ABORT `wifi_download_file` SET `userId` = ?,`mediaId` = ?,`fileId` = ?,`commandId` = ?,`vehicleId` = ?,`fileSize` = ?,`downloadSize` = ?,`mediaType` = ?,`endTime` = ?,`position` = ? WHERE `mediaId` = ? AND `fileId` = ? AND `commandId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WiFiDownloadFile value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getMediaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMediaId());
                }
                if (value.getFileId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFileId());
                }
                if (value.getCommandId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCommandId());
                }
                stmt.bindLong(5, value.getVehicleId());
                stmt.bindLong(6, value.getFileSize());
                stmt.bindLong(7, value.getDownloadSize());
                if (value.getMediaType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMediaType());
                }
                stmt.bindLong(9, value.getEndTime());
                stmt.bindLong(10, value.getPosition());
                // The WHERE values come from the same object as the SET values, so this update
                // always writes the ids back unchanged; moving a row to different ids needs a
                // delete and an insert instead.
                if (value.getMediaId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMediaId());
                }
                if (value.getFileId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFileId());
                }
                if (value.getCommandId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCommandId());
                }
            }
        };
        this.__preparedStmtOfUpdateDownloadedSize = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets only downloadSize, leaving the other columns as they are, for the one row
                // matched by the three ids.
                return "update wifi_download_file set downloadSize=? where mediaId=? AND fileId=? AND commandId=?";
            }
        };
        this.__preparedStmtOfUpdateEndTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets only endTime on the row matched by the three ids.
                return "update wifi_download_file set endTime=? where mediaId=? AND fileId=? AND commandId=?";
            }
        };
    }

    // Returns an empty list because every column maps to a String, long or int and no type
    // converter is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Runs the delete in its own transaction; the call returns normally whether or not a row
    // matched.
    @Override
    public void delete(WiFiDownloadFile download) {
        // Throws if called from inside a suspending transaction, where this blocking call could
        // run on the wrong thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfWiFiDownloadFile.handle(download);
            // Marking success only after the statement ran means an exception from handle skips
            // this line and endTransaction rolls the change back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(WiFiDownloadFile download) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the object's fields through the adapter and runs the INSERT OR REPLACE,
            // replacing any clashing row as described above.
            __insertionAdapterOfWiFiDownloadFile.insert(download);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the single row for the three ids, or null when none matches; a null argument is
    // bound as NULL and so also yields null, since NULL never equals a stored value.
    @Override
    public WiFiDownloadFile query(String mediaId, String fileId, String commandId) {
        final String _sql = "SELECT * FROM wifi_download_file WHERE  mediaId=? AND fileId=? AND commandId=?";
        // Takes a statement with 3 bind slots from Room's pool; it must be released in the finally
        // block so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        _argIndex = 3;
        if (commandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, commandId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on the database; the cursor must be closed before the statement
        // goes back to the pool.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before reading; a missing column makes
            // getColumnIndexOrThrow throw instead of reading the wrong field.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final WiFiDownloadFile _result;
            // Only the first row is read; with no rows the method falls through to return null.
            if (_cursor.moveToFirst()) {
                _result = new WiFiDownloadFile();
                final String _tmpUserId;
                // Text columns are checked with isNull first so a stored NULL becomes a null field
                // rather than going through getString.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpMediaId;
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _result.setCommandId(_tmpCommandId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _result.setVehicleId(_tmpVehicleId);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _result.setFileSize(_tmpFileSize);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                _result.setDownloadSize(_tmpDownloadSize);
                final String _tmpMediaType;
                if (_cursor.isNull(_cursorIndexOfMediaType)) {
                    _tmpMediaType = null;
                } else {
                    _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
                }
                _result.setMediaType(_tmpMediaType);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _result.setEndTime(_tmpEndTime);
                final int _tmpPosition;
                // position is read back with getInt, the same type the entity setter takes.
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _result.setPosition(_tmpPosition);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement runs even when mapping throws,
            // so neither is leaked.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row for the given mediaId and commandId in whatever order SQLite produces,
    // since the SQL has no ORDER BY; with no match the result is an empty list, never null.
    @Override
    public List<WiFiDownloadFile> queryList(String mediaId, String commandId) {
        final String _sql = "SELECT * FROM wifi_download_file WHERE  mediaId=? AND commandId=?";
        // Two bind slots, one each for mediaId and commandId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        _argIndex = 2;
        if (commandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, commandId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // The list is sized to the cursor's row count, so three matching rows give an
            // ArrayList with room for exactly three items.
            final List<WiFiDownloadFile> _result = new ArrayList<WiFiDownloadFile>(_cursor.getCount());
            // moveToNext starts before the first row, so each pass reads one row and the loop ends
            // after the last.
            while (_cursor.moveToNext()) {
                final WiFiDownloadFile _item;
                _item = new WiFiDownloadFile();
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _item.setCommandId(_tmpCommandId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _item.setVehicleId(_tmpVehicleId);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                _item.setDownloadSize(_tmpDownloadSize);
                final String _tmpMediaType;
                if (_cursor.isNull(_cursorIndexOfMediaType)) {
                    _tmpMediaType = null;
                } else {
                    _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
                }
                _item.setMediaType(_tmpMediaType);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.setEndTime(_tmpEndTime);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                // Each row becomes a new entity, so callers get separate objects and changing one
                // does not touch another.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns how many rows the update changed: 1 when a row has the object's three ids, 0 when
    // none does.
    @Override
    public int update(WiFiDownloadFile download) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the object and executes the UPDATE OR ABORT; if a constraint fails it
            // throws, so the success mark below is skipped and the transaction is rolled back.
            int _total = __updateAdapterOfWiFiDownloadFile.handle(download);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Changes only downloadSize for the matched row; when no row has these ids the statement
    // changes nothing and the method still returns normally.
    @Override
    public void updateDownloadedSize(String mediaId, String fileId, String commandId,
                                     long downloadSize) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; two callers cannot bind it at the same time, so
        // it must be released before the next acquire gets it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadedSize.acquire();
        int _argIndex = 1;
        // downloadSize takes place 1 because SET comes before WHERE in the SQL, and the ids follow
        // in places 2 to 4.
        _stmt.bindLong(_argIndex, downloadSize);
        _argIndex = 2;
        // A null id is bound as NULL, which matches no row, so the update quietly does nothing.
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        _argIndex = 3;
        if (fileId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileId);
        }
        _argIndex = 4;
        if (commandId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, commandId);
        }
        // Binding happens before the transaction opens; only the execution is wrapped, and a
        // thrown error rolls it back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the shared statement even after a failure, so later
            // calls can still borrow it.
            __preparedStmtOfUpdateDownloadedSize.release(_stmt);
        }
    }

    // Same pattern as updateDownloadedSize, but writes endTime into the single row matched by the
    // three ids.
    @Override
    public void updateEndTime(String mediaId, String fileId, String commandId, long endTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndTime.acquire();
        int _argIndex = 1;
        // endTime fills place 1 for the SET clause, and mediaId, fileId and commandId fill places
        // 2 to 4 for the WHERE clause.
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 2;
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        _argIndex = 3;
        if (fileId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileId);
        }
        _argIndex = 4;
        if (commandId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, commandId);
        }
        // The update runs in its own transaction, so a failure leaves the row's old endTime in
        // place.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the borrowed statement after the transaction ends, whether the update
            // succeeded or threw.
            __preparedStmtOfUpdateEndTime.release(_stmt);
        }
    }
}
