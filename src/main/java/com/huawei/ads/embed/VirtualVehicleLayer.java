/*
 * Animates a semi-transparent car marker on an AMap map along a short stretch of a known road.
 * renderMove takes a TargetData, finds the road whose sid matches and picks the road point equal
 * or nearest to the target point. It then cuts up to ten road points ending at that point, and the
 * MovingPointOverlay slides the marker along them. The heading comes from the first path segment
 * at the start and from the last segment when the move listener reports 0. Fewer than two path
 * points hide the marker instead.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VirtualVehicleLayer extends MapLayer {
    private static final String TAG = "VirtualVehicleLayer";

    /**
     * Created once in the constructor; the moving overlay drives this same marker, so destroy
     * tears down both.
     */
    private final Marker mCarMarker;

    private MovingPointOverlay mSmoothMarker;

    /**
     * Roads searched by sid on each renderMove.
     */
    private List<ElementMapRoad> mMapRoads;

    public VirtualVehicleLayer(@NonNull List<ElementMapRoad> mapRoads, @NonNull AMap aMap) {
        super(aMap, 30, 0.0f);
        mMapRoads = mapRoads;
        Bitmap bitmap = BitMapUtils.createCarWithLight(MapConfig.getInstance().getContext(), MapConfig.getInstance()
            .getDefaultResource(3));
        // The car image is turned -90 degrees once here; both heading formulas below also subtract
        // 90 degrees from the computed bearing.
        Bitmap bitMap = rotateCarImage(bitmap);
        // The centre anchor makes the icon rotate about the car's middle, and a flat marker lies
        // on the map surface so setRotateAngle turns it on the map plane.
        mCarMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitMap))
            .anchor(0.5f, 0.5f)
            .setFlat(true)
            .alpha(0.6f)
            .zIndex(220f));
        mSmoothMarker = new MovingPointOverlay(mAMap, mCarMarker); // 新建MovingPointOverlay对象
    }

    @NonNull
    private List<UAvpPoint> getAnimationPathPoints(TargetData data, ElementMapRoad matchRoad, int index) {
        double expectAngle = data.getVectorRoadInfos().getSelection().getAngle();
        double forwardAngle = PointUtils.computeRotationDegrees(matchRoad.getPoints().get(0),
            matchRoad.getPoints().get(matchRoad.getPoints().size() - 1));
        // Same sign for the selected vector angle and the road's start-to-end bearing counts as
        // reversal; a zero on either side takes the forward branch.
        boolean isReversal = (expectAngle < 0 && forwardAngle < 0) || (expectAngle > 0 && forwardAngle > 0);
        LogUtil2.debug(TAG, "getAnimationPathPoints => expectAngle: ", expectAngle,
            " , expectVectorId: ", data.getVectorRoadInfos().getSelection().getVectorRoadId());
        LogUtil2.debug(TAG, "getAnimationPathPoints => positiveSequenceAngle: ", forwardAngle);
        List<UAvpPoint> targetPoints = new ArrayList<>();
        int size = 10;
        if (isReversal) {
            // Walks backwards from the matched point and inserts at the front, so the list keeps
            // road order and ends at it: index 12 gives points 3 through 12.
            for (int i = index; i >= 0 && targetPoints.size() < size; i--) {
                targetPoints.add(0, matchRoad.getPoints().get(i));
            }
            // Only when index is 0: the path becomes point 1 then point 0, which needs a road of
            // at least two points.
            if (targetPoints.size() < 2) {
                targetPoints.set(0, matchRoad.getPoints().get(index + 1));
                targetPoints.add(matchRoad.getPoints().get(index));
            }
            return targetPoints;
        }
        {
            // Walks forward but still inserts at the front, so the list is reversed and also ends
            // at the matched point: index 12 on a 30-point road gives points 21 down to 12.
            for (int i = index; i < matchRoad.getPoints().size() && targetPoints.size() < size; i++) {
                targetPoints.add(0, matchRoad.getPoints().get(i));
            }
            // Only when index is the road's last point: the path becomes the previous point then
            // the last one.
            if (targetPoints.size() < 2) {
                targetPoints.set(0, matchRoad.getPoints().get(index - 1));
                targetPoints.add(matchRoad.getPoints().get(index));
            }
            return targetPoints;
        }
    }

    private List<UAvpPoint> getPathLatLngs(TargetData targetData) {
        if (targetData == null || mMapRoads == null) {
            LogUtil2.error(TAG, "getPathLatLngs targetData is null");
            return new ArrayList<>();
        }
        if (targetData.getVectorRoadInfos() == null) {
            LogUtil2.warn(TAG, "getPathLatLngs targetData is not both-way");
            return new ArrayList<>();
        }
        // The first road with an equal sid wins; later ones with that sid are ignored.
        ElementMapRoad matchRoad = null;
        for (ElementMapRoad road : mMapRoads) {
            if (road.getSid() == targetData.getSid()) {
                matchRoad = road;
                break;
            }
        }
        if (matchRoad == null) {
            LogUtil2.warn(TAG, "getPathLatLngs matchRoad failure with sid: ", targetData.getSid());
            return new ArrayList<>();
        }
        double minDistance = Double.MAX_VALUE;
        int index = 0;
        // 遍历，若是车辆在线上，直接走车辆当前所在点，如有许偏差，用离得近的点
        for (int i = 0; i < matchRoad.getPoints().size(); i++) {
            UAvpPoint temp = matchRoad.getPoints().get(i);
            // An equal point ends the search at once; otherwise index tracks the strictly nearest
            // point, so ties keep the earlier one.
            if (Objects.equals(temp, targetData.getTargetPoint())) {
                index = i;
                break;
            }
            double distance = PointUtils.computeDistance(temp, targetData.getTargetPoint());
            if (distance < minDistance) {
                index = i;
                minDistance = distance;
            }
        }
        return getAnimationPathPoints(targetData, matchRoad, index);
    }

    @NonNull
    private Bitmap rotateCarImage(@NonNull Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        // A -90 degree turn swaps width and height in the returned bitmap; filter true smooths the
        // resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void destroy() {
        if (mCarMarker != null) {
            mCarMarker.destroy();
        }
        if (mSmoothMarker != null) {
            mSmoothMarker.destroy();
        }
    }

    @Override
    public void update() {
        // do nothing
    }

    public void renderMove(TargetData targetData) {
        List<UAvpPoint> pathUAvpPoints = getPathLatLngs(targetData);
        // Two points are the least that give the overlay a segment and the heading step its start
        // and end.
        if (pathUAvpPoints.size() < 2) {
            LogUtil2.warn(TAG, "renderMove pathUAvpPoints is empty or size less than 2!");
            setVisible(false);
            return;
        }
        ArrayList<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < pathUAvpPoints.size(); i++) {
            latLngList.add(pathUAvpPoints.get(i).getGCJ02Point());
        }
        // Replaced on each call, so the listener reads the current path list.
        mSmoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(double v) {
                // On a reported 0 the car takes the heading between the points getFromEnd returns
                // for offsets 2 and 1.
                if (v == 0) {
                    UAvpPoint startPoint = ListUtils.getFromEnd(pathUAvpPoints, 2);
                    UAvpPoint endPoint = ListUtils.getFromEnd(pathUAvpPoints, 1);
                    float degrees = (float)PointUtils.computeRotationDegrees(startPoint, endPoint);
                    mCarMarker.setRotateAngle(-1 * degrees - 90f);
                }
            }
        });
        mSmoothMarker.setPoints(latLngList);
        double degrees = PointUtils.computeRotationDegrees(pathUAvpPoints.get(0), pathUAvpPoints.get(1));
        // Initial heading from the first segment: a computed 30 degrees sets the marker angle to
        // -120.
        mCarMarker.setRotateAngle((float)(-1 * degrees) - 90f);
        // The whole path plays within a duration of 1 in the overlay's unit, whatever its length.
        mSmoothMarker.setTotalDuration(1);
        setVisible(true);
        // Resets to the first point so the new path starts from its beginning.
        mSmoothMarker.resetIndex();
        mSmoothMarker.startSmoothMove();
    }

    public void setVisible(boolean visible) {
        if (mCarMarker != null) {
            mCarMarker.setVisible(visible);
        }
        if (mSmoothMarker != null) {
            mSmoothMarker.setVisible(visible);
        }
    }
}
