package com.huawei.business.basebiz.database.dao.blephonekey;

import androidx.room.Dao;

/**
 * Dao of table ble_phonekey. IovPhoneDataBase hands it out; no code calls a query on it.
 */
@Dao
public interface IBlePhoneKeyDao {
}
