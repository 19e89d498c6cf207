/*
 * Draws one charging area on the map as a filled shape, a dotted outline and a label marker
 * showing the group name. The constructor finds the parking spots that are charging and whose
 * stopper text is in the given list. It merges their outlines into one set of left, top, right and
 * bottom points and builds the drawing options from those points. No map object exists until
 * update runs: update adds the marker, polygon and polyline once, then only changes their
 * visibility. scale decides that visibility from the zoom level and sets mNeedUpdate when it
 * changes, and destroy takes the three objects off the map.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class ChargingAreaLayer extends DataOverlay<ParkSpot> {

    private static final String TAG = "ChargingAreaLayer";

    private Marker mMarker;
    private Polygon mPolygon;
    private Polyline mPolyline;

    /**
     * Built once in the constructor and turned into map objects by update. They stay null when no
     * charging spot matches.
     */
    private PolygonOptions mPolygonOptions;
    private PolylineOptions mPolylineOptions;
    private UAvpPoint mCenterPoint;
    private MarkerOptions mMarkerOptions;

    public ChargingAreaLayer(@NonNull List<ParkSpot> items, @NonNull AMap aMap, String groupName, List<String> parkSpots) {
        super(aMap, items, 90, 19);
        // Starts visible; scale hides the shapes later once the zoom passes the threshold.
        mCanShowByZoom = true;
        boolean isFind = false;
        PointBounds chargingAreaPointBounds = new PointBounds();
        for (ParkSpot parkSpot : mData) {
            // Only spots that are charging and whose stopper text appears in parkSpots count
            // toward the area.
            if (parkSpot.isCharging() && parkSpots.contains(parkSpot.getStopperTxt())) {
                List<UAvpPoint> outlinePoint = parkSpot.getPoints();
                PointBounds pointBounds = PointUtils.computePointBoundary(outlinePoint);
                // Combines each matching spot's boundary with the shared area bounds that are read
                // after the loop.
                PointUtils.resetPointBoundary(chargingAreaPointBounds, pointBounds);
                isFind = true;
            }
        }
        UAvpPoint leftPoint = chargingAreaPointBounds.left;
        UAvpPoint topPoint = chargingAreaPointBounds.top;
        UAvpPoint rightPoint = chargingAreaPointBounds.right;
        UAvpPoint bottomPoint = chargingAreaPointBounds.bottom;
        // With no match, or with any side of the bounds unset, no options are built and the
        // overlay has nothing to draw.
        if (!isFind || leftPoint == null || topPoint == null || rightPoint == null || bottomPoint == null) {
            return;
        }
        // The fill covers the four-sided shape through the extreme points, taken in the order
        // left, top, right, bottom.
        mPolygonOptions = new PolygonOptions()
                .fillColor(Color.parseColor("#1A7FE3AD"))
                .strokeColor(Color.parseColor("#00000000"))
                .strokeWidth(4)
                .zIndex(90)
                .visible(mCanShowByZoom)
                .add(leftPoint.getGCJ02Point(), topPoint.getGCJ02Point(), rightPoint.getGCJ02Point(), bottomPoint.getGCJ02Point());
        // Repeats the left point at the end so the dotted outline closes back on itself.
        mPolylineOptions = new PolylineOptions()
                .color(Color.parseColor("#7FE3AD"))
                .width(4)
                .zIndex(90)
                .setDottedLine(true)
                .visible(mCanShowByZoom)
                .add(leftPoint.getGCJ02Point(), topPoint.getGCJ02Point(), rightPoint.getGCJ02Point(), bottomPoint.getGCJ02Point(), leftPoint.getGCJ02Point());
        List<UAvpPoint> aPoints = new ArrayList<>(4);
        aPoints.add(leftPoint);
        aPoints.add(topPoint);
        aPoints.add(rightPoint);
        aPoints.add(bottomPoint);
        // The center is taken from the four extreme points, not from the individual spot outlines.
        mCenterPoint = PointUtils.getCenterPoint(aPoints);
        Bitmap snowflake = MapConfig.getInstance().getDefaultResource(8);
        // A missing center or icon bitmap leaves the marker options null, while the polygon and
        // polyline options are already set.
        if (mCenterPoint == null || snowflake == null) {
            return;
        }
        // The group label sits between the bottom point and whichever side point is closer to north
        List<UAvpPoint> groupPoints = new ArrayList<>(2);
        groupPoints.add(bottomPoint);
        // When both angles are equal, the left point is chosen.
        groupPoints.add(Math.abs(PointUtils.computeRotationDegreesToNorth(rightPoint, bottomPoint)) < Math.abs(PointUtils.computeRotationDegreesToNorth(leftPoint, bottomPoint)) ? rightPoint : leftPoint);
        // The marker's z-index is above both shapes, and it is centred on the midpoint of the
        // bottom point and the chosen side point.
        mMarkerOptions = new MarkerOptions()
                .zIndex(250)
                .icon(BitmapDescriptorFactory.fromBitmap(createGroupIcon(MapConfig.getInstance().getContext(), groupName)))
                .anchor(0.5f, 0.5f)
                .visible(mCanShowByZoom)
                .position(PointUtils.getCenterPoint(groupPoints).getGCJ02Point());
    }

    /**
     * Inflates the label layout into a wrap-content FrameLayout with a translucent background and
     * 2 dp elevation, sets the group name, and renders the whole group to a Bitmap.
     */
    private static Bitmap createGroupIcon(@NonNull Context context, String groupName) {
        FrameLayout group = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        group.setLayoutParams(params);
        group.setBackgroundColor(ContextResources.getColor(R.color.map_translucent));
        group.setElevation(DisplayUtils.dp2px(2));
        View view = LayoutInflater.from(context).inflate(R.layout.charge_area_group_icon, group, true);
        TextView textView = view.findViewById(R.id.charge_area_name_tv);
        textView.setText(groupName);
        return ImageUtil.viewToBitmap(group);
    }

    @Override
    public void destroy() {
        // The references are not cleared here.
        if (mMarker != null) {
            mMarker.destroy();
        }
        if (mPolygon != null) {
            mPolygon.remove();
        }
        if (mPolyline != null) {
            mPolyline.remove();
        }
    }

    public UAvpPoint getCenterPoint() {
        return mCenterPoint;
    }

    @Override
    public void scale(@NonNull MapVisualData info) {
        // A zoom equal to the threshold still shows the area. mNeedUpdate is set only when the
        // result flips, so repeated calls on the same side of the threshold change nothing.
        boolean currentCanShowByZoom = info.getSDZoom() <= mShowZoomThreshold;
        if (currentCanShowByZoom != mCanShowByZoom) {
            LogUtil2.debug(TAG, "[ScaleControl]showChargingArea change to " + currentCanShowByZoom);
            mCanShowByZoom = currentCanShowByZoom;
            mNeedUpdate = true;
        }
    }

    @Override
    public void update() {
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;
        // The first update after the flag is set adds each object to the map; later updates only
        // call setVisible on the existing objects.
        if (mMarker == null) {
            mMarker = mAMap.addMarker(mMarkerOptions);
        }
        if (mMarker != null) {
            mMarker.setVisible(mCanShowByZoom);
        }
        if (mPolygon == null) {
            mPolygon = mAMap.addPolygon(mPolygonOptions);
        }
        if (mPolygon != null) {
            mPolygon.setVisible(mCanShowByZoom);
        }
        if (mPolyline == null) {
            mPolyline = mAMap.addPolyline(mPolylineOptions);
        }
        if (mPolyline != null) {
            mPolyline.setVisible(mCanShowByZoom);
        }
    }

}
