package com.huawei.ads.embed;

/**
 * Space in pixels, on each side of the map view, that map content and the camera keep clear of.
 */
public class MapPadding {
    public int leftPadding;

    public int topPadding;

    public int rightPadding;

    public int bottomPadding;

    public MapPadding() {
    }

    /** A copy of other. */
    public MapPadding(MapPadding other) {
        this.leftPadding = other.leftPadding;
        this.topPadding = other.topPadding;
        this.rightPadding = other.rightPadding;
        this.bottomPadding = other.bottomPadding;
    }

    @Override
    public String toString() {
        return "MapPadding{left=" + leftPadding + ", top=" + topPadding + ", right=" + rightPadding
                + ", bottom=" + bottomPadding + '}';
    }
}
