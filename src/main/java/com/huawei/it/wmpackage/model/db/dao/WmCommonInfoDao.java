/*
 * Room access to the common js table: replace-on-conflict insert, an unfiltered read of all rows,
 * and delete.
 */
package com.huawei.it.wmpackage.model.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.it.wmpackage.model.beans.WmCommonJsInfo;

import java.util.List;

@Dao
public interface WmCommonInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WmCommonJsInfo weCodeAppInfo);

    @Query("SELECT * FROM WmCommonJsInfo")
    List<WmCommonJsInfo> getCommonJs();

    /**
     * Matches the row by the entity's primary key, versionName and versionCode.
     */
    @Delete
    void delete(WmCommonJsInfo weCodeAppCommonJsInfo);
}
