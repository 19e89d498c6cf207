/*
 * Implements the POI collection DAO on a RoomDatabase by pairing SQL text with code that binds
 * entity fields and maps cursor rows back to PoiCollection objects. Writes go through three
 * adapters and one shared clear statement, all built once in the constructor. Each write method
 * opens a transaction, marks it successful only after the statement returns, and ends it in a
 * finally block, so a failure rolls the change back. Reads acquire a pooled RoomSQLiteQuery, bind
 * the arguments, read every column of each row into a new entity, then close the cursor and
 * release the query. Update and delete find rows by the pair of userId and poiId.
 */
package com.huawei.business.basebiz.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.PoiCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IPoiCollectionDao_Impl implements IPoiCollectionDao {
   /**
    * The one database that every statement and transaction in this class runs against; all
    * adapters below are bound to it.
    */
   private final RoomDatabase __db;
   /**
    * Writes all twelve columns with INSERT OR REPLACE, so a row that conflicts with an existing
    * key replaces it instead of failing.
    */
   private final EntityInsertionAdapter<PoiCollection> __insertionAdapterOfPoiCollection;
   /**
    * Deletes by the userId and poiId pair; only those two fields of the passed entity are bound,
    * the rest are ignored.
    */
   private final EntityDeletionOrUpdateAdapter<PoiCollection> __deletionAdapterOfPoiCollection;
   /**
    * Rewrites all twelve columns of the row whose userId and poiId equal the entity's own; OR
    * ABORT makes a constraint violation fail the statement.
    */
   private final EntityDeletionOrUpdateAdapter<PoiCollection> __updateAdapterOfPoiCollection;
   /**
    * Reusable DELETE statement for the whole table, acquired and released around each clear call.
    */
   private final SharedSQLiteStatement __preparedStmtOfClear;

   public IPoiCollectionDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPoiCollection = new EntityInsertionAdapter<PoiCollection>(__db) {
         // The column order here fixes placeholder indices 1 to 12 used by bind below; adding or
         // reordering a column means changing both together.
         public String createQuery() {
            return "INSERT OR REPLACE INTO `charge_poi_collection` (`userId`,`poiLng`,`poiLat`,`collectionPoiId`,`poiId`,`poiSource`,`poiAddress`,`poiName`,`poiType`,`poiAlias`,`isCollected`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Nullable String fields bind an explicit NULL instead of calling bindString with null;
         // doubles, ints and booleans are primitives and are bound directly.
         public void bind(SupportSQLiteStatement stmt, PoiCollection value) {
            if (value.getUserId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getUserId());
            }

            // Longitude goes to poiLng at index 2 and latitude to poiLat at index 3, in the same
            // order as the column list.
            stmt.bindDouble(2, value.getPoiLongitude());
            stmt.bindDouble(3, value.getPoiLatitude());
            if (value.getCollectionPoiId() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getCollectionPoiId());
            }

            if (value.getPoiId() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getPoiId());
            }

            // Int fields are widened to long because the statement binds integers only through
            // bindLong.
            stmt.bindLong(6, (long)value.getPoiSource());
            if (value.getPoiAddress() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getPoiAddress());
            }

            if (value.getPoiName() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getPoiName());
            }

            stmt.bindLong(9, (long)value.getPoiType());
            if (value.getPoiAlias() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getPoiAlias());
            }

            // Booleans are stored as 1 for true and 0 for false; the readers below turn them back
            // with a nonzero test.
            stmt.bindLong(11, value.isCollected() ? 1L : 0L);
            stmt.bindLong(12, value.isSynchronized() ? 1L : 0L);
         }
      };
      this.__deletionAdapterOfPoiCollection = new EntityDeletionOrUpdateAdapter<PoiCollection>(__db) {
         public String createQuery() {
            // A null userId or poiId is bound as NULL, and "= NULL" is never true in SQL, so such
            // an entity deletes nothing and counts 0.
            return "DELETE FROM `charge_poi_collection` WHERE `userId` = ? AND `poiId` = ?";
         }

         public void bind(SupportSQLiteStatement stmt, PoiCollection value) {
            if (value.getUserId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getUserId());
            }

            if (value.getPoiId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getPoiId());
            }

         }
      };
      this.__updateAdapterOfPoiCollection = new EntityDeletionOrUpdateAdapter<PoiCollection>(__db) {
         public String createQuery() {
            // Indices 13 and 14 in the WHERE clause take the same getters as the SET values for
            // userId and poiId, so an update can never move a row to a different key.
            return "UPDATE OR ABORT `charge_poi_collection` SET `userId` = ?,`poiLng` = ?,`poiLat` = ?,`collectionPoiId` = ?,`poiId` = ?,`poiSource` = ?,`poiAddress` = ?,`poiName` = ?,`poiType` = ?,`poiAlias` = ?,`isCollected` = ?,`isSynchronized` = ? WHERE `userId` = ? AND `poiId` = ?";
         }

         public void bind(SupportSQLiteStatement stmt, PoiCollection value) {
            if (value.getUserId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getUserId());
            }

            stmt.bindDouble(2, value.getPoiLongitude());
            stmt.bindDouble(3, value.getPoiLatitude());
            if (value.getCollectionPoiId() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getCollectionPoiId());
            }

            if (value.getPoiId() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getPoiId());
            }

            stmt.bindLong(6, (long)value.getPoiSource());
            if (value.getPoiAddress() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getPoiAddress());
            }

            if (value.getPoiName() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getPoiName());
            }

            stmt.bindLong(9, (long)value.getPoiType());
            if (value.getPoiAlias() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getPoiAlias());
            }

            stmt.bindLong(11, value.isCollected() ? 1L : 0L);
            stmt.bindLong(12, value.isSynchronized() ? 1L : 0L);
            // A null userId or poiId here makes the WHERE clause match nothing, and the update
            // reports 0 rows.
            if (value.getUserId() == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, value.getUserId());
            }

            if (value.getPoiId() == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, value.getPoiId());
            }

         }
      };
      this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // No WHERE clause, so rows of every user are removed.
            return "DELETE FROM charge_poi_collection";
         }
      };
   }

   /**
    * No type converters are needed because every column maps to a String, double, int or boolean.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Returns nothing; if the adapter throws, setTransactionSuccessful is skipped and
    * endTransaction rolls the insert back.
    */
   public void insert(PoiCollection poiCollection) {
      // Room throws here if the calling thread is inside a suspending transaction, since this
      // method blocks.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfPoiCollection.insert(poiCollection);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public int clear() {
      this.__db.assertNotSuspendingTransaction();
      // The shared statement is acquired before the transaction starts and released in finally, so
      // it returns for reuse even when execution throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
      this.__db.beginTransaction();

      int affectedRows;
      try {
         // Number of deleted rows, e.g. 3 when two rows of one user and one of another existed.
         affectedRows = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfClear.release(_stmt);
      }

      return affectedRows;
   }

   public int update(PoiCollection poiCollection) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int affectedRows;
      try {
         // handle binds the entity and runs the UPDATE once, returning how many rows matched its
         // userId and poiId, 0 if none.
         affectedRows = this.__updateAdapterOfPoiCollection.handle(poiCollection);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return affectedRows;
   }

   public int updateList(List<PoiCollection> poiCollections) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int affectedRows;
      try {
         // handleMultiple runs the update for each element in turn inside this single transaction
         // and sums the counts; three entries where one has no matching row and the others match
         // one row each give 2. If any element throws, the whole batch is rolled back.
         affectedRows = this.__updateAdapterOfPoiCollection.handleMultiple(poiCollections);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return affectedRows;
   }

   public int delete(PoiCollection poiCollection) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int affectedRows;
      try {
         // Count of rows removed for this entity's userId and poiId; an entity that was never
         // stored yields 0.
         affectedRows = this.__deletionAdapterOfPoiCollection.handle(poiCollection);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return affectedRows;
   }

   public int deleteList(List<PoiCollection> poiCollections) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int affectedRows;
      try {
         // Either every delete in the list commits or none does; the result is the sum of the
         // per-entity counts, and an empty list gives 0.
         affectedRows = this.__deletionAdapterOfPoiCollection.handleMultiple(poiCollections);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return affectedRows;
   }

   public List<PoiCollection> findAll() {
      // The query has no placeholders, so it is acquired with zero arguments.
      String _sql = "SELECT * FROM charge_poi_collection";
      // RoomSQLiteQuery instances come from a shared pool; release in finally hands this one back.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // Reads run without opening a transaction; the false argument asks for no cursor copy and
      // the null means the query can't be cancelled.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);

      List<PoiCollection> items;
      try {
         // Column indices are looked up by name once per query, so table column order doesn't
         // matter here; a missing column throws instead of returning -1.
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
         int _cursorIndexOfPoiLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
         int _cursorIndexOfPoiLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
         int _cursorIndexOfCollectionPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPoiId");
         int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
         int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
         int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
         int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
         int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
         int _cursorIndexOfPoiAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAlias");
         int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
         int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
         // Presized to the row count; an empty table yields an empty list, never null.
         List<PoiCollection> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            PoiCollection _item = new PoiCollection();
            String _tmp;
            // A SQL NULL in a text column becomes a null field rather than being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfUserId);
            }

            _item.setUserId(_tmp);
            // Coordinate and integer columns are read directly, with no null check.
            _item.setPoiLongitude(_cursor.getDouble(_cursorIndexOfPoiLongitude));
            _item.setPoiLatitude(_cursor.getDouble(_cursorIndexOfPoiLatitude));
            if (_cursor.isNull(_cursorIndexOfCollectionPoiId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCollectionPoiId);
            }

            _item.setCollectionPoiId(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoiId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiId);
            }

            _item.setPoiId(_tmp);
            _item.setPoiSource(_cursor.getInt(_cursorIndexOfPoiSource));
            if (_cursor.isNull(_cursorIndexOfPoiAddress)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiAddress);
            }

            _item.setPoiAddress(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoiName)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiName);
            }

            _item.setPoiName(_tmp);
            _item.setPoiType(_cursor.getInt(_cursorIndexOfPoiType));
            if (_cursor.isNull(_cursorIndexOfPoiAlias)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiAlias);
            }

            _item.setPoiAlias(_tmp);
            boolean _tmp_1;
            // Any nonzero stored value reads as true, so both 1 and 2 become true and only 0
            // becomes false.
            if (_cursor.getInt(_cursorIndexOfIsCollected) != 0) {
               _tmp_1 = true;
            } else {
               _tmp_1 = false;
            }

            _item.setCollected(_tmp_1);
            if (_cursor.getInt(_cursorIndexOfIsSynchronized) != 0) {
               _tmp_1 = true;
            } else {
               _tmp_1 = false;
            }

            _item.setSynchronized(_tmp_1);
            _result.add(_item);
         }

         items = _result;
      } finally {
         // Cursor close and query release run even if mapping a row throws.
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   /**
    * Returns the first matching row or null when none matches; if several rows share the pair,
    * only the first one the cursor yields is mapped.
    */
   public PoiCollection findPoiData(String userId, String thirdPartyId) {
      // A null userId or thirdPartyId is bound as NULL, which "=" never matches, so the call
      // returns null rather than rows whose field is null.
      String _sql = "SELECT * FROM charge_poi_collection WHERE userId=? " + " AND (poiId =?)";
      // Two placeholders: index 1 for userId and index 2 for the poiId value passed as
      // thirdPartyId.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (userId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, userId);
      }

      if (thirdPartyId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, thirdPartyId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);

      PoiCollection found;
      try {
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
         int _cursorIndexOfPoiLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
         int _cursorIndexOfPoiLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
         int _cursorIndexOfCollectionPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPoiId");
         int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
         int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
         int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
         int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
         int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
         int _cursorIndexOfPoiAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAlias");
         int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
         int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
         PoiCollection _result;
         // moveToFirst is false only when no row matched, which leads to the null result below.
         if (_cursor.moveToFirst()) {
            _result = new PoiCollection();
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfUserId);
            }

            _result.setUserId(_tmp);
            _result.setPoiLongitude(_cursor.getDouble(_cursorIndexOfPoiLongitude));
            _result.setPoiLatitude(_cursor.getDouble(_cursorIndexOfPoiLatitude));
            if (_cursor.isNull(_cursorIndexOfCollectionPoiId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCollectionPoiId);
            }

            _result.setCollectionPoiId(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoiId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiId);
            }

            _result.setPoiId(_tmp);
            _result.setPoiSource(_cursor.getInt(_cursorIndexOfPoiSource));
            if (_cursor.isNull(_cursorIndexOfPoiAddress)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiAddress);
            }

            _result.setPoiAddress(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoiName)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiName);
            }

            _result.setPoiName(_tmp);
            _result.setPoiType(_cursor.getInt(_cursorIndexOfPoiType));
            if (_cursor.isNull(_cursorIndexOfPoiAlias)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiAlias);
            }

            _result.setPoiAlias(_tmp);
            boolean _tmp_1;
            if (_cursor.getInt(_cursorIndexOfIsCollected) != 0) {
               _tmp_1 = true;
            } else {
               _tmp_1 = false;
            }

            _result.setCollected(_tmp_1);
            if (_cursor.getInt(_cursorIndexOfIsSynchronized) != 0) {
               _tmp_1 = true;
            } else {
               _tmp_1 = false;
            }

            _result.setSynchronized(_tmp_1);
         } else {
            // Callers must handle null here; no empty entity is created.
            _result = null;
         }

         found = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return found;
   }

   /**
    * The parameter named poiType is bound to the isCollected column, not to the poiType column.
    */
   public List<PoiCollection> findPois(String userId, boolean poiType, boolean isSynchronized) {
      // Ascending ROWID returns this user's matching rows in insertion order, oldest first.
      String _sql = "SELECT * FROM charge_poi_collection WHERE userId=? " + " AND isCollected =? AND isSynchronized =? " + " ORDER BY ROWID ASC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      if (userId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, userId);
      }

      // true and false become 1 and 0, matching how the write adapters store both flags, so false
      // selects the rows stored with 0.
      _statement.bindLong(2, poiType ? 1L : 0L);
      _statement.bindLong(3, isSynchronized ? 1L : 0L);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);

      List<PoiCollection> items;
      try {
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
         int _cursorIndexOfPoiLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
         int _cursorIndexOfPoiLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
         int _cursorIndexOfCollectionPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPoiId");
         int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
         int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
         int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
         int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
         int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
         int _cursorIndexOfPoiAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAlias");
         int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
         int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
         // Presized to the number of matched rows; no match gives an empty list.
         List<PoiCollection> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            PoiCollection _item = new PoiCollection();
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfUserId);
            }

            _item.setUserId(_tmp);
            _item.setPoiLongitude(_cursor.getDouble(_cursorIndexOfPoiLongitude));
            _item.setPoiLatitude(_cursor.getDouble(_cursorIndexOfPoiLatitude));
            if (_cursor.isNull(_cursorIndexOfCollectionPoiId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCollectionPoiId);
            }

            _item.setCollectionPoiId(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoiId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiId);
            }

            _item.setPoiId(_tmp);
            _item.setPoiSource(_cursor.getInt(_cursorIndexOfPoiSource));
            if (_cursor.isNull(_cursorIndexOfPoiAddress)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiAddress);
            }

            _item.setPoiAddress(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoiName)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiName);
            }

            _item.setPoiName(_tmp);
            _item.setPoiType(_cursor.getInt(_cursorIndexOfPoiType));
            if (_cursor.isNull(_cursorIndexOfPoiAlias)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiAlias);
            }

            _item.setPoiAlias(_tmp);
            boolean _tmp_1;
            if (_cursor.getInt(_cursorIndexOfIsCollected) != 0) {
               _tmp_1 = true;
            } else {
               _tmp_1 = false;
            }

            _item.setCollected(_tmp_1);
            // The synchronized flag is read from the row even though the query already fixed its
            // value, so it always equals the isSynchronized argument.
            if (_cursor.getInt(_cursorIndexOfIsSynchronized) != 0) {
               _tmp_1 = true;
            } else {
               _tmp_1 = false;
            }

            _item.setSynchronized(_tmp_1);
            _result.add(_item);
         }

         items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   /**
    * Returns one user's rows with the given collected flag, newest first; a null userId matches
    * nothing and gives an empty list.
    */
   public List<PoiCollection> findPoisByType(String userId, boolean isCollected) {
      // Descending ROWID lists the most recently inserted rows first, the reverse of findPois.
      String _sql = "SELECT * FROM charge_poi_collection WHERE userId=? " + " AND isCollected =? ORDER BY ROWID DESC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (userId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, userId);
      }

      // Only the collected flag filters here; rows of both synchronized states are returned.
      _statement.bindLong(2, isCollected ? 1L : 0L);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);

      List<PoiCollection> items;
      try {
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
         int _cursorIndexOfPoiLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
         int _cursorIndexOfPoiLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
         int _cursorIndexOfCollectionPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPoiId");
         int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
         int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
         int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
         int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
         int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
         int _cursorIndexOfPoiAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAlias");
         int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
         int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
         // An empty list, not null, is returned when the user has no rows with this flag.
         List<PoiCollection> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            PoiCollection _item = new PoiCollection();
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfUserId);
            }

            _item.setUserId(_tmp);
            _item.setPoiLongitude(_cursor.getDouble(_cursorIndexOfPoiLongitude));
            _item.setPoiLatitude(_cursor.getDouble(_cursorIndexOfPoiLatitude));
            if (_cursor.isNull(_cursorIndexOfCollectionPoiId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCollectionPoiId);
            }

            _item.setCollectionPoiId(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoiId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiId);
            }

            _item.setPoiId(_tmp);
            _item.setPoiSource(_cursor.getInt(_cursorIndexOfPoiSource));
            if (_cursor.isNull(_cursorIndexOfPoiAddress)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiAddress);
            }

            _item.setPoiAddress(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoiName)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiName);
            }

            _item.setPoiName(_tmp);
            _item.setPoiType(_cursor.getInt(_cursorIndexOfPoiType));
            if (_cursor.isNull(_cursorIndexOfPoiAlias)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoiAlias);
            }

            _item.setPoiAlias(_tmp);
            boolean _tmp_1;
            if (_cursor.getInt(_cursorIndexOfIsCollected) != 0) {
               _tmp_1 = true;
            } else {
               _tmp_1 = false;
            }

            // Because the query fixed isCollected, every returned item carries the same collected
            // value as the argument.
            _item.setCollected(_tmp_1);
            if (_cursor.getInt(_cursorIndexOfIsSynchronized) != 0) {
               _tmp_1 = true;
            } else {
               _tmp_1 = false;
            }

            _item.setSynchronized(_tmp_1);
            _result.add(_item);
         }

         items = _result;
      } finally {
         // The cursor is closed and the pooled query released before the list is returned, so the
         // result holds no open database resources.
         _cursor.close();
         _statement.release();
      }

      return items;
   }
}
