package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.Dao;

/**
 * Dao of table calendar_extended_property. IovPhoneDataBase hands it out; no code calls a query on it.
 */
@Dao
public interface IExtendPropertyDao {
}
