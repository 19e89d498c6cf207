/*
 * Maps ItemEntity objects to and from rows of the SQLite table cloud_light_items through a
 * RoomDatabase. The constructor builds wrappers for one insertion, one deletion, one full-row
 * update and a set of reusable single-purpose statements, all tied to the same database. The
 * public methods bind arguments by placeholder position and run those wrappers. Every write runs
 * inside its own begin, mark-successful, end transaction, so a thrown exception rolls that write
 * back. Reads run outside any transaction and rebuild entities column by column, with
 * EditInfoConverter and SubmitInfoConverter turning the editInfo and submitInfo text columns into
 * objects and back. Shared statements and pooled queries are acquired before use and released in
 * finally blocks so later calls can reuse them.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.converter.EditInfoConverter;
import com.huawei.business.basebiz.database.converter.SubmitInfoConverter;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IWorkItemDao against one RoomDatabase. An instance holds no row data, only the
 * statement wrappers built in the constructor, so the same instance serves every call and each
 * method starts from fresh bindings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IWorkItemDao_Impl implements IWorkItemDao {
    // The database that every adapter, shared statement and query in this class runs against. Each
    // write opens a transaction on it. If a caller already holds a transaction on the same
    // database, these become nested transactions on the same connection, and the caller's outer
    // transaction decides whether anything is finally committed.
    private final RoomDatabase __db;

    // Writes one whole row per entity using INSERT OR REPLACE. Only insert uses it, through
    // insertAndReturnId, so the caller gets back the row ID SQLite assigned or kept.
    private final EntityInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;

    // Deletes the row whose itemId equals the entity's itemId. Only delete uses it, and it reads
    // no other field of the entity.
    private final EntityDeletionOrUpdateAdapter<ItemEntity> __deletionAdapterOfItemEntity;

    // Rewrites all nineteen columns of the row whose itemId matches the entity's itemId. Only
    // update uses it.
    private final EntityDeletionOrUpdateAdapter<ItemEntity> __updateAdapterOfItemEntity;

    // Each SharedSQLiteStatement field wraps one fixed SQL text. acquire hands out a cached
    // compiled statement and compiles a fresh one only while the cached one is still held by
    // another call. release must follow every acquire so that the cached statement becomes
    // available again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByItemId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByResourceId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByVehicleId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateResourceIdByItemId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateApplyStateByItemId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateEditInfoByItemId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateVideoInfoByItemId;

    // Backs updateByItemId. It changes six columns of one row in a single statement, so those six
    // values are never seen half-written.
    private final SharedSQLiteStatement __preparedStmtOfUpdateByItemId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSubmitInfoByItemId;

    // The _1 and _2 suffixes separate the statements behind the overloaded
    // updateSubmitInfoByItemId methods. The unsuffixed one writes only the raw submitInfo string.
    // _1 writes serialized submitInfo plus applyState. _2 also writes resourceId and videoVersion.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSubmitInfoByItemId_1;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSubmitInfoByItemId_2;

    // Backs updateVideoFilePath, which touches only the videoFilePath column of one row.
    private final SharedSQLiteStatement __preparedStmtOfUpdateVideoFilePath;

    // Only creates the wrapper objects. createQuery is not called here, so no SQL is compiled
    // until a method first acquires a wrapper. A bad SQL text would therefore surface on first use
    // rather than at construction.
    public IWorkItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound itemId of 0 into NULL. An entity whose itemId is
                // still 0 is therefore stored without an explicit key, and SQLite picks the next
                // rowid when itemId is an integer primary key; any other value is written as
                // given. OR REPLACE means a row that collides on a unique or primary key is
                // deleted and replaced by this one instead of failing the insert.
                return "INSERT OR REPLACE INTO `cloud_light_items` (`itemId`,`itemName`,`createTime`,`applyState`,`templateId`,`thumbnailFileId`,`videoFileId`,`previewVideoFileId`,`vehicleId`,`userId`,`editInfo`,`videoFilePath`,`previewVideoFilePath`,`zipFilePath`,`submitInfo`,`resourceId`,`videoType`,`videoVersion`,`mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
                // Placeholder positions 1 to 19 follow the column list in createQuery exactly.
                // Adding or reordering a column needs the same change in that list, in the VALUES
                // placeholders, in these binds, in the update adapter and in every read path
                // below.
                stmt.bindLong(1, value.getItemId());
                // A nullable String field binds SQL NULL when it is unset, because the statement's
                // bindString does not accept a Java null. The same null check repeats for every
                // text column.
                if (value.getItemName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getItemName());
                }
                // createTime, applyState, vehicleId, videoType, videoVersion and mode are bound
                // with bindLong and have no null branch. int values widen to long when they are
                // bound.
                stmt.bindLong(3, value.getCreateTime());
                stmt.bindLong(4, value.getApplyState());
                if (value.getTemplateId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTemplateId());
                }
                if (value.getThumbnailFileId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThumbnailFileId());
                }
                if (value.getVideoFileId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVideoFileId());
                }
                if (value.getPreviewVideoFileId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPreviewVideoFileId());
                }
                stmt.bindLong(9, value.getVehicleId());
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserId());
                }
                // editInfo is stored as text. EditInfoConverter.toString serializes the object,
                // and a null result is stored as SQL NULL. On read, that NULL is handed back to
                // EditInfoConverter.toEditInfo as a Java null.
                final String _tmp = EditInfoConverter.toString(value.getEditInfo());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                if (value.getVideoFilePath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVideoFilePath());
                }
                if (value.getPreviewVideoFilePath() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPreviewVideoFilePath());
                }
                if (value.getZipFilePath() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getZipFilePath());
                }
                // submitInfo takes the same route as editInfo, through SubmitInfoConverter. The
                // column therefore holds whatever text SubmitInfoConverter.toString produces, and
                // the read paths parse it back with SubmitInfoConverter.toSubmitInfo.
                final String _tmp_1 = SubmitInfoConverter.toString(value.getSubmitInfo());
                if (_tmp_1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_1);
                }
                if (value.getResourceId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getResourceId());
                }
                stmt.bindLong(17, value.getVideoType());
                stmt.bindLong(18, value.getVideoVersion());
                stmt.bindLong(19, value.getMode());
            }
        };
        // A plain delete by key. Because only itemId is bound, an entity whose other fields are
        // stale still deletes the current row that has its itemId.
        this.__deletionAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `cloud_light_items` WHERE `itemId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
                stmt.bindLong(1, value.getItemId());
            }
        };
        this.__updateAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation undo this statement and throw,
                // instead of replacing another row. itemId appears both in SET and in WHERE, and
                // bind passes the same value to both positions, so the key of the matched row
                // never changes.
                return "UPDATE OR ABORT `cloud_light_items` SET `itemId` = ?,`itemName` = ?,`createTime` = ?,`applyState` = ?,`templateId` = ?,`thumbnailFileId` = ?,`videoFileId` = ?,`previewVideoFileId` = ?,`vehicleId` = ?,`userId` = ?,`editInfo` = ?,`videoFilePath` = ?,`previewVideoFilePath` = ?,`zipFilePath` = ?,`submitInfo` = ?,`resourceId` = ?,`videoType` = ?,`videoVersion` = ?,`mode` = ? WHERE `itemId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
                // Positions 1 to 19 mirror the insertion adapter's binds one for one. Keep the two
                // adapters in step when a column changes.
                stmt.bindLong(1, value.getItemId());
                if (value.getItemName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getItemName());
                }
                stmt.bindLong(3, value.getCreateTime());
                stmt.bindLong(4, value.getApplyState());
                if (value.getTemplateId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTemplateId());
                }
                if (value.getThumbnailFileId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThumbnailFileId());
                }
                if (value.getVideoFileId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVideoFileId());
                }
                if (value.getPreviewVideoFileId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPreviewVideoFileId());
                }
                stmt.bindLong(9, value.getVehicleId());
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserId());
                }
                final String _tmp = EditInfoConverter.toString(value.getEditInfo());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                if (value.getVideoFilePath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVideoFilePath());
                }
                if (value.getPreviewVideoFilePath() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPreviewVideoFilePath());
                }
                if (value.getZipFilePath() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getZipFilePath());
                }
                final String _tmp_1 = SubmitInfoConverter.toString(value.getSubmitInfo());
                if (_tmp_1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_1);
                }
                if (value.getResourceId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getResourceId());
                }
                stmt.bindLong(17, value.getVideoType());
                stmt.bindLong(18, value.getVideoVersion());
                stmt.bindLong(19, value.getMode());
                // Position 20 is the WHERE itemId. An entity whose itemId matches no row updates
                // nothing, and handle then reports 0 without inserting anything.
                stmt.bindLong(20, value.getItemId());
            }
        };
        this.__preparedStmtOfDeleteByItemId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Used by deleteByItemId. It removes every row whose itemId equals the bound
                // value.
                final String _query = "DELETE FROM cloud_light_items WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByResourceId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Used by deleteByResourceId. It removes every row whose resourceId equals the
                // bound value, which can be several rows, since nothing here limits the match to
                // one.
                final String _query = "DELETE FROM cloud_light_items WHERE resourceId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByVehicleId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no userId condition, so it removes the rows of that vehicle for all users.
                final String _query = "DELETE FROM cloud_light_items WHERE vehicleId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no vehicleId condition, so it removes the rows of that user for all
                // vehicles.
                final String _query = "DELETE FROM cloud_light_items WHERE userId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateResourceIdByItemId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only resourceId. Assigning NULL here is valid and clears the column.
                final String _query = "UPDATE cloud_light_items SET resourceId=? WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateApplyStateByItemId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets applyState for one itemId with no condition on the current state, unlike
                // the exclusion list used by updateApplyStateByResourceId.
                final String _query = "UPDATE cloud_light_items SET applyState=? WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateEditInfoByItemId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes the already-serialized editInfo text. The conversion happens in
                // updateEditInfoByItemId before binding.
                final String _query = "UPDATE cloud_light_items SET editInfo=? WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateVideoInfoByItemId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The SET order is videoFilePath, zipFilePath, previewVideoFilePath, then the
                // WHERE itemId. That order fixes bind positions 1 to 4 in updateVideoInfoByItemId.
                final String _query = "UPDATE cloud_light_items SET videoFilePath=?, zipFilePath=?, previewVideoFilePath=? WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateByItemId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Six SET columns come first and itemId comes last. mode is position 6 and itemId
                // is position 7, although the method's parameter list names itemId before mode.
                final String _query = "UPDATE cloud_light_items SET itemName=?, editInfo=?, videoFilePath=?, zipFilePath=?, previewVideoFilePath=?, mode=? WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSubmitInfoByItemId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Stores the submitInfo text exactly as the caller passes it, with no converter in
                // between.
                final String _query = "UPDATE cloud_light_items SET submitInfo=? WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSubmitInfoByItemId_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes serialized submitInfo and applyState together, so the two change in one
                // statement.
                final String _query = "UPDATE cloud_light_items SET submitInfo=?, applyState=? WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSubmitInfoByItemId_2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Positions are resourceId 1, videoVersion 2, submitInfo 3, applyState 4 and
                // itemId 5.
                final String _query = "UPDATE cloud_light_items SET resourceId=?, videoVersion=?, submitInfo=?, applyState=? WHERE itemId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateVideoFilePath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Used by updateVideoFilePath. It changes one column of the row with the bound
                // itemId.
                final String _query = "UPDATE cloud_light_items SET videoFilePath=? WHERE itemId=?";
                return _query;
            }
        };
    }

    // Returns the row ID SQLite reports for the written row. When itemId is an integer primary
    // key, that is the itemId, including a key SQLite has just assigned to an entity that carried
    // 0. An insert that fails without throwing yields -1.
    @Override
    public long insert(final ItemEntity item) {
        // Room's guard, which throws if this blocking call is made from a coroutine context that
        // belongs to a suspending Room transaction while not running on that transaction's thread.
        // Every public method here makes the same check before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfItemEntity.insertAndReturnId(item);
            // Reached only when the insert did not throw. endTransaction in the finally block then
            // commits the insert, or rolls it back if this line was skipped.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows removed, which is 0 when no row has the entity's itemId. The
    // transaction wraps a single statement, so it matters mainly when a caller nests this call in
    // a larger transaction.
    @Override
    public int delete(final ItemEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __deletionAdapterOfItemEntity.handle(item);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Binds the id into the shared statement, runs it inside a transaction and returns the number
    // of rows deleted.
    @Override
    public int deleteByItemId(final long id) {
        __db.assertNotSuspendingTransaction();
        // acquire returns the cached compiled statement, or a newly compiled one if another call
        // still holds the cached one. The release in the finally block gives it back so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItemId.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction begins. Every placeholder is bound again on each
        // call, so no argument from an earlier call carries over.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE changed, and that count is
            // what the caller receives.
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByItemId.release(_stmt);
        }
    }

    // The SQL is built at call time because the number of placeholders depends on ids.length. This
    // statement is therefore compiled fresh on every call instead of coming from a shared wrapper.
    @Override
    public int deleteByItemIds(final long[] ids) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM cloud_light_items WHERE itemId IN (");
        // A null array throws NullPointerException here before any SQL runs. An empty array gives
        // IN (), which SQLite treats as matching no row, so the call returns 0.
        final int _inputSize = ids.length;
        // appendPlaceholders writes ids.length question marks separated by commas. For ids {4, 9,
        // 12} the SQL becomes DELETE FROM cloud_light_items WHERE itemId IN (?,?,?), and the loop
        // binds 4, 9 and 12 to positions 1, 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound parameter per id, so a very large array can exceed SQLite's limit on host
        // parameters, and compiling the statement then fails.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Duplicate ids are harmless. Each duplicate fills its own placeholder, but a matching row
        // is still deleted and counted only once.
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every row with this resourceId inside one transaction and returns how many went.
    @Override
    public int deleteByResourceId(final String resourceId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByResourceId.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. Because resourceId = NULL is never true in SQL,
        // passing null deletes no rows and returns 0, rather than deleting rows whose resourceId
        // is NULL.
        if (resourceId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, resourceId);
        }
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByResourceId.release(_stmt);
        }
    }

    // Clears all items of one vehicle, whatever user they belong to, and returns the count. A
    // vehicleId with no rows gives 0.
    @Override
    public int deleteByVehicleId(final long vehicleId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVehicleId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, vehicleId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByVehicleId.release(_stmt);
        }
    }

    // Clears every item of a user across all vehicles. As with resourceId, a null userId matches
    // nothing, so the call returns 0.
    @Override
    public int deleteByUserId(final String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUserId.release(_stmt);
        }
    }

    // Runs outside any transaction and maps the first matching row to a new ItemEntity. Returns
    // null when no row has that itemId.
    @Override
    public ItemEntity queryByItemId(final long itemId) {
        final String _sql = "SELECT * FROM cloud_light_items WHERE itemId=?";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The release
        // in the finally block returns it to the pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        __db.assertNotSuspendingTransaction();
        // DBUtil.query runs the statement with no cursor copy and no cancellation signal. The
        // cursor stays open until the finally block closes it, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before any row is read, so the mapping
            // does not depend on the table's column order. A missing column throws
            // IllegalArgumentException here.
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "applyState");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
            final int _cursorIndexOfPreviewVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFileId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "editInfo");
            final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
            final int _cursorIndexOfPreviewVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFilePath");
            final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFilePath");
            final int _cursorIndexOfSubmitInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "submitInfo");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoType");
            final int _cursorIndexOfVideoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "videoVersion");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final ItemEntity _result;
            // moveToFirst returns false on an empty result, which leads to the null branch. When
            // several rows match, only the first is mapped and the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new ItemEntity();
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                _result.setItemId(_tmpItemId);
                final String _tmpItemName;
                // Nullable text columns are tested with isNull first, so an SQL NULL becomes a
                // Java null field on the entity.
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _result.setItemName(_tmpItemName);
                final long _tmpCreateTime;
                // Numeric columns go through primitive locals with no isNull check.
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpApplyState;
                _tmpApplyState = _cursor.getInt(_cursorIndexOfApplyState);
                _result.setApplyState(_tmpApplyState);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _result.setTemplateId(_tmpTemplateId);
                final String _tmpThumbnailFileId;
                if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                    _tmpThumbnailFileId = null;
                } else {
                    _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
                }
                _result.setThumbnailFileId(_tmpThumbnailFileId);
                final String _tmpVideoFileId;
                if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                    _tmpVideoFileId = null;
                } else {
                    _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                }
                _result.setVideoFileId(_tmpVideoFileId);
                final String _tmpPreviewVideoFileId;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFileId)) {
                    _tmpPreviewVideoFileId = null;
                } else {
                    _tmpPreviewVideoFileId = _cursor.getString(_cursorIndexOfPreviewVideoFileId);
                }
                _result.setPreviewVideoFileId(_tmpPreviewVideoFileId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _result.setVehicleId(_tmpVehicleId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final ItemEntity.EditInfo _tmpEditInfo;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEditInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEditInfo);
                }
                // toEditInfo is called even when the column is NULL, with a null argument.
                // Whatever it returns for null is what the entity receives.
                _tmpEditInfo = EditInfoConverter.toEditInfo(_tmp);
                _result.setEditInfo(_tmpEditInfo);
                final String _tmpVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
                    _tmpVideoFilePath = null;
                } else {
                    _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
                }
                _result.setVideoFilePath(_tmpVideoFilePath);
                final String _tmpPreviewVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFilePath)) {
                    _tmpPreviewVideoFilePath = null;
                } else {
                    _tmpPreviewVideoFilePath = _cursor.getString(_cursorIndexOfPreviewVideoFilePath);
                }
                _result.setPreviewVideoFilePath(_tmpPreviewVideoFilePath);
                final String _tmpZipFilePath;
                if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
                    _tmpZipFilePath = null;
                } else {
                    _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
                }
                _result.setZipFilePath(_tmpZipFilePath);
                final ItemEntity.SubmitInfo _tmpSubmitInfo;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSubmitInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSubmitInfo);
                }
                // Same pattern for submitInfo. The stored text goes through
                // SubmitInfoConverter.toSubmitInfo, and a NULL column passes null into it.
                _tmpSubmitInfo = SubmitInfoConverter.toSubmitInfo(_tmp_1);
                _result.setSubmitInfo(_tmpSubmitInfo);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _result.setResourceId(_tmpResourceId);
                final int _tmpVideoType;
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                _result.setVideoType(_tmpVideoType);
                final long _tmpVideoVersion;
                _tmpVideoVersion = _cursor.getLong(_cursorIndexOfVideoVersion);
                _result.setVideoVersion(_tmpVideoVersion);
                final int _tmpMode;
                _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _result.setMode(_tmpMode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns entities for the ids that have rows. Ids with no row are simply absent, and
    // duplicate ids do not produce duplicate entries. The SQL has no ORDER BY, so the list order
    // need not follow the order of ids.
    @Override
    public List<ItemEntity> queryByItemIds(final long[] ids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM cloud_light_items WHERE itemId IN (");
        // A null array throws NullPointerException here. An empty array gives IN () and returns an
        // empty list.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The pooled query is sized to ids.length, which gives it exactly one slot per placeholder
        // appended above. For ids {7, 8}, positions 1 and 2 receive 7 and 8.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // Reads without a transaction, so a write committed between two calls can change the
        // result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "applyState");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
            final int _cursorIndexOfPreviewVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFileId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "editInfo");
            final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
            final int _cursorIndexOfPreviewVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFilePath");
            final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFilePath");
            final int _cursorIndexOfSubmitInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "submitInfo");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoType");
            final int _cursorIndexOfVideoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "videoVersion");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            // The list is presized from the cursor's row count. An empty result gives an empty
            // list, never null.
            final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and each row becomes one new entity.
            while (_cursor.moveToNext()) {
                final ItemEntity _item_1;
                _item_1 = new ItemEntity();
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                _item_1.setItemId(_tmpItemId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _item_1.setItemName(_tmpItemName);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item_1.setCreateTime(_tmpCreateTime);
                final int _tmpApplyState;
                _tmpApplyState = _cursor.getInt(_cursorIndexOfApplyState);
                _item_1.setApplyState(_tmpApplyState);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _item_1.setTemplateId(_tmpTemplateId);
                final String _tmpThumbnailFileId;
                if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                    _tmpThumbnailFileId = null;
                } else {
                    _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
                }
                _item_1.setThumbnailFileId(_tmpThumbnailFileId);
                final String _tmpVideoFileId;
                if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                    _tmpVideoFileId = null;
                } else {
                    _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                }
                _item_1.setVideoFileId(_tmpVideoFileId);
                final String _tmpPreviewVideoFileId;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFileId)) {
                    _tmpPreviewVideoFileId = null;
                } else {
                    _tmpPreviewVideoFileId = _cursor.getString(_cursorIndexOfPreviewVideoFileId);
                }
                _item_1.setPreviewVideoFileId(_tmpPreviewVideoFileId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _item_1.setVehicleId(_tmpVehicleId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item_1.setUserId(_tmpUserId);
                final ItemEntity.EditInfo _tmpEditInfo;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEditInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEditInfo);
                }
                _tmpEditInfo = EditInfoConverter.toEditInfo(_tmp);
                _item_1.setEditInfo(_tmpEditInfo);
                final String _tmpVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
                    _tmpVideoFilePath = null;
                } else {
                    _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
                }
                _item_1.setVideoFilePath(_tmpVideoFilePath);
                final String _tmpPreviewVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFilePath)) {
                    _tmpPreviewVideoFilePath = null;
                } else {
                    _tmpPreviewVideoFilePath = _cursor.getString(_cursorIndexOfPreviewVideoFilePath);
                }
                _item_1.setPreviewVideoFilePath(_tmpPreviewVideoFilePath);
                final String _tmpZipFilePath;
                if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
                    _tmpZipFilePath = null;
                } else {
                    _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
                }
                _item_1.setZipFilePath(_tmpZipFilePath);
                final ItemEntity.SubmitInfo _tmpSubmitInfo;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSubmitInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSubmitInfo);
                }
                _tmpSubmitInfo = SubmitInfoConverter.toSubmitInfo(_tmp_1);
                _item_1.setSubmitInfo(_tmpSubmitInfo);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _item_1.setResourceId(_tmpResourceId);
                final int _tmpVideoType;
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                _item_1.setVideoType(_tmpVideoType);
                final long _tmpVideoVersion;
                _tmpVideoVersion = _cursor.getLong(_cursorIndexOfVideoVersion);
                _item_1.setVideoVersion(_tmpVideoVersion);
                final int _tmpMode;
                _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _item_1.setMode(_tmpMode);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row with this resourceId, or null when there is none. With no ORDER BY,
    // SQLite decides which row comes first when several share the resourceId.
    @Override
    public ItemEntity queryByResourceId(final String resourceId) {
        final String _sql = "SELECT * FROM cloud_light_items WHERE resourceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null resourceId is bound as NULL. The comparison then never matches, so the method
        // returns null even if rows with a NULL resourceId exist.
        if (resourceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, resourceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "applyState");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
            final int _cursorIndexOfPreviewVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFileId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "editInfo");
            final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
            final int _cursorIndexOfPreviewVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFilePath");
            final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFilePath");
            final int _cursorIndexOfSubmitInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "submitInfo");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoType");
            final int _cursorIndexOfVideoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "videoVersion");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final ItemEntity _result;
            // The mapping below is the same column-by-column conversion used by queryByItemId. A
            // schema change must be applied to each copy.
            if (_cursor.moveToFirst()) {
                _result = new ItemEntity();
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                _result.setItemId(_tmpItemId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _result.setItemName(_tmpItemName);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpApplyState;
                _tmpApplyState = _cursor.getInt(_cursorIndexOfApplyState);
                _result.setApplyState(_tmpApplyState);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _result.setTemplateId(_tmpTemplateId);
                final String _tmpThumbnailFileId;
                if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                    _tmpThumbnailFileId = null;
                } else {
                    _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
                }
                _result.setThumbnailFileId(_tmpThumbnailFileId);
                final String _tmpVideoFileId;
                if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                    _tmpVideoFileId = null;
                } else {
                    _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                }
                _result.setVideoFileId(_tmpVideoFileId);
                final String _tmpPreviewVideoFileId;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFileId)) {
                    _tmpPreviewVideoFileId = null;
                } else {
                    _tmpPreviewVideoFileId = _cursor.getString(_cursorIndexOfPreviewVideoFileId);
                }
                _result.setPreviewVideoFileId(_tmpPreviewVideoFileId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _result.setVehicleId(_tmpVehicleId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final ItemEntity.EditInfo _tmpEditInfo;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEditInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEditInfo);
                }
                _tmpEditInfo = EditInfoConverter.toEditInfo(_tmp);
                _result.setEditInfo(_tmpEditInfo);
                final String _tmpVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
                    _tmpVideoFilePath = null;
                } else {
                    _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
                }
                _result.setVideoFilePath(_tmpVideoFilePath);
                final String _tmpPreviewVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFilePath)) {
                    _tmpPreviewVideoFilePath = null;
                } else {
                    _tmpPreviewVideoFilePath = _cursor.getString(_cursorIndexOfPreviewVideoFilePath);
                }
                _result.setPreviewVideoFilePath(_tmpPreviewVideoFilePath);
                final String _tmpZipFilePath;
                if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
                    _tmpZipFilePath = null;
                } else {
                    _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
                }
                _result.setZipFilePath(_tmpZipFilePath);
                final ItemEntity.SubmitInfo _tmpSubmitInfo;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSubmitInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSubmitInfo);
                }
                _tmpSubmitInfo = SubmitInfoConverter.toSubmitInfo(_tmp_1);
                _result.setSubmitInfo(_tmpSubmitInfo);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _result.setResourceId(_tmpResourceId);
                final int _tmpVideoType;
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                _result.setVideoType(_tmpVideoType);
                final long _tmpVideoVersion;
                _tmpVideoVersion = _cursor.getLong(_cursorIndexOfVideoVersion);
                _result.setVideoVersion(_tmpVideoVersion);
                final int _tmpMode;
                _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _result.setMode(_tmpMode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads only the itemId column. Returns 0 when no row matches, so the result alone cannot tell
    // a missing row apart from a row whose itemId is 0.
    @Override
    public long queryItemIdByResourceId(final String resourceId) {
        final String _sql = "SELECT itemId FROM cloud_light_items WHERE resourceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (resourceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, resourceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                // Index 0 is used directly because the SELECT names itemId as its only column.
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns null both when no row has this itemId and when that row's resourceId is NULL. The
    // two cases cannot be told apart from the result.
    @Override
    public String queryResourceIdByItemId(final long itemId) {
        final String _sql = "SELECT resourceId FROM cloud_light_items WHERE itemId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // isNull guards the NULL column, so a NULL resourceId comes back as Java null.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds the first item of one user and vehicle in the given applyState, or returns null. There
    // is no ORDER BY, so when several items share that state the row returned is SQLite's choice.
    @Override
    public ItemEntity queryByApplyState(final int applyState, final long vId, final String curUserId) {
        final String _sql = "SELECT * FROM cloud_light_items WHERE applyState=? AND userId=? AND vehicleId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind positions follow the SQL, not the parameter list: applyState is 1, curUserId is 2
        // and vId is 3. For applyState 2, vId 7 and curUserId "u", the query binds 2, "u" and 7 in
        // that order.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, applyState);
        _argIndex = 2;
        // A null curUserId binds NULL. userId = NULL never matches, so the method then returns
        // null.
        if (curUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, curUserId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, vId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "applyState");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
            final int _cursorIndexOfPreviewVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFileId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "editInfo");
            final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
            final int _cursorIndexOfPreviewVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFilePath");
            final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFilePath");
            final int _cursorIndexOfSubmitInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "submitInfo");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoType");
            final int _cursorIndexOfVideoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "videoVersion");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final ItemEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new ItemEntity();
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                _result.setItemId(_tmpItemId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _result.setItemName(_tmpItemName);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpApplyState;
                _tmpApplyState = _cursor.getInt(_cursorIndexOfApplyState);
                _result.setApplyState(_tmpApplyState);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _result.setTemplateId(_tmpTemplateId);
                final String _tmpThumbnailFileId;
                if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                    _tmpThumbnailFileId = null;
                } else {
                    _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
                }
                _result.setThumbnailFileId(_tmpThumbnailFileId);
                final String _tmpVideoFileId;
                if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                    _tmpVideoFileId = null;
                } else {
                    _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                }
                _result.setVideoFileId(_tmpVideoFileId);
                final String _tmpPreviewVideoFileId;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFileId)) {
                    _tmpPreviewVideoFileId = null;
                } else {
                    _tmpPreviewVideoFileId = _cursor.getString(_cursorIndexOfPreviewVideoFileId);
                }
                _result.setPreviewVideoFileId(_tmpPreviewVideoFileId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _result.setVehicleId(_tmpVehicleId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final ItemEntity.EditInfo _tmpEditInfo;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEditInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEditInfo);
                }
                _tmpEditInfo = EditInfoConverter.toEditInfo(_tmp);
                _result.setEditInfo(_tmpEditInfo);
                final String _tmpVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
                    _tmpVideoFilePath = null;
                } else {
                    _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
                }
                _result.setVideoFilePath(_tmpVideoFilePath);
                final String _tmpPreviewVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFilePath)) {
                    _tmpPreviewVideoFilePath = null;
                } else {
                    _tmpPreviewVideoFilePath = _cursor.getString(_cursorIndexOfPreviewVideoFilePath);
                }
                _result.setPreviewVideoFilePath(_tmpPreviewVideoFilePath);
                final String _tmpZipFilePath;
                if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
                    _tmpZipFilePath = null;
                } else {
                    _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
                }
                _result.setZipFilePath(_tmpZipFilePath);
                final ItemEntity.SubmitInfo _tmpSubmitInfo;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSubmitInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSubmitInfo);
                }
                _tmpSubmitInfo = SubmitInfoConverter.toSubmitInfo(_tmp_1);
                _result.setSubmitInfo(_tmpSubmitInfo);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _result.setResourceId(_tmpResourceId);
                final int _tmpVideoType;
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                _result.setVideoType(_tmpVideoType);
                final long _tmpVideoVersion;
                _tmpVideoVersion = _cursor.getLong(_cursorIndexOfVideoVersion);
                _result.setVideoVersion(_tmpVideoVersion);
                final int _tmpMode;
                _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _result.setMode(_tmpMode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists every item of one user and vehicle, newest first. A null curUserId gives an empty
    // list, because userId = NULL matches nothing.
    @Override
    public List<ItemEntity> queryByVehicleId(final long vId, final String curUserId) {
        // ORDER BY createTime DESC puts larger createTime values first. For createTime 300, 100
        // and 200 the list comes back as 300, 200, 100. Rows with equal createTime keep an order
        // SQLite chooses.
        final String _sql = "SELECT * FROM cloud_light_items WHERE userId=? AND vehicleId=? ORDER BY createTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // userId is position 1 and vehicleId is position 2, matching the SQL text even though vId
        // comes first in the parameters.
        int _argIndex = 1;
        if (curUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, curUserId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "applyState");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
            final int _cursorIndexOfPreviewVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFileId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "editInfo");
            final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
            final int _cursorIndexOfPreviewVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFilePath");
            final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFilePath");
            final int _cursorIndexOfSubmitInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "submitInfo");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoType");
            final int _cursorIndexOfVideoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "videoVersion");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            // Presized from getCount. No matching rows give an empty list, never null.
            final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemEntity _item;
                _item = new ItemEntity();
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                _item.setItemId(_tmpItemId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _item.setItemName(_tmpItemName);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpApplyState;
                _tmpApplyState = _cursor.getInt(_cursorIndexOfApplyState);
                _item.setApplyState(_tmpApplyState);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _item.setTemplateId(_tmpTemplateId);
                final String _tmpThumbnailFileId;
                if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                    _tmpThumbnailFileId = null;
                } else {
                    _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
                }
                _item.setThumbnailFileId(_tmpThumbnailFileId);
                final String _tmpVideoFileId;
                if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                    _tmpVideoFileId = null;
                } else {
                    _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                }
                _item.setVideoFileId(_tmpVideoFileId);
                final String _tmpPreviewVideoFileId;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFileId)) {
                    _tmpPreviewVideoFileId = null;
                } else {
                    _tmpPreviewVideoFileId = _cursor.getString(_cursorIndexOfPreviewVideoFileId);
                }
                _item.setPreviewVideoFileId(_tmpPreviewVideoFileId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _item.setVehicleId(_tmpVehicleId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final ItemEntity.EditInfo _tmpEditInfo;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEditInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEditInfo);
                }
                _tmpEditInfo = EditInfoConverter.toEditInfo(_tmp);
                _item.setEditInfo(_tmpEditInfo);
                final String _tmpVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
                    _tmpVideoFilePath = null;
                } else {
                    _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
                }
                _item.setVideoFilePath(_tmpVideoFilePath);
                final String _tmpPreviewVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFilePath)) {
                    _tmpPreviewVideoFilePath = null;
                } else {
                    _tmpPreviewVideoFilePath = _cursor.getString(_cursorIndexOfPreviewVideoFilePath);
                }
                _item.setPreviewVideoFilePath(_tmpPreviewVideoFilePath);
                final String _tmpZipFilePath;
                if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
                    _tmpZipFilePath = null;
                } else {
                    _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
                }
                _item.setZipFilePath(_tmpZipFilePath);
                final ItemEntity.SubmitInfo _tmpSubmitInfo;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSubmitInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSubmitInfo);
                }
                _tmpSubmitInfo = SubmitInfoConverter.toSubmitInfo(_tmp_1);
                _item.setSubmitInfo(_tmpSubmitInfo);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _item.setResourceId(_tmpResourceId);
                final int _tmpVideoType;
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                _item.setVideoType(_tmpVideoType);
                final long _tmpVideoVersion;
                _tmpVideoVersion = _cursor.getLong(_cursorIndexOfVideoVersion);
                _item.setVideoVersion(_tmpVideoVersion);
                final int _tmpMode;
                _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _item.setMode(_tmpMode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists every item that has this thumbnailFileId, across all users and vehicles, in no defined
    // order. A null argument matches nothing and gives an empty list.
    @Override
    public List<ItemEntity> queryByThumbnailFileId(final String thumbnailFileId) {
        final String _sql = "SELECT * FROM cloud_light_items WHERE thumbnailFileId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (thumbnailFileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, thumbnailFileId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "applyState");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
            final int _cursorIndexOfPreviewVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFileId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "editInfo");
            final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
            final int _cursorIndexOfPreviewVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFilePath");
            final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFilePath");
            final int _cursorIndexOfSubmitInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "submitInfo");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoType");
            final int _cursorIndexOfVideoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "videoVersion");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemEntity _item;
                _item = new ItemEntity();
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                _item.setItemId(_tmpItemId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _item.setItemName(_tmpItemName);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpApplyState;
                _tmpApplyState = _cursor.getInt(_cursorIndexOfApplyState);
                _item.setApplyState(_tmpApplyState);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _item.setTemplateId(_tmpTemplateId);
                final String _tmpThumbnailFileId;
                if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                    _tmpThumbnailFileId = null;
                } else {
                    _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
                }
                _item.setThumbnailFileId(_tmpThumbnailFileId);
                final String _tmpVideoFileId;
                if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                    _tmpVideoFileId = null;
                } else {
                    _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                }
                _item.setVideoFileId(_tmpVideoFileId);
                final String _tmpPreviewVideoFileId;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFileId)) {
                    _tmpPreviewVideoFileId = null;
                } else {
                    _tmpPreviewVideoFileId = _cursor.getString(_cursorIndexOfPreviewVideoFileId);
                }
                _item.setPreviewVideoFileId(_tmpPreviewVideoFileId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _item.setVehicleId(_tmpVehicleId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final ItemEntity.EditInfo _tmpEditInfo;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEditInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEditInfo);
                }
                _tmpEditInfo = EditInfoConverter.toEditInfo(_tmp);
                _item.setEditInfo(_tmpEditInfo);
                final String _tmpVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
                    _tmpVideoFilePath = null;
                } else {
                    _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
                }
                _item.setVideoFilePath(_tmpVideoFilePath);
                final String _tmpPreviewVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFilePath)) {
                    _tmpPreviewVideoFilePath = null;
                } else {
                    _tmpPreviewVideoFilePath = _cursor.getString(_cursorIndexOfPreviewVideoFilePath);
                }
                _item.setPreviewVideoFilePath(_tmpPreviewVideoFilePath);
                final String _tmpZipFilePath;
                if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
                    _tmpZipFilePath = null;
                } else {
                    _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
                }
                _item.setZipFilePath(_tmpZipFilePath);
                final ItemEntity.SubmitInfo _tmpSubmitInfo;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSubmitInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSubmitInfo);
                }
                _tmpSubmitInfo = SubmitInfoConverter.toSubmitInfo(_tmp_1);
                _item.setSubmitInfo(_tmpSubmitInfo);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _item.setResourceId(_tmpResourceId);
                final int _tmpVideoType;
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                _item.setVideoType(_tmpVideoType);
                final long _tmpVideoVersion;
                _tmpVideoVersion = _cursor.getLong(_cursorIndexOfVideoVersion);
                _item.setVideoVersion(_tmpVideoVersion);
                final int _tmpMode;
                _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _item.setMode(_tmpMode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds the first item of one user and vehicle whose applyState is not in excludeStatus, or
    // returns null. There is no ORDER BY, so among several qualifying rows the one returned is
    // SQLite's choice.
    @Override
    public ItemEntity queryByNotApplyState(final long vId, final String curUserId,
                                           final int[] excludeStatus) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM cloud_light_items WHERE userId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND vehicleId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND applyState NOT IN(");
        // The SQL is assembled per call because the length of the NOT IN list varies. A null
        // excludeStatus throws NullPointerException here.
        final int _inputSize = excludeStatus.length;
        // An empty excludeStatus produces NOT IN(), which SQLite treats as true for every row. The
        // first item of that user and vehicle is then returned regardless of its state.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Two fixed arguments plus one per excluded state. With excludeStatus {1, 3} the SQL ends
        // with NOT IN(?,?) and _argCount is 4: curUserId goes to 1, vId to 2, and the loop binds 1
        // and 3 to positions 3 and 4.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (curUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, curUserId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vId);
        _argIndex = 3;
        // _argIndex starts at 3 because positions 1 and 2 are taken by curUserId and vId. Each int
        // state is widened to long when bound.
        for (int _item : excludeStatus) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "applyState");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
            final int _cursorIndexOfPreviewVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFileId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "editInfo");
            final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
            final int _cursorIndexOfPreviewVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideoFilePath");
            final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFilePath");
            final int _cursorIndexOfSubmitInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "submitInfo");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoType");
            final int _cursorIndexOfVideoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "videoVersion");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final ItemEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new ItemEntity();
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                _result.setItemId(_tmpItemId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _result.setItemName(_tmpItemName);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpApplyState;
                _tmpApplyState = _cursor.getInt(_cursorIndexOfApplyState);
                _result.setApplyState(_tmpApplyState);
                final String _tmpTemplateId;
                if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                    _tmpTemplateId = null;
                } else {
                    _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                }
                _result.setTemplateId(_tmpTemplateId);
                final String _tmpThumbnailFileId;
                if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                    _tmpThumbnailFileId = null;
                } else {
                    _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
                }
                _result.setThumbnailFileId(_tmpThumbnailFileId);
                final String _tmpVideoFileId;
                if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                    _tmpVideoFileId = null;
                } else {
                    _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                }
                _result.setVideoFileId(_tmpVideoFileId);
                final String _tmpPreviewVideoFileId;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFileId)) {
                    _tmpPreviewVideoFileId = null;
                } else {
                    _tmpPreviewVideoFileId = _cursor.getString(_cursorIndexOfPreviewVideoFileId);
                }
                _result.setPreviewVideoFileId(_tmpPreviewVideoFileId);
                final long _tmpVehicleId;
                _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                _result.setVehicleId(_tmpVehicleId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final ItemEntity.EditInfo _tmpEditInfo;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEditInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEditInfo);
                }
                _tmpEditInfo = EditInfoConverter.toEditInfo(_tmp);
                _result.setEditInfo(_tmpEditInfo);
                final String _tmpVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
                    _tmpVideoFilePath = null;
                } else {
                    _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
                }
                _result.setVideoFilePath(_tmpVideoFilePath);
                final String _tmpPreviewVideoFilePath;
                if (_cursor.isNull(_cursorIndexOfPreviewVideoFilePath)) {
                    _tmpPreviewVideoFilePath = null;
                } else {
                    _tmpPreviewVideoFilePath = _cursor.getString(_cursorIndexOfPreviewVideoFilePath);
                }
                _result.setPreviewVideoFilePath(_tmpPreviewVideoFilePath);
                final String _tmpZipFilePath;
                if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
                    _tmpZipFilePath = null;
                } else {
                    _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
                }
                _result.setZipFilePath(_tmpZipFilePath);
                final ItemEntity.SubmitInfo _tmpSubmitInfo;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSubmitInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSubmitInfo);
                }
                _tmpSubmitInfo = SubmitInfoConverter.toSubmitInfo(_tmp_1);
                _result.setSubmitInfo(_tmpSubmitInfo);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _result.setResourceId(_tmpResourceId);
                final int _tmpVideoType;
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                _result.setVideoType(_tmpVideoType);
                final long _tmpVideoVersion;
                _tmpVideoVersion = _cursor.getLong(_cursorIndexOfVideoVersion);
                _result.setVideoVersion(_tmpVideoVersion);
                final int _tmpMode;
                _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _result.setMode(_tmpMode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Overwrites every column of the row with item's itemId inside a transaction and returns the
    // number of rows updated, 0 when no such row exists. A constraint failure throws, and the
    // transaction rolls back.
    @Override
    public int update(final ItemEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __updateAdapterOfItemEntity.handle(item);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Sets the resourceId of one item to re. Passing null clears the column, because SET
    // resourceId = NULL is a valid assignment, unlike a NULL comparison in WHERE.
    @Override
    public int updateResourceIdByItemId(final String re, final long itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResourceIdByItemId.acquire();
        int _argIndex = 1;
        if (re == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, re);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateResourceIdByItemId.release(_stmt);
        }
    }

    // Overwrites applyState for one itemId whatever its current value. It returns 1 or 0 when
    // itemIds are unique, and in general the number of rows changed.
    @Override
    public int updateApplyStateByItemId(final int applyState, final long itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApplyStateByItemId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applyState);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateApplyStateByItemId.release(_stmt);
        }
    }

    // Moves every item with this resourceId to newApplyState unless its current applyState is in
    // excludeStatus. Returns the number of rows actually changed.
    @Override
    public int updateApplyStateByResourceId(final int newApplyState, final String resourceId,
                                            final int[] excludeStatus) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE cloud_light_items SET applyState=");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE resourceId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND applyState NOT IN(");
        // An empty excludeStatus gives NOT IN(), which is true for every row, so all rows with
        // this resourceId change. A null array throws NullPointerException here.
        final int _inputSize = excludeStatus.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the placeholder count depends on
        // excludeStatus.length, so no shared wrapper can hold it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // For newApplyState 5, resourceId "r" and excludeStatus {2, 4}: rows with resourceId "r"
        // in state 1 or 3 become 5, rows in state 2 or 4 keep their state, and the count covers
        // only the changed rows.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newApplyState);
        _argIndex = 2;
        // A null resourceId binds NULL. resourceId = NULL never matches, so nothing changes and
        // the result is 0.
        if (resourceId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, resourceId);
        }
        _argIndex = 3;
        for (int _item : excludeStatus) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Replaces only editInfo, serializing it through EditInfoConverter.toString before binding. A
    // null result from the converter stores SQL NULL.
    @Override
    public int updateEditInfoByItemId(final ItemEntity.EditInfo editInfo, final long itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditInfoByItemId.acquire();
        int _argIndex = 1;
        final String _tmp = EditInfoConverter.toString(editInfo);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateEditInfoByItemId.release(_stmt);
        }
    }

    // Writes the three path columns in one statement, so they change together or, on a thrown
    // error, not at all. The value passed as previewMark is stored in previewVideoFilePath.
    @Override
    public int updateVideoInfoByItemId(final String videoFilePath, final String zipFilePath,
                                       final String previewMark, final long itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoInfoByItemId.acquire();
        int _argIndex = 1;
        // Each null path argument stores SQL NULL. Passing null for any of them therefore clears
        // that column rather than leaving it unchanged.
        if (videoFilePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoFilePath);
        }
        _argIndex = 2;
        if (zipFilePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, zipFilePath);
        }
        // Position 3 is previewVideoFilePath in the SQL, which is where previewMark lands.
        _argIndex = 3;
        if (previewMark == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, previewMark);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateVideoInfoByItemId.release(_stmt);
        }
    }

    // Rewrites itemName, editInfo, the three file paths and mode of one item. createTime,
    // applyState, templateId, the file ids, vehicleId, userId, submitInfo, resourceId, videoType
    // and videoVersion stay as they are.
    @Override
    public int updateByItemId(final String itemName, final ItemEntity.EditInfo editInfo,
                              final String videoFilePath, final String zipFilePath,
                              final String previewVideoFilePath, final long itemId, final int mode) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByItemId.acquire();
        int _argIndex = 1;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemName);
        }
        _argIndex = 2;
        // editInfo is serialized here, the same way insert and update do it, so the column format
        // stays the one the read paths parse.
        final String _tmp = EditInfoConverter.toString(editInfo);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (videoFilePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoFilePath);
        }
        _argIndex = 4;
        if (zipFilePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, zipFilePath);
        }
        _argIndex = 5;
        if (previewVideoFilePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, previewVideoFilePath);
        }
        // mode binds at 6 and itemId at 7, following the SQL rather than the parameter order, in
        // which itemId precedes mode.
        _argIndex = 6;
        _stmt.bindLong(_argIndex, mode);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateByItemId.release(_stmt);
        }
    }

    // Stores the submitInfo string exactly as passed, without SubmitInfoConverter. The read paths
    // parse this column with SubmitInfoConverter.toSubmitInfo, so the string should be in the form
    // that method reads.
    @Override
    public int updateSubmitInfoByItemId(final String submitInfo, final long itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubmitInfoByItemId.acquire();
        int _argIndex = 1;
        if (submitInfo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, submitInfo);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSubmitInfoByItemId.release(_stmt);
        }
    }

    // Serializes submitInfo through SubmitInfoConverter and writes it together with newApplyState
    // in one statement, returning the number of rows changed.
    @Override
    public int updateSubmitInfoByItemId(final ItemEntity.SubmitInfo submitInfo,
                                        final int newApplyState, final long itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubmitInfoByItemId_1.acquire();
        int _argIndex = 1;
        // A null result from the converter is stored as SQL NULL, which later reads hand back to
        // toSubmitInfo as null.
        final String _tmp = SubmitInfoConverter.toString(submitInfo);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newApplyState);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSubmitInfoByItemId_1.release(_stmt);
        }
    }

    // Writes resourceId, videoVersion, serialized submitInfo and applyState for one item in one
    // statement. Readers therefore never see a new resourceId paired with an old videoVersion.
    @Override
    public int updateSubmitInfoByItemId(final String resourceId, final long version,
                                        final ItemEntity.SubmitInfo submitInfo,
                                        final int newApplyState, final long itemId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubmitInfoByItemId_2.acquire();
        int _argIndex = 1;
        if (resourceId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, resourceId);
        }
        _argIndex = 2;
        // version goes into the videoVersion column, at position 2 of the SET list.
        _stmt.bindLong(_argIndex, version);
        _argIndex = 3;
        final String _tmp = SubmitInfoConverter.toString(submitInfo);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, newApplyState);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSubmitInfoByItemId_2.release(_stmt);
        }
    }

    // Works like the other single-column updates but returns nothing. The count from
    // executeUpdateDelete is dropped, so the caller cannot learn whether the itemId existed.
    @Override
    public void updateVideoFilePath(final long itemId, final String videoFilePath) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoFilePath.acquire();
        int _argIndex = 1;
        if (videoFilePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoFilePath);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateVideoFilePath.release(_stmt);
        }
    }

    // Returns an empty list, meaning no converter instances need to be supplied for this DAO.
    // EditInfoConverter and SubmitInfoConverter are reached through static calls in the bind and
    // read code.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
