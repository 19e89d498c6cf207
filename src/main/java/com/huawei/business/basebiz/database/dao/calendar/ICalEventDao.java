package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.Dao;

/**
 * Dao of table calendar_event. IovPhoneDataBase hands it out; no code calls a query on it.
 */
@Dao
public interface ICalEventDao {
}
