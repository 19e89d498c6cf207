/*
 * Insert-only access to download records; ABORT makes a conflicting insert fail rather than
 * overwrite the stored row.
 */
package com.huawei.it.wmpackage.model.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.huawei.it.wmcore.beans.WmAppDownloadDbRecord;

@Dao
public interface WmDownloadInfoDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(WmAppDownloadDbRecord appDownloadRecord);
}
