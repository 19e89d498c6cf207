/*
 * Stores and reads dash-cam media records in the SQLite table dashcam_media through Room, mapping
 * the fifteen DashCamMedia properties to columns of the same names. Writes use entity adapters or
 * shared pre-compiled statements that the constructor sets up. Each write binds its arguments,
 * runs inside a transaction, then hands its statement back for reuse. Blocking reads take a pooled
 * query, bind filters on user, vehicle, download status, media type or source, and copy each
 * cursor row into a new DashCamMedia. The LiveData reads keep their bound query alive and run it
 * on Room's executor only once observed, then again after each committed change to the table.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method targets the single table dashcam_media. The whole-entity delete and update match
 * rows on the pair id and userId. The single-column updates and delete(String) match on id alone,
 * so they reach every row that carries that id, whatever its userId.
 */
public final class IDashCamMediaDao_Impl implements IDashCamMediaDao {
    /**
     * The one database that every statement runs against. It also supplies the transaction calls
     * and the invalidation tracker behind the LiveData reads, so all writes here are seen by those
     * observers.
     */
    private final RoomDatabase __db;
    /**
     * Deletes the row whose id and userId equal the entity's. No other property of the passed
     * object takes part in the match.
     */
    private final EntityDeletionOrUpdateAdapter<DashCamMedia> __deletionAdapterOfDashCamMedia;
    /**
     * Writes all fifteen columns of an entity in one INSERT OR REPLACE. The adapter acquires,
     * binds, executes and releases its own shared statement on each insert call.
     */
    private final EntityInsertionAdapter<DashCamMedia> __insertionAdapterOfDashCamMedia;
    /**
     * Each SharedSQLiteStatement field holds one SQL text and a cached compiled statement. A call
     * that finds the cached statement free reuses it; a call made while another caller still holds
     * it gets a freshly compiled one. Callers must release what they acquire so the cache stays
     * usable.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCanceled;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloaded;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFileSize;
    private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;
    private final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailPath;
    /**
     * Its SQL takes only the user id. The old status, the new status and the source it matches are
     * literals in the statement, so callers cannot vary them.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateWiFiDownloadingToDownloadFailed;
    /**
     * Rewrites every column of the row matched by the entity's id and userId, and reports how many
     * rows changed.
     */
    private final EntityDeletionOrUpdateAdapter<DashCamMedia> __updateAdapterOfDashCamMedia;

    /**
     * Only builds the statement holders; no SQL runs here. Each holder compiles its statement when
     * first acquired, so a syntax or schema mismatch in one of these strings surfaces on the first
     * call that uses it, not at construction.
     */
    public IDashCamMediaDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDashCamMedia = new EntityInsertionAdapter<DashCamMedia>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, DashCamMedia entity) {
                // The string properties id, userId and thumbnailPath are bound as SQL NULL when
                // absent, because bindString rejects null. The numeric getters go to bindLong with
                // no null check.
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getId());
                }
                if (entity.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getUserId());
                }
                // Numeric properties all go through bindLong, which widens int values to 64 bits.
                // SQLite then stores each as an integer whatever width the Java property has.
                stmt.bindLong(3, entity.getVehicleId());
                stmt.bindLong(4, entity.getMediaType());
                stmt.bindLong(5, entity.getShootTime());
                stmt.bindLong(6, entity.getStartTime());
                stmt.bindLong(7, entity.getEndTime());
                stmt.bindLong(8, entity.getDuration());
                stmt.bindLong(9, entity.getTotalSize());
                if (entity.getThumbnailPath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getThumbnailPath());
                }
                stmt.bindLong(11, entity.getPosition());
                stmt.bindLong(12, entity.getViewPort());
                stmt.bindLong(13, entity.getDownloadStatus());
                stmt.bindLong(14, entity.getDownloadProgress());
                stmt.bindLong(15, entity.getSource());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE makes insert act as an upsert. If the new row clashes with an
                // existing one on a uniqueness constraint, SQLite deletes the old row and inserts
                // the new one. Every column is taken from the passed object, so re-inserting a
                // known record also overwrites its downloadStatus, downloadProgress and
                // thumbnailPath with whatever that object holds.
                return "INSERT OR REPLACE INTO `dashcam_media` (`id`,`userId`,`vehicleId`,`mediaType`,`shootTime`,`startTime`,`endTime`,`duration`,`totalSize`,`thumbnailPath`,`position`,`viewPort`,`downloadStatus`,`downloadProgress`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfDashCamMedia = new EntityDeletionOrUpdateAdapter<DashCamMedia>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, DashCamMedia entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getId());
                }
                if (entity.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getUserId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `dashcam_media` WHERE `id` = ? AND `userId` = ?";
            }
        };
        this.__updateAdapterOfDashCamMedia = new EntityDeletionOrUpdateAdapter<DashCamMedia>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, DashCamMedia entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getId());
                }
                if (entity.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getUserId());
                }
                stmt.bindLong(3, entity.getVehicleId());
                stmt.bindLong(4, entity.getMediaType());
                stmt.bindLong(5, entity.getShootTime());
                stmt.bindLong(6, entity.getStartTime());
                stmt.bindLong(7, entity.getEndTime());
                stmt.bindLong(8, entity.getDuration());
                stmt.bindLong(9, entity.getTotalSize());
                if (entity.getThumbnailPath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getThumbnailPath());
                }
                stmt.bindLong(11, entity.getPosition());
                stmt.bindLong(12, entity.getViewPort());
                stmt.bindLong(13, entity.getDownloadStatus());
                stmt.bindLong(14, entity.getDownloadProgress());
                stmt.bindLong(15, entity.getSource());
                // The WHERE keys are read from the same entity as the SET values. The row is
                // therefore found by its current id and userId, and those two columns are
                // rewritten with the same values, so the key of a row cannot be moved through
                // update. With id "a" and userId "u", both SET id and WHERE id are "a".
                if (entity.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getId());
                }
                if (entity.getUserId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getUserId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT means a constraint violation stops this statement, undoes its change
                // and throws. The surrounding transaction in update then ends without being marked
                // successful.
                return "UPDATE OR ABORT `dashcam_media` SET `id` = ?,`userId` = ?,`vehicleId` = ?,`mediaType` = ?,`shootTime` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`totalSize` = ?,`thumbnailPath` = ?,`position` = ?,`viewPort` = ?,`downloadStatus` = ?,`downloadProgress` = ?,`source` = ? WHERE `id` = ? AND `userId` = ?";
            }
        };
        this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Parameter 1 is the new status and parameter 2 the media id. Every row with that
                // id changes, across all users.
                return "update dashcam_media set downloadStatus=? where id = ?";
            }
        };
        this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Parameter 1 is the progress value and parameter 2 the id. The call passes the id
                // first but binds it second, in the order of the SQL.
                return "update dashcam_media set downloadProgress=? where id = ?";
            }
        };
        this.__preparedStmtOfUpdateWiFiDownloadingToDownloadFailed = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Moves rows of one user from status 2 to status 3, only where source is 1. For a
                // user with rows (status 2, source 1), (status 2, source 0) and (status 1, source
                // 1), only the first becomes 3. Rows of other users are untouched.
                return "update dashcam_media set downloadStatus=3 where userId = ?  AND downloadStatus=2 AND source=1";
            }
        };
        this.__preparedStmtOfUpdateFileSize = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Replaces totalSize for every row with the given id; the size is bound as a
                // 64-bit integer.
                return "update dashcam_media set totalSize=? where id = ?";
            }
        };
        this.__preparedStmtOfUpdateThumbnailPath = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update dashcam_media set thumbnailPath=? where id = ?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Deletes by id alone, unlike the entity delete. Rows of every user that share the
                // id are removed together.
                return "DELETE FROM dashcam_media where id=?";
            }
        };
        this.__preparedStmtOfDeleteAllCanceled = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Clears status-5 rows for one user and one vehicle. Status-5 rows for the same
                // user on other vehicles remain, as do rows of any other status.
                return "DELETE FROM dashcam_media where  userId=? AND vehicleId=? AND downloadStatus=5";
            }
        };
        this.__preparedStmtOfDeleteAllDownloaded = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Same shape as the status-5 delete above but for status 1. queryDownloaded and
                // queryDownloadedCount filter on that same status.
                return "DELETE FROM dashcam_media where  userId=? AND vehicleId=? AND downloadStatus=1";
            }
        };
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void insert(DashCamMedia media) {
        // Throws if called while a suspending Room transaction is active in a way this blocking
        // call could deadlock with. It runs before any statement work so nothing is left
        // half-done.
        this.__db.assertNotSuspendingTransaction();
        // The transaction wraps the adapter call. setTransactionSuccessful must come before
        // endTransaction, or endTransaction rolls the insert back. An exception from the adapter
        // skips the success mark, so the failed insert leaves no trace.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDashCamMedia.insert(media);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void delete(DashCamMedia media) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfDashCamMedia.handle(media);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public int update(DashCamMedia media) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows the UPDATE changed: 1 when the id and userId pair
            // exists, 0 when it does not. Adding zero leaves that count as it is.
            int handle = this.__updateAdapterOfDashCamMedia.handle(media) + 0;
            this.__db.setTransactionSuccessful();
            // The count is returned inside the try, but the finally block still ends the
            // transaction first, so the caller only sees the value after the commit.
            return handle;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void updateDownloadStatus(int status, String mediaId) {
        this.__db.assertNotSuspendingTransaction();
        // Parameter indices are 1-based and follow the order of the question marks in the SQL, not
        // the order of this method's arguments.
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateDownloadStatus.acquire();
        stmt.bindLong(1, status);
        if (mediaId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, mediaId);
        }
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, but the count is dropped. A
            // call with an unknown id ends normally with nothing written.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing in finally returns the statement to its holder even when execution throws.
            // If it were skipped, every later call would find it taken and compile a new statement
            // each time.
            this.__preparedStmtOfUpdateDownloadStatus.release(stmt);
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void updateProgress(String mediaId, int progress) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateProgress.acquire();
        stmt.bindLong(1, progress);
        if (mediaId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, mediaId);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateProgress.release(stmt);
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void updateWiFiDownloadingToDownloadFailed(String userId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateWiFiDownloadingToDownloadFailed.acquire();
        if (userId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, userId);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateWiFiDownloadingToDownloadFailed.release(stmt);
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void updateFileSize(long size, String mediaId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateFileSize.acquire();
        stmt.bindLong(1, size);
        if (mediaId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, mediaId);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFileSize.release(stmt);
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void updateThumbnailPath(String mediaId, String thumbnail) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateThumbnailPath.acquire();
        if (mediaId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, mediaId);
        }
        if (thumbnail == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, thumbnail);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateThumbnailPath.release(stmt);
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void delete(String key) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDelete.acquire();
        if (key == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, key);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(stmt);
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void deleteAllCanceled(String userId, long vid) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllCanceled.acquire();
        if (userId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, userId);
        }
        stmt.bindLong(2, vid);
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllCanceled.release(stmt);
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public void deleteAllDownloaded(String userId, long vid) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllDownloaded.acquire();
        if (userId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, userId);
        }
        stmt.bindLong(2, vid);
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllDownloaded.release(stmt);
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public DashCamMedia queryByMediaId(String mediaId) {
        DashCamMedia dashCamMedia;
        // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The count
        // must equal the number of placeholders in the SQL. The object must be released afterwards
        // so the pool can reuse it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE id=?", 1);
        if (mediaId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mediaId);
        }
        // The suspending-transaction check comes after binding but before the query touches the
        // database.
        this.__db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first, and null means the query
        // takes no cancellation signal. The cursor is read directly while open.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the row is read, so the column
            // order that SELECT * yields does not matter. getColumnIndexOrThrow throws if a column
            // is missing from the table.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            // Only the first row is mapped. When rows for several users share this id, any after
            // the first that the cursor yields are ignored.
            if (_cursor.moveToFirst()) {
                dashCamMedia = new DashCamMedia();
                // Only the string columns are tested for NULL before reading. Numeric columns are
                // read directly, and with Android's SQLite cursor a NULL in those reads back as 0.
                dashCamMedia.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                dashCamMedia.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                dashCamMedia.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                dashCamMedia.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                dashCamMedia.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                dashCamMedia.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                dashCamMedia.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                dashCamMedia.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                dashCamMedia.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                dashCamMedia.setThumbnailPath(_cursor.isNull(_cursorIndexOfThumbnailPath) ? null : _cursor.getString(_cursorIndexOfThumbnailPath));
                dashCamMedia.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                dashCamMedia.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                dashCamMedia.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                dashCamMedia.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                dashCamMedia.setSource(_cursor.getInt(_cursorIndexOfSource));
            } else {
                dashCamMedia = null;
            }
            return dashCamMedia;
        } finally {
            // The cursor is closed before the query is released, and both happen in finally. The
            // pooled query goes back even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public List<DashCamMedia> queryAllByUserId(String userId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE userId=?", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            // getCount sizes the list to the number of result rows, so adding each item never
            // grows the backing array.
            List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DashCamMedia _item = new DashCamMedia();
                // str is declared inside the loop and starts as null for each row. A row with a
                // NULL thumbnailPath therefore gets null, not the previous row's path.
                String str = null;
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                // The NULL test comes first because getString on a NULL field is not relied on
                // here; a NULL thumbnail stays null in the result.
                if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                    str = _cursor.getString(_cursorIndexOfThumbnailPath);
                }
                _item.setThumbnailPath(str);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public List<DashCamMedia> queryAllByUserId(String userId, String vehicleId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE userId=? and vehicleId=?", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (vehicleId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, vehicleId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DashCamMedia _item = new DashCamMedia();
                String str = null;
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                    str = _cursor.getString(_cursorIndexOfThumbnailPath);
                }
                _item.setThumbnailPath(str);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public LiveData<List<DashCamMedia>> queryAll(String userId, long vid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE userId=? AND vehicleId=?", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        _statement.bindLong(2, vid);
        // createLiveData watches the listed table. While the LiveData has an active observer, the
        // Callable runs on Room's query executor, and runs again after each committed write to
        // dashcam_media, including writes made through this class. false means the Callable is not
        // wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dashcam_media"}, false, new Callable<List<DashCamMedia>>() {
            @Override // java.util.concurrent.Callable
            public List<DashCamMedia> call() throws Exception {
                // No suspending-transaction check here, because this runs on Room's executor
                // rather than the caller's thread. Each run opens a fresh cursor over the shared
                // bound query.
                Cursor _cursor = DBUtil.query(IDashCamMediaDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
                    int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
                    int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    // Each run builds a new list and a new DashCamMedia per row, so observers
                    // receive fresh objects and no instance is shared between emissions.
                    List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        DashCamMedia _item = new DashCamMedia();
                        String str = null;
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                        _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                        _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                        if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                            str = _cursor.getString(_cursorIndexOfThumbnailPath);
                        }
                        _item.setThumbnailPath(str);
                        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                        _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                        _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                        _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                        _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The query stays bound and held
                    // because later invalidations run it again.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public LiveData<List<DashCamMedia>> queryDownloading(String userId, long vid) {
        // Status 2 with source 0, for one user and vehicle. Rows with status 2 and source 1, the
        // ones updateWiFiDownloadingToDownloadFailed changes, are not part of this list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE userId=? AND downloadStatus=2 AND vehicleId=? AND source=0", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        _statement.bindLong(2, vid);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dashcam_media"}, false, new Callable<List<DashCamMedia>>() {
            @Override // java.util.concurrent.Callable
            public List<DashCamMedia> call() throws Exception {
                Cursor _cursor = DBUtil.query(IDashCamMediaDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
                    int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
                    int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        DashCamMedia _item = new DashCamMedia();
                        String str = null;
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                        _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                        _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                        if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                            str = _cursor.getString(_cursorIndexOfThumbnailPath);
                        }
                        _item.setThumbnailPath(str);
                        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                        _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                        _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                        _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                        _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public LiveData<List<DashCamMedia>> queryDownloaded(String userId, long vid, int source) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE userId=? AND downloadStatus=1 AND vehicleId=? AND source=?", 3);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        _statement.bindLong(2, vid);
        _statement.bindLong(3, source);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dashcam_media"}, false, new Callable<List<DashCamMedia>>() {
            @Override // java.util.concurrent.Callable
            public List<DashCamMedia> call() throws Exception {
                Cursor _cursor = DBUtil.query(IDashCamMediaDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
                    int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
                    int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        DashCamMedia _item = new DashCamMedia();
                        String str = null;
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                        _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                        _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                        if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                            str = _cursor.getString(_cursorIndexOfThumbnailPath);
                        }
                        _item.setThumbnailPath(str);
                        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                        _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                        _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                        _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                        _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public LiveData<List<DashCamMedia>> queryCanceled(String userId, long vid) {
        // Status 5 and source 0 for one user and vehicle. These are the rows deleteAllCanceled
        // removes, apart from the source filter, which the delete does not apply.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE userId=? AND downloadStatus=5 AND vehicleId=? AND source=0", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        _statement.bindLong(2, vid);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dashcam_media"}, false, new Callable<List<DashCamMedia>>() {
            @Override // java.util.concurrent.Callable
            public List<DashCamMedia> call() throws Exception {
                Cursor _cursor = DBUtil.query(IDashCamMediaDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
                    int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
                    int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        DashCamMedia _item = new DashCamMedia();
                        String str = null;
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                        _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                        _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                        if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                            str = _cursor.getString(_cursorIndexOfThumbnailPath);
                        }
                        _item.setThumbnailPath(str);
                        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                        _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                        _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                        _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                        _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public LiveData<Integer> queryDownloadedCount(String userId, long vid, int source) {
        // COUNT(*) yields exactly one row, so the LiveData emits 0, never an empty result, when no
        // row is at status 1 for this user, vehicle and source.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM dashcam_media WHERE userId=? AND downloadStatus=1 AND vehicleId=? AND source=?", 3);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        _statement.bindLong(2, vid);
        _statement.bindLong(3, source);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dashcam_media"}, false, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(IDashCamMediaDao_Impl.this.__db, _statement, false, null);
                try {
                    // _result stays null only if the cursor somehow has no first row or the count
                    // is NULL. Observers should still accept a null value, because the LiveData
                    // type allows it.
                    Integer _result = null;
                    if (_cursor.moveToFirst()) {
                        // Column index 0 is used directly because the SELECT has a single unnamed
                        // expression, so there is no column name to look up.
                        if (!_cursor.isNull(0)) {
                            _result = Integer.valueOf(_cursor.getInt(0));
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public List<DashCamMedia> queryDownloaded(long vid) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE vehicleId=? AND downloadStatus=1 AND source=0", 1);
        _statement.bindLong(1, vid);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DashCamMedia _item = new DashCamMedia();
                String str = null;
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                    str = _cursor.getString(_cursorIndexOfThumbnailPath);
                }
                _item.setThumbnailPath(str);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public List<DashCamMedia> queryDownloaded(String userId, long vid, Integer mediaType, int offset, int count) {
        // LIMIT takes the offset first, then the row count
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE userId=? AND downloadStatus=1 AND vehicleId=? AND mediaType=? ORDER BY shootTime DESC LIMIT ?,?", 5);
        // Filters on user, status 1, vehicle and media type, newest shootTime first. With offset
        // 20 and count 10, the result is the 21st to 30th rows of that order. A null mediaType
        // binds NULL, which matches no row and gives an empty list.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        _statement.bindLong(2, vid);
        if (mediaType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, mediaType.intValue());
        }
        _statement.bindLong(4, offset);
        // An offset past the last row gives an empty list. A negative count means no upper bound
        // in SQLite, so every row from the offset on is returned.
        _statement.bindLong(5, count);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            // The list holds at most count items, because LIMIT has already cut the cursor down
            // before mapping.
            List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DashCamMedia _item = new DashCamMedia();
                String str = null;
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                    str = _cursor.getString(_cursorIndexOfThumbnailPath);
                }
                _item.setThumbnailPath(str);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public List<DashCamMedia> queryUnfinished(String userId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE userId=? AND (downloadStatus=2 OR downloadStatus=3) AND source=0", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DashCamMedia _item = new DashCamMedia();
                String str = null;
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                    str = _cursor.getString(_cursorIndexOfThumbnailPath);
                }
                _item.setThumbnailPath(str);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public List<DashCamMedia> queryUnfinished(long vid) {
        // The same status pair and source as the user-keyed overload, but filtered on vehicle
        // alone and so across every user. vid is bound as a long.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE vehicleId=? AND (downloadStatus=2 OR downloadStatus=3) AND source=0", 1);
        _statement.bindLong(1, vid);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DashCamMedia _item = new DashCamMedia();
                String str = null;
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                    str = _cursor.getString(_cursorIndexOfThumbnailPath);
                }
                _item.setThumbnailPath(str);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao
    public List<DashCamMedia> queryCanceled(long vid) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dashcam_media WHERE vehicleId=? AND downloadStatus=5 AND source=0", 1);
        _statement.bindLong(1, vid);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            List<DashCamMedia> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DashCamMedia _item = new DashCamMedia();
                String str = null;
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                if (!_cursor.isNull(_cursorIndexOfThumbnailPath)) {
                    str = _cursor.getString(_cursorIndexOfThumbnailPath);
                }
                _item.setThumbnailPath(str);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setDownloadStatus(_cursor.getInt(_cursorIndexOfDownloadStatus));
                _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because no column in this DAO uses a Room type converter; every value
     * is bound and read as a string or integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
