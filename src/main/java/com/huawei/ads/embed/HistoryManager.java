/*
 * Keeps an in-memory index of history entries in three lists: type 0 spot entries on the current
 * car floor, entries of every other type on that floor, and entries for other floors. An upsert
 * compares the entry's floor with CarFloorManager's current floor to pick a list, then either
 * updates a matching entry in place or appends the new one. Non-road types match on posId and
 * type; type 2 entries match on their point. Every write to the three lists holds this object's
 * monitor, while lookups and searches iterate the copy-on-write lists without locking and see a
 * snapshot. lockOperation lets a caller run several calls under that same monitor.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 历史记录管理者。
 * 1.当前楼层的车位历史记录
 * 2.当前楼层的道路历史记录
 * 3.其他楼层的历史记录
 */
public class HistoryManager implements HistoryManager2 {
    private static final String TAG = "HistoryManagement";
    /**
     * Writes happen only inside synchronized methods. CopyOnWriteArrayList lets the unsynchronized
     * getters and searches iterate without ConcurrentModificationException while a writer is
     * active.
     */
    private final List<UAvpHistoryInfo> mSpotHistory = new CopyOnWriteArrayList<>();
    private final List<UAvpHistoryInfo> mMapRoadHistory = new CopyOnWriteArrayList<>();
    /**
     * Filled by doUpsert for entries whose floor differs from the current car floor, and directly
     * by upsertOtherFloorHistory, which does not compare floors at all.
     */
    private final List<UAvpHistoryInfo> mOtherFloorHistory = new CopyOnWriteArrayList<>();

    
    /**
     * Leaves mOtherFloorHistory untouched; that list is emptied only by clearOtherFloorHistory.
     */
    @Override
    public synchronized void clearHistory() {
        mSpotHistory.clear();
        mMapRoadHistory.clear();
    }

    
    @Override
    public synchronized void clearOtherFloorHistory() {
        mOtherFloorHistory.clear();
    }

    
    /**
     * Road entries are searched before spot entries, so if both lists hold an entry whose point
     * equals the argument, the road entry is returned. A point found in neither list also yields
     * null.
     */
    @Override
    public UAvpHistoryInfo getHistory(UAvpPoint point) {
        // Returns null only when both current-floor lists are empty.
        if (point == null || (mSpotHistory.isEmpty() && mMapRoadHistory.isEmpty())) {
            return null;
        }
        for (UAvpHistoryInfo info : mMapRoadHistory) {
            if (point.equals(info.getPoint())) {
                return info;
            }
        }
        for (UAvpHistoryInfo info : mSpotHistory) {
            if (point.equals(info.getPoint())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Type 0 searches only the spot list. Any other type searches the road list and still requires
     * the same type, so type 4 returns only a type 4 road entry with that posId.
     */
    @Override
    public UAvpHistoryInfo getHistory(long posId, int type) {
        List<UAvpHistoryInfo> list = (type == 0 ? mSpotHistory : mMapRoadHistory);
        if (list.isEmpty()) {
            return null;
        }
        for (UAvpHistoryInfo info : list) {
            if (info.getPosId() == posId && info.getType() == type) {
                return info;
            }
        }
        return null;
    }

    
    /**
     * Uses the same search order as getHistory(UAvpPoint) but compares with realEquals.
     * isUpdateHistory and upsertFavoriteRoadHistory use that comparison for type 2 entries, so
     * this finds the entry they would treat as the same road point.
     */
    @Override
    public UAvpHistoryInfo getHistoryByRealEquals(UAvpPoint point) {
        // Only two empty lists short-circuit here, so road entries are still searched when the
        // road list alone is non-empty.
        if (point == null || (mSpotHistory.isEmpty() && mMapRoadHistory.isEmpty())) {
            return null;
        }
        for (UAvpHistoryInfo info : mMapRoadHistory) {
            if (point.realEquals(info.getPoint())) {
                return info;
            }
        }
        for (UAvpHistoryInfo info : mSpotHistory) {
            if (point.realEquals(info.getPoint())) {
                return info;
            }
        }
        return null;
    }

    
    /**
     * Searches only the other-floor list, matching posId and type exactly; current-floor entries
     * are never returned here.
     */
    @Override
    public UAvpHistoryInfo getOtherFloorHistory(long posId, int type) {
        if (mOtherFloorHistory.isEmpty()) {
            return null;
        }
        for (UAvpHistoryInfo info : mOtherFloorHistory) {
            if (info.getPosId() == posId && info.getType() == type) {
                return info;
            }
        }
        return null;
    }

    
    /**
     * The callback runs while holding the same monitor as every mutating method, so its lookups
     * and upserts are not interleaved with writes from other threads. Java monitors are reentrant,
     * so the callback may itself call the synchronized methods here. A null callback is logged and
     * ignored.
     */
    @Override
    public void lockOperation(SimpleCallback2 callback) {
        synchronized (this) {
            if (callback == null) {
                LogUtil2.error(TAG, "lockOperation callback is null.");
                return;
            }
            callback.callback();
        }
    }

    
    @Override
    public void removeHistory(UAvpHistoryInfo historyInfo) {
        synchronized (this) {
            if (historyInfo == null) {
                LogUtil2.error(TAG, "removeHistory historyInfo is null.");
                return;
            }

            int type = historyInfo.getType();
            // Type 0 removes from the spot list and any other type from the road list; other-floor
            // entries are never removed by this method.
            List<UAvpHistoryInfo> history = (type == 0 ? mSpotHistory : mMapRoadHistory);
            if (history.isEmpty()) {
                LogUtil2.error(TAG, "removeHistory history isEmpty.");
                return;
            }

            // 写时复制列表的迭代器不支持删除，按下标删除
            int pos = 0;
            // pos is the snapshot index of the current element, and each remove(pos) is followed
            // by a break, so the index is never applied to a list that has already shifted.
            for (Iterator<UAvpHistoryInfo> iterator = history.iterator(); iterator.hasNext(); pos++) {
                UAvpHistoryInfo info = iterator.next();
                // 道路历史特殊处理
                if (type != 2
                    && info.getPosId() == historyInfo.getPosId() && info.getType() == type) {
                    history.remove(pos);
                    break;
                } else if (type == 2
                    && info.getFloor() == historyInfo.getFloor() && info.getType() == type) {
                    UAvpPoint mapInfoPoint = historyInfo.getPoint();
                    // A null point on the argument ends the search at the first same-floor road
                    // entry, and nothing is removed.
                    if (mapInfoPoint == null) {
                        break;
                    }
                    if (mapInfoPoint.equals(info.getPoint())) {
                        history.remove(pos);
                        break;
                    }
                }
            }

        }
    }

    /**
     * 通过ID(Sid或者VirtualSid)从车位历史管理中搜索
     *
     * @param spotId 车位ID
     * @return 历史项
     */
    @Override
    @Nullable
    public UAvpHistoryInfo searchSpotHistoryById(String spotId) {
        // Each spot entry's sid and virtualSid are turned into strings and compared with spotId,
        // so "105" matches an entry whose sid or virtualSid prints as 105.
        List<UAvpHistoryInfo> historyInfos = new ArrayList<>(mSpotHistory);
        StringBuilder sb = new StringBuilder();
        for (UAvpHistoryInfo info : historyInfos) {
            if (Objects.equals(String.valueOf(info.getSid()), spotId)||Objects.equals(String.valueOf(info.getVirtualSid()), spotId)) {
                return info;
            }
            sb.append(info.toString());
        }
        // On a miss, the toString of every scanned entry is logged together with spotId.
        LogUtil2.error(TAG,"searchSpotHistoryById not found, spotId="+spotId+" allInfo="+sb);
        return null;
    }

    /**
     * Runs the list-level search on each of the three lists separately and concatenates the
     * results in spot, road, other-floor order.
     */
    @Override
    @NonNull
    public List<UAvpHistoryInfo> searchHistory(boolean contain, String... keywords) {
        List<UAvpHistoryInfo> historys = new ArrayList<>();
        historys.addAll(searchHistory(mSpotHistory, contain, keywords));
        historys.addAll(searchHistory(mMapRoadHistory, contain, keywords));
        historys.addAll(searchHistory(mOtherFloorHistory, contain, keywords));
        return historys;
    }

    
    /**
     * Each non-empty keyword filters the previous keyword's result, so keywords combine as AND:
     * with "B2" and "105", only entries matching both survive. Null and empty keywords are
     * skipped, and if every keyword is skipped the result stays empty rather than returning the
     * whole list.
     */
    @Override
    @NonNull
    public List<UAvpHistoryInfo> searchHistory(List<UAvpHistoryInfo> history, boolean contain, String... keywords) {
        if (keywords == null || history.isEmpty()) {
            return new ArrayList<>();
        }

        List<UAvpHistoryInfo> result = new ArrayList<>(history.size());
        boolean isFirst = true;
        for (String keyword : keywords) {
            if (keyword == null || keyword.isEmpty()) {
                continue;
            }
            if (isFirst) {
                // The working copy must be a plain ArrayList because the tag and type helpers
                // delete matched entries through their iterator. On a member CopyOnWriteArrayList
                // that would throw UnsupportedOperationException and would also change the stored
                // history.
                result.addAll(history);
                isFirst = false;
            }
            result = searchHistory(keyword, contain, result);
        }
        return result;
    }

    
    /**
     * Acts only on a type 2 argument whose point realEquals a road entry on the same floor. If
     * that entry came from a map element, it is updated through upsertHistory; otherwise it is
     * removed from the road list. Without a match, nothing is added or changed.
     */
    @Override
    public void upsertFavoriteRoadHistory(UAvpHistoryInfo historyInfo) {
        synchronized (this) {
            if (historyInfo == null) {
                LogUtil2.error(TAG, "upsertFavoriteRoadHistory historyInfo is null.");
                return;
            }

            int type = historyInfo.getType();
            if (type != 2 || mMapRoadHistory.isEmpty()) {
                LogUtil2.error(TAG, "upsertFavoriteRoadHistory :" + (type != 2));
                return;
            }

            int pos = 0;
            for (UAvpHistoryInfo info : mMapRoadHistory) {
                if (info.getFloor() == historyInfo.getFloor() && info.getType() == type) {
                    UAvpPoint historyPoint = historyInfo.getPoint();
                    if (historyPoint != null && historyPoint.realEquals(info.getPoint())) {
                        if (info.isFromMapElement()) {
                            // upsertHistory locks the monitor this thread already holds, so the
                            // nested call does not block; it routes the entry by the current car
                            // floor like any other upsert.
                            upsertHistory(historyInfo);
                        } else {
                            mMapRoadHistory.remove(pos);
                        }
                        return;
                    }
                }
                // pos is advanced only after the checks, so remove(pos) uses the index of the
                // entry just compared.
                pos++;
            }
        }
    }

    /**
     * Entries without a point are rejected here, so doUpsert works only with entries that carry a
     * point.
     */
    @Override
    public synchronized void upsertHistory(UAvpHistoryInfo historyInfo) {
        if (historyInfo == null || historyInfo.getPoint() == null) {
            LogUtil2.error(TAG, "upsertHistory:" + (historyInfo == null));
            return;
        }
        doUpsert(historyInfo);
    }

    
    /**
     * Holds the monitor across the whole batch so other writers cannot slip in between entries.
     * Null entries are logged and skipped by the single-entry overload.
     */
    @Override
    public void upsertHistory(List<UAvpHistoryInfo> history) {
        synchronized (this) {
            LogUtil2.info(TAG, "upsertHistory => history = ", (history != null ? history.size() : null));
            if (history == null || history.isEmpty()) {
                LogUtil2.error(TAG, "upsertHistory history is null.");
                return;
            }

            for (UAvpHistoryInfo info : history) {
                upsertHistory(info);
            }
        }
    }

    
    /**
     * Unlike doUpsert, this never compares floors with the current car floor: every entry with a
     * point either updates a match in the other-floor list or is appended to it.
     */
    @Override
    public void upsertOtherFloorHistory(List<UAvpHistoryInfo> historys) {
        synchronized (this) {
            if (historys == null || historys.isEmpty()) {
                LogUtil2.error(TAG, "upsertOtherFloorHistory historys is null.");
                return;
            }
            for (UAvpHistoryInfo historyInfo : historys) {
                if (historyInfo == null || historyInfo.getPoint() == null) {
                    continue;
                }
                if (!isUpdateHistory(historyInfo, false)) {
                    mOtherFloorHistory.add(historyInfo);
                }
            }
        }
    }

    /**
     * Entries picked by tag or type are removed from the working list before the text pass. An
     * entry matching both a tag and the text is therefore added once, with tag matches listed
     * first. Upper-casing with Locale.ROOT affects only Latin letters, so the same input gives the
     * same keyword on every device locale.
     */
    @NonNull
    private List<UAvpHistoryInfo> searchHistory(@NonNull String keyword, boolean contain,
                                                @NonNull List<UAvpHistoryInfo> historys) {
        List<UAvpHistoryInfo> result = new ArrayList<>(historys.size());
        String keyWord = keyword.toUpperCase(Locale.ROOT);
        // The checks are independent: a keyword containing "电梯" adds type 4 entries and then tag 2
        // entries, and a keyword containing both "楼梯" and "电梯" runs both lookups.
        if (keyWord.contains("楼梯")) {
            result.addAll(searchHistoryFromTag(3, historys));
        }
        if (keyWord.contains("充") || keyWord.contains("充电") || keyWord.contains("电桩")) {
            result.addAll(searchHistoryFromTag(1, historys));
        }
        if (keyWord.contains("电梯")) {
            result.addAll(searchHistoryFromType(4, historys));
            result.addAll(searchHistoryFromTag(2, historys));
        }
        for (UAvpHistoryInfo info : historys) {
            // contain selects isContains, and its negation selects isContainsParkDesc; both
            // receive the upper-cased keyword.
            if ((contain && info.isContains(keyWord)) || (!contain && info.isContainsParkDesc(keyWord))) {
                result.add(info);
            }
        }
        return result;
    }

    private void doUpsert(@NonNull UAvpHistoryInfo mapInfo) {
        // The current floor is read on every call, so where an entry lands depends on the floor at
        // upsert time. Entries already stored are not moved here when that floor changes.
        int curFloor = CarFloorManager.getInstance().getCurrentCarFloor();
        if (mapInfo.getFloor() == curFloor) {
            // 已存在则更新，否则添加
            if (!isUpdateHistory(mapInfo, true)) {
                if (mapInfo.getType() == 0) {
                    mSpotHistory.add(mapInfo);
                } else {
                    mMapRoadHistory.add(mapInfo);
                }
            }
        } else {
            if (!isUpdateHistory(mapInfo, false)) {
                mOtherFloorHistory.add(mapInfo);
            }
        }
    }

    /**
     * 查找距离给定点最近的车位历史
     *
     * @param source 需要匹配的点
     * @return 最接近的点
     */
    @Nullable
    private UAvpHistoryInfo getNearestSpot(@NonNull UAvpPoint source) {
        if (mSpotHistory.isEmpty()) {
            return null;
        }
        double distance = Double.MAX_VALUE;
        UAvpHistoryInfo historyInfo = null;
        for (UAvpHistoryInfo info : mSpotHistory) {
            UAvpPoint target = info.getPoint();
            if (target == null) {
                continue;
            }
            double mDis = PointUtils.computeDistance(target, source);
            if (mDis < distance) {
                distance = mDis;
                historyInfo = info;
            }
        }
        return historyInfo;
    }

    /**
     * 为每个历史项查找距离最近的车位历史
     *
     * @param carInfos 需要匹配的车位
     * @return 最接近的车位
     */
    @NonNull
    private List<UAvpHistoryInfo> getNearestSpots(@NonNull List<UAvpHistoryInfo> carInfos) {
        if (carInfos.isEmpty()) {
            return new ArrayList<>();
        }
        List<UAvpHistoryInfo> result = new ArrayList<>(carInfos.size());
        for (UAvpHistoryInfo info : carInfos) {
            UAvpPoint point = info.getPoint();
            if (point == null) {
                continue;
            }
            UAvpHistoryInfo nearestSpot = getNearestSpot(point);
            if (nearestSpot == null) {
                continue;
            }
            result.add(nearestSpot);
        }
        return result;
    }

    /**
     * Returns true when a matching entry already exists, after updating it in place if it
     * differed, and false when the caller should append. The other-floor list holds all types
     * together. For type 2 only the point is compared, not the floor.
     */
    private boolean isUpdateHistory(@NonNull UAvpHistoryInfo historyInfo, boolean isSameFloor) {
        int type = historyInfo.getType();
        boolean isSpot = type == 0;
        List<UAvpHistoryInfo> history = (isSameFloor ? (isSpot ? mSpotHistory : mMapRoadHistory) : mOtherFloorHistory);
        if (history.isEmpty()) {
            return false;
        }
        UAvpPoint point = historyInfo.getPoint();
        for (UAvpHistoryInfo info : history) {
            boolean topIsTrue = (type != 2 && info.getPosId() == historyInfo.getPosId()
                && info.getType() == type);
            // 道路历史按坐标匹配
            boolean bottomIsTrue = (type == 2 && point != null
                && point.realEquals(info.getPoint()));
            if (topIsTrue || bottomIsTrue) {
                // 已存在则更新其它数据
                if (info.equals(historyInfo)) {
                    return true;
                }
                info.setFavorite(historyInfo.isFavorite());     // 更新是否收藏
                info.setSpecialType(historyInfo.getSpecialType());
                info.setFloor(historyInfo.getFloor());
                info.setTag(historyInfo.getTag());
                info.setName(historyInfo.getName());
                return true;
            } else if (type == 2
                && (historyInfo.getVirtualSid() == info.getVirtualSid()) && historyInfo.getVirtualSid() != 0) {
                LogUtil2.info(TAG + "_Road_diff",
                    " historyInfo.getSid(): " + historyInfo.getSid() + " info.getSid(): " + info.getSid()
                        + " historyInfo.getVirtualSid(): " + historyInfo.getVirtualSid() + " info.getVirtualSid(): " + info.getVirtualSid());
                if (point == null) {
                    LogUtil2.info(TAG + "_Road_diff", "point == null");
                    return false;
                }
                if (info.getPoint() == null) {
                    LogUtil2.info(TAG + "_Road_diff", "info.getPoint() == null");
                    return false;
                }

                LogUtil2.info(TAG + "_Road_diff",
                    " diff-x: " + (point.getSourceX() - info.getPoint().getSourceX()) +
                        " diff-y: " + (point.getSourceY() - info.getPoint().getSourceY()) +
                        " diff-z: " + (point.getSourceZ() - info.getPoint().getSourceZ()));
            }
        }
        return false;
    }

    /**
     * Returns the matches and also removes them from the passed list through its iterator, so the
     * list must support iterator removal and is changed by the call.
     */
    @NonNull
    private List<UAvpHistoryInfo> searchHistoryFromTag(int tag,
                                                        @NonNull List<UAvpHistoryInfo> historys) {
        if (historys.isEmpty()) {
            return new ArrayList<>();
        }

        List<UAvpHistoryInfo> result = new ArrayList<>(historys.size());
        for (Iterator<UAvpHistoryInfo> iterator = historys.iterator(); iterator.hasNext(); ) {
            UAvpHistoryInfo info = iterator.next();
            if (info.getTag() == tag) {
                result.add(info);
                iterator.remove();
            }
        }
        return result;
    }

    @NonNull
    private List<UAvpHistoryInfo> searchHistoryFromType(int type,
                                                         @NonNull List<UAvpHistoryInfo> historys) {
        if (historys.isEmpty()) {
            return new ArrayList<>();
        }

        List<UAvpHistoryInfo> result = new ArrayList<>(historys.size());
        for (Iterator<UAvpHistoryInfo> iterator = historys.iterator(); iterator.hasNext(); ) {
            UAvpHistoryInfo info = iterator.next();
            if (info.getType() == type) {
                result.add(info);
                iterator.remove();
            }
        }
        return result;
    }


}
