package com.huawei.ads.location.utils.cluster;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;

/**
 * An item on the map that the cluster manager may group with overlapping neighbours.
 */
public interface ClusterItem {
    /**
     * @return the item's position
     */
    LatLng getPosition();

    /**
     * @return the item's on-screen size and anchor, or null to use the cluster's own
     */
    @Nullable
    ItemShowInfo getClusterShowInfo();

    /**
     * Told when the item has been grouped into a cluster and is no longer shown on its own.
     */
    void onClustered();

    /**
     * Told when the item is shown on its own again.
     */
    void onUnClustered();

    /**
     * Screen size (pixels) of an item's icon and the anchor of its position within it, as
     * fractions of width and height.
     */
    class ItemShowInfo {
        public final double width;

        public final double height;

        public final double anchorX;

        public final double anchorY;

        public ItemShowInfo(double width, double height, double anchorX, double anchorY) {
            this.width = width;
            this.height = height;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }
    }
}
