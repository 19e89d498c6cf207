package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * Extends MapCallback so it can be registered with ModuleLoader and fetched through getModule.
 */
public interface HistoryManager2 extends MapCallback {
    void removeHistory(UAvpHistoryInfo history);

    /**
     * Looks up by ID and type; getOtherFloorHistory does the same for the other-floor set.
     */
    UAvpHistoryInfo getHistory(long id, int type);

    /**
     * Compared with getHistory(UAvpPoint), this match goes by full equality of the point.
     */
    UAvpHistoryInfo getHistoryByRealEquals(UAvpPoint element);

    UAvpHistoryInfo getOtherFloorHistory(long id, int type);

    UAvpHistoryInfo getHistory(UAvpPoint element);
    /**
     * 更新历史记录
     *
     * @param histories histories
     */
    void upsertHistory(List<UAvpHistoryInfo> histories);

    /**
     * 更新历史记录
     * @param history history
     */
    void upsertHistory(UAvpHistoryInfo history);

    /**
     * 更新收藏道路
     * @param history history
     */
    void upsertFavoriteRoadHistory(UAvpHistoryInfo history);

    /**
     * 更新其它楼层历史记录
     * @param histories histories
     */
    void upsertOtherFloorHistory(List<UAvpHistoryInfo> histories);

    /**
     * 清除地图历史记录
     */
    void clearHistory();

    /**
     * 清除其它楼层历史记录
     */
    void clearOtherFloorHistory();

    /**
     * 查询车位历史记录
     * @param id id
     * @return 历史数据
     */
    @Nullable
    UAvpHistoryInfo searchSpotHistoryById(String id);

    /**
     * 锁定操作
     *
     * @param callback 回调
     */
    void lockOperation(SimpleCallback2 callback);

    /**
     * 获取传入的历史记录匹配的历史记录
     *
     * @param historyList 历史记录列表
     * @param isPoi 是否是poi点
     * @param keywords 关键字段
     * @return 历史记录列表
     */
    @NonNull
    List<UAvpHistoryInfo> searchHistory(List<UAvpHistoryInfo> historyList, boolean isPoi, String... keywords);

    /**
     * 搜索历史记录
     *
     * @param isPoi 是否是poi点
     * @param keywords 关键字段
     * @return 历史
     */
    @NonNull
    List<UAvpHistoryInfo> searchHistory(boolean isPoi, String... keywords);
}
