/*
 * Mutable holder for a position request tied to a map: layer, map name and version, patch id and
 * version, an integer type, and a nested immutable Point. The Point is only created through
 * setPoint, which builds a new Point from four doubles. Every string except mapName and mapVersion
 * starts as null.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 自车定位数据dto
 *
 */
public class SvsPathReqPointDto {
    private String layer;
    /**
     * Starts as an empty string rather than null, as does mapVersion, so getMapName returns null
     * only if setMapName is given null.
     */
    private String mapName = "";
    private String mapVersion = "";
    private String patchId;
    private String patchVersion;
    /**
     * Null until setPoint is first called, so getPoint can return null on a fresh instance.
     */
    private Point point;
    private int type;

    public String getLayer() {
        return layer;
    }

    public String getMapName() {
        return mapName;
    }

    public String getMapVersion() {
        return mapVersion;
    }

    public String getPatchId() {
        return patchId;
    }

    public String getPatchVersion() {
        return patchVersion;
    }

    public Point getPoint() {
        return point;
    }

    public int getType() {
        return type;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public void setMapVersion(String mapVersion) {
        this.mapVersion = mapVersion;
    }

    public void setPatchId(String patchId) {
        this.patchId = patchId;
    }

    public void setPatchVersion(String patchVersion) {
        this.patchVersion = patchVersion;
    }

    /**
     * Builds a new Point on each call and replaces any earlier one. The arguments go in the order
     * lon, lat, z, heading, the same order as the Point constructor.
     */
    public void setPoint(double lon, double lat, double z, double heading) {
        this.point = new Point(lon, lat, z, heading);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 位置
     *
     */
    public static class Point {
        private final double lon;
        private final double lat;
        private final double z;
        private final double heading;

        /**
         * All four fields are final, so a Point never changes after construction; to move the
         * position, call setPoint on the owner again.
         */
        public Point(double lon, double lat, double z, double heading) {
            this.lon = lon;
            this.lat = lat;
            this.z = z;
            this.heading = heading;
        }

        public double getHeading() {
            return heading;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public double getZ() {
            return z;
        }
    }
}
