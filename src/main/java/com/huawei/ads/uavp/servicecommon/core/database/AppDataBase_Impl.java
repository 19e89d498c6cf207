/*
 * Sets up and checks the SQLite database behind AppDataBase through Room. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the three tables avpTask, drivingTarget and
 * SearchInfoEntity, checks that tables already on disk match the expected columns, and passes
 * lifecycle events on to any registered callbacks. createInvalidationTracker watches the same
 * three tables, so observers learn of writes to them. clearAllTables empties all three tables in
 * one transaction. The three DAO getters each create their implementation lazily, bound to this
 * database, and share the instance lock while doing so.
 */
package com.huawei.ads.uavp.servicecommon.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.huawei.ads.embed.AvpTaskDao;
import com.huawei.ads.embed.AvpTaskDaoImpl;
import com.huawei.ads.embed.DrivingTargetDao;
import com.huawei.ads.embed.SearchInfoDao;
import com.huawei.ads.embed.DrivingTargetDao_Impl;
import com.huawei.ads.embed.SearchInfoDao_Impl;

import app.core.CommonUtils2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDataBase 实例
 *
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile so that the unlocked null check in each getter sees a DAO that another thread has
     * fully built under the lock.
     */
    private volatile AvpTaskDao avpTaskDao;
    private volatile DrivingTargetDao drivingTargetDao;
    private volatile SearchInfoDao searchInfoDao;

    // room实现必须的代码
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 4 and the two hash strings passed after the delegate are what
        // RoomOpenHelper checks an existing file against. The first hash must stay equal to the
        // value that createAllTables writes into room_master_table, so a schema change must update
        // both places together.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Each column and nullability declared here must match the TableInfo.Column
                // entries built in onValidateSchema. For example, calcType is INTEGER NOT NULL
                // here and is expected with notNull true there; otherwise a freshly created
                // database would fail its own check.
                db.execSQL("CREATE TABLE IF NOT EXISTS `avpTask` "
                        + "(`routeId` INTEGER NOT NULL, "
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`userid` TEXT, "
                        + "`vehicleId` TEXT, "
                        + "`mapId` TEXT, "
                        + "`drivenIndex` INTEGER NOT NULL, "
                        + "`processState` INTEGER NOT NULL, "
                        + "`realStateName` TEXT, "
                        + "`calcType` INTEGER NOT NULL, `drivenIndexes` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `drivingTarget` (`routeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `elementType` INTEGER NOT NULL, `elementId` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `calcType` INTEGER NOT NULL, `point` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchInfoEntity` (`desc` TEXT, `floor` INTEGER NOT NULL, `type` INTEGER NOT NULL, `point` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` TEXT, `mapId` TEXT, `accountId` TEXT, `clickCount` INTEGER NOT NULL, `elementId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
                // room_master_table holds the single row with id 42. INSERT OR REPLACE keeps it at
                // one row even if table creation runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c76d8a8903c8537bb6c58c4230bacea')");
            }
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped; room_master_table is left in place.
                // Callbacks are told about the destructive migration only after the drops have
                // run.
                db.execSQL("DROP TABLE IF EXISTS `avpTask`");
                db.execSQL("DROP TABLE IF EXISTS `drivingTarget`");
                db.execSQL("DROP TABLE IF EXISTS `SearchInfoEntity`");
                // mCallbacks stays null when no callbacks were registered, so each loop is
                // guarded. The size is read once before the loop starts.
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be assigned before internalInitInvalidationTracker runs, because
                // the tracker is set up on this open connection. User onOpen callbacks run last,
                // so they see a ready tracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Any FTS sync triggers are removed before migration steps run, so the steps can
                // alter tables freely.
                DBUtil.dropFtsSyncTriggers(db);
            }
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each table is described with TableInfo.Column(name, type, notNull,
                // primaryKeyPosition, defaultValue, createdFrom). Only id has primaryKeyPosition
                // 1, matching its PRIMARY KEY AUTOINCREMENT declaration; every other column uses
                // 0. The map capacity of 10 equals the nine puts plus drivenIndexes.
                final HashMap<String, TableInfo.Column> _columnsAvpTask = new HashMap<String, TableInfo.Column>(10);
                _columnsAvpTask.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("mapId", new TableInfo.Column("mapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("drivenIndex", new TableInfo.Column("drivenIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("processState", new TableInfo.Column("processState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("realStateName", new TableInfo.Column("realStateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("calcType", new TableInfo.Column("calcType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The last column, drivenIndexes, is passed to CommonUtils2.putColumnAndNewSet
                // together with the column map and 0. The returned set serves as the table's
                // expected foreign keys.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAvpTask = CommonUtils2.putColumnAndNewSet(_columnsAvpTask, "drivenIndexes", new TableInfo.Column("drivenIndexes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                final HashSet<TableInfo.Index> _indicesAvpTask = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAvpTask = new TableInfo("avpTask", _columnsAvpTask, _foreignKeysAvpTask, _indicesAvpTask);
                // TableInfo.read loads the live definition from the file, and equals compares
                // name, columns, foreign keys and indices. One differing nullability flag is
                // enough to fail.
                final TableInfo _existingAvpTask = TableInfo.read(db, "avpTask");
                // The check stops at the first mismatching table, in the order avpTask,
                // drivingTarget, SearchInfoEntity. The message holds the entity class plus the
                // expected and found descriptions, joined by CommonUtils2.concatTableInfos.
                if (!_infoAvpTask.equals(_existingAvpTask)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils2.concatTableInfos("avpTask(com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity).\n Expected:\n", _infoAvpTask, "\n Found:\n", _existingAvpTask));
                }
                // Same pattern for drivingTarget, with eight expected columns. point is the column
                // handed to the helper.
                final HashMap<String, TableInfo.Column> _columnsDrivingTarget = new HashMap<String, TableInfo.Column>(8);
                _columnsDrivingTarget.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("elementType", new TableInfo.Column("elementType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("elementId", new TableInfo.Column("elementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("calcType", new TableInfo.Column("calcType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // drivingTarget's final column, point, goes through the same helper call as
                // drivenIndexes does for avpTask.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDrivingTarget = CommonUtils2.putColumnAndNewSet(_columnsDrivingTarget, "point", new TableInfo.Column("point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                final HashSet<TableInfo.Index> _indicesDrivingTarget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDrivingTarget = new TableInfo("drivingTarget", _columnsDrivingTarget, _foreignKeysDrivingTarget, _indicesDrivingTarget);
                final TableInfo _existingDrivingTarget = TableInfo.read(db, "drivingTarget");
                if (!_infoDrivingTarget.equals(_existingDrivingTarget)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils2.concatTableInfos("drivingTarget(com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity).\n Expected:\n", _infoDrivingTarget, "\n Found:\n", _existingDrivingTarget));
                }
                // SearchInfoEntity lists id in the middle of its columns. Column order does not
                // affect the map-based comparison, but names and flags must match createAllTables
                // exactly.
                final HashMap<String, TableInfo.Column> _columnsSearchInfoEntity = new HashMap<String, TableInfo.Column>(11);
                _columnsSearchInfoEntity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("floor", new TableInfo.Column("floor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("point", new TableInfo.Column("point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("mapId", new TableInfo.Column("mapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("clickCount", new TableInfo.Column("clickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("elementId", new TableInfo.Column("elementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // updateTime is NOT NULL INTEGER, so notNull is true here, unlike the TEXT
                // columns.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchInfoEntity = CommonUtils2.putColumnAndNewSet(_columnsSearchInfoEntity, "updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                final HashSet<TableInfo.Index> _indicesSearchInfoEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchInfoEntity = new TableInfo("SearchInfoEntity", _columnsSearchInfoEntity, _foreignKeysSearchInfoEntity, _indicesSearchInfoEntity);
                final TableInfo _existingSearchInfoEntity = TableInfo.read(db, "SearchInfoEntity");
                if (!_infoSearchInfoEntity.equals(_existingSearchInfoEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils2.concatTableInfos("SearchInfoEntity(com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity).\n Expected:\n", _infoSearchInfoEntity, "\n Found:\n", _existingSearchInfoEntity));
                }
                // Valid only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4c76d8a8903c8537bb6c58c4230bacea", "69358cd1eee3c4d8797ef00aa4622a43");
        // The helper opens the database file named in the Room configuration and uses _openHelper
        // as its callback. That callback is how create, open, migrate and validation reach the
        // delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The configured factory decides the concrete SupportSQLiteOpenHelper, so this method
        // never opens the file itself.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are tracked, so both maps stay empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the table names created above exactly. A table missing here would
        // never notify observers of its changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "avpTask", "drivingTarget", "SearchInfoEntity");
    }

    @Override
    @SuppressWarnings("PMD.NullAssignment")
    public void clearAllTables() {
        // Runs three deletes and a VACUUM on a writable connection, which is refused on the main
        // thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all. If one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back all of them.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `avpTask`");
            _db.execSQL("DELETE FROM `drivingTarget`");
            _db.execSQL("DELETE FROM `SearchInfoEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint runs even after a failed delete, because it sits in the
            // finally block. The returned cursor is closed right away since only the side effect
            // matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. When clearAllTables is called within an
            // outer transaction, endTransaction leaves the connection in that transaction and
            // VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares. Room uses
        // this map to check that those converters are available.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AvpTaskDao.class, AvpTaskDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DrivingTargetDao.class, DrivingTargetDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SearchInfoDao.class, SearchInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // DAO实例获取
    @Override
    public AvpTaskDao getAvpTaskDao() {
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
        // null check under the lock stops two threads from each creating an instance.
        if (avpTaskDao != null) {
            return avpTaskDao;
        } else {
            synchronized (this) {
                if (avpTaskDao == null) {
                    avpTaskDao = new AvpTaskDaoImpl(this);
                }
                return avpTaskDao;
            }
        }
    }
    /**
     * Same lazy creation as getAvpTaskDao, sharing the database instance as its lock.
     */
    @Override
    public DrivingTargetDao getDrivingTargetDao() {
        if (drivingTargetDao != null) {
            return drivingTargetDao;
        } else {
            synchronized (this) {
                if (drivingTargetDao == null) {
                    drivingTargetDao = new DrivingTargetDao_Impl(this);
                }
                return drivingTargetDao;
            }
        }
    }

    /**
     * Same lazy pattern. The one instance is reused for every later call on this database.
     */
    @Override
    public SearchInfoDao getSearchInfoDao() {
        if (searchInfoDao != null) {
            return searchInfoDao;
        } else {
            synchronized (this) {
                if (searchInfoDao == null) {
                    searchInfoDao = new SearchInfoDao_Impl(this);
                }
                return searchInfoDao;
            }
        }
    }
}
