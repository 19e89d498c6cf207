package com.huawei.business.cloudlight.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.cloudlight.params.PageReq;
import com.huawei.business.cloudlight.template.model.QueryCldTemplatesRsp;
import com.huawei.business.cloudlight.work.model.ItemInfo;

import java.util.List;

/**
 * SDK提供接口
 */
public interface ICloudLightApi {
    /**
     * SDK初始化，调用其他接口前先初始化
     *
     * @return 初始化状态 0 成功 -1 失败
     */
    int init();

    /**
     * SDK初始化，调用其他接口前先初始化
     *
     * @param config 配置项
     * @return 初始化状态 0 成功 -1 失败
     */
    int init(@NonNull SdkConfig config);

    /**
     * 设置SDK回调
     *
     * @param listener {@link CloudListener}
     */
    void setListener(@Nullable CloudListener listener);

    /**
     * 通过该接口命令车辆应用作品
     *
     * @param itemId 作品id {@link ItemInfo#getId()}
     */
    void apply(long itemId);

    /**
     * 按指定动作直接应用作品
     *
     * @see ErrorCode.WorkCode#APPLY_FLUSH_NOW 立即应用作品
     * @see ErrorCode.WorkCode#APPLY_FLUSH_LATER 稍后应用作品
     *
     * @param itemId 作品
     * @param action 应用动作
     * @param callback 回调
     */
    void applyWithAction(long itemId, int action, Callback<Boolean> callback);

    /**
     * 切换到前台
     *
     */
    void onForeground();

    /**
     * 切换到后台
     *
     */

    void onBackground();

    /**
     * 销毁manager
     *
     */
    void destroy();

    /**
     * 拉取云端模板
     *
     * @param id 车辆id
     * @param req 分页查询条件
     * @param callback 数据回调
     */
    void getTemplates(long id, @Nullable PageReq req, Callback<QueryCldTemplatesRsp> callback);
    
    /**
     * 获取资源地址
     *
     * @param id id
     * @param type 资源类型
     * @param name 资源名称
     * @param callback 回调
     */
    void getResourceUrl(long id, String type, String name, Callback<String> callback);

    /**
     * 拉取云端的作品列表
     *
     * @param vehicleId 车辆id
     * @param callback 回调数据
     */
    void getItems(long vehicleId, Callback<List<ItemInfo>> callback);

    /**
     * 删除云端的作品
     *
     * @param itemId 作品ID
     * @param callback 回调数据
     */
    void delete(long itemId, Callback<Boolean> callback);

    /**
     * 保存作品到云端
     *
     * @param itemId 作品ID
     * @param callback 回调数据
     */
    void saveItemToCloud(long itemId, Callback<Boolean> callback);
}
