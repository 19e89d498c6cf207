/*
 * Declares the Room data-access contract for the charge_poi_collection table: insert-or-replace,
 * full and filtered reads, a table-wide clear, and single or batched update and delete. The
 * filtered reads select one user's rows by the stored collected and synchronized flags, so callers
 * can pull, for example, collected rows not yet synchronized.
 */
package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.PoiCollection;

import java.util.List;

@Dao
public interface IPoiCollectionDao {

    /**
     * 新增或替换POI收藏
     * @param poiCollection
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PoiCollection poiCollection);

    /**
     * 查询所有POI收藏
     * @return
     */
    @Query("SELECT * FROM charge_poi_collection")
    List<PoiCollection> findAll();


    /**
     * Deletes every row of every user, not only the current one, and returns how many rows went;
     * an empty table gives 0.
     */
    @Query("DELETE FROM charge_poi_collection")
    int clear();

    /**
     * 根据用户ID和POI的id查询POI数据
     * @param userId
     * @param thirdPartyId
     * @return
     */
    @Query("SELECT * FROM charge_poi_collection WHERE userId=:userId " +
            " AND (poiId =:thirdPartyId)")
    PoiCollection findPoiData(String userId, String thirdPartyId);

    /**
     * 根据用户ID、是否收藏和是否同步的标志查询POI
     * @param userId
     * @param isCollected
     * @param isSynchronized
     * @return
     */
    @Query("SELECT * FROM charge_poi_collection WHERE userId=:userId " +
            " AND isCollected =:isCollected AND isSynchronized =:isSynchronized " +
            " ORDER BY ROWID ASC")
    List<PoiCollection> findPois(String userId, boolean isCollected, boolean isSynchronized);

    /**
     * Unlike findPois this ignores the synchronized flag, and it lists the most recently inserted
     * rows first by descending ROWID.
     */
    @Query("SELECT * FROM charge_poi_collection WHERE userId=:userId " +
            " AND isCollected =:isCollected ORDER BY ROWID DESC")
    List<PoiCollection> findPoisByType(String userId, boolean isCollected);

    /**
     * 更新POI
     * @param poiCollection
     */
    @Update
    int update(PoiCollection poiCollection);

    /**
     * Returns the total number of rows changed across the list; an entry whose userId and poiId
     * match no row adds 0.
     */
    @Update
    int updateList(List<PoiCollection> poiCollectionList);

    /**
     * 删除POI
     * @param poiCollection
     */
    @Delete
    int delete(PoiCollection poiCollection);

    /**
     * Returns the total number of rows removed; an entry with no matching userId and poiId adds 0.
     */
    @Delete
    int deleteList(List<PoiCollection> poiCollectionList);
}
