/*
 * Room database implementation for four vehicle-configuration tables at schema version 5.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, migrates and validates the
 * tables. The delegate's onOpen records the connection, starts change tracking over the same four
 * tables and fans out to registered callbacks. clearAllTables empties every table in one
 * transaction, then checkpoints and compacts the file. The four DAO getters each lazily build one
 * implementation bound to this database, using double-checked locking on this instance.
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

import com.elvatra.qiankun.model.sqlite.dao.TirePressureDao;
import com.elvatra.qiankun.model.sqlite.dao.TirePressureDao_Impl;
import com.elvatra.qiankun.model.sqlite.dao.VehicleConfigInfoDao;
import com.elvatra.qiankun.model.sqlite.dao.VehicleConfigInfoDao_Impl;
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlConfigDao;
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlConfigDao_Impl;
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlImageDao;
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlImageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleConfigDatabase_Impl extends VehicleConfigDatabase {
  // Lazily created DAO instances; volatile so a thread that reads a non-null reference outside the
  // lock also sees the fully constructed DAO.
  private volatile VehicleConfigInfoDao _vehicleConfigInfoDao;

  private volatile TirePressureDao _tirePressureDao;

  private volatile VehicleControlConfigDao _vehicleControlConfigDao;

  private volatile VehicleControlImageDao _vehicleControlImageDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 given to the delegate is the schema version; the two strings after the delegate are
    // the identity and legacy hashes that RoomOpenHelper compares with the hash stored in
    // room_master_table, to detect a file whose schema no longer matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a fresh file or after dropAllTables; IF NOT EXISTS keeps it from failing when a
        // table is already present. Apart from the AUTOINCREMENT id, every column of this table is
        // nullable, so inserts may leave any of them out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicleConfigInfo` (`brandCode` TEXT, `vehicleConfigWord` TEXT, `fragrance` INTEGER, `anion` INTEGER, `indoorPm25` INTEGER, `frontTrunk` INTEGER, `frontSunroofBlinder` INTEGER, `backSunroofBlinder` INTEGER, `chargingCap` INTEGER, `fuelCap` INTEGER, `driverSeatHeat` INTEGER, `frontPassengerHeat` INTEGER, `secondLeftHeat` INTEGER, `secondRightHeat` INTEGER, `driverVentilation` INTEGER, `frontPassengerVentilation` INTEGER, `secondLeftVentilation` INTEGER, `secondRightVentilation` INTEGER, `thermalBox` INTEGER, `powerType` INTEGER, `steeringWheelHeat` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The NOT NULL DEFAULT '' clauses here must stay textually identical to the defaults
        // listed in onValidateSchema, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_control_config_entity` (`vin_sha256` TEXT NOT NULL DEFAULT '', `object_code` TEXT NOT NULL DEFAULT '', `function_code` TEXT NOT NULL DEFAULT '', `object_zh` TEXT DEFAULT '', `object_en` TEXT DEFAULT '', `function_zh` TEXT DEFAULT '', `function_en` TEXT DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tire_pressure_config_entity` (`vin_sha256` TEXT NOT NULL DEFAULT '', `config_name` TEXT NOT NULL DEFAULT '', `normal_tire_pressure` TEXT DEFAULT '', `tire_alarm_percentage` TEXT DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_control_image_entity` (`vin_sha256` TEXT NOT NULL DEFAULT '', `function_name` TEXT NOT NULL DEFAULT '', `imageUrl` TEXT DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds one row, keyed 42, that stores the identity hash. INSERT OR
        // REPLACE overwrites that row instead of failing when it already exists, which is the case
        // after dropAllTables because that method leaves this table in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7c70eb77c6e96ff4df46d71c859da5e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive path: only the four entity tables are dropped, and RoomOpenHelper follows
        // this with createAllTables to rebuild them empty.
        _db.execSQL("DROP TABLE IF EXISTS `vehicleConfigInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_control_config_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `tire_pressure_config_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_control_image_entity`");
        // Callbacks learn of the data loss only after every drop has run, so they see the file
        // without its entity tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called only for a newly created file, after createAllTables, so callbacks already find
        // all four tables present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open connection before tracking and callbacks run, so anything they trigger
        // through this database finds it already set.
        mDatabase = _db;
        // Prepares change tracking on this connection for the four tables named in
        // createInvalidationTracker; observers of those tables depend on it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migrations; the resulting schema is checked by onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table in turn and compares it with the live schema.
        // The first mismatch returns an invalid result that names the entity and prints the
        // expected and found definitions; later tables are not checked. Capacity 22 is the 21 data
        // columns plus id.
        final HashMap<String, TableInfo.Column> _columnsVehicleConfigInfo = new HashMap<String, TableInfo.Column>(22);
        // Column arguments are name, declared type, not-null flag, primary-key position (0 means
        // not in the key) and default SQL text; brandCode is nullable TEXT with no default,
        // matching the CREATE TABLE statement.
        _columnsVehicleConfigInfo.put("brandCode", new TableInfo.Column("brandCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("vehicleConfigWord", new TableInfo.Column("vehicleConfigWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("fragrance", new TableInfo.Column("fragrance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("anion", new TableInfo.Column("anion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("indoorPm25", new TableInfo.Column("indoorPm25", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("frontTrunk", new TableInfo.Column("frontTrunk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("frontSunroofBlinder", new TableInfo.Column("frontSunroofBlinder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("backSunroofBlinder", new TableInfo.Column("backSunroofBlinder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("chargingCap", new TableInfo.Column("chargingCap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("fuelCap", new TableInfo.Column("fuelCap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("driverSeatHeat", new TableInfo.Column("driverSeatHeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("frontPassengerHeat", new TableInfo.Column("frontPassengerHeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("secondLeftHeat", new TableInfo.Column("secondLeftHeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("secondRightHeat", new TableInfo.Column("secondRightHeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("driverVentilation", new TableInfo.Column("driverVentilation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("frontPassengerVentilation", new TableInfo.Column("frontPassengerVentilation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("secondLeftVentilation", new TableInfo.Column("secondLeftVentilation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("secondRightVentilation", new TableInfo.Column("secondRightVentilation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("thermalBox", new TableInfo.Column("thermalBox", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("powerType", new TableInfo.Column("powerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleConfigInfo.put("steeringWheelHeat", new TableInfo.Column("steeringWheelHeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only key column: not null and at key position 1, as declared by INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL.
        _columnsVehicleConfigInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean any foreign key or index found in the file also
        // makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleConfigInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleConfigInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleConfigInfo = new TableInfo("vehicleConfigInfo", _columnsVehicleConfigInfo, _foreignKeysVehicleConfigInfo, _indicesVehicleConfigInfo);
        // TableInfo.read inspects the table as it exists in the open file, so a missing table or
        // an added, retyped or renamed column makes equals return false.
        final TableInfo _existingVehicleConfigInfo = TableInfo.read(_db, "vehicleConfigInfo");
        if (!_infoVehicleConfigInfo.equals(_existingVehicleConfigInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicleConfigInfo(com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo).\n"
                  + " Expected:\n" + _infoVehicleConfigInfo + "\n"
                  + " Found:\n" + _existingVehicleConfigInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleControlConfigEntity = new HashMap<String, TableInfo.Column>(8);
        // The default is compared as SQL text with its quotes, exactly as written in the CREATE
        // TABLE statement; vin_sha256, object_code and function_code are the not-null columns of
        // this table.
        _columnsVehicleControlConfigEntity.put("vin_sha256", new TableInfo.Column("vin_sha256", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlConfigEntity.put("object_code", new TableInfo.Column("object_code", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlConfigEntity.put("function_code", new TableInfo.Column("function_code", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlConfigEntity.put("object_zh", new TableInfo.Column("object_zh", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlConfigEntity.put("object_en", new TableInfo.Column("object_en", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlConfigEntity.put("function_zh", new TableInfo.Column("function_zh", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlConfigEntity.put("function_en", new TableInfo.Column("function_en", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleControlConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleControlConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleControlConfigEntity = new TableInfo("vehicle_control_config_entity", _columnsVehicleControlConfigEntity, _foreignKeysVehicleControlConfigEntity, _indicesVehicleControlConfigEntity);
        final TableInfo _existingVehicleControlConfigEntity = TableInfo.read(_db, "vehicle_control_config_entity");
        if (!_infoVehicleControlConfigEntity.equals(_existingVehicleControlConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_control_config_entity(com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity).\n"
                  + " Expected:\n" + _infoVehicleControlConfigEntity + "\n"
                  + " Found:\n" + _existingVehicleControlConfigEntity);
        }
        // Capacity 5: vin_sha256 and config_name are not null, the two pressure fields are
        // nullable TEXT with the same quoted default, plus id.
        final HashMap<String, TableInfo.Column> _columnsTirePressureConfigEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsTirePressureConfigEntity.put("vin_sha256", new TableInfo.Column("vin_sha256", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTirePressureConfigEntity.put("config_name", new TableInfo.Column("config_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTirePressureConfigEntity.put("normal_tire_pressure", new TableInfo.Column("normal_tire_pressure", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTirePressureConfigEntity.put("tire_alarm_percentage", new TableInfo.Column("tire_alarm_percentage", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTirePressureConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTirePressureConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTirePressureConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTirePressureConfigEntity = new TableInfo("tire_pressure_config_entity", _columnsTirePressureConfigEntity, _foreignKeysTirePressureConfigEntity, _indicesTirePressureConfigEntity);
        final TableInfo _existingTirePressureConfigEntity = TableInfo.read(_db, "tire_pressure_config_entity");
        if (!_infoTirePressureConfigEntity.equals(_existingTirePressureConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "tire_pressure_config_entity(com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity).\n"
                  + " Expected:\n" + _infoTirePressureConfigEntity + "\n"
                  + " Found:\n" + _existingTirePressureConfigEntity);
        }
        // Last table checked; its four columns mirror the vehicle_control_image_entity statement
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsVehicleControlImageEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsVehicleControlImageEntity.put("vin_sha256", new TableInfo.Column("vin_sha256", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlImageEntity.put("function_name", new TableInfo.Column("function_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlImageEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleControlImageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleControlImageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleControlImageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleControlImageEntity = new TableInfo("vehicle_control_image_entity", _columnsVehicleControlImageEntity, _foreignKeysVehicleControlImageEntity, _indicesVehicleControlImageEntity);
        final TableInfo _existingVehicleControlImageEntity = TableInfo.read(_db, "vehicle_control_image_entity");
        if (!_infoVehicleControlImageEntity.equals(_existingVehicleControlImageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_control_image_entity(com.elvatra.qiankun.model.sqlite.entity.VehicleControlImageEntity).\n"
                  + " Expected:\n" + _infoVehicleControlImageEntity + "\n"
                  + " Found:\n" + _existingVehicleControlImageEntity);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7c70eb77c6e96ff4df46d71c859da5e", "7b6a658adf8319bdc2549355519e98f6");
    // configuration.name is the file name passed to the Room builder. The RoomOpenHelper above
    // becomes the SQLite callback, so its create, upgrade and open hooks run whenever the file is
    // opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete helper; Room uses the returned
    // helper for every connection of this database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table shadows another and there are no views, so tracking covers
    // only the four listed tables, and a change to one notifies observers registered for that
    // table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicleConfigInfo","vehicle_control_config_entity","tire_pressure_config_entity","vehicle_control_image_entity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vehicleConfigInfo`");
      _db.execSQL("DELETE FROM `vehicle_control_config_entity`");
      _db.execSQL("DELETE FROM `tire_pressure_config_entity`");
      _db.execSQL("DELETE FROM `vehicle_control_image_entity`");
      super.setTransactionSuccessful();
    } finally {
      // In finally so a failed delete still releases the transaction; if setTransactionSuccessful
      // was not reached, the deletes roll back.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main file before compaction; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped when this call was
      // made within an outer transaction still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires, so Room can
    // check that those converters were supplied when building.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VehicleConfigInfoDao.class, VehicleConfigInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleControlConfigDao.class, VehicleControlConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TirePressureDao.class, TirePressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleControlImageDao.class, VehicleControlImageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migrations are declared, so schema changes rely on the manual migrations
    // added when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migration steps, whatever specs are passed in.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public TirePressureDao getTirePressureDao() {
    // Lock-free fast path once the DAO exists; all four getters follow this same pattern.
    if (_tirePressureDao != null) {
      return _tirePressureDao;
    } else {
      // All four getters lock on this database instance, so building one DAO briefly blocks
      // building the others.
      synchronized(this) {
        // Checked again under the lock, so two threads that arrive together build only one
        // TirePressureDao_Impl.
        if(_tirePressureDao == null) {
          _tirePressureDao = new TirePressureDao_Impl(this);
        }
        return _tirePressureDao;
      }
    }
  }

  @Override
  public VehicleConfigInfoDao getVehicleConfigDao() {
    if (_vehicleConfigInfoDao != null) {
      return _vehicleConfigInfoDao;
    } else {
      synchronized(this) {
        if(_vehicleConfigInfoDao == null) {
          _vehicleConfigInfoDao = new VehicleConfigInfoDao_Impl(this);
        }
        return _vehicleConfigInfoDao;
      }
    }
  }

  @Override
  public VehicleControlConfigDao getVehicleControlDao() {
    if (_vehicleControlConfigDao != null) {
      return _vehicleControlConfigDao;
    } else {
      synchronized(this) {
        if(_vehicleControlConfigDao == null) {
          _vehicleControlConfigDao = new VehicleControlConfigDao_Impl(this);
        }
        return _vehicleControlConfigDao;
      }
    }
  }

  @Override
  public VehicleControlImageDao getVehicleControlImageDao() {
    if (_vehicleControlImageDao != null) {
      return _vehicleControlImageDao;
    } else {
      synchronized(this) {
        if(_vehicleControlImageDao == null) {
          _vehicleControlImageDao = new VehicleControlImageDao_Impl(this);
        }
        return _vehicleControlImageDao;
      }
    }
  }
}
