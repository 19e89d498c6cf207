package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class IAttendeeDao_Impl implements IAttendeeDao {
  private final RoomDatabase __db;

  public IAttendeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The dao declares no queries, so it needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
