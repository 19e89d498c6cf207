/*
 * Backs IovPhoneDataBase with SQLite for Room. createOpenHelper hands Room a RoomOpenHelper whose
 * delegate builds the seventeen tables on a fresh file, drops them when Room rebuilds the
 * database, and on every open checks each table's real layout against the layout written here
 * before the database is used. The delegate's onOpen stores the connection in mDatabase and starts
 * the invalidation tracker, whose table list in createInvalidationTracker names the same seventeen
 * tables. clearAllTables empties every table in one transaction and then compacts the file. Each
 * dao accessor builds its implementation on first call around this same database object, so every
 * dao shares it and its tracker.
 */
package com.huawei.business.basebiz.database;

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

import com.huawei.business.basebiz.database.dao.ILocalFileDao;
import com.huawei.business.basebiz.database.dao.ILocalFileDao_Impl;
import com.huawei.business.basebiz.database.dao.IPoiCollectionDao;
import com.huawei.business.basebiz.database.dao.IPoiCollectionDao_Impl;
import com.huawei.business.basebiz.database.dao.ISearchAddressRecordDao;
import com.huawei.business.basebiz.database.dao.ISearchAddressRecordDao_Impl;
import com.huawei.business.basebiz.database.dao.ISearchRecordDao;
import com.huawei.business.basebiz.database.dao.ISearchRecordDao_Impl;
import com.huawei.business.basebiz.database.dao.IWorkItemDao;
import com.huawei.business.basebiz.database.dao.IWorkItemDao_Impl;
import com.huawei.business.basebiz.database.dao.blephonekey.IBlePhoneKeyDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IBlePhoneKeyDao_Impl;
import com.huawei.business.basebiz.database.dao.blephonekey.IDKeyEventDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IDKeyEventDao_Impl;
import com.huawei.business.basebiz.database.dao.blephonekey.IHiEventDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IHiEventDao_Impl;
import com.huawei.business.basebiz.database.dao.calendar.IAttendeeDao;
import com.huawei.business.basebiz.database.dao.calendar.IAttendeeDao_Impl;
import com.huawei.business.basebiz.database.dao.calendar.ICalEventDao;
import com.huawei.business.basebiz.database.dao.calendar.ICalEventDao_Impl;
import com.huawei.business.basebiz.database.dao.calendar.IExtendPropertyDao;
import com.huawei.business.basebiz.database.dao.calendar.IExtendPropertyDao_Impl;
import com.huawei.business.basebiz.database.dao.calendar.IReminderDao;
import com.huawei.business.basebiz.database.dao.calendar.IReminderDao_Impl;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao_Impl;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaFileDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaFileDao_Impl;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadDao_Impl;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadFileDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadFileDao_Impl;
import com.huawei.business.basebiz.database.dao.threed.IThreedRecordDao;
import com.huawei.business.basebiz.database.dao.threed.IThreedRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of IovPhoneDataBase, in the form Room's generator gives it: it creates and
 * checks the tables of the seventeen entities and hands out each dao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IovPhoneDataBase_Impl extends IovPhoneDataBase {
  // Each dao slot starts null and is filled at most once by its accessor below. Volatile lets a
  // thread that reads a non-null value without taking the lock also see the dao fully constructed.
  private volatile IPoiCollectionDao _poiCollectionDao;

  private volatile ISearchRecordDao _searchRecordDao;

  private volatile IDashCamMediaDao _dashCamMediaDao;

  private volatile IDashCamMediaFileDao _dashCamMediaFileDao;

  private volatile IThreedRecordDao _threedRecordDao;

  private volatile ISearchAddressRecordDao _searchAddressRecordDao;

  private volatile IAttendeeDao _attendeeDao;

  private volatile ICalEventDao _calEventDao;

  private volatile IExtendPropertyDao _extendPropertyDao;

  private volatile IReminderDao _reminderDao;

  private volatile IBlePhoneKeyDao _blePhoneKeyDao;

  private volatile IWiFiDownloadDao _wiFiDownloadDao;

  private volatile IWiFiDownloadFileDao _wiFiDownloadFileDao;

  private volatile IDKeyEventDao _dKeyEventDao;

  private volatile IHiEventDao _hiEventDao;

  private volatile ILocalFileDao _localFileDao;

  private volatile IWorkItemDao _workItemDao;

  // Room calls this while building the database, and the helper returned here is the one it opens.
  // SQLiteOpenHelper opens lazily, so create, migrate, validate and open steps in the delegate run
  // only when a readable or writable database is first requested. The two identical hash strings
  // passed after the delegate are the identity hashes RoomOpenHelper checks against the row
  // written into room_master_table.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // 21 is the schema version declared on IovPhoneDataBase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Runs only when the file has no tables yet, before onCreate below. Every statement uses IF
      // NOT EXISTS, so a table that is already present is kept as it is instead of failing the
      // whole create step.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is (userId, poiId), so the same point can be stored once per user, and a
        // second insert with an equal pair conflicts. poiLat and poiLng are NOT NULL REAL, so
        // every row has coordinates. poiName, poiAddress, poiAlias and collectionPoiId may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_poi_collection` (`userId` TEXT NOT NULL, `poiId` TEXT NOT NULL, `poiType` INTEGER NOT NULL, `poiSource` INTEGER NOT NULL, `poiName` TEXT, `poiLat` REAL NOT NULL, `poiLng` REAL NOT NULL, `poiAddress` TEXT, `poiAlias` TEXT, `collectionPoiId` TEXT, `isCollected` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`userId`, `poiId`))");
        // Keyed by poiId alone, with no user column, so a poiId is stored once whoever searched
        // for it. Inserting the same poiId again conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_search_record` (`poiId` TEXT NOT NULL, `poiType` INTEGER NOT NULL, `poiSource` INTEGER NOT NULL, `poiName` TEXT, `poiLat` REAL NOT NULL, `poiLng` REAL NOT NULL, `poiAddress` TEXT, PRIMARY KEY(`poiId`))");
        // The key (id, userId) lets the same media id exist separately for each user.
        // thumbnailPath is the only column here that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashcam_media` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `vehicleId` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, `position` INTEGER NOT NULL, `shootTime` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadProgress` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `thumbnailPath` TEXT, `source` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `viewPort` INTEGER NOT NULL, PRIMARY KEY(`id`, `userId`))");
        // Rows are keyed by (media_id, fileId). No foreign key is declared, so SQLite does not
        // remove these rows when the dashcam_media row with the same id is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashcam_media_file` (`media_id` TEXT NOT NULL, `fileId` TEXT NOT NULL, `position` INTEGER NOT NULL, `thumbnailFilePath` TEXT, `imageFilePath` TEXT, `mediaFilePath` TEXT, `url` TEXT, `fileSize` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, PRIMARY KEY(`media_id`, `fileId`))");
        // The key is (id, userId) with an INTEGER id. vehicleId is nullable TEXT in this table,
        // while several other tables store vehicleId as INTEGER, and the entity has to keep that
        // type or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `threed_record` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `vehicleId` TEXT, `photoTime` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `thumbnailPath` TEXT, `panoramaPath` TEXT, `forwardPath` TEXT, `backwardPath` TEXT, `leftwardPath` TEXT, `rightwardPath` TEXT, PRIMARY KEY(`id`, `userId`))");
        // poiId is the whole key even though a nullable userId column exists, so there is one row
        // per poiId regardless of user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_address_record` (`poiId` TEXT NOT NULL, `userId` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `name` TEXT, `address` TEXT, PRIMARY KEY(`poiId`))");
        // Keyed by the integer id alone. eventId is a NOT NULL integer column with no foreign key
        // to calendar_event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_attendee` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `status` INTEGER NOT NULL, `relationship` INTEGER NOT NULL, `type` INTEGER NOT NULL, `identity` TEXT, `idNamespace` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the TEXT eventId, with localEventId a separate NOT NULL integer. The column
        // desc is backquoted because DESC is an SQL keyword, and an unquoted form would not parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_event` (`eventId` TEXT NOT NULL, `localEventId` INTEGER NOT NULL, `title` TEXT, `organizer` TEXT, `location` TEXT, `desc` TEXT, `source` TEXT, `status` INTEGER NOT NULL, `dtStart` INTEGER NOT NULL, `dtEnd` INTEGER NOT NULL, `eventTimezone` TEXT, `eventEndTimezone` TEXT, `duration` TEXT, `allDay` INTEGER NOT NULL, `availability` INTEGER NOT NULL, `rRule` TEXT, `rDate` TEXT, `exDate` TEXT, `exRule` TEXT, `guestsCanModify` INTEGER NOT NULL, `guestsCanInviteOthers` INTEGER NOT NULL, `guestsCanSeeOthers` INTEGER NOT NULL, `lastDate` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        // Same shape as calendar_reminder below: an integer id as the whole key, plus an integer
        // eventId with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_extended_property` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        // minutes and method are NOT NULL integers, so every reminder row carries both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_reminder` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `method` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is (id, userId). vehicleId, status and expireDate may all be NULL, and
        // expireDate is stored as TEXT rather than a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ble_phonekey` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `vehicleId` INTEGER, `status` TEXT, `expireDate` TEXT, PRIMARY KEY(`id`, `userId`))");
        // commandId is declared first, but the key lists mediaId first: PRIMARY KEY(mediaId,
        // commandId). The key positions checked during validation follow this key order, not the
        // column order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_download` (`commandId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `userId` TEXT NOT NULL, `vehicleId` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, `shootTime` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `status` INTEGER NOT NULL, `canceledReason` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `source` INTEGER NOT NULL, `viewPort` INTEGER NOT NULL, PRIMARY KEY(`mediaId`, `commandId`))");
        // The three-part key (mediaId, fileId, commandId) lets the same file appear once under
        // each download command. mediaType is nullable TEXT here, while wifi_download stores it as
        // a NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_download_file` (`commandId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `fileId` TEXT NOT NULL, `downloadSize` INTEGER NOT NULL, `position` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `userId` TEXT NOT NULL, `vehicleId` INTEGER NOT NULL, `mediaType` TEXT, `fileSize` INTEGER NOT NULL, PRIMARY KEY(`mediaId`, `fileId`, `commandId`))");
        // With AUTOINCREMENT, SQLite hands out ids that only grow and never reuses an id freed by
        // a delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dkey_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `cardId` TEXT, `eventType` TEXT, `occurTime` INTEGER NOT NULL, `resultCode` INTEGER NOT NULL, `errorCode` TEXT)");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting NULL there makes
        // SQLite assign the next rowid. The column names keep their capital letters, and the
        // validation map must spell them identically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hi_event` (`DkeyEventId` TEXT, `DkeyEventResult` TEXT, `EventId` INTEGER NOT NULL, `ExtraData` TEXT, `HappenTime` TEXT, `KeyId` TEXT, `ProjectKey` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `vin` TEXT)");
        // fileId is an AUTOINCREMENT integer key, and every other column except size may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_light_local_file` (`fileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadUrl` TEXT, `filePath` TEXT, `fileName` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `resourceId` TEXT)");
        // itemId is an AUTOINCREMENT integer key. Nineteen columns, of which applyState,
        // videoVersion, videoType, mode, createTime and vehicleId are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_light_items` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applyState` INTEGER NOT NULL, `videoVersion` INTEGER NOT NULL, `videoType` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `templateId` TEXT, `videoFilePath` TEXT, `videoFileId` TEXT, `previewVideoFileId` TEXT, `previewVideoFilePath` TEXT, `thumbnailFileId` TEXT, `zipFilePath` TEXT, `itemName` TEXT, `createTime` INTEGER NOT NULL, `userId` TEXT, `resourceId` TEXT, `vehicleId` INTEGER NOT NULL, `submitInfo` TEXT, `editInfo` TEXT)");
        // Room's own bookkeeping table. It is not among the seventeen entity tables and is neither
        // dropped nor cleared below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one row. RoomOpenHelper later
        // compares the stored hash with the ones given to it in createOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '592f2fd862e4c563f4c139c3e3a7dc22')");
      }

      // Room calls this when it rebuilds the database instead of migrating it, and everything in
      // the seventeen tables is lost. DROP TABLE IF EXISTS lets it finish on a file where some
      // tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `charge_poi_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `charge_search_record`");
        _db.execSQL("DROP TABLE IF EXISTS `dashcam_media`");
        _db.execSQL("DROP TABLE IF EXISTS `dashcam_media_file`");
        _db.execSQL("DROP TABLE IF EXISTS `threed_record`");
        _db.execSQL("DROP TABLE IF EXISTS `search_address_record`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_attendee`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_event`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_extended_property`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `ble_phonekey`");
        _db.execSQL("DROP TABLE IF EXISTS `wifi_download`");
        _db.execSQL("DROP TABLE IF EXISTS `wifi_download_file`");
        _db.execSQL("DROP TABLE IF EXISTS `dkey_event`");
        _db.execSQL("DROP TABLE IF EXISTS `hi_event`");
        _db.execSQL("DROP TABLE IF EXISTS `cloud_light_local_file`");
        _db.execSQL("DROP TABLE IF EXISTS `cloud_light_items`");
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and may be
        // null. Each callback is told only after all the drops, so it sees the empty schema.
        if (mCallbacks != null) {
          // The size is read once before the loop, and each callback is cast and notified in list
          // order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Follows createAllTables on a new file only, so a callback's onCreate is the single place
      // to seed rows once per file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run in registration order with the same connection that just created the
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so anything the callbacks below do through this database
        // uses it.
        mDatabase = _db;
        // The invalidation tracker is set up on this connection before the callbacks run, so it is
        // ready when they touch tables.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, once the database and tracker are both in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the sync triggers Room keeps for FTS tables. No
      // FTS table is declared here, as the empty shadow table map in createInvalidationTracker
      // shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migrating, because onValidateSchema still checks the migrated
      // tables before the database is used.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after creation and after migration. A false result makes RoomOpenHelper throw, so the
      // app fails at open instead of reading misaligned columns. Tables are checked in creation
      // order, and checking stops at the first mismatch, so the message names one table even when
      // several differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is compared column by column with what the entity declares; the first
        // difference fails the open with both layouts in the message.
        final HashMap<String, TableInfo.Column> _columnsChargePoiCollection = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are name, affinity, not-null flag, primary-key position (0 when
        // outside the key), default value and origin. userId at position 1 and poiId at 2 mirror
        // PRIMARY KEY(userId, poiId), so swapping them in only one place fails the check.
        _columnsChargePoiCollection.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("poiType", new TableInfo.Column("poiType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("poiSource", new TableInfo.Column("poiSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("poiName", new TableInfo.Column("poiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("poiLat", new TableInfo.Column("poiLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("poiLng", new TableInfo.Column("poiLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("poiAddress", new TableInfo.Column("poiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("poiAlias", new TableInfo.Column("poiAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("collectionPoiId", new TableInfo.Column("collectionPoiId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("isCollected", new TableInfo.Column("isCollected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePoiCollection.put("isSynchronized", new TableInfo.Column("isSynchronized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the entity declares no foreign keys or indices. An index
        // created on this table outside Room would make the layout read back differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargePoiCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargePoiCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargePoiCollection = new TableInfo("charge_poi_collection", _columnsChargePoiCollection, _foreignKeysChargePoiCollection, _indicesChargePoiCollection);
        // read() inspects the file's actual columns, keys and indices. A table that does not exist
        // reads back with no columns and so cannot equal the expected twelve.
        final TableInfo _existingChargePoiCollection = TableInfo.read(_db, "charge_poi_collection");
        // On a mismatch, the message carries both layouts, so the differing column can be found by
        // comparing the Expected and Found parts. The name in parentheses is the entity class that
        // declares the table.
        if (!_infoChargePoiCollection.equals(_existingChargePoiCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "charge_poi_collection(PoiCollection).\n"
                  + " Expected:\n" + _infoChargePoiCollection + "\n"
                  + " Found:\n" + _existingChargePoiCollection);
        }
        // The capacity of 7 equals the column count. poiId alone holds key position 1, matching
        // PRIMARY KEY(poiId).
        final HashMap<String, TableInfo.Column> _columnsChargeSearchRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsChargeSearchRecord.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSearchRecord.put("poiType", new TableInfo.Column("poiType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSearchRecord.put("poiSource", new TableInfo.Column("poiSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSearchRecord.put("poiName", new TableInfo.Column("poiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSearchRecord.put("poiLat", new TableInfo.Column("poiLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSearchRecord.put("poiLng", new TableInfo.Column("poiLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSearchRecord.put("poiAddress", new TableInfo.Column("poiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected here either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeSearchRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeSearchRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeSearchRecord = new TableInfo("charge_search_record", _columnsChargeSearchRecord, _foreignKeysChargeSearchRecord, _indicesChargeSearchRecord);
        final TableInfo _existingChargeSearchRecord = TableInfo.read(_db, "charge_search_record");
        if (!_infoChargeSearchRecord.equals(_existingChargeSearchRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "charge_search_record(SearchRecord).\n"
                  + " Expected:\n" + _infoChargeSearchRecord + "\n"
                  + " Found:\n" + _existingChargeSearchRecord);
        }
        // Fifteen columns, all NOT NULL except thumbnailPath.
        final HashMap<String, TableInfo.Column> _columnsDashcamMedia = new HashMap<String, TableInfo.Column>(15);
        // id at position 1 and userId at 2 follow PRIMARY KEY(id, userId).
        _columnsDashcamMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("shootTime", new TableInfo.Column("shootTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column expected with a false not-null flag, matching TEXT without NOT NULL in
        // the create statement.
        _columnsDashcamMedia.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMedia.put("viewPort", new TableInfo.Column("viewPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashcamMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashcamMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashcamMedia = new TableInfo("dashcam_media", _columnsDashcamMedia, _foreignKeysDashcamMedia, _indicesDashcamMedia);
        final TableInfo _existingDashcamMedia = TableInfo.read(_db, "dashcam_media");
        if (!_infoDashcamMedia.equals(_existingDashcamMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "dashcam_media(DashCamMedia).\n"
                  + " Expected:\n" + _infoDashcamMedia + "\n"
                  + " Found:\n" + _existingDashcamMedia);
        }
        // Nine columns, with the key (media_id, fileId) at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsDashcamMediaFile = new HashMap<String, TableInfo.Column>(9);
        // The column name keeps the underscore of media_id as written in the create statement, and
        // the map key must match it exactly.
        _columnsDashcamMediaFile.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMediaFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMediaFile.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMediaFile.put("thumbnailFilePath", new TableInfo.Column("thumbnailFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMediaFile.put("imageFilePath", new TableInfo.Column("imageFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMediaFile.put("mediaFilePath", new TableInfo.Column("mediaFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMediaFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fileSize and downloadSize are both expected NOT NULL integers.
        _columnsDashcamMediaFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashcamMediaFile.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashcamMediaFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashcamMediaFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashcamMediaFile = new TableInfo("dashcam_media_file", _columnsDashcamMediaFile, _foreignKeysDashcamMediaFile, _indicesDashcamMediaFile);
        final TableInfo _existingDashcamMediaFile = TableInfo.read(_db, "dashcam_media_file");
        if (!_infoDashcamMediaFile.equals(_existingDashcamMediaFile)) {
          return new RoomOpenHelper.ValidationResult(false, "dashcam_media_file(DashCamMediaFile).\n"
                  + " Expected:\n" + _infoDashcamMediaFile + "\n"
                  + " Found:\n" + _existingDashcamMediaFile);
        }
        // Twelve columns, with key (id, userId).
        final HashMap<String, TableInfo.Column> _columnsThreedRecord = new HashMap<String, TableInfo.Column>(12);
        _columnsThreedRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // vehicleId is expected as nullable TEXT. If the entity field changed to a numeric type,
        // the affinity would become INTEGER and this check would fail on existing files.
        _columnsThreedRecord.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("photoTime", new TableInfo.Column("photoTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("panoramaPath", new TableInfo.Column("panoramaPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("forwardPath", new TableInfo.Column("forwardPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("backwardPath", new TableInfo.Column("backwardPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("leftwardPath", new TableInfo.Column("leftwardPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreedRecord.put("rightwardPath", new TableInfo.Column("rightwardPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreedRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreedRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThreedRecord = new TableInfo("threed_record", _columnsThreedRecord, _foreignKeysThreedRecord, _indicesThreedRecord);
        final TableInfo _existingThreedRecord = TableInfo.read(_db, "threed_record");
        if (!_infoThreedRecord.equals(_existingThreedRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "threed_record(ThreedRecord).\n"
                  + " Expected:\n" + _infoThreedRecord + "\n"
                  + " Found:\n" + _existingThreedRecord);
        }
        // Six columns, and only poiId sits in the key.
        final HashMap<String, TableInfo.Column> _columnsSearchAddressRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsSearchAddressRecord.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // userId has key position 0 and a false not-null flag, so it is neither required nor part
        // of the key.
        _columnsSearchAddressRecord.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchAddressRecord.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchAddressRecord.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchAddressRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchAddressRecord.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchAddressRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchAddressRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchAddressRecord = new TableInfo("search_address_record", _columnsSearchAddressRecord, _foreignKeysSearchAddressRecord, _indicesSearchAddressRecord);
        final TableInfo _existingSearchAddressRecord = TableInfo.read(_db, "search_address_record");
        if (!_infoSearchAddressRecord.equals(_existingSearchAddressRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "search_address_record(SearchAddressRecord).\n"
                  + " Expected:\n" + _infoSearchAddressRecord + "\n"
                  + " Found:\n" + _existingSearchAddressRecord);
        }
        // Nine columns, keyed by id alone.
        final HashMap<String, TableInfo.Column> _columnsCalendarAttendee = new HashMap<String, TableInfo.Column>(9);
        _columnsCalendarAttendee.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // eventId is expected as a NOT NULL INTEGER here, while calendar_event keys its own
        // eventId as TEXT.
        _columnsCalendarAttendee.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarAttendee.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarAttendee.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarAttendee.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarAttendee.put("relationship", new TableInfo.Column("relationship", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarAttendee.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarAttendee.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarAttendee.put("idNamespace", new TableInfo.Column("idNamespace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarAttendee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarAttendee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarAttendee = new TableInfo("calendar_attendee", _columnsCalendarAttendee, _foreignKeysCalendarAttendee, _indicesCalendarAttendee);
        final TableInfo _existingCalendarAttendee = TableInfo.read(_db, "calendar_attendee");
        if (!_infoCalendarAttendee.equals(_existingCalendarAttendee)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_attendee(Attendee).\n"
                  + " Expected:\n" + _infoCalendarAttendee + "\n"
                  + " Found:\n" + _existingCalendarAttendee);
        }
        // The capacity of 23 equals the columns in calendar_event, the widest table in this
        // schema.
        final HashMap<String, TableInfo.Column> _columnsCalendarEvent = new HashMap<String, TableInfo.Column>(23);
        // The TEXT eventId is the whole key, at position 1.
        _columnsCalendarEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("localEventId", new TableInfo.Column("localEventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("organizer", new TableInfo.Column("organizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is plain desc; the backquotes in the create statement only quote the name
        // and are not part of it.
        _columnsCalendarEvent.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("dtStart", new TableInfo.Column("dtStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("dtEnd", new TableInfo.Column("dtEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("eventTimezone", new TableInfo.Column("eventTimezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("eventEndTimezone", new TableInfo.Column("eventEndTimezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("rRule", new TableInfo.Column("rRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("rDate", new TableInfo.Column("rDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("exDate", new TableInfo.Column("exDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("exRule", new TableInfo.Column("exRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestsCanModify", new TableInfo.Column("guestsCanModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestsCanInviteOthers", new TableInfo.Column("guestsCanInviteOthers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestsCanSeeOthers", new TableInfo.Column("guestsCanSeeOthers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("lastDate", new TableInfo.Column("lastDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected from the attendee, reminder or extended-property tables to
        // this one.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEvent = new TableInfo("calendar_event", _columnsCalendarEvent, _foreignKeysCalendarEvent, _indicesCalendarEvent);
        final TableInfo _existingCalendarEvent = TableInfo.read(_db, "calendar_event");
        if (!_infoCalendarEvent.equals(_existingCalendarEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_event(CalEvent).\n"
                  + " Expected:\n" + _infoCalendarEvent + "\n"
                  + " Found:\n" + _existingCalendarEvent);
        }
        // Four columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCalendarExtendedProperty = new HashMap<String, TableInfo.Column>(4);
        _columnsCalendarExtendedProperty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarExtendedProperty.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarExtendedProperty.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarExtendedProperty.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarExtendedProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarExtendedProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarExtendedProperty = new TableInfo("calendar_extended_property", _columnsCalendarExtendedProperty, _foreignKeysCalendarExtendedProperty, _indicesCalendarExtendedProperty);
        final TableInfo _existingCalendarExtendedProperty = TableInfo.read(_db, "calendar_extended_property");
        if (!_infoCalendarExtendedProperty.equals(_existingCalendarExtendedProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_extended_property(ExtendedProperty).\n"
                  + " Expected:\n" + _infoCalendarExtendedProperty + "\n"
                  + " Found:\n" + _existingCalendarExtendedProperty);
        }
        // Four columns, all NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCalendarReminder = new HashMap<String, TableInfo.Column>(4);
        _columnsCalendarReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarReminder.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarReminder.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarReminder.put("method", new TableInfo.Column("method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarReminder = new TableInfo("calendar_reminder", _columnsCalendarReminder, _foreignKeysCalendarReminder, _indicesCalendarReminder);
        final TableInfo _existingCalendarReminder = TableInfo.read(_db, "calendar_reminder");
        if (!_infoCalendarReminder.equals(_existingCalendarReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_reminder(Reminder).\n"
                  + " Expected:\n" + _infoCalendarReminder + "\n"
                  + " Found:\n" + _existingCalendarReminder);
        }
        // Five columns, with the key (id, userId).
        final HashMap<String, TableInfo.Column> _columnsBlePhonekey = new HashMap<String, TableInfo.Column>(5);
        _columnsBlePhonekey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlePhonekey.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // vehicleId is a nullable INTEGER here, unlike the NOT NULL vehicleId in the dashcam and
        // download tables.
        _columnsBlePhonekey.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlePhonekey.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlePhonekey.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlePhonekey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlePhonekey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlePhonekey = new TableInfo("ble_phonekey", _columnsBlePhonekey, _foreignKeysBlePhonekey, _indicesBlePhonekey);
        final TableInfo _existingBlePhonekey = TableInfo.read(_db, "ble_phonekey");
        if (!_infoBlePhonekey.equals(_existingBlePhonekey)) {
          return new RoomOpenHelper.ValidationResult(false, "ble_phonekey(BlePhoneKey).\n"
                  + " Expected:\n" + _infoBlePhonekey + "\n"
                  + " Found:\n" + _existingBlePhonekey);
        }
        // Nineteen columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWifiDownload = new HashMap<String, TableInfo.Column>(19);
        // commandId has position 2 and mediaId (next line) has 1, following PRIMARY KEY(mediaId,
        // commandId) rather than the order the columns are listed.
        _columnsWifiDownload.put("commandId", new TableInfo.Column("commandId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("shootTime", new TableInfo.Column("shootTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("canceledReason", new TableInfo.Column("canceledReason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownload.put("viewPort", new TableInfo.Column("viewPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiDownload = new TableInfo("wifi_download", _columnsWifiDownload, _foreignKeysWifiDownload, _indicesWifiDownload);
        final TableInfo _existingWifiDownload = TableInfo.read(_db, "wifi_download");
        if (!_infoWifiDownload.equals(_existingWifiDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_download(WiFiDownload).\n"
                  + " Expected:\n" + _infoWifiDownload + "\n"
                  + " Found:\n" + _existingWifiDownload);
        }
        // Ten columns, with a three-part key.
        final HashMap<String, TableInfo.Column> _columnsWifiDownloadFile = new HashMap<String, TableInfo.Column>(10);
        // commandId is third in the key: mediaId is 1, fileId is 2, commandId is 3, matching
        // PRIMARY KEY(mediaId, fileId, commandId).
        _columnsWifiDownloadFile.put("commandId", new TableInfo.Column("commandId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownloadFile.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownloadFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownloadFile.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownloadFile.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownloadFile.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownloadFile.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownloadFile.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mediaType is nullable TEXT in this table only, and validation holds it to that type.
        _columnsWifiDownloadFile.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiDownloadFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiDownloadFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiDownloadFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiDownloadFile = new TableInfo("wifi_download_file", _columnsWifiDownloadFile, _foreignKeysWifiDownloadFile, _indicesWifiDownloadFile);
        final TableInfo _existingWifiDownloadFile = TableInfo.read(_db, "wifi_download_file");
        if (!_infoWifiDownloadFile.equals(_existingWifiDownloadFile)) {
          return new RoomOpenHelper.ValidationResult(false, "wifi_download_file(WiFiDownloadFile).\n"
                  + " Expected:\n" + _infoWifiDownloadFile + "\n"
                  + " Found:\n" + _existingWifiDownloadFile);
        }
        // Seven columns, with the autoincrement id as the key.
        final HashMap<String, TableInfo.Column> _columnsDkeyEvent = new HashMap<String, TableInfo.Column>(7);
        // id is expected NOT NULL because the create statement declares it so after AUTOINCREMENT.
        _columnsDkeyEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDkeyEvent.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDkeyEvent.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDkeyEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDkeyEvent.put("occurTime", new TableInfo.Column("occurTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDkeyEvent.put("resultCode", new TableInfo.Column("resultCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDkeyEvent.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDkeyEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDkeyEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDkeyEvent = new TableInfo("dkey_event", _columnsDkeyEvent, _foreignKeysDkeyEvent, _indicesDkeyEvent);
        final TableInfo _existingDkeyEvent = TableInfo.read(_db, "dkey_event");
        if (!_infoDkeyEvent.equals(_existingDkeyEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "dkey_event(DKeyEventReportBean).\n"
                  + " Expected:\n" + _infoDkeyEvent + "\n"
                  + " Found:\n" + _existingDkeyEvent);
        }
        // Nine columns, and id is the only one in the key.
        final HashMap<String, TableInfo.Column> _columnsHiEvent = new HashMap<String, TableInfo.Column>(9);
        _columnsHiEvent.put("DkeyEventId", new TableInfo.Column("DkeyEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiEvent.put("DkeyEventResult", new TableInfo.Column("DkeyEventResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiEvent.put("EventId", new TableInfo.Column("EventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiEvent.put("ExtraData", new TableInfo.Column("ExtraData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiEvent.put("HappenTime", new TableInfo.Column("HappenTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiEvent.put("KeyId", new TableInfo.Column("KeyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiEvent.put("ProjectKey", new TableInfo.Column("ProjectKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected with a false not-null flag at key position 1, matching the create
        // statement that omits NOT NULL for this key.
        _columnsHiEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiEvent.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiEvent = new TableInfo("hi_event", _columnsHiEvent, _foreignKeysHiEvent, _indicesHiEvent);
        final TableInfo _existingHiEvent = TableInfo.read(_db, "hi_event");
        if (!_infoHiEvent.equals(_existingHiEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "hi_event(HiEventReportBean.HiEventDataBean).\n"
                  + " Expected:\n" + _infoHiEvent + "\n"
                  + " Found:\n" + _existingHiEvent);
        }
        // Seven columns, with the autoincrement fileId as the key.
        final HashMap<String, TableInfo.Column> _columnsCloudLightLocalFile = new HashMap<String, TableInfo.Column>(7);
        _columnsCloudLightLocalFile.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightLocalFile.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightLocalFile.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightLocalFile.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightLocalFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // size is the only NOT NULL column besides the key.
        _columnsCloudLightLocalFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightLocalFile.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudLightLocalFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudLightLocalFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudLightLocalFile = new TableInfo("cloud_light_local_file", _columnsCloudLightLocalFile, _foreignKeysCloudLightLocalFile, _indicesCloudLightLocalFile);
        final TableInfo _existingCloudLightLocalFile = TableInfo.read(_db, "cloud_light_local_file");
        if (!_infoCloudLightLocalFile.equals(_existingCloudLightLocalFile)) {
          return new RoomOpenHelper.ValidationResult(false, "cloud_light_local_file(LocalFileEntity).\n"
                  + " Expected:\n" + _infoCloudLightLocalFile + "\n"
                  + " Found:\n" + _existingCloudLightLocalFile);
        }
        // Nineteen columns, with the autoincrement itemId as the key.
        final HashMap<String, TableInfo.Column> _columnsCloudLightItems = new HashMap<String, TableInfo.Column>(19);
        _columnsCloudLightItems.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("applyState", new TableInfo.Column("applyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("videoVersion", new TableInfo.Column("videoVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("videoFilePath", new TableInfo.Column("videoFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("videoFileId", new TableInfo.Column("videoFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("previewVideoFileId", new TableInfo.Column("previewVideoFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("previewVideoFilePath", new TableInfo.Column("previewVideoFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("thumbnailFileId", new TableInfo.Column("thumbnailFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("zipFilePath", new TableInfo.Column("zipFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // vehicleId is expected NOT NULL here, so the entity field cannot hold null.
        _columnsCloudLightItems.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("submitInfo", new TableInfo.Column("submitInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudLightItems.put("editInfo", new TableInfo.Column("editInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudLightItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudLightItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudLightItems = new TableInfo("cloud_light_items", _columnsCloudLightItems, _foreignKeysCloudLightItems, _indicesCloudLightItems);
        final TableInfo _existingCloudLightItems = TableInfo.read(_db, "cloud_light_items");
        if (!_infoCloudLightItems.equals(_existingCloudLightItems)) {
          return new RoomOpenHelper.ValidationResult(false, "cloud_light_items(ItemEntity).\n"
                  + " Expected:\n" + _infoCloudLightItems + "\n"
                  + " Found:\n" + _existingCloudLightItems);
        }
        // Reached only when all seventeen tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "592f2fd862e4c563f4c139c3e3a7dc22", "592f2fd862e4c563f4c139c3e3a7dc22");
    // The SQLite configuration gets the context, the file name from Room's configuration and the
    // callback built above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's configuration, so the SQLite implementation in use is decided
    // there. The helper is returned unopened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this once to build the tracker that tells observers which tables changed.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly. Changes to a table left out here would
    // not reach observers, and observing a name not listed is rejected by the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "charge_poi_collection","charge_search_record","dashcam_media","dashcam_media_file","threed_record","search_address_record","calendar_attendee","calendar_event","calendar_extended_property","calendar_reminder","ble_phonekey","wifi_download","wifi_download_file","dkey_event","hi_event","cloud_light_local_file","cloud_light_items");
  }

  // Deletes every row but keeps the tables and room_master_table, so the schema and its identity
  // survive.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the delegate's create,
    // migrate and validate steps first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the deletes all or nothing: if a statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes does not change the result.
      _db.execSQL("DELETE FROM `charge_poi_collection`");
      _db.execSQL("DELETE FROM `charge_search_record`");
      _db.execSQL("DELETE FROM `dashcam_media`");
      _db.execSQL("DELETE FROM `dashcam_media_file`");
      _db.execSQL("DELETE FROM `threed_record`");
      _db.execSQL("DELETE FROM `search_address_record`");
      _db.execSQL("DELETE FROM `calendar_attendee`");
      _db.execSQL("DELETE FROM `calendar_event`");
      _db.execSQL("DELETE FROM `calendar_extended_property`");
      _db.execSQL("DELETE FROM `calendar_reminder`");
      _db.execSQL("DELETE FROM `ble_phonekey`");
      _db.execSQL("DELETE FROM `wifi_download`");
      _db.execSQL("DELETE FROM `wifi_download_file`");
      _db.execSQL("DELETE FROM `dkey_event`");
      _db.execSQL("DELETE FROM `hi_event`");
      _db.execSQL("DELETE FROM `cloud_light_local_file`");
      _db.execSQL("DELETE FROM `cloud_light_items`");
      // Marked successful only after all seventeen deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already holds an outer one,
      // endTransaction leaves it open and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room uses this map at build time to match each dao with the type converter classes it needs.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each dao interface maps to the list its implementation reports. A dao that uses no
    // converters reports an empty list.
    _typeConvertersMap.put(IPoiCollectionDao.class, IPoiCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ISearchRecordDao.class, ISearchRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IDashCamMediaDao.class, IDashCamMediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IDashCamMediaFileDao.class, IDashCamMediaFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IThreedRecordDao.class, IThreedRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ISearchAddressRecordDao.class, ISearchAddressRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IAttendeeDao.class, IAttendeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICalEventDao.class, ICalEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IExtendPropertyDao.class, IExtendPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IReminderDao.class, IReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IBlePhoneKeyDao.class, IBlePhoneKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IWiFiDownloadDao.class, IWiFiDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IWiFiDownloadFileDao.class, IWiFiDownloadFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IDKeyEventDao.class, IDKeyEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IHiEventDao.class, IHiEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ILocalFileDao.class, ILocalFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IWorkItemDao.class, IWorkItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No AutoMigrationSpec classes are required, so Room expects none from the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list. Version changes
    // therefore use only the migrations or fallback configured on the builder.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Created on first use; the check is repeated under the lock so only one instance is made.
  @Override
  public IPoiCollectionDao poiCollectionDao() {
    // Fast path once the dao exists: no lock is taken.
    if (_poiCollectionDao != null) {
      return _poiCollectionDao;
    } else {
      // Every accessor locks the same object, so first calls to different daos at the same moment
      // wait for each other briefly.
      synchronized(this) {
        if(_poiCollectionDao == null) {
          // The dao is given this database, so its queries run through this database's open helper
          // and tracker.
          _poiCollectionDao = new IPoiCollectionDao_Impl(this);
        }
        // Returns while still holding the lock, so the value read is the one just set or found.
        return _poiCollectionDao;
      }
    }
  }

  // The search record dao is created on first call and reused afterwards.
  @Override
  public ISearchRecordDao searchRecordDao() {
    // After the first successful call, this read returns without locking.
    if (_searchRecordDao != null) {
      return _searchRecordDao;
    } else {
      synchronized(this) {
        if(_searchRecordDao == null) {
          _searchRecordDao = new ISearchRecordDao_Impl(this);
        }
        return _searchRecordDao;
      }
    }
  }

  // The dashcam media dao follows the same lazy, single-instance construction as the other
  // accessors.
  @Override
  public IDashCamMediaDao dashCamMediaDao() {
    if (_dashCamMediaDao != null) {
      return _dashCamMediaDao;
    } else {
      synchronized(this) {
        if(_dashCamMediaDao == null) {
          // Constructed at most once per database instance.
          _dashCamMediaDao = new IDashCamMediaDao_Impl(this);
        }
        return _dashCamMediaDao;
      }
    }
  }

  // Built on first use and then shared by every caller of this database.
  @Override
  public IDashCamMediaFileDao dashCamMediaFileDao() {
    if (_dashCamMediaFileDao != null) {
      return _dashCamMediaFileDao;
    } else {
      synchronized(this) {
        if(_dashCamMediaFileDao == null) {
          _dashCamMediaFileDao = new IDashCamMediaFileDao_Impl(this);
        }
        return _dashCamMediaFileDao;
      }
    }
  }

  // The dao is created lazily, so asking for it does not touch the file until a query runs.
  @Override
  public IThreedRecordDao threedRecordDao() {
    if (_threedRecordDao != null) {
      return _threedRecordDao;
    } else {
      synchronized(this) {
        if(_threedRecordDao == null) {
          _threedRecordDao = new IThreedRecordDao_Impl(this);
        }
        return _threedRecordDao;
      }
    }
  }

  // The search address dao is a single shared instance once created.
  @Override
  public ISearchAddressRecordDao searchAddressRecordDao() {
    if (_searchAddressRecordDao != null) {
      return _searchAddressRecordDao;
    } else {
      synchronized(this) {
        if(_searchAddressRecordDao == null) {
          _searchAddressRecordDao = new ISearchAddressRecordDao_Impl(this);
        }
        return _searchAddressRecordDao;
      }
    }
  }

  // Attendee dao: lazy, single instance.
  @Override
  public IAttendeeDao attendeeDao() {
    if (_attendeeDao != null) {
      return _attendeeDao;
    } else {
      synchronized(this) {
        if(_attendeeDao == null) {
          _attendeeDao = new IAttendeeDao_Impl(this);
        }
        return _attendeeDao;
      }
    }
  }

  // Calendar event dao: created on first call and reused.
  @Override
  public ICalEventDao calEventDao() {
    if (_calEventDao != null) {
      return _calEventDao;
    } else {
      synchronized(this) {
        if(_calEventDao == null) {
          _calEventDao = new ICalEventDao_Impl(this);
        }
        return _calEventDao;
      }
    }
  }

  // Extended property dao: built once under the database lock.
  @Override
  public IExtendPropertyDao extendPropertyDao() {
    if (_extendPropertyDao != null) {
      return _extendPropertyDao;
    } else {
      synchronized(this) {
        if(_extendPropertyDao == null) {
          _extendPropertyDao = new IExtendPropertyDao_Impl(this);
        }
        return _extendPropertyDao;
      }
    }
  }

  // Reminder dao: lazy, shared instance.
  @Override
  public IReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new IReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  // Phone key dao: created once and then read without the lock.
  @Override
  public IBlePhoneKeyDao blePhoneKeyDao() {
    if (_blePhoneKeyDao != null) {
      return _blePhoneKeyDao;
    } else {
      synchronized(this) {
        if(_blePhoneKeyDao == null) {
          _blePhoneKeyDao = new IBlePhoneKeyDao_Impl(this);
        }
        return _blePhoneKeyDao;
      }
    }
  }

  // The accessor name spells wifi in lower case while the field and types use WiFi; callers must
  // use wifiDownloadDao.
  @Override
  public IWiFiDownloadDao wifiDownloadDao() {
    if (_wiFiDownloadDao != null) {
      return _wiFiDownloadDao;
    } else {
      synchronized(this) {
        if(_wiFiDownloadDao == null) {
          _wiFiDownloadDao = new IWiFiDownloadDao_Impl(this);
        }
        return _wiFiDownloadDao;
      }
    }
  }

  // Download file dao: one instance per database.
  @Override
  public IWiFiDownloadFileDao wifiDownloadFileDao() {
    if (_wiFiDownloadFileDao != null) {
      return _wiFiDownloadFileDao;
    } else {
      synchronized(this) {
        if(_wiFiDownloadFileDao == null) {
          _wiFiDownloadFileDao = new IWiFiDownloadFileDao_Impl(this);
        }
        return _wiFiDownloadFileDao;
      }
    }
  }

  // Event dao: created under the lock only when the field is still null.
  @Override
  public IDKeyEventDao dKeyEventDao() {
    if (_dKeyEventDao != null) {
      return _dKeyEventDao;
    } else {
      synchronized(this) {
        if(_dKeyEventDao == null) {
          _dKeyEventDao = new IDKeyEventDao_Impl(this);
        }
        return _dKeyEventDao;
      }
    }
  }

  // The accessor is named IHiEventDao, the same as its return interface, and callers invoke it
  // under that name.
  @Override
  public IHiEventDao IHiEventDao() {
    if (_hiEventDao != null) {
      return _hiEventDao;
    } else {
      synchronized(this) {
        if(_hiEventDao == null) {
          _hiEventDao = new IHiEventDao_Impl(this);
        }
        return _hiEventDao;
      }
    }
  }

  // Uses a get prefix unlike most accessors here, and is otherwise built lazily like them.
  @Override
  public ILocalFileDao getLocalFileDao() {
    if (_localFileDao != null) {
      return _localFileDao;
    } else {
      synchronized(this) {
        if(_localFileDao == null) {
          _localFileDao = new ILocalFileDao_Impl(this);
        }
        return _localFileDao;
      }
    }
  }

  // The last accessor: getWorkItemDao builds IWorkItemDao_Impl once and shares it.
  @Override
  public IWorkItemDao getWorkItemDao() {
    if (_workItemDao != null) {
      return _workItemDao;
    } else {
      synchronized(this) {
        if(_workItemDao == null) {
          _workItemDao = new IWorkItemDao_Impl(this);
        }
        return _workItemDao;
      }
    }
  }
}
