/*
 * Room access to the plugin.json table, keyed by wmIdOrWmPath: insert replaces any row with the
 * same key, and the lookup returns that row or null.
 */
package com.huawei.it.wmpackage.model.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;

@Dao
public interface WmPluginJsonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WmPluginJsonInfo wmPluginJsonInfo);

    @Query("SELECT * from WeCodePluginJsonInfo where wmIdOrWmPath = :idOrPath")
    WmPluginJsonInfo getPluginJsonInfo(String idOrPath);
}
