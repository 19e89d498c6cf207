/*
 * Holds one routing point: a geographic position plus map, patch and layer identifiers, a point
 * type and a locate type. The static factories take a UAvpPoint and convert its planar coordinates
 * to a GeoPoint through the shared coordinate conversion. They fill only the point and the patch
 * fields. Map name, map version, layer and locate type are left for the setters.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public class RoutePoint {

    private GeoPoint point;

    /**
     * Starts as an empty string rather than null, unlike the patch and layer strings, so its
     * getter returns non-null until a setter stores null.
     */
    private String mapName = "";

    private String mapVersion = "";

    private String patchId;

    private String patchVersion;

    private String layer;

    private int type;

    private int locateType;

    /**
     * Leaves type at its default 0, so the result matches what fromAvpPointAsStart builds from the
     * same arguments in every field.
     */
    public static RoutePoint fromAvpPoint(UAvpPoint point, String patchId, String patchVersion) {
        RoutePoint routePoint = new RoutePoint();
        routePoint.setPatchId(patchId);
        routePoint.setPatchVersion(patchVersion);
        routePoint.setPoint(toRoadPoint(point));
        return routePoint;
    }

    public static RoutePoint fromAvpPointAsDestination(UAvpPoint point, String patchId, String patchVersion) {
        RoutePoint routePoint = fromAvpPoint(point, patchId, patchVersion);
        // The only factory here that gives a type other than 0.
        routePoint.setType(2);
        return routePoint;
    }

    public static RoutePoint fromAvpPointAsStart(UAvpPoint point, String patchId, String patchVersion) {
        RoutePoint routePoint = fromAvpPoint(point, patchId, patchVersion);
        routePoint.setType(0);
        return routePoint;
    }


    public static @NonNull
    GeoPoint toRoadPoint(UAvpPoint point) {
        // Conversion uses the shared instance held by CoordConversionStore, with the Y coordinate
        // negated first. The flag from MapPbUtil is read again on each call, so the same input can
        // convert differently if that flag changes.
        double[] latlng =
                CoordConversionStore.getInstance().getCoordinateConversion().utmToLla(point.getSourceX(), -point.getSourceY(), MapPbUtil.isMapVersion4_0());
        // The two converted values are passed in reverse of their array order. The last argument
        // is always 0.0 and is never taken from the input point.
        return new GeoPoint(latlng[1], latlng[0], point.getSourceZ(), 0.0);
    }

    public String getLayer() {
        return layer;
    }

    public int getLocateType() {
        return locateType;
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

    public GeoPoint getPoint() {
        return point;
    }

    public int getType() {
        return type;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setLocateType(int locateType) {
        this.locateType = locateType;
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

    public void setPoint(GeoPoint point) {
        this.point = point;
    }

    public void setType(int type) {
        this.type = type;
    }

}
