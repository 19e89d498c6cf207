/*
 * Models a road or lane link as the point list held by BaseElementMap, plus direction, sid and
 * floor data. Both constructors derive isTransitionLayer from the floors passed in. findNearest
 * and getPointsFromPoint work on the inherited points, while lane info and the entrance flag are
 * set after construction. convertToRoadDesc builds a display name ending with the nearby suffix.
 */
package com.huawei.ads.embed;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.CommonUtils2;
import app.core.MessageFormatting;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** 车道类路链 */
public class ElementMapRoad extends BaseElementMap {

    public static final int TYPE = 2;

    /** 扩展描述 */
    public static final String EXTRA_DESC = "附近";

    private static final String TAG = "ElementMapRoad";

    /**
     * Lane info, null until setVectorRoadInfos is called.
     */
    private VectorRoadInfo[] mVectorRoadInfos;

    /** 此路链对应的sid */
    private final long mSid;

    /** 此路链是否支持双向通行 */
    private final boolean mIsBothWay;

    /**
     * 停车场路链：是否是连接其他楼层的入口
     */
    private boolean mIsEntranceToOtherFloor = false;

    /**
     * 路链所在的楼层信息
     */
    private final List<Integer> mFloors;

    /**
     * 转场图层：路链跨越多个楼层
     */
    private final boolean isTransitionLayer;

    /**
     * 构建/路/车道路链
     *
     * @param id 唯一标识ID
     * @param points 地图点
     * @param isBothWay 是否双向
     * @param floors 楼层信息
     */
    public ElementMapRoad(long id, @NonNull List<UAvpPoint> points, boolean isBothWay, List<Integer> floors) {
        super(id, points);
        mIsBothWay = isBothWay;
        // This constructor leaves sid at 0.
        mSid = 0;
        // The caller's list is stored as given; getFloors hands out a copy.
        mFloors = floors;
        // floors must be non-null, since new HashSet throws on null. Duplicates collapse, so
        // floors [-1, -1] is not a transition layer while [-1, -2] is.
        isTransitionLayer = new HashSet<>(floors).size() > 1;
    }

    /**
     * 构建/路/车道路链
     *
     * @param id 唯一标识ID
     * @param points 地图点
     * @param isBothWay 是否双向
     * @param sid 此路链对应的sid
     * @param floors 楼层信息
     */
    public ElementMapRoad(long id, @NonNull List<UAvpPoint> points, boolean isBothWay, long sid, List<Integer> floors) {
        super(id, points);
        mIsBothWay = isBothWay;
        mSid = sid;
        mFloors = floors;
        isTransitionLayer = new HashSet<>(floors).size() > 1;
    }

    @NonNull
    public static String convertToRoadDesc(String orgName) {
        // A null or empty name yields just the suffix.
        if (orgName == null || orgName.isEmpty()) {
            // 名称为空时只返回"附近"
            return EXTRA_DESC;
        }
        // Every occurrence of the suffix is removed first, including ones in the middle of the
        // name, before the stripped name and one suffix go to CommonUtils2.concatTwo.
        orgName = orgName.replace(EXTRA_DESC, "");
        return CommonUtils2.concatTwo(orgName, EXTRA_DESC);
    }

    /**
     * 找路链上距离给定点最近的点
     *
     * @param ownPoint 给定位置
     * @return <最近点, 匹配距离>
     */
    public Pair<UAvpPoint, Double> findNearest(UAvpPoint ownPoint) {
        // Linear scan that replaces the best only on a strictly smaller distance, so on ties the
        // earliest point wins.
        double minDistance = Double.MAX_VALUE;
        UAvpPoint minDistancePoint = null;
        for (UAvpPoint point : getPoints()) {
            double itemDistance = PointUtils.computeDistance(point, ownPoint);
            if (itemDistance < minDistance) {
                minDistance = itemDistance;
                minDistancePoint = point;
            }
        }
        // Still null when no point beat the starting maximum, for example with an empty point
        // list.
        if (minDistancePoint == null) {
            return null;
        }
        return Pair.create(minDistancePoint, minDistance);
    }

    public List<Integer> getFloors() {
        return new ArrayList<>(mFloors);
    }

    /**
     * 返回一段点
     * 规则：
     * a.startPoint = null, endPoint = null => 全部点
     * b.起点未匹配到路链时从第一个点开始, 终点未匹配到路链时到最后一个点结束
     * c.起点序号大于终点序号时两者交换
     *
     * @param startPoint 起点
     * @param endPoint 终点
     * @return 点集
     */
    @NonNull
    public List<UAvpPoint> getPointsFromPoint(@Nullable UAvpPoint startPoint, @Nullable UAvpPoint endPoint) {
        // When both ends are null, the inherited list is returned itself, not a copy.
        List<UAvpPoint> points = getPoints();
        if (startPoint == null && endPoint == null) {
            return points;
        }
        // These defaults cover unmatched ends: a negative match index leaves the start at 0 or the
        // end at the last index.
        int startIndex = 0;
        int targetIndex = points.size() - 1;
        if (startPoint != null) {
            Pair<Integer, Double> pair = PointUtils.getMatchIndexAndDistance(startPoint, points, false);
            int index = pair.first;
            if (index >= 0) {
                startIndex = index;
            }
        }
        if (endPoint != null) {
            Pair<Integer, Double> pair = PointUtils.getMatchIndexAndDistance(endPoint, points, false);
            int index = pair.first;
            if (index >= 0) {
                targetIndex = index;
            }
        }
        // Swapping makes the range order-independent: a start matched at 7 and an end at 3 give
        // indices 3 to 7.
        if (startIndex > targetIndex) {
            LogUtil2.warn(TAG, MessageFormatting.formatPair("getPointsFromPoint startIndex=", startIndex,
                    " targetIndex=", targetIndex));
            int temp = startIndex;
            startIndex = targetIndex;
            targetIndex = temp;
        }
        // The result is a view over the point list. On an empty list with a non-null start, target
        // is -1, so the swap gives subList(-1, 1), which throws; the catch then returns the empty
        // list.
        try {
            // 注:subList要实现 >= startIndex && < targetIndex, 如果需要包含最后一个则需要(targetIndex + 1)
            return points.subList(startIndex, targetIndex + 1);
        } catch (Exception e) {
            LogUtil2.error(TAG, MessageFormatting.exceptionMessage(e,
                    new StringBuilder("getPointsFromPoint failed: e=")));
            return points;
        }
    }

    public long getSid() {
        return mSid;
    }

    /** 车道路链：获取车道信息, 未设置时返回null */
    public VectorRoadInfo[] getVectorRoadInfos() {
        return mVectorRoadInfos;
    }

    /** 车道路链：设置车道信息 */
    public void setVectorRoadInfos(VectorRoadInfo[] infos) {
        mVectorRoadInfos = infos;
    }

    public boolean isBothWay() {
        return mIsBothWay;
    }

    /**
     * 是否是连接其他楼层的入口
     *
     * @return true=连接其他楼层的入口
     */
    public boolean isEntranceToOtherFloor() {
        // false until setIsEntranceToOtherFloor is called.
        return mIsEntranceToOtherFloor;
    }

    public boolean isTransitionLayer() {
        return isTransitionLayer;
    }

    /** 是否是连接其他楼层的入口 @param isEntranceToOtherFloor true=连接其他楼层的入口 */
    public void setIsEntranceToOtherFloor(boolean isEntranceToOtherFloor) {
        mIsEntranceToOtherFloor = isEntranceToOtherFloor;
    }
}
