/*
 * Search node over a RoadLaneSegment that stores g and h costs and a parent link for walking back
 * along a path. f is set to g + h only in the constructor, so later writes to the public mG or mH
 * fields do not update it. Equality and hash use only the lane id, so nodes for the same lane
 * match in sets and maps whatever their costs or parents.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class SearchNode {
    @NonNull
    private final RoadLaneSegment mLane;
    public double mG;
    public double mH;
    public double mF;

    private SearchNode mParent;

    public SearchNode(@NonNull RoadLaneSegment lane, double g, double h, SearchNode parent) {
        mLane = lane;
        mG = g;
        mH = h;
        mF = g + h;
        mParent = parent;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SearchNode)) {
            return super.equals(obj);
        }
        return mLane.getId() == ((SearchNode) obj).mLane.getId();
    }

    @NonNull
    public RoadLaneSegment getLane() {
        return mLane;
    }

    public SearchNode getParent() {
        return mParent;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mLane.getId());
    }

    public void setParent(SearchNode parent) {
        mParent = parent;
    }
}
