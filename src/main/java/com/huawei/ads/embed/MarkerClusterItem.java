/*
 * Adapts a map marker to the cluster manager: its position is the point's GCJ-02 coordinate, its
 * size comes from the default icon, and the cluster callbacks set a flag that asks for a redraw
 * only when the flag changes.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.utils.cluster.ClusterItem;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * Map tag drawn from one icon that the cluster manager may merge with its neighbours; a merged
 * tag is hidden until it is unclustered again.
 */
public class MarkerClusterItem extends MarkerElement implements ClusterItem {
    private final Bitmap mDefaultIcon;

    /**
     * Volatile, so a change written on one thread is seen by reads on another.
     */
    private volatile boolean mClustered;

    public MarkerClusterItem(@Nullable Bitmap defaultIcon, UAvpPoint point) {
        super(0L, point, "");
        mDefaultIcon = defaultIcon;
    }

    public Bitmap getDefaultIcon() {
        return mDefaultIcon;
    }

    public boolean isClustered() {
        return mClustered;
    }

    @Override
    public LatLng getPosition() {
        return getPoint().getGCJ02Point();
    }

    @Nullable
    @Override
    public ItemShowInfo getClusterShowInfo() {
        // With no icon there is no size to report, so null is returned.
        if (mDefaultIcon == null) {
            return null;
        }
        return new ItemShowInfo(mDefaultIcon.getWidth(), mDefaultIcon.getHeight(), getLinearOffset(), 0.5);
    }

    @Override
    public void onClustered() {
        setClustered(true);
    }

    @Override
    public void onUnClustered() {
        setClustered(false);
    }

    private void setClustered(boolean clustered) {
        // Repeated onClustered or onUnClustered calls leave the flag as it is and cause no extra
        // redraw.
        if (mClustered != clustered) {
            mClustered = clustered;
            setNeedRedraw(true);
        }
    }
}
