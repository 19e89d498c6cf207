package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

import java.util.List;

/**
 * 作品信息 数据存储库
 * 使用Room框架
 *
 **/
@Dao
public interface IWorkItemDao {
    /**
     * 新增一个作品信息
     *
     * @param item 作品信息
     * @return 插入行的ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ItemEntity item);

    /**
     * 更新一个作品信息
     *
     * @param item 作品信息
     * @return 更新的行数
     */
    @Update
    int update(ItemEntity item);

    /**
     * 根据资源ID获取作品信息
     *
     * @param resourceId 资源ID
     * @return 作品信息
     */
    @Query("SELECT * FROM cloud_light_items WHERE resourceId=:resourceId")
    ItemEntity queryByResourceId(String resourceId);

    /**
     * 根据作品ID获取资源ID
     *
     * @param itemId 作品ID
     * @return 资源ID
     */
    @Query("SELECT resourceId FROM cloud_light_items WHERE itemId=:itemId")
    String queryResourceIdByItemId(long itemId);

    /**
     * 根据资源ID获取作品ID
     *
     * @param resourceId 资源ID
     * @return 作品ID
     */
    @Query("SELECT itemId FROM cloud_light_items WHERE resourceId=:resourceId")
    long queryItemIdByResourceId(String resourceId);

    /**
     * 根据作品ID获取作品信息
     *
     * @param itemId 作品ID
     * @return 作品信息
     */
    @Query("SELECT * FROM cloud_light_items WHERE itemId=:itemId")
    ItemEntity queryByItemId(long itemId);

    /**
     * 根据作品ID数组获取作品信息
     *
     * @param itemIds 作品ID数组
     * @return 作品信息列表
     */
    @Query("SELECT * FROM cloud_light_items WHERE itemId IN (:itemIds)")
    List<ItemEntity> queryByItemIds(long[] itemIds);

    /**
     * 根据缩略图文件ID获取作品信息
     *
     * @param thumbnailFileId 缩略图文件ID
     * @return 作品信息列表
     */
    @Query("SELECT * FROM cloud_light_items WHERE thumbnailFileId=:thumbnailFileId")
    List<ItemEntity> queryByThumbnailFileId(String thumbnailFileId);

    /**
     * 根据用户ID与车型ID获取作品信息列表，按创建时间倒序
     *
     * @param vehicleId 车型ID
     * @param userId 用户ID
     * @return 作品信息列表
     */
    @Query("SELECT * FROM cloud_light_items WHERE userId=:userId AND vehicleId=:vehicleId ORDER BY createTime DESC")
    List<ItemEntity> queryByVehicleId(long vehicleId, String userId);

    /**
     * 根据用户ID与车型ID获取作品信息并且排除指定的申请状态
     *
     * @param vehicleId 车型ID
     * @param userId 用户ID
     * @param notStates 排除的申请状态
     * @return 作品信息
     */
    @Query("SELECT * FROM cloud_light_items WHERE userId=:userId AND vehicleId=:vehicleId AND applyState NOT IN(:notStates)")
    ItemEntity queryByNotApplyState(long vehicleId, String userId, int[] notStates);

    /**
     * 根据申请状态、用户ID与车型ID获取作品信息
     *
     * @param applyState 申请状态
     * @param vehicleId 车型ID
     * @param userId 用户ID
     * @return 作品信息
     */
    @Query("SELECT * FROM cloud_light_items WHERE applyState=:applyState AND userId=:userId AND vehicleId=:vehicleId")
    ItemEntity queryByApplyState(int applyState, long vehicleId, String userId);

    /**
     * 根据作品ID更新作品信息
     *
     * @param itemName 作品名称
     * @param editInfo 编辑信息
     * @param videoFilePath 视频文件路径
     * @param zipFilePath ZIP文件路径
     * @param previewVideoFilePath 预览视频路径
     * @param mode 模式
     * @param itemId 作品ID
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET itemName=:itemName, editInfo=:editInfo, videoFilePath=:videoFilePath, zipFilePath=:zipFilePath, previewVideoFilePath=:previewVideoFilePath, mode=:mode WHERE itemId=:itemId")
    int updateByItemId(String itemName, ItemEntity.EditInfo editInfo, String videoFilePath, String zipFilePath, String previewVideoFilePath, long mode, int itemId);

    /**
     * 根据作品ID更新编辑信息
     *
     * @param editInfo 编辑信息
     * @param itemId 作品ID
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET editInfo=:editInfo WHERE itemId=:itemId")
    int updateEditInfoByItemId(ItemEntity.EditInfo editInfo, long itemId);

    /**
     * 根据作品ID更新提交信息和申请状态
     *
     * @param submitInfo 提交信息
     * @param newApplyState 申请状态
     * @param itemId 作品ID
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET submitInfo=:submitInfo, applyState=:newApplyState WHERE itemId=:itemId")
    int updateSubmitInfoByItemId(ItemEntity.SubmitInfo submitInfo, int newApplyState, long itemId);

    /**
     * 根据作品ID更新提交信息
     *
     * @param submitInfo 提交信息
     * @param itemId 作品ID
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET submitInfo=:submitInfo WHERE itemId=:itemId")
    int updateSubmitInfoByItemId(String submitInfo, long itemId);

    /**
     * 根据作品ID更新资源ID
     *
     * @param resourceId 资源ID
     * @param itemId 作品ID
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET resourceId=:resourceId WHERE itemId=:itemId")
    int updateResourceIdByItemId(String resourceId, long itemId);

    /**
     * 根据作品ID更新资源ID、视频版本、提交信息和申请状态
     *
     * @param resourceId 资源ID
     * @param videoVersion 视频版本
     * @param submitInfo 提交信息
     * @param newApplyState 申请状态
     * @param itemId 作品ID
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET resourceId=:resourceId, videoVersion=:videoVersion, submitInfo=:submitInfo, applyState=:newApplyState WHERE itemId=:itemId")
    int updateSubmitInfoByItemId(String resourceId, long videoVersion, ItemEntity.SubmitInfo submitInfo, int newApplyState, long itemId);

    /**
     * 根据作品ID更新申请状态
     *
     * @param applyState 申请状态
     * @param itemId 作品ID
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET applyState=:applyState WHERE itemId=:itemId")
    int updateApplyStateByItemId(int applyState, long itemId);

    /**
     * 根据资源ID更新状态方法
     *
     * @param newApplyState 新的申请状态
     * @param resourceId 资源ID
     * @param notStates 不需要更新的状态列表
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET applyState=:newApplyState WHERE resourceId=:resourceId AND applyState NOT IN(:notStates)")
    int updateApplyStateByResourceId(int newApplyState, String resourceId, int[] notStates);

    /**
     * 通过作品ID更新视频信息
     *
     * @param videoFilePath 视频文件路径
     * @param zipFilePath ZIP文件路径
     * @param previewVideoFilePath 预览视频路径
     * @param itemId 作品ID
     * @return 更新的行数
     */
    @Query("UPDATE cloud_light_items SET videoFilePath=:videoFilePath, zipFilePath=:zipFilePath, previewVideoFilePath=:previewVideoFilePath WHERE itemId=:itemId")
    int updateVideoInfoByItemId(String videoFilePath, String zipFilePath, String previewVideoFilePath, long itemId);

    /**
     * 更新视频文件路径方法
     *
     * @param itemId 作品ID
     * @param filePath 视频文件路径
     */
    @Query("UPDATE cloud_light_items SET videoFilePath=:filePath WHERE itemId=:itemId")
    void updateVideoFilePath(long itemId, String filePath);

    /**
     * 根据作品ID删除云灯作品
     *
     * @param itemId 作品ID
     * @return 删除的行数
     */
    @Query("DELETE FROM cloud_light_items WHERE itemId=:itemId")
    int deleteByItemId(long itemId);

    /**
     * 根据车型ID删除云灯作品
     *
     * @param vehicleId 车型ID
     * @return 删除的行数
     */
    @Query("DELETE FROM cloud_light_items WHERE vehicleId=:vehicleId")
    int deleteByVehicleId(long vehicleId);

    /**
     * 根据资源ID删除云灯作品
     *
     * @param resourceId 资源ID
     * @return 删除的行数
     */
    @Query("DELETE FROM cloud_light_items WHERE resourceId=:resourceId")
    int deleteByResourceId(String resourceId);

    /**
     * 根据用户ID删除云灯作品
     *
     * @param userId 用户ID
     * @return 删除的行数
     */
    @Query("DELETE FROM cloud_light_items WHERE userId=:userId")
    int deleteByUserId(String userId);

    /**
     * 根据作品ID数组删除作品
     *
     * @param itemIds 作品ID列表
     * @return 删除的行数
     */
    @Query("DELETE FROM cloud_light_items WHERE itemId IN (:itemIds)")
    int deleteByItemIds(long[] itemIds);

    /**
     * 删除云灯作品
     *
     * @param item 作品信息
     * @return 删除的行数
     */
    @Delete
    int delete(ItemEntity item);
}
