/*
 * Turns parking map protobuf data into lists of AvpLatLng points: the parking boundary, road
 * polylines grouped by floor name, and parking spots grouped by floor name. Each getter reads the
 * final fields set by the constructor and builds new collections on each call. Every point goes
 * through one CoordConversion, built from the given ConvertRelation and a map-version flag. If any
 * point conversion returns fewer than two values, the getter drops everything and returns an empty
 * collection rather than a partial one.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.ConvertRelation;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * converter for AVPSDData
 *
 */
public class AvpSdDataConverter {
    private static final String TAG = "AvpSDDataConvert";

    private final CoordConversion mCoordConversion;
    private final AdsProto.ParkingMap mPatchDescription;
    private final RoadMapProto.MapData mAvpData;

    public AvpSdDataConverter(@NonNull ConvertRelation convertRelation, @NonNull RoadMapProto.MapData mMapData,
        @NonNull AdsProto.ParkingMap mapPatchDescription) {
        // The conversion object is configured by whether MapPbUtil reports the road map data as
        // above version 3.0.
        mCoordConversion = new CoordConversion(convertRelation, MapPbUtil.isAboveVersion3_0(mMapData));
        mAvpData = mMapData;
        mPatchDescription = mapPatchDescription;
    }

    /**
     * get AVP Boundary
     *
     * @return AVPLatLng boundary list
     */
    public List<AvpLatLng> getAvpBoundary() {
        // The fields are final and set from @NonNull arguments, but the check still avoids a
        // NullPointerException if a null gets through.
        if (mCoordConversion == null || mPatchDescription == null) {
            LogUtil2.error(TAG, mCoordConversion == null ? "getAvpBoundary mCoordConversion is null!" :
                "getAvpBoundary mPatchDescription is null");
            return new ArrayList<>();
        }
        List<AvpLatLng> boundary = new ArrayList<>();
        List<AdsProto.ParkingArea> parkingAreas = new ArrayList<>();
        // Only parking areas whose type is 0 are kept, and of those only the first one is used
        // below.
        for (AdsProto.ParkingArea parkingAreaItem : mPatchDescription.getParkingAreasList()) {
            if (parkingAreaItem.getType() == 0) {
                parkingAreas.add(parkingAreaItem);
            }
        }
        if (ValidationUtils.isEmpty(parkingAreas)) {
            LogUtil2.error(TAG, "getAvpBoundary parkingAreas is Empty");
            return new ArrayList<>();
        }
        List<Point3dProto.Point3d> pointList = new ArrayList<>();
        AdsProto.ParkingArea parkingArea = parkingAreas.get(0);
        if (parkingArea != null) {
            AdsProto.PointSet pointSet = parkingArea.getOuter();
            // The boundary is taken from the outer point set of that area.
            pointList = pointSet != null ? pointSet.getPointsList() : new ArrayList<Point3dProto.Point3d>();
        }
        for (Point3dProto.Point3d shape : pointList) {
            double x = shape.getX();
            double y = shape.getY();
            // Boundary points go through llaToUtm before the UTM-to-GCJ-02 step. Road and spot
            // points instead pass their x, y and z straight to avpUtm2Gcj02.
            double[] utmPoint = mCoordConversion.llaToUtm(x, y);
            // A single failed point discards the whole boundary.
            if (utmPoint.length < 2) {
                LogUtil2.error(TAG, "getAvpRoadMap getAvpBoundary utmPoint.length < 2");
                return new ArrayList<>();
            }
            double[] gcj02Point = mCoordConversion.avpUtm2Gcj02(utmPoint[0], utmPoint[1], shape.getZ());
            if (gcj02Point.length < 2) {
                LogUtil2.error(TAG, "getAvpRoadMap getAvpBoundary gcj02Point.length < 2");
                return new ArrayList<>();
            }
            boundary.add(new AvpLatLng(gcj02Point[0], gcj02Point[1]));
        }
        return boundary;
    }

    /**
     * get AVP RoadMap
     *
     * @return road map data
     */
    public Map<String, List<List<AvpLatLng>>> getAvpRoadMap() {
        // Checks the united patch here, because every road is read from it.
        if (mCoordConversion == null || mAvpData == null || mAvpData.getUnitedpatch() == null) {
            LogUtil2.error(TAG, "getAvpRoadMap mCoordConversion null status is:" + (mCoordConversion == null));
            return new HashMap<>();
        }
        Map<String, List<List<AvpLatLng>>> roads = new HashMap<>();
        List<MapAttributes.Road> roadList = mAvpData.getUnitedpatch().getRoadsList();
        if (ValidationUtils.isEmpty(roadList)) {
            LogUtil2.error(TAG, "getAvpRoadMap roadList is empty.");
            return new HashMap<>();
        }
        for (MapAttributes.Road road : roadList) {
            // Null roads are skipped, so the map can hold fewer polylines than the input has
            // roads.
            if (road == null) {
                continue;
            }
            List<AvpLatLng> roadPoint = new ArrayList<>();
            List<Point3dProto.Point3d> pointList = road.getPointsList();
            for (Point3dProto.Point3d shape : pointList) {
                double x = shape.getX();
                double y = shape.getY();
                double z = shape.getZ();
                double[] lan = mCoordConversion.avpUtm2Gcj02(x, y, z);
                if (lan.length < 2) {
                    LogUtil2.error(TAG, "getAvpRoadMap roadList lan.length < 2.");
                    // One bad point in any road empties the whole result, including roads that
                    // were already converted.
                    return new HashMap<>();
                }
                roadPoint.add(new AvpLatLng(lan[0], lan[1]));
            }
            // The floor key is the name of the road's first layer id, so every road must have at
            // least one layer. Roads whose layer ids map to the same name share one key. For
            // example, two such roads give one entry holding two polylines.
            String floor = FloorNameUtils.floorIdToName(road.getLayersList().get(0));
            // The first road seen on a floor creates that floor's list, and later roads on that
            // floor append to it.
            if (!roads.containsKey(floor)) {
                roads.put(floor, new ArrayList<>());
            }
            roads.get(floor).add(roadPoint);
        }
        return roads;
    }

    /**
     * get AVP SpotMap
     *
     * @return AVP SpotMap
     */
    public Map<String, List<AvpSDData.SpotData>> getAvpSpotMap() {
        if (mCoordConversion == null || mAvpData == null) {
            LogUtil2.error(TAG, "getAvpRoadMap getAvpSpotMap null status is:" + (mCoordConversion == null));
            return new HashMap<>();
        }
        Map<String, List<AvpSDData.SpotData>> spots = new HashMap<>();
        List<MapAttributes.SpotData> spotLists =
            mAvpData.getUnitedpatch().getParkingspotsList();
        if (ValidationUtils.isEmpty(spotLists)) {
            LogUtil2.error(TAG, "getAvpRoadMap getAvpSpotMap spotLists is Empty");
            return new HashMap<>();
        }
        // Every spot becomes one SpotData holding its converted outline and its spot number.
        for (MapAttributes.SpotData spot : spotLists) {
            List<AvpLatLng> avpLatLngList = new ArrayList<>();
            List<Point3dProto.Point3d> pointList = spot.getPointsList();
            for (Point3dProto.Point3d shape : pointList) {
                double x = shape.getX();
                double y = shape.getY();
                double z = shape.getZ();
                double[] lan = mCoordConversion.avpUtm2Gcj02(x, y, z);
                if (lan.length < 2) {
                    LogUtil2.error(TAG, "getAvpRoadMap getAvpSpotMap lan.length < 2");
                    return new HashMap<>();
                }
                avpLatLngList.add(new AvpLatLng(lan[0], lan[1]));
            }

            // Spots use the same grouping by first-layer floor name as roads, so a spot needs at
            // least one layer too.
            String floor = FloorNameUtils.floorIdToName(spot.getLayersList().get(0));
            if (!spots.containsKey(floor)) {
                spots.put(floor, new ArrayList<>());
            }
            spots.get(floor).add(
                new AvpSDData.SpotData(avpLatLngList,
                spot.getSpotNumber())
            );
        }
        return spots;
    }
}
