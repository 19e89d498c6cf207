package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.Dao;

/**
 * Dao of table calendar_attendee. IovPhoneDataBase hands it out; no code calls a query on it.
 */
@Dao
public interface IAttendeeDao {
}
