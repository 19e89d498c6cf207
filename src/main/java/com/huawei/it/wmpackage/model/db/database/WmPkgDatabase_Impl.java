/*
 * Implements a Room database of four tables at schema version 2 and hands out one DAO object per
 * DAO interface. createOpenHelper wraps a RoomOpenHelper delegate in the SQLite open helper. On
 * first open the delegate creates the tables. On every open it stores the connection in mDatabase
 * and starts the invalidation tracker. After a migration it checks each live table against the
 * column layout expected here. createInvalidationTracker watches the same four table names that
 * clearAllTables empties. The DAO getters build each DAO lazily once and share it.
 */
package com.huawei.it.wmpackage.model.db.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.huawei.it.wmpackage.model.db.dao.WmAppInfoDao;
import com.huawei.it.wmpackage.model.db.dao.WmAppInfoDao_Impl;
import com.huawei.it.wmpackage.model.db.dao.WmCommonInfoDao;
import com.huawei.it.wmpackage.model.db.dao.WmCommonInfoDao_Impl;
import com.huawei.it.wmpackage.model.db.dao.WmDownloadInfoDao;
import com.huawei.it.wmpackage.model.db.dao.WmDownloadInfoDao_Impl;
import com.huawei.it.wmpackage.model.db.dao.WmPluginJsonDao;
import com.huawei.it.wmpackage.model.db.dao.WmPluginJsonDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Covers the unchecked casts of mCallbacks entries to RoomDatabase.Callback and the deprecated
 * Room calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WmPkgDatabase_Impl extends WmPkgDatabase {
  // Cached DAO instance, null until the first getAppInfoDao call. It is volatile so the unlocked
  // fast-path read in the getter sees a fully built object; the same holds for the three fields
  // below.
  private volatile WmAppInfoDao _wmAppInfoDao;

  private volatile WmCommonInfoDao _wmCommonInfoDao;

  private volatile WmDownloadInfoDao _wmDownloadInfoDao;

  private volatile WmPluginJsonDao _wmPluginJsonDao;

  // Called by Room while the database initialises. Returns a helper whose open callback creates,
  // migrates, validates and announces the schema.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 2 is the schema version. If the file on disk has another version, RoomOpenHelper runs
    // migrations from the configuration. If none fits and destructive fallback is allowed, it
    // calls dropAllTables then createAllTables; otherwise it throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key (appId, userId) lets one appId appear once per user, so both columns
        // are NOT NULL. INTEGER NOT NULL columns hold primitive fields, and flags such as isSub
        // and isAvailable are stored as 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeCodeAppInfo` (`appId` TEXT NOT NULL, `nameZh` TEXT, `nameEn` TEXT, `type` INTEGER NOT NULL, `status` TEXT, `infoEn` TEXT, `infoZh` TEXT, `versionCode` INTEGER NOT NULL, `versionName` TEXT, `icon` TEXT, `userId` TEXT NOT NULL, `downUrl` TEXT, `size` INTEGER NOT NULL, `tipZh` TEXT, `tipEn` TEXT, `lastUpdateDate` TEXT, `serFrom` TEXT, `serStatementZh` TEXT, `serStatementEn` TEXT, `serOwners` TEXT, `poweredBy` TEXT, `snapListZh` TEXT, `snapListEn` TEXT, `isSub` INTEGER NOT NULL, `domains` TEXT, `isAvailable` INTEGER NOT NULL, `localVerCode` INTEGER NOT NULL, `localVerName` TEXT, `openTime` TEXT, `openTimestamp` INTEGER NOT NULL, `minRuntimeVersion` INTEGER NOT NULL, `minSdkVersionName` INTEGER NOT NULL, `isMiniProgram` INTEGER NOT NULL, `indexUrl` TEXT, `installPath` TEXT, PRIMARY KEY(`appId`, `userId`))");
        // The key is (versionName, versionCode) and appId is nullable and outside it. Two rows
        // with the same version pair therefore collide even when their appId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WmCommonJsInfo` (`indexURL` TEXT, `appId` TEXT, `versionName` TEXT NOT NULL, `minSdkVersionName` TEXT, `packageX` TEXT, `packageAlias` TEXT, `versionCode` INTEGER NOT NULL, `installPath` TEXT, PRIMARY KEY(`versionName`, `versionCode`))");
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, so every download
        // record receives a new id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeCodeAppDownloadRcd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` TEXT, `curVerCode` INTEGER NOT NULL, `curVerName` TEXT, `downloadVerCode` INTEGER NOT NULL, `downloadVerName` TEXT, `downloadStartTimeStamp` INTEGER NOT NULL, `downloadStartTime` TEXT, `downloadFinishTimeStamp` INTEGER NOT NULL, `downloadFinishTime` TEXT, `timezoneOffset` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL)");
        // wmIdOrWmPath alone is the key, so a second row with the same value conflicts with the
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeCodePluginJsonInfo` (`wmIdOrWmPath` TEXT NOT NULL, `appId` TEXT, `minSdkVersionName` TEXT, `wecodeType` TEXT, `indexURL` TEXT, `versionName` TEXT, `navigationBar` TEXT, `extendsOptions` TEXT, PRIMARY KEY(`wmIdOrWmPath`))");
        // Holds one row that records which schema built this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash string passed to RoomOpenHelper just after
        // this delegate. On open Room compares the two, and a mismatch makes it throw instead of
        // using the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75fa3d44bd4be6c7f847f8657ce59c5c')");
      }

      // Runs only during destructive migration, just before createAllTables. room_master_table is
      // left alone because the INSERT OR REPLACE above overwrites its row id 42.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WeCodeAppInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `WmCommonJsInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `WeCodeAppDownloadRcd`");
        _db.execSQL("DROP TABLE IF EXISTS `WeCodePluginJsonInfo`");
        // The null check lets the loop be skipped when mCallbacks was never set. Callbacks hear
        // about the drop only after all four tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and forwards the event to the
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on each open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts and before callbacks run, since both may
        // use the open connection.
        mDatabase = _db;
        // Prepares the tracker's bookkeeping on this connection, so later writes to the four
        // tables can reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migrations run. This schema declares no FTS tables, so it
      // only matters if the file already holds such triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no FTS triggers need to be recreated after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations. For each table in turn it builds the expected TableInfo, reads
      // the live one and returns a failure on the first mismatch. RoomOpenHelper then throws with
      // the message text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 35 matches the number of columns in the WeCodeAppInfo CREATE statement and the
        // number of put calls below.
        final HashMap<String, TableInfo.Column> _columnsWeCodeAppInfo = new HashMap<String, TableInfo.Column>(35);
        // The arguments are name, type affinity, NOT NULL, primary-key position (1-based, 0 for a
        // non-key column), default value and origin. appId is position 1 and userId position 2,
        // matching the key order in the CREATE statement.
        _columnsWeCodeAppInfo.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("nameZh", new TableInfo.Column("nameZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("infoEn", new TableInfo.Column("infoEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("infoZh", new TableInfo.Column("infoZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes userId the second key column. Reordering the key in the CREATE
        // statement without changing this would fail validation.
        _columnsWeCodeAppInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("downUrl", new TableInfo.Column("downUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("tipZh", new TableInfo.Column("tipZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("tipEn", new TableInfo.Column("tipEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("lastUpdateDate", new TableInfo.Column("lastUpdateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("serFrom", new TableInfo.Column("serFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("serStatementZh", new TableInfo.Column("serStatementZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("serStatementEn", new TableInfo.Column("serStatementEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("serOwners", new TableInfo.Column("serOwners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("poweredBy", new TableInfo.Column("poweredBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("snapListZh", new TableInfo.Column("snapListZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("snapListEn", new TableInfo.Column("snapListEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("isSub", new TableInfo.Column("isSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("domains", new TableInfo.Column("domains", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("localVerCode", new TableInfo.Column("localVerCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("localVerName", new TableInfo.Column("localVerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("openTime", new TableInfo.Column("openTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("openTimestamp", new TableInfo.Column("openTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("minRuntimeVersion", new TableInfo.Column("minRuntimeVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the columns of the same name in WmCommonJsInfo and WeCodePluginJsonInfo, this one
        // is INTEGER NOT NULL. Each table is validated on its own, so the difference is kept as
        // is.
        _columnsWeCodeAppInfo.put("minSdkVersionName", new TableInfo.Column("minSdkVersionName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("isMiniProgram", new TableInfo.Column("isMiniProgram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("indexUrl", new TableInfo.Column("indexUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppInfo.put("installPath", new TableInfo.Column("installPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean this table expects neither foreign keys nor indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeCodeAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeCodeAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeCodeAppInfo = new TableInfo("WeCodeAppInfo", _columnsWeCodeAppInfo, _foreignKeysWeCodeAppInfo, _indicesWeCodeAppInfo);
        final TableInfo _existingWeCodeAppInfo = TableInfo.read(_db, "WeCodeAppInfo");
        if (!_infoWeCodeAppInfo.equals(_existingWeCodeAppInfo)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts for comparison.
          return new RoomOpenHelper.ValidationResult(false, "WeCodeAppInfo(com.huawei.it.wmcore.beans.WmAppDescInfo).\n"
                  + " Expected:\n" + _infoWeCodeAppInfo + "\n"
                  + " Found:\n" + _existingWeCodeAppInfo);
        }
        // Eight columns, matching the WmCommonJsInfo CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWmCommonJsInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsWmCommonJsInfo.put("indexURL", new TableInfo.Column("indexURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWmCommonJsInfo.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // versionName is key position 1 and versionCode, below, is position 2. Both must be NOT
        // NULL, as in the CREATE statement.
        _columnsWmCommonJsInfo.put("versionName", new TableInfo.Column("versionName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWmCommonJsInfo.put("minSdkVersionName", new TableInfo.Column("minSdkVersionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWmCommonJsInfo.put("packageX", new TableInfo.Column("packageX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWmCommonJsInfo.put("packageAlias", new TableInfo.Column("packageAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWmCommonJsInfo.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWmCommonJsInfo.put("installPath", new TableInfo.Column("installPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWmCommonJsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWmCommonJsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWmCommonJsInfo = new TableInfo("WmCommonJsInfo", _columnsWmCommonJsInfo, _foreignKeysWmCommonJsInfo, _indicesWmCommonJsInfo);
        final TableInfo _existingWmCommonJsInfo = TableInfo.read(_db, "WmCommonJsInfo");
        if (!_infoWmCommonJsInfo.equals(_existingWmCommonJsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "WmCommonJsInfo(com.huawei.it.wmpackage.model.beans.WmCommonJsInfo).\n"
                  + " Expected:\n" + _infoWmCommonJsInfo + "\n"
                  + " Found:\n" + _existingWmCommonJsInfo);
        }
        // Twelve columns, matching the WeCodeAppDownloadRcd CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWeCodeAppDownloadRcd = new HashMap<String, TableInfo.Column>(12);
        // TableInfo.Column has no AUTOINCREMENT flag, so only the type, NOT NULL and key position
        // of id are compared.
        _columnsWeCodeAppDownloadRcd.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("curVerCode", new TableInfo.Column("curVerCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("curVerName", new TableInfo.Column("curVerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("downloadVerCode", new TableInfo.Column("downloadVerCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("downloadVerName", new TableInfo.Column("downloadVerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("downloadStartTimeStamp", new TableInfo.Column("downloadStartTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("downloadStartTime", new TableInfo.Column("downloadStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("downloadFinishTimeStamp", new TableInfo.Column("downloadFinishTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("downloadFinishTime", new TableInfo.Column("downloadFinishTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("timezoneOffset", new TableInfo.Column("timezoneOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodeAppDownloadRcd.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeCodeAppDownloadRcd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeCodeAppDownloadRcd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeCodeAppDownloadRcd = new TableInfo("WeCodeAppDownloadRcd", _columnsWeCodeAppDownloadRcd, _foreignKeysWeCodeAppDownloadRcd, _indicesWeCodeAppDownloadRcd);
        final TableInfo _existingWeCodeAppDownloadRcd = TableInfo.read(_db, "WeCodeAppDownloadRcd");
        if (!_infoWeCodeAppDownloadRcd.equals(_existingWeCodeAppDownloadRcd)) {
          return new RoomOpenHelper.ValidationResult(false, "WeCodeAppDownloadRcd(com.huawei.it.wmcore.beans.WmAppDownloadDbRecord).\n"
                  + " Expected:\n" + _infoWeCodeAppDownloadRcd + "\n"
                  + " Found:\n" + _existingWeCodeAppDownloadRcd);
        }
        // Eight columns. wmIdOrWmPath below is the only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsWeCodePluginJsonInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsWeCodePluginJsonInfo.put("wmIdOrWmPath", new TableInfo.Column("wmIdOrWmPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodePluginJsonInfo.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodePluginJsonInfo.put("minSdkVersionName", new TableInfo.Column("minSdkVersionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodePluginJsonInfo.put("wecodeType", new TableInfo.Column("wecodeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodePluginJsonInfo.put("indexURL", new TableInfo.Column("indexURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodePluginJsonInfo.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodePluginJsonInfo.put("navigationBar", new TableInfo.Column("navigationBar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeCodePluginJsonInfo.put("extendsOptions", new TableInfo.Column("extendsOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeCodePluginJsonInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeCodePluginJsonInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeCodePluginJsonInfo = new TableInfo("WeCodePluginJsonInfo", _columnsWeCodePluginJsonInfo, _foreignKeysWeCodePluginJsonInfo, _indicesWeCodePluginJsonInfo);
        final TableInfo _existingWeCodePluginJsonInfo = TableInfo.read(_db, "WeCodePluginJsonInfo");
        if (!_infoWeCodePluginJsonInfo.equals(_existingWeCodePluginJsonInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "WeCodePluginJsonInfo(com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo).\n"
                  + " Expected:\n" + _infoWeCodePluginJsonInfo + "\n"
                  + " Found:\n" + _existingWeCodePluginJsonInfo);
        }
        // Reached only when all four tables match, which lets the open go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "75fa3d44bd4be6c7f847f8657ce59c5c", "887667778d30a2fadd94968b3ee679e7");
    // A null configuration.name gives an in-memory database. Otherwise it is the file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite helper
    // implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are declared, so observers can watch only the four listed table
  // names.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WeCodeAppInfo","WmCommonJsInfo","WeCodeAppDownloadRcd","WeCodePluginJsonInfo");
  }

  // Deletes every row but keeps the tables and room_master_table, so the schema hash still matches
  // on the next open.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the database rather than _db lets Room's transaction
      // hooks, including invalidation, see the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WeCodeAppInfo`");
      _db.execSQL("DELETE FROM `WmCommonJsInfo`");
      _db.execSQL("DELETE FROM `WeCodeAppDownloadRcd`");
      _db.execSQL("DELETE FROM `WeCodePluginJsonInfo`");
      // If any DELETE throws, this line is skipped and endTransaction rolls all four deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The FULL checkpoint copies the write-ahead log into the
      // main file, and the cursor is closed at once since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When a caller's outer transaction is still
      // open, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks these
  // against the converters supplied when the database is built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WmAppInfoDao.class, WmAppInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WmCommonInfoDao.class, WmCommonInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WmDownloadInfoDao.class, WmDownloadInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WmPluginJsonDao.class, WmPluginJsonDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This database declares no auto-migration specs, so the returned set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // With no auto-migrations the argument is unused. Arrays.asList of an empty array returns a
  // fixed-size empty list.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking. The volatile read returns the cached DAO without locking; otherwise it
  // locks on this and checks again, so racing threads end up with one shared WmAppInfoDao_Impl
  // bound to this database.
  @Override
  public WmAppInfoDao getAppInfoDao() {
    if (_wmAppInfoDao != null) {
      return _wmAppInfoDao;
    } else {
      synchronized(this) {
        if(_wmAppInfoDao == null) {
          _wmAppInfoDao = new WmAppInfoDao_Impl(this);
        }
        return _wmAppInfoDao;
      }
    }
  }

  // Same lazy, locked creation as getAppInfoDao, for the common-info DAO.
  @Override
  public WmCommonInfoDao getCommonInfoDao() {
    if (_wmCommonInfoDao != null) {
      return _wmCommonInfoDao;
    } else {
      synchronized(this) {
        if(_wmCommonInfoDao == null) {
          _wmCommonInfoDao = new WmCommonInfoDao_Impl(this);
        }
        return _wmCommonInfoDao;
      }
    }
  }

  // Same lazy, locked creation as getAppInfoDao, for the download-record DAO.
  @Override
  public WmDownloadInfoDao getDownloadInfoDao() {
    if (_wmDownloadInfoDao != null) {
      return _wmDownloadInfoDao;
    } else {
      synchronized(this) {
        if(_wmDownloadInfoDao == null) {
          _wmDownloadInfoDao = new WmDownloadInfoDao_Impl(this);
        }
        return _wmDownloadInfoDao;
      }
    }
  }

  // Same lazy, locked creation as getAppInfoDao, for the plugin JSON DAO. All four getters lock on
  // the same monitor, this.
  @Override
  public WmPluginJsonDao getPluginJsonDao() {
    if (_wmPluginJsonDao != null) {
      return _wmPluginJsonDao;
    } else {
      synchronized(this) {
        if(_wmPluginJsonDao == null) {
          _wmPluginJsonDao = new WmPluginJsonDao_Impl(this);
        }
        return _wmPluginJsonDao;
      }
    }
  }
}
