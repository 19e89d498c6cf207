/*
 * Stores and loads WmAppDescInfo records in the WeCodeAppInfo table through a Room database,
 * implementing WmAppInfoDao. Writes go through two reusable statements built once in the
 * constructor. An insert-or-replace adapter binds all 35 columns, and a shared delete statement is
 * keyed on appId and userId; both run inside a transaction that the method opens and ends itself.
 * The three reads (an appId list for one user, all rows for one user, a single appId/userId row)
 * each bind arguments into a pooled RoomSQLiteQuery. They then map every cursor row back onto a
 * new WmAppDescInfo, and close the cursor and release the query in a finally block. One
 * WmAppInfoConverters instance is shared by both directions: it flattens the array fields to
 * strings on write and rebuilds them on read.
 */
package com.huawei.it.wmpackage.model.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.db.WmAppInfoConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The DAO keeps no per-call state in fields, so repeated calls reuse the same adapter, delete
 * statement and converters; only the pooled statements differ between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WmAppInfoDao_Impl implements WmAppInfoDao {
  // Database that every query, statement and transaction in this class runs against; the adapter
  // and delete statement are also bound to it in the constructor.
  private final RoomDatabase __db;

  // Reusable insert helper whose SQL comes from createQuery and whose parameters come from bind,
  // so each insert call only supplies the entity.
  private final EntityInsertionAdapter<WmAppDescInfo> __insertionAdapterOfWmAppDescInfo;

  // Converts the five array-valued fields (serOwners, poweredBy, snapListZh, snapListEn, domains)
  // to single strings for storage and back. The write path uses
  // serOwnerArrayToString/stringArrayToString and the read path uses the matching
  // stringToSerOwnerArray/stringToStringArray, so a stored array only round-trips if each pair
  // agrees on the string format.
  private final WmAppInfoConverters __wmAppInfoConverters = new WmAppInfoConverters();

  // Shared delete statement that is acquired for one call and released afterwards, so concurrent
  // callers do not bind over each other's arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWmDetail;

  // Builds the insert adapter and delete statement around the given database; nothing is executed
  // here, the SQL text is only supplied through the createQuery overrides.
  public WmAppInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWmAppDescInfo = new EntityInsertionAdapter<WmAppDescInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list has 35 names and the VALUES clause 35 placeholders. Position N in the
        // list is filled by bind index N below, so adding, removing or reordering a column means
        // changing both the list and every later index in bind. OR REPLACE makes a row that
        // conflicts on a unique constraint be replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `WeCodeAppInfo` (`appId`,`nameZh`,`nameEn`,`type`,`status`,`infoEn`,`infoZh`,`versionCode`,`versionName`,`icon`,`userId`,`downUrl`,`size`,`tipZh`,`tipEn`,`lastUpdateDate`,`serFrom`,`serStatementZh`,`serStatementEn`,`serOwners`,`poweredBy`,`snapListZh`,`snapListEn`,`isSub`,`domains`,`isAvailable`,`localVerCode`,`localVerName`,`openTime`,`openTimestamp`,`minRuntimeVersion`,`minSdkVersionName`,`isMiniProgram`,`indexUrl`,`installPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WmAppDescInfo value) {
        // Index 1 is appId, the first column named in the INSERT list.
        if (value.appId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.appId);
        }
        if (value.nameZh == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nameZh);
        }
        if (value.nameEn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameEn);
        }
        // type is bound directly as a number at index 4; it is read back with getInt, so values
        // outside the int range would not survive a round trip.
        stmt.bindLong(4, value.type);
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        if (value.infoEn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.infoEn);
        }
        if (value.infoZh == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.infoZh);
        }
        // versionCode goes to index 8 and, like type, is read back with getInt.
        stmt.bindLong(8, value.versionCode);
        if (value.versionName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.versionName);
        }
        if (value.icon == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.icon);
        }
        if (value.userId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userId);
        }
        if (value.downUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.downUrl);
        }
        // size is stored at index 13 and read back with getInt, so a value above the int range
        // would not come back unchanged.
        stmt.bindLong(13, value.size);
        if (value.tipZh == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.tipZh);
        }
        if (value.tipEn == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.tipEn);
        }
        if (value.lastUpdateDate == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.lastUpdateDate);
        }
        if (value.serFrom == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.serFrom);
        }
        if (value.serStatementZh == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.serStatementZh);
        }
        if (value.serStatementEn == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.serStatementEn);
        }
        // The converter's string result, not the array itself, is what gets bound; if the
        // converter returns null, the column gets SQL NULL at index 20.
        final String _tmp;
        _tmp = __wmAppInfoConverters.serOwnerArrayToString(value.serOwners);
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp);
        }
        final String _tmp_1;
        // poweredBy uses the same owner-array converter as serOwners and is read back with
        // stringToSerOwnerArray, so both columns share one string format.
        _tmp_1 = __wmAppInfoConverters.serOwnerArrayToString(value.poweredBy);
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        final String _tmp_2;
        // The snapshot lists and domains (indexes 22, 23, 25) use the plain string-array converter
        // instead of the owner-array one.
        _tmp_2 = __wmAppInfoConverters.stringArrayToString(value.snapListZh);
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __wmAppInfoConverters.stringArrayToString(value.snapListEn);
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        // isSub is stored as a plain number at index 24 rather than as a 1/0 boolean, so any
        // stored value is read back unchanged by getInt.
        stmt.bindLong(24, value.isSub);
        final String _tmp_4;
        _tmp_4 = __wmAppInfoConverters.stringArrayToString(value.domains);
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_4);
        }
        // Booleans have no SQLite type, so true is bound as 1 and false as 0; the read path turns
        // any nonzero value back into true.
        final int _tmp_5;
        _tmp_5 = value.isAvailable ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        stmt.bindLong(27, value.localVerCode);
        if (value.localVerName == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.localVerName);
        }
        if (value.openTime == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.openTime);
        }
        // openTimestamp is the only numeric field bound here that is read back with getLong, so it
        // keeps its full 64-bit value; the neighbouring version numbers come back through getInt.
        stmt.bindLong(30, value.openTimestamp);
        stmt.bindLong(31, value.minRuntimeVersion);
        stmt.bindLong(32, value.minSdkVersionName);
        // isMiniProgram is stored the same 1/0 way as isAvailable at index 26.
        final int _tmp_6;
        _tmp_6 = value.isMiniProgram ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
        if (value.indexUrl == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.indexUrl);
        }
        // installPath is index 35, the last column in the INSERT list; a new column would follow
        // it as index 36 with a matching placeholder.
        if (value.installPath == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.installPath);
        }
      }
    };
    // Both conditions must match for a row to be deleted. In SQL, a comparison with NULL is never
    // true, so binding a null appId or userId makes the statement delete nothing.
    this.__preparedStmtOfDeleteWmDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from WeCodeAppInfo where appId= ? AND userId= ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WmAppDescInfo appInfo) {
    // Room's check that this blocking call is not made on a thread that holds a suspending
    // transaction; it runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
      // rolls the write back instead of committing it.
      long _result = __insertionAdapterOfWmAppDescInfo.insertAndReturnId(appInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path; it commits only when the transaction was marked
      // successful above.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteWmDetail(final String appId, final String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from its holder here and handed back in finally, after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWmDetail.acquire();
    // Arguments are bound before the transaction starts; index 1 is appId and index 2 is userId,
    // matching the order of the placeholders in the delete SQL.
    int _argIndex = 1;
    if (appId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the statement only once this
      // call's work is finished, whether it committed or rolled back.
      __preparedStmtOfDeleteWmDetail.release(_stmt);
    }
  }

  @Override
  public List<WmAppDescInfo> batchGetWmDetailList(final List<String> appIdList, final String userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from WeCodeAppInfo where appId IN (");
    // For example, three ids give "... appId IN (?,?,?) AND userId = ?" with 4 arguments. An empty
    // list gives "IN ()" with only the userId argument at index 1.
    final int _inputSize = appIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per appId plus one for userId, e.g. 3 ids give 4; the pooled query is sized to
    // this count.
    final int _argCount = 0 + _inputSize + 1;
    // Takes a query object from Room's pool sized for _argCount arguments; it is returned to the
    // pool by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each appId takes the next index starting at 1, so list order decides placeholder order; a
    // null element binds NULL, which can never match in the IN test.
    for (String _item : appIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // userId goes right after the last appId, e.g. index 4 for three ids and index 1 for an empty
    // list, so the value does not depend on where the loop left _argIndex.
    _argIndex = 1 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Reads run without an explicit transaction; only the suspending-transaction check is made
    // before the query executes.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database with no cursor copying and no cancellation signal; the cursor
    // must be closed by this method, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 35 column positions are looked up once by name before the row loop, so rows are read
      // by index. getColumnIndexOrThrow fails here if the table lacks any of these columns, before
      // any row is read.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "nameZh");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "infoEn");
      final int _cursorIndexOfInfoZh = CursorUtil.getColumnIndexOrThrow(_cursor, "infoZh");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipZh");
      final int _cursorIndexOfTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipEn");
      final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
      final int _cursorIndexOfSerFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "serFrom");
      final int _cursorIndexOfSerStatementZh = CursorUtil.getColumnIndexOrThrow(_cursor, "serStatementZh");
      final int _cursorIndexOfSerStatementEn = CursorUtil.getColumnIndexOrThrow(_cursor, "serStatementEn");
      final int _cursorIndexOfSerOwners = CursorUtil.getColumnIndexOrThrow(_cursor, "serOwners");
      final int _cursorIndexOfPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "poweredBy");
      final int _cursorIndexOfSnapListZh = CursorUtil.getColumnIndexOrThrow(_cursor, "snapListZh");
      final int _cursorIndexOfSnapListEn = CursorUtil.getColumnIndexOrThrow(_cursor, "snapListEn");
      final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
      final int _cursorIndexOfDomains = CursorUtil.getColumnIndexOrThrow(_cursor, "domains");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLocalVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localVerCode");
      final int _cursorIndexOfLocalVerName = CursorUtil.getColumnIndexOrThrow(_cursor, "localVerName");
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
      final int _cursorIndexOfOpenTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "openTimestamp");
      final int _cursorIndexOfMinRuntimeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minRuntimeVersion");
      final int _cursorIndexOfMinSdkVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "minSdkVersionName");
      final int _cursorIndexOfIsMiniProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiniProgram");
      final int _cursorIndexOfIndexUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "indexUrl");
      final int _cursorIndexOfInstallPath = CursorUtil.getColumnIndexOrThrow(_cursor, "installPath");
      // The list is presized to the cursor's row count, so adding rows does not need to grow it.
      final List<WmAppDescInfo> _result = new ArrayList<WmAppDescInfo>(_cursor.getCount());
      // Each row becomes a fresh WmAppDescInfo. Text columns are null-checked so SQL NULL becomes
      // a Java null, while numeric and boolean columns are read directly with getInt or getLong.
      while(_cursor.moveToNext()) {
        final WmAppDescInfo _item_1;
        _item_1 = new WmAppDescInfo();
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _item_1.appId = null;
        } else {
          _item_1.appId = _cursor.getString(_cursorIndexOfAppId);
        }
        if (_cursor.isNull(_cursorIndexOfNameZh)) {
          _item_1.nameZh = null;
        } else {
          _item_1.nameZh = _cursor.getString(_cursorIndexOfNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _item_1.nameEn = null;
        } else {
          _item_1.nameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item_1.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item_1.status = null;
        } else {
          _item_1.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfInfoEn)) {
          _item_1.infoEn = null;
        } else {
          _item_1.infoEn = _cursor.getString(_cursorIndexOfInfoEn);
        }
        if (_cursor.isNull(_cursorIndexOfInfoZh)) {
          _item_1.infoZh = null;
        } else {
          _item_1.infoZh = _cursor.getString(_cursorIndexOfInfoZh);
        }
        _item_1.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item_1.versionName = null;
        } else {
          _item_1.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item_1.icon = null;
        } else {
          _item_1.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item_1.userId = null;
        } else {
          _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDownUrl)) {
          _item_1.downUrl = null;
        } else {
          _item_1.downUrl = _cursor.getString(_cursorIndexOfDownUrl);
        }
        _item_1.size = _cursor.getInt(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfTipZh)) {
          _item_1.tipZh = null;
        } else {
          _item_1.tipZh = _cursor.getString(_cursorIndexOfTipZh);
        }
        if (_cursor.isNull(_cursorIndexOfTipEn)) {
          _item_1.tipEn = null;
        } else {
          _item_1.tipEn = _cursor.getString(_cursorIndexOfTipEn);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
          _item_1.lastUpdateDate = null;
        } else {
          _item_1.lastUpdateDate = _cursor.getString(_cursorIndexOfLastUpdateDate);
        }
        if (_cursor.isNull(_cursorIndexOfSerFrom)) {
          _item_1.serFrom = null;
        } else {
          _item_1.serFrom = _cursor.getString(_cursorIndexOfSerFrom);
        }
        if (_cursor.isNull(_cursorIndexOfSerStatementZh)) {
          _item_1.serStatementZh = null;
        } else {
          _item_1.serStatementZh = _cursor.getString(_cursorIndexOfSerStatementZh);
        }
        if (_cursor.isNull(_cursorIndexOfSerStatementEn)) {
          _item_1.serStatementEn = null;
        } else {
          _item_1.serStatementEn = _cursor.getString(_cursorIndexOfSerStatementEn);
        }
        // The serialized array columns are first read as nullable strings, then handed to the
        // converter, which decides what a null or empty string turns into.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSerOwners)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSerOwners);
        }
        _item_1.serOwners = __wmAppInfoConverters.stringToSerOwnerArray(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPoweredBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPoweredBy);
        }
        _item_1.poweredBy = __wmAppInfoConverters.stringToSerOwnerArray(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSnapListZh)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSnapListZh);
        }
        _item_1.snapListZh = __wmAppInfoConverters.stringToStringArray(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnapListEn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnapListEn);
        }
        _item_1.snapListEn = __wmAppInfoConverters.stringToStringArray(_tmp_3);
        // isSub comes back as the number that was stored, matching the plain bindLong used on
        // write.
        _item_1.isSub = _cursor.getInt(_cursorIndexOfIsSub);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDomains)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDomains);
        }
        _item_1.domains = __wmAppInfoConverters.stringToStringArray(_tmp_4);
        final int _tmp_5;
        // Any nonzero stored value counts as true: 1 gives true and 0 gives false, mirroring the
        // 1/0 written by bind.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _item_1.isAvailable = _tmp_5 != 0;
        _item_1.localVerCode = _cursor.getInt(_cursorIndexOfLocalVerCode);
        if (_cursor.isNull(_cursorIndexOfLocalVerName)) {
          _item_1.localVerName = null;
        } else {
          _item_1.localVerName = _cursor.getString(_cursorIndexOfLocalVerName);
        }
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _item_1.openTime = null;
        } else {
          _item_1.openTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        // getLong matches the bindLong used on write, so a millisecond-sized timestamp is not
        // truncated as it would be by getInt.
        _item_1.openTimestamp = _cursor.getLong(_cursorIndexOfOpenTimestamp);
        _item_1.minRuntimeVersion = _cursor.getInt(_cursorIndexOfMinRuntimeVersion);
        _item_1.minSdkVersionName = _cursor.getInt(_cursorIndexOfMinSdkVersionName);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsMiniProgram);
        _item_1.isMiniProgram = _tmp_6 != 0;
        if (_cursor.isNull(_cursorIndexOfIndexUrl)) {
          _item_1.indexUrl = null;
        } else {
          _item_1.indexUrl = _cursor.getString(_cursorIndexOfIndexUrl);
        }
        if (_cursor.isNull(_cursorIndexOfInstallPath)) {
          _item_1.installPath = null;
        } else {
          _item_1.installPath = _cursor.getString(_cursorIndexOfInstallPath);
        }
        // Rows are appended in cursor order, so the list order is whatever order SQLite returns
        // for this query.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WmAppDescInfo> getAllWmList(final String userId) {
    final String _sql = "SELECT * from WeCodeAppInfo where userId = ?";
    // The SQL has a single placeholder, so the pooled query is acquired for exactly one argument,
    // bound at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the batch read: no cursor copy and no cancellation signal, with the
    // cursor closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per call; the mapping below has to stay in step
      // with the one in batchGetWmDetailList and getWmDetail whenever a column is added.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "nameZh");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "infoEn");
      final int _cursorIndexOfInfoZh = CursorUtil.getColumnIndexOrThrow(_cursor, "infoZh");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipZh");
      final int _cursorIndexOfTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipEn");
      final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
      final int _cursorIndexOfSerFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "serFrom");
      final int _cursorIndexOfSerStatementZh = CursorUtil.getColumnIndexOrThrow(_cursor, "serStatementZh");
      final int _cursorIndexOfSerStatementEn = CursorUtil.getColumnIndexOrThrow(_cursor, "serStatementEn");
      final int _cursorIndexOfSerOwners = CursorUtil.getColumnIndexOrThrow(_cursor, "serOwners");
      final int _cursorIndexOfPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "poweredBy");
      final int _cursorIndexOfSnapListZh = CursorUtil.getColumnIndexOrThrow(_cursor, "snapListZh");
      final int _cursorIndexOfSnapListEn = CursorUtil.getColumnIndexOrThrow(_cursor, "snapListEn");
      final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
      final int _cursorIndexOfDomains = CursorUtil.getColumnIndexOrThrow(_cursor, "domains");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLocalVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localVerCode");
      final int _cursorIndexOfLocalVerName = CursorUtil.getColumnIndexOrThrow(_cursor, "localVerName");
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
      final int _cursorIndexOfOpenTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "openTimestamp");
      final int _cursorIndexOfMinRuntimeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minRuntimeVersion");
      final int _cursorIndexOfMinSdkVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "minSdkVersionName");
      final int _cursorIndexOfIsMiniProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiniProgram");
      final int _cursorIndexOfIndexUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "indexUrl");
      final int _cursorIndexOfInstallPath = CursorUtil.getColumnIndexOrThrow(_cursor, "installPath");
      // An empty result still yields a non-null empty list, since the list is created before the
      // loop.
      final List<WmAppDescInfo> _result = new ArrayList<WmAppDescInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WmAppDescInfo _item;
        _item = new WmAppDescInfo();
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _item.appId = null;
        } else {
          _item.appId = _cursor.getString(_cursorIndexOfAppId);
        }
        if (_cursor.isNull(_cursorIndexOfNameZh)) {
          _item.nameZh = null;
        } else {
          _item.nameZh = _cursor.getString(_cursorIndexOfNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _item.nameEn = null;
        } else {
          _item.nameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfInfoEn)) {
          _item.infoEn = null;
        } else {
          _item.infoEn = _cursor.getString(_cursorIndexOfInfoEn);
        }
        if (_cursor.isNull(_cursorIndexOfInfoZh)) {
          _item.infoZh = null;
        } else {
          _item.infoZh = _cursor.getString(_cursorIndexOfInfoZh);
        }
        _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDownUrl)) {
          _item.downUrl = null;
        } else {
          _item.downUrl = _cursor.getString(_cursorIndexOfDownUrl);
        }
        _item.size = _cursor.getInt(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfTipZh)) {
          _item.tipZh = null;
        } else {
          _item.tipZh = _cursor.getString(_cursorIndexOfTipZh);
        }
        if (_cursor.isNull(_cursorIndexOfTipEn)) {
          _item.tipEn = null;
        } else {
          _item.tipEn = _cursor.getString(_cursorIndexOfTipEn);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
          _item.lastUpdateDate = null;
        } else {
          _item.lastUpdateDate = _cursor.getString(_cursorIndexOfLastUpdateDate);
        }
        if (_cursor.isNull(_cursorIndexOfSerFrom)) {
          _item.serFrom = null;
        } else {
          _item.serFrom = _cursor.getString(_cursorIndexOfSerFrom);
        }
        if (_cursor.isNull(_cursorIndexOfSerStatementZh)) {
          _item.serStatementZh = null;
        } else {
          _item.serStatementZh = _cursor.getString(_cursorIndexOfSerStatementZh);
        }
        if (_cursor.isNull(_cursorIndexOfSerStatementEn)) {
          _item.serStatementEn = null;
        } else {
          _item.serStatementEn = _cursor.getString(_cursorIndexOfSerStatementEn);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSerOwners)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSerOwners);
        }
        // The owner-array columns are rebuilt with stringToSerOwnerArray, the inverse of the
        // converter bind used for them.
        _item.serOwners = __wmAppInfoConverters.stringToSerOwnerArray(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPoweredBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPoweredBy);
        }
        _item.poweredBy = __wmAppInfoConverters.stringToSerOwnerArray(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSnapListZh)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSnapListZh);
        }
        _item.snapListZh = __wmAppInfoConverters.stringToStringArray(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnapListEn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnapListEn);
        }
        _item.snapListEn = __wmAppInfoConverters.stringToStringArray(_tmp_3);
        _item.isSub = _cursor.getInt(_cursorIndexOfIsSub);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDomains)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDomains);
        }
        _item.domains = __wmAppInfoConverters.stringToStringArray(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAvailable);
        // As in the other reads, isAvailable and isMiniProgram are true for any nonzero stored
        // value.
        _item.isAvailable = _tmp_5 != 0;
        _item.localVerCode = _cursor.getInt(_cursorIndexOfLocalVerCode);
        if (_cursor.isNull(_cursorIndexOfLocalVerName)) {
          _item.localVerName = null;
        } else {
          _item.localVerName = _cursor.getString(_cursorIndexOfLocalVerName);
        }
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _item.openTime = null;
        } else {
          _item.openTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        _item.openTimestamp = _cursor.getLong(_cursorIndexOfOpenTimestamp);
        _item.minRuntimeVersion = _cursor.getInt(_cursorIndexOfMinRuntimeVersion);
        _item.minSdkVersionName = _cursor.getInt(_cursorIndexOfMinSdkVersionName);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsMiniProgram);
        _item.isMiniProgram = _tmp_6 != 0;
        if (_cursor.isNull(_cursorIndexOfIndexUrl)) {
          _item.indexUrl = null;
        } else {
          _item.indexUrl = _cursor.getString(_cursorIndexOfIndexUrl);
        }
        if (_cursor.isNull(_cursorIndexOfInstallPath)) {
          _item.installPath = null;
        } else {
          _item.installPath = _cursor.getString(_cursorIndexOfInstallPath);
        }
        _result.add(_item);
      }
      // The returned list belongs to the caller; no reference to it is kept by this DAO.
      return _result;
    } finally {
      // Cleanup order and behaviour match the batch read: close the cursor, then return the query
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WmAppDescInfo getWmDetail(final String appId, final String userId) {
    final String _sql = "SELECT * from WeCodeAppInfo where appId = ? AND userId = ?";
    // Two arguments, bound below in placeholder order: appId at 1 and userId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the lookup without a transaction; the cursor is closed in finally whether or not a row
    // was found.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved even when no row comes back, so a missing column throws
      // instead of returning null.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "nameZh");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "infoEn");
      final int _cursorIndexOfInfoZh = CursorUtil.getColumnIndexOrThrow(_cursor, "infoZh");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downUrl");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipZh");
      final int _cursorIndexOfTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipEn");
      final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
      final int _cursorIndexOfSerFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "serFrom");
      final int _cursorIndexOfSerStatementZh = CursorUtil.getColumnIndexOrThrow(_cursor, "serStatementZh");
      final int _cursorIndexOfSerStatementEn = CursorUtil.getColumnIndexOrThrow(_cursor, "serStatementEn");
      final int _cursorIndexOfSerOwners = CursorUtil.getColumnIndexOrThrow(_cursor, "serOwners");
      final int _cursorIndexOfPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "poweredBy");
      final int _cursorIndexOfSnapListZh = CursorUtil.getColumnIndexOrThrow(_cursor, "snapListZh");
      final int _cursorIndexOfSnapListEn = CursorUtil.getColumnIndexOrThrow(_cursor, "snapListEn");
      final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
      final int _cursorIndexOfDomains = CursorUtil.getColumnIndexOrThrow(_cursor, "domains");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLocalVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localVerCode");
      final int _cursorIndexOfLocalVerName = CursorUtil.getColumnIndexOrThrow(_cursor, "localVerName");
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
      final int _cursorIndexOfOpenTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "openTimestamp");
      final int _cursorIndexOfMinRuntimeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minRuntimeVersion");
      final int _cursorIndexOfMinSdkVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "minSdkVersionName");
      final int _cursorIndexOfIsMiniProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiniProgram");
      final int _cursorIndexOfIndexUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "indexUrl");
      final int _cursorIndexOfInstallPath = CursorUtil.getColumnIndexOrThrow(_cursor, "installPath");
      final WmAppDescInfo _result;
      // moveToFirst is false for an empty cursor, which sends control to the null result; when it
      // is true, only this first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new WmAppDescInfo();
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _result.appId = null;
        } else {
          _result.appId = _cursor.getString(_cursorIndexOfAppId);
        }
        if (_cursor.isNull(_cursorIndexOfNameZh)) {
          _result.nameZh = null;
        } else {
          _result.nameZh = _cursor.getString(_cursorIndexOfNameZh);
        }
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _result.nameEn = null;
        } else {
          _result.nameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _result.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfInfoEn)) {
          _result.infoEn = null;
        } else {
          _result.infoEn = _cursor.getString(_cursorIndexOfInfoEn);
        }
        if (_cursor.isNull(_cursorIndexOfInfoZh)) {
          _result.infoZh = null;
        } else {
          _result.infoZh = _cursor.getString(_cursorIndexOfInfoZh);
        }
        _result.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _result.versionName = null;
        } else {
          _result.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDownUrl)) {
          _result.downUrl = null;
        } else {
          _result.downUrl = _cursor.getString(_cursorIndexOfDownUrl);
        }
        _result.size = _cursor.getInt(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfTipZh)) {
          _result.tipZh = null;
        } else {
          _result.tipZh = _cursor.getString(_cursorIndexOfTipZh);
        }
        if (_cursor.isNull(_cursorIndexOfTipEn)) {
          _result.tipEn = null;
        } else {
          _result.tipEn = _cursor.getString(_cursorIndexOfTipEn);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
          _result.lastUpdateDate = null;
        } else {
          _result.lastUpdateDate = _cursor.getString(_cursorIndexOfLastUpdateDate);
        }
        if (_cursor.isNull(_cursorIndexOfSerFrom)) {
          _result.serFrom = null;
        } else {
          _result.serFrom = _cursor.getString(_cursorIndexOfSerFrom);
        }
        if (_cursor.isNull(_cursorIndexOfSerStatementZh)) {
          _result.serStatementZh = null;
        } else {
          _result.serStatementZh = _cursor.getString(_cursorIndexOfSerStatementZh);
        }
        if (_cursor.isNull(_cursorIndexOfSerStatementEn)) {
          _result.serStatementEn = null;
        } else {
          _result.serStatementEn = _cursor.getString(_cursorIndexOfSerStatementEn);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSerOwners)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSerOwners);
        }
        // The first owner-array field is rebuilt through the same converter that bind used to
        // store it.
        _result.serOwners = __wmAppInfoConverters.stringToSerOwnerArray(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPoweredBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPoweredBy);
        }
        _result.poweredBy = __wmAppInfoConverters.stringToSerOwnerArray(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSnapListZh)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSnapListZh);
        }
        _result.snapListZh = __wmAppInfoConverters.stringToStringArray(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnapListEn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnapListEn);
        }
        _result.snapListEn = __wmAppInfoConverters.stringToStringArray(_tmp_3);
        _result.isSub = _cursor.getInt(_cursorIndexOfIsSub);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDomains)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDomains);
        }
        _result.domains = __wmAppInfoConverters.stringToStringArray(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAvailable);
        // A stored 0 gives false and anything else gives true.
        _result.isAvailable = _tmp_5 != 0;
        _result.localVerCode = _cursor.getInt(_cursorIndexOfLocalVerCode);
        if (_cursor.isNull(_cursorIndexOfLocalVerName)) {
          _result.localVerName = null;
        } else {
          _result.localVerName = _cursor.getString(_cursorIndexOfLocalVerName);
        }
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _result.openTime = null;
        } else {
          _result.openTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        // openTimestamp is read as a long here, as in the list queries.
        _result.openTimestamp = _cursor.getLong(_cursorIndexOfOpenTimestamp);
        _result.minRuntimeVersion = _cursor.getInt(_cursorIndexOfMinRuntimeVersion);
        _result.minSdkVersionName = _cursor.getInt(_cursorIndexOfMinSdkVersionName);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsMiniProgram);
        _result.isMiniProgram = _tmp_6 != 0;
        if (_cursor.isNull(_cursorIndexOfIndexUrl)) {
          _result.indexUrl = null;
        } else {
          _result.indexUrl = _cursor.getString(_cursorIndexOfIndexUrl);
        }
        if (_cursor.isNull(_cursorIndexOfInstallPath)) {
          _result.installPath = null;
        } else {
          _result.installPath = _cursor.getString(_cursorIndexOfInstallPath);
        }
      } else {
        // Null is returned when no row has this appId and userId, which includes calls where
        // either argument is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed, on both the found and
      // not-found paths.
      _statement.release();
    }
  }

  // Returns an empty list, so no converter has to be supplied to this DAO from outside; the
  // WmAppInfoConverters it uses is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
