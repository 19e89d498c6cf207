/*
 * kd-tree over ElementNode center points, used to find nodes near a point. The builder gathers
 * nodes, sorts them on X at even depths and Y at odd depths, takes the median as the subtree root
 * and links children through setLeft and setRight, so building rewires the nodes passed in.
 * findNearestList walks the tree from the root, offering candidates to a BoundedNearestQueue
 * ordered by distance to the target and capped at k, and returns the queue as a list. Search depth
 * must start at 0 so the split axes match the build.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NearestNodeTree {

    /**
     * Non-null on any tree from build, because build returns null instead of an empty tree.
     */
    private ElementNode mRoot;

    private NearestNodeTree() {
    }

    /**
     * Used as the queue's comparator, bound to the target point.
     */
    public static int compareNodesByDistance(UAvpPoint point, ElementNode w1, ElementNode w2) {
        return compareByDistanceDelta(point, w1, w2);
    }

    @NonNull
    public static NearestNodeTreeBuilder builder() {
        return new NearestNodeTreeBuilder();
    }

    /**
     * The root is passed both as the node to visit and as the first nearest node, so its distance
     * is the starting bound.
     */
    private List<ElementNode> findNearestFour(@NonNull ElementNode currentNode, @NonNull UAvpPoint target, int k) {
        BoundedNearestQueue<ElementNode> boundedQueue =
                new BoundedNearestQueue<>((first, second) -> compareNodesByDistance(target, first, second));
        findNearestNodeList(boundedQueue, currentNode, target, 0, currentNode, k);
        return boundedQueue.toList();
    }

    @Nullable
    private ElementNode findNearestNodeList(BoundedNearestQueue<ElementNode> boundedQueue , ElementNode currentNode, UAvpPoint target,
            int depth, ElementNode nearestNode, int k) {
        // A null child ends the recursion, returning the bound node unchanged.
        if (currentNode == null || nearestNode == null || boundedQueue == null) {
            // 如果当前节点为空，返回之前访问过的最近节点
            return nearestNode;
        }

        final double currentDistance = PointUtils.computeDistance(currentNode.getCenterPoint(), target);
        // nearestNode is the queue head after the last insertion; its distance, taken on entry,
        // drives both the insert test and the pruning below.
        final double nearestDistance = PointUtils.computeDistance(nearestNode.getCenterPoint(), target);

        // 如果当前节点更近或者队列没有到k个，更新最近节点
        if (currentDistance < nearestDistance || boundedQueue.size() < k) {
            // A node is offered when it is closer than the reference node or while fewer than k
            // are held; going over k polls one out, so at most k stay.
            boundedQueue.offer(currentNode);
            if (boundedQueue.size() > k) {
                boundedQueue.poll();
            }
            nearestNode = boundedQueue.peek();
        }

        // 根据当前深度选择下一个搜索的子树
        if (depth % 2 == 0) {
            // 偶数层按X坐标划分
            if ((target.getSourceX() < currentNode.getCenterPoint().getSourceX())) {
                // 如果目标点的X坐标小于当前节点的X坐标，搜索左子树
                nearestNode = findNearestNodeList(boundedQueue, currentNode.getLeft(), target, depth + 1, nearestNode, k);
                // 检查右子树是否可能有更近的点
                if (boundedQueue.size() < k || currentNode.getCenterPoint().getSourceX() - target.getSourceX() < nearestDistance) {
                    // The far side is searched while the queue has room, or when the gap to the
                    // splitting line is below nearestDistance. Example: split X 10, target X 7,
                    // nearestDistance 5 gives a gap of 3, so the right subtree is searched too.
                    nearestNode = findNearestNodeList(boundedQueue, currentNode.getRight(), target, depth + 1, nearestNode, k);
                }
            } else {
                // 否则，搜索右子树
                nearestNode = findNearestNodeList(boundedQueue, currentNode.getRight(), target, depth + 1, nearestNode, k);
                // 检查左子树是否可能有更近的点
                if (boundedQueue.size() < k || target.getSourceX() - currentNode.getCenterPoint().getSourceX() < nearestDistance) {
                    nearestNode = findNearestNodeList(boundedQueue, currentNode.getLeft(), target, depth + 1, nearestNode, k);
                }
            }
        } else {
            // 奇数层按Y坐标划分
            if (target.getSourceY() < currentNode.getCenterPoint().getSourceY()) {
                // 搜索左子树
                nearestNode = findNearestNodeList(boundedQueue, currentNode.getLeft(), target, depth + 1, nearestNode, k);
                // 检查右子树是否可能有更近的点
                if (boundedQueue.size() < k || currentNode.getCenterPoint().getSourceY() - target.getSourceY() < nearestDistance) {
                    nearestNode = findNearestNodeList(boundedQueue, currentNode.getRight(), target, depth + 1, nearestNode, k);
                }
            } else {
                // 搜索右子树
                nearestNode = findNearestNodeList(boundedQueue, currentNode.getRight(), target, depth + 1, nearestNode, k);
                // 检查左子树是否可能有更近的点
                if (boundedQueue.size() < k || target.getSourceY() - currentNode.getCenterPoint().getSourceY() < nearestDistance) {
                    nearestNode = findNearestNodeList(boundedQueue, currentNode.getLeft(), target, depth + 1, nearestNode, k);
                }
            }
        }

        return nearestNode;
    }

    /**
     * 两点之间距离差值比较
     *
     * @param point  ownPoint
     * @param w1     first
     * @param w2     second
     * @return 1 first比second距离近, 否则 -1
     */
    private static int compareByDistanceDelta(UAvpPoint point, ElementNode w1, ElementNode w2) {
        final double w1Distance = PointUtils.computeDistance(w1.getCenterPoint(), point);
        final double w2Distance = PointUtils.computeDistance(w2.getCenterPoint(), point);
        final double w1ParkingMinus = w2Distance - w1Distance;
        // Never returns 0: equal distances give -1. Example: w1 at 2 m and w2 at 5 m give 5 - 2 =
        // 3 > 0, so 1.
        return w1ParkingMinus > 0 ? 1 : -1;
    }

    public List<ElementNode> findNearestList(@NonNull UAvpPoint ownPoint, int k) {
        // k caps the result size; the order of the returned list is whatever
        // BoundedNearestQueue.toList gives.
        return findNearestFour(mRoot, ownPoint, k);
    }

    /**
     * ElementNode kd树构建器
     */
    public static class NearestNodeTreeBuilder {

        /**
         * Nodes accumulate across add calls, and duplicates are kept.
         */
        private final List<ElementNode> mNodes = new ArrayList<>();

        private NearestNodeTreeBuilder() {
        }

        public NearestNodeTreeBuilder add(@NonNull List<ElementNode> pc) {
            mNodes.addAll(pc);
            return this;
        }

        public NearestNodeTreeBuilder add(@NonNull ElementNode... pc) {
            mNodes.addAll(Arrays.asList(pc));
            return this;
        }

        public NearestNodeTreeBuilder add(@NonNull ElementNode pc) {
            mNodes.add(pc);
            return this;
        }


        /**
         * 构建kd二叉树
         *
         * @param pointClouds 节点集合
         * @param depth       递归深度
         * @return 构建kd树
         */
        @Nullable
        private ElementNode findNode(@NonNull List<ElementNode> pointClouds, int depth) {
            // An empty sublist ends the recursion, giving a null child.
            if (pointClouds.isEmpty()) {
                return null;
            }
            int dim = depth % 2;  // 在2D空间中，x维度与0的轴对齐，y维度与1的轴对齐
            // Sorts in place; the sublists are views over mNodes, so recursive sorts reorder parts
            // of mNodes itself. Nodes without a center point sort first.
            Collections.sort(pointClouds, (n1, n2) -> {
                UAvpPoint p1 = n1.getCenterPoint();
                UAvpPoint p2 = n2.getCenterPoint();
                if (p1 == null && p2 == null) return 0;
                if (p1 == null) return -1;
                if (p2 == null) return 1;

                if (dim == 0) {
                    return Double.compare(p1.getSourceX(), p2.getSourceX());
                } else {
                    return Double.compare(p1.getSourceY(), p2.getSourceY());
                }
            });

            // For 5 nodes the median is index 2, with two nodes on each side; for 4 nodes it is
            // index 2, with two on the left and one on the right.
            int medianIndex = pointClouds.size() / 2;
            ElementNode median = pointClouds.get(medianIndex);

            List<ElementNode> left = pointClouds.subList(0, medianIndex);
            List<ElementNode> right = pointClouds.subList(medianIndex + 1, pointClouds.size());
            int newDepth = depth + 1;
            // Children are set even when null, overwriting any earlier links on the node.
            median.setLeft(findNode(left, newDepth));
            median.setRight(findNode(right, newDepth));
            return median;  // 返回构造好的节点
        }

        // 构建NearestNodeTree实体
        public NearestNodeTree build() {
            // Returns null rather than an empty tree, so callers must check.
            if (mNodes.isEmpty()) {
                return null;
            }

            final NearestNodeTree nearestNodeTree = new NearestNodeTree();
            nearestNodeTree.mRoot = findNode(mNodes, 0);
            return nearestNodeTree;
        }
    }
}
