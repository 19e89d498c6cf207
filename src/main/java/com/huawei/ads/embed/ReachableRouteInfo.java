/*
 * Holder with final fields that ties a non-null route to the node where its reachable part starts
 * and to a set of tip-point nodes. The getters return the references exactly as passed in, so the
 * caller and this object share the same set.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.util.Set;

/** 可达路径信息类 */
public class ReachableRouteInfo {
    /** 可达路线对象 */
    @NonNull private final ElementRoute mRoute;

    /** 可达路径开始点 */
    private final ElementNode mReachableStart;

    /** 提示点KD树节点集合 */
    private final Set<ElementNode> mTipsKdTreeNodeSet;

    /**
     * The arguments come in the order route, tip set, start node, which differs from the field
     * order.
     */
    public ReachableRouteInfo(
            @NonNull final ElementRoute route,
        final Set<ElementNode> tipsKdTreeNodeSet,
        final ElementNode reachableStart) {
        mRoute = route;
        mTipsKdTreeNodeSet = tipsKdTreeNodeSet;
        mReachableStart = reachableStart;
    }

    public ElementNode getReachableStart() {
        return mReachableStart;
    }

    @NonNull
    public ElementRoute getRoute() {
        return mRoute;
    }

    public Set<ElementNode> getTipsKdTreeNodeSet() {
        return mTipsKdTreeNodeSet;
    }
}
