/*
 * Room's open helper for the event cache, with one table, `event`, indexed on time_stamp. A new
 * file gets its table created, and an existing file is checked against the expected columns and
 * index when it opens. The instance also supplies the invalidation tracker, the clearing of all
 * rows, and the single event DAO. That DAO is created on first use under a lock and then shared.
 */
package com.elvatra.qiankun.model.sqlite;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvatra.qiankun.model.sqlite.dao.QkEventDao;
import com.elvatra.qiankun.model.sqlite.dao.QkEventDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for QkEventDatabase, schema version 2: the event table with its
 * time_stamp index, written the way Room generates it (see VehicleConfigDatabase_Impl).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QkEventDatabase_Impl extends QkEventDatabase {
  // Volatile so that the unlocked first read in getEventDao sees a DAO that another thread has
  // fully built.
  private volatile QkEventDao _qkEventDao;

  // Builds the SQLite helper from the configuration that QkEventRepository's builder passes in,
  // including the file name and the migrations.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is created with version 2. The first hash passed after it must match the one
    // stored in room_master_table below, or RoomOpenHelper rejects the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns without NOT NULL here (accountId, vin, extra_data, channel_id, net_type,
        // trans_id, expand) must stay nullable in onValidateSchema, or a new file would fail its
        // own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`accountId` TEXT, `vin` TEXT, `deviceId` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `event_id` INTEGER NOT NULL, `app_event_type` TEXT NOT NULL, `app_event_id` TEXT NOT NULL, `extra_data` TEXT, `time_stamp` INTEGER NOT NULL, `report_count` INTEGER NOT NULL, `channel_id` TEXT, `net_type` TEXT, `trans_id` TEXT, `expand` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This index must match the single index listed in onValidateSchema by name, column and
        // order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_time_stamp` ON `event` (`time_stamp`)");
        // The master table holds the identity hash of this schema, which later opens compare
        // against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee2ea19f33d0994d70306bb9b5a7c1d9')");
      }

      // Runs when Room falls back to a destructive migration. The table is dropped first, and then
      // each registered callback is told.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables, and just forwards to the
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the invalidation tracker starts, because the tracker works through
      // this open database. Callbacks run last, so they see a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The columns that version 1 lacked were added by QkEventMigration as nullable TEXT without
      // a default, which is what the entity expects here too.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 15 columns, one for each column of the CREATE TABLE statement. The third argument is the
        // not-null flag and the fourth is the primary-key position.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(15);
        _columnsEvent.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("app_event_type", new TableInfo.Column("app_event_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("app_event_id", new TableInfo.Column("app_event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("extra_data", new TableInfo.Column("extra_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("report_count", new TableInfo.Column("report_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("net_type", new TableInfo.Column("net_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("trans_id", new TableInfo.Column("trans_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("expand", new TableInfo.Column("expand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only primary-key column (position 1). Every other column has position 0.
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The table has no foreign keys, so the expected set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(1);
        _indicesEvent.add(new TableInfo.Index("index_event_time_stamp", false, Arrays.asList("time_stamp"), Arrays.asList("ASC")));
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        // Reads the columns, keys and indices that the file really has, so they can be compared as
        // a whole with the expected layout.
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        // Any difference fails the open, and the message lists both the expected and the found
        // layout.
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.elvatra.qiankun.model.sqlite.entity.QkEvent).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee2ea19f33d0994d70306bb9b5a7c1d9", "5f9ab2e1b7f148349881ba3765c82631");
    // The file name comes from the configuration, which QkEventRepository sets to qk_event.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // The tracker watches only `event`. There are no shadow or view tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event");
  }

  // Deletes every event row but keeps the table and its schema.
  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in its own transaction, so it either completes or leaves the rows in
      // place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `event`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM come after endTransaction because SQLite refuses VACUUM inside a
      // transaction. If a caller still holds an outer transaction, VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps the one DAO to the type converters it needs.
  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QkEventDao.class, QkEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs exist. The 1→2 step is added by hand in QkEventRepository.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Returns an empty list, so every migration must come from addMigrations.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // Double-checked locking: the unlocked read serves the common case, and the check inside the
  // lock makes sure only one QkEventDao_Impl is ever created.
  @Override
  public QkEventDao getEventDao() {
    if (_qkEventDao != null) {
      return _qkEventDao;
    } else {
      synchronized(this) {
        if(_qkEventDao == null) {
          _qkEventDao = new QkEventDao_Impl(this);
        }
        return _qkEventDao;
      }
    }
  }
}
