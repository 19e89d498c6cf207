/*
 * Holds one map marker's data: two resource sets, a world point, a screen point and a priority.
 * resType picks which resource set is current, and each setter returns this so one instance can be
 * filled in a single chained expression.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.marker.data.RelativePriority;
import com.huawei.ads.uavp.viewcommon.uavpmap.marker.data.ResourceType;

public class MarkerMetadata {
    private MarkerResourceData collidedResData;
    /**
     * Starts as TYPE_NORMAL, so a new instance reports normalResData as current until setResType
     * changes it.
     */
    private ResourceType resType = ResourceType.TYPE_NORMAL;
    private MarkerResourceData normalResData;
    private GeoPoint2 worldPoint;
    private ScreenPoint screenPoint;
    private RelativePriority priority;

    public MarkerResourceData getCollidedResData() {
        return collidedResData;
    }

    /**
     * Any type other than TYPE_NORMAL yields collidedResData; if that set was never given, the
     * result is null.
     */
    public MarkerResourceData getCurResData() {
        return resType == ResourceType.TYPE_NORMAL ? normalResData : collidedResData;
    }

    public MarkerResourceData getNormalResData() {
        return normalResData;
    }

    public RelativePriority getPriority() {
        return priority;
    }

    public ResourceType getResType() {
        return resType;
    }

    public ScreenPoint getScreenPoint() {
        return screenPoint;
    }

    public GeoPoint2 getWorldPoint() {
        return worldPoint;
    }

    public MarkerMetadata setCollidedResData(MarkerResourceData collidedResData) {
        this.collidedResData = collidedResData;
        return this;
    }

    public MarkerMetadata setNormalResData(MarkerResourceData resData) {
        this.normalResData = resData;
        return this;
    }

    public MarkerMetadata setPriority(RelativePriority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Changing the type only switches what getCurResData returns; both resource sets stay stored.
     */
    public MarkerMetadata setResType(ResourceType resType) {
        this.resType = resType;
        return this;
    }

    public MarkerMetadata setScreenPoint(ScreenPoint screenPoint) {
        this.screenPoint = screenPoint;
        return this;
    }

    public MarkerMetadata setWorldPoint(GeoPoint2 worldPoint) {
        this.worldPoint = worldPoint;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints both resource sets whatever resType is, not just the current one.
        return "MarkerMetadata{" +
                "normalResData=" + normalResData +
                ", collidedResData=" + collidedResData +
                ", resType=" + resType +
                ", worldPoint=" + worldPoint +
                ", screenPoint=" + screenPoint +
                ", priority=" + priority +
                '}';
    }
}
