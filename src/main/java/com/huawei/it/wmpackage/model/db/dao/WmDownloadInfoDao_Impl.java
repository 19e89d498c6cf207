/*
 * Implements WmDownloadInfoDao: one insert adapter writes all twelve columns of a download record.
 * insert runs that adapter inside a transaction and returns the new row id.
 */
package com.huawei.it.wmpackage.model.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.it.wmcore.beans.WmAppDownloadDbRecord;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WmDownloadInfoDao_Impl implements WmDownloadInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WmAppDownloadDbRecord> __insertionAdapterOfWmAppDownloadDbRecord;

  public WmDownloadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWmAppDownloadDbRecord = new EntityInsertionAdapter<WmAppDownloadDbRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key; id 5 is stored as 5
        // and aborts if a row with id 5 already exists.
        return "INSERT OR ABORT INTO `WeCodeAppDownloadRcd` (`id`,`appId`,`curVerCode`,`curVerName`,`downloadVerCode`,`downloadVerName`,`downloadStartTimeStamp`,`downloadStartTime`,`downloadFinishTimeStamp`,`downloadFinishTime`,`timezoneOffset`,`isSuccess`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WmAppDownloadDbRecord value) {
        // The raw id is bound here; the nullif in the query decides whether it is kept.
        stmt.bindLong(1, value.getId());
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        stmt.bindLong(3, value.getCurVerCode());
        if (value.getCurVerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurVerName());
        }
        stmt.bindLong(5, value.getDownloadVerCode());
        if (value.getDownloadVerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadVerName());
        }
        stmt.bindLong(7, value.getDownloadStartTimeStamp());
        if (value.getDownloadStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadStartTime());
        }
        stmt.bindLong(9, value.getDownloadFinishTimeStamp());
        if (value.getDownloadFinishTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadFinishTime());
        }
        stmt.bindLong(11, value.getTimezoneOffset());
        stmt.bindLong(12, value.getIsSuccess());
      }
    };
  }

  @Override
  public long insert(final WmAppDownloadDbRecord appDownloadRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With ABORT, a constraint violation throws here; setTransactionSuccessful is then skipped
      // and the finally block rolls the transaction back.
      long _result = __insertionAdapterOfWmAppDownloadDbRecord.insertAndReturnId(appDownloadRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; every column is bound as a plain integer or string.
    return Collections.emptyList();
  }
}
