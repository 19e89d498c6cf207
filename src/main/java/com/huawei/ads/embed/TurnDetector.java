/*
 * Finds turn points along ordered point lists in two ways and combines the results. detectTurns
 * measures the heading change at each point between the points span steps before and after it. It
 * keeps changes above a threshold and reduces each consecutive run to its largest change, with
 * direction 2 for a negative change and 3 for a positive one. detectTurnsFromRoadTopology instead
 * asks the floor for a direction whenever roadId changes. mergeTurnInfos keeps every entry of the
 * first list and adds only those second-list entries more than 30 indices from all of them, then
 * sorts by index.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TurnDetector {
    /**
     * True when the two indices differ by at most 30.
     */
    public static boolean isNearby(TurnInfo turnsInfo, TurnInfo turnsInfoOld) {
        return isWithinMergeRange(turnsInfo, turnsInfoOld);
    }

    /**
     * 从点序列识别关键转折点（坐标角度判定）
     *
     * @param points 原始点序列
     * @param span   判定跨度（向前/后取第span个点计算夹角）
     * @param angle  转向角度阈值（不超过该值不认定为转折）
     */
    public static List<TurnInfo> detectTurns(List<UAvpPoint> points, int span, double angle) {
        List<TurnInfo> trips = new ArrayList<>();
        int size = points.size();
        // Each measured point needs span neighbours on both sides. For span 3 at least 7 points
        // are required, and shorter lists give an empty result.
        if (size < 2 * span + 1) return trips; // 点太少，无法判定

        // 步骤1：计算所有可判定点的转向角度（仅span<=索引<size-span的点可计算）
        double[] angles = new double[size];
        // Indices below span or from size - span on stay 0 in angles, which later steps read as
        // "no turn".
        for (int i = span; i < size - span; i++) {
            UAvpPoint prev = points.get(i - span);
            UAvpPoint curr = points.get(i);
            UAvpPoint next = points.get(i + span);

            // 向量计算：curr-prev（前向量），next-curr（后向量）
            double dx1 = curr.getSourceX() - prev.getSourceX();
            double dy1 = curr.getSourceY() - prev.getSourceY();
            double dx2 = next.getSourceX() - curr.getSourceX();
            double dy2 = next.getSourceY() - curr.getSourceY();

            // 计算两个向量的夹角（弧度→转换为角度）
            double angle1 = Math.atan2(dy1, dx1); // 前向量方向角度
            double angle2 = Math.atan2(dy2, dx2); // 后向量方向角度
            double deltaAngle = angle2 - angle1;

            // 修正角度范围到 (-π, π]
            deltaAngle = deltaAngle <= -Math.PI ? deltaAngle + 2 * Math.PI
                    : deltaAngle > Math.PI ? deltaAngle - 2 * Math.PI : deltaAngle;

            // 弧度转角度
            double turnAngle = Math.toDegrees(deltaAngle);
            // 记录超过角度阈值的转向角度
            if (Math.abs(turnAngle) > angle) {
                angles[i] = turnAngle;
            }
        }

        // 步骤2：合并局部转折点（连续的转折点，取角度绝对值最大的作为核心点）
        int start = span;
        while (start < size - span) {
            // 跳过非转折点
            if (DecimalMath.equalZero(angles[start])) {
                start++;
                continue;
            }

            // 找到一段连续的转折点
            int end = start;
            // end stops at the first zero angle or at size - span and is exclusive, so the run is
            // [start, end).
            while (end < size - span && !DecimalMath.equalZero(angles[end])) {
                end++;
            }

            // 取当前段中角度绝对值最大的点作为核心转折点
            int maxIdx = start;
            double maxAngle = 0;
            for (int i = start; i < end; i++) {
                // Strict comparison, so among equal magnitudes the earliest index wins.
                if (Math.abs(angles[i]) > Math.abs(maxAngle)) {
                    maxAngle = angles[i];
                    maxIdx = i;
                }
            }

            // 添加合并后的转折点
            trips.add(new TurnInfo(maxIdx, maxAngle < 0 ? 2 : 3));

            // 跳过当前段，继续查找下一段
            start = end;
        }

        return trips;
    }

    /**
     * 基于 roadId 变化进行形状转折检测
     *
     * @param shapes 严格有序的点集
     * @param floor  提供道路拓扑查询能力的适配器（ElementFloor实例）
     * @return 形状转折索引列表
     */
    public static List<TurnInfo> detectTurnsFromRoadTopology(List<UAvpPoint> shapes, ElementFloor floor) {
        List<TurnInfo> trips = new ArrayList<>();

        // An empty list throws IndexOutOfBoundsException here. A single point gives an empty
        // result.
        long lastRoadId = shapes.get(0).getRoadId();
        //  从第 2 个点开始，依次比较 roadId 是否变化，如果变化，查询转向方向
        for (int i = 1; i < shapes.size(); i++) {
            UAvpPoint point = shapes.get(i);
            // Points with roadId 0 are skipped without updating lastRoadId. For roads 5, 0, 7 the
            // comparison is 5 → 7 at the index of the 7.
            if (point.getRoadId() == 0L || point.getRoadId() == lastRoadId) {
                continue;
            }
            int direction = floor.queryTurnDirection(lastRoadId, point.getRoadId());
            // Only left or right results are kept, but lastRoadId advances either way. The
            // recorded index is the first point on the new road.
            if (PointUtils.isLeftOrRightTurn(direction)) {
                trips.add(new TurnInfo(i, direction));
            }
            lastRoadId = point.getRoadId();
        }
        return trips;
    }

    // 判定两个转折点的索引差是否不超过30
    private static boolean isWithinMergeRange(TurnInfo newPoint, TurnInfo existingPoint) {
        int d = Math.abs(existingPoint.getIndex() - newPoint.getIndex());
        return d > 30 ? false : true;
    }

    /**
     * 合并两组转折点，并执行近邻去重
     *
     * @param rp 第一组转折点列表（全部保留）
     * @param np 第二组转折点列表
     * @return 去重后的最终结果列表
     */
    public static List<TurnInfo> mergeTurnInfos(List<TurnInfo> rp, List<TurnInfo> np) {
        List<TurnInfo> retainedPoints = new ArrayList<>(rp);
        for (TurnInfo newPoint : np) {
            // 检查当前点是否需要被保留
            boolean isInRange = rp.stream().anyMatch((e) -> isNearby(newPoint, e));
            if (!isInRange) {
                retainedPoints.add(newPoint);
            }
        }
        // 按原始index(递增)排序
        retainedPoints.sort(Comparator.comparingInt(TurnInfo::getIndex));
        return retainedPoints;
    }

    public static class TurnInfo {
        private final int mIndex;
        private final int mDirection;

        public TurnInfo(int index, int direction) {
            this.mIndex = index;
            this.mDirection = direction;
        }

        public int getDirection() {
            return mDirection;
        }

        public int getIndex() {
            return mIndex;
        }

        @NonNull
        @Override
        public String toString() {
            // Any direction other than 2 prints as right.
            return mIndex + " | " + (mDirection == 2 ? "left" : "right");
        }
    }
}
