/*
 * Represents one parking spot as a filled polygon plus a marker showing its spot number at the
 * spot's center. The constructor prepares both sets of options hidden; addSpotToMap and
 * addSpotNumberToMap place them separately, and SDAvpSpot then sets their visibility. The class
 * also hit-tests a coordinate against the polygon, recolors it on selection and yields a screen
 * grid key for number collision checks.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.AMapPara;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.utils.BitMapUtils;

import java.util.List;

class SingleSpot {
    private static final String TAG = "GaodeSdMapView-SingleSpot";

    // spot single colors
    public final int DEFAULT_STROKE_COLOR = Color.rgb(188, 209, 247);

    public final int DEFAULT_FILL_COLOR = Color.rgb(235, 241, 255);

    public final int SELECTED_FILL_COLOR = Color.rgb(205, 222, 255);

    public final int SELECTED_STROKE_COLOR = Color.rgb(10, 89, 247);

    // spot number constants
    public static final float SPOT_NUMBER_MAX_TEXT_WIDTH =
            Resources.getSystem().getDisplayMetrics().density * 20.0f + 0.5f;

    private final AMap mAMap;

    private final AvpSDData.SpotData mSpotData;

    /**
     * Holds the vertices as well as the styles, and is reused by pointIsInSpot for the hit test.
     */
    private final PolygonOptions mPolygonOptions;

    private final MarkerOptions mSpotNumberMarkerOptions;

    private final LatLng spotNumberAnchor;

    private Polygon mSpot;

    private Marker mSpotNumber;

    private boolean mIsSelected;

    public SingleSpot(@NonNull AMap amap, @NonNull AvpSDData.SpotData spotData) {
        mSpot = null;
        mSpotNumber = null;
        mIsSelected = false;
        mAMap = amap;
        mSpotData = spotData;

        float initialWidth = 2.0f;
        float initialSpotNumberZIndex = 22.0f;
        // Polygon z-index 20 keeps it below the number marker at 22.
        mPolygonOptions = new PolygonOptions()
                .strokeWidth(initialWidth)
                .strokeColor(DEFAULT_STROKE_COLOR)
                .fillColor(DEFAULT_FILL_COLOR)
                .lineJoinType(AMapPara.LineJoinType.LineJoinRound)
                .visible(false)
                .zIndex(20.0f);

        // Midpoint of vertices 0 and 2, opposite corners of a four-cornered spot; e.g. (0, 0) and
        // (2, 4) give (1, 2). The spot needs at least three vertices.
        spotNumberAnchor = new LatLng(
                (spotData.spot.get(0).latitude + spotData.spot.get(2).latitude) / 2,
                (spotData.spot.get(0).longitude + spotData.spot.get(2).longitude) / 2);

        mSpotNumberMarkerOptions = new MarkerOptions()
                .position(spotNumberAnchor)
                .icon(BitmapDescriptorFactory.fromBitmap(BitMapUtils.textToBitmap(
                        spotData.spotNumber, 20, 2,
                        (int) (SPOT_NUMBER_MAX_TEXT_WIDTH), 0)))
                .anchor(0.5f, 0.5f)
                .visible(false)
                .zIndex(initialSpotNumberZIndex);

        for (AvpLatLng avpLatLng : spotData.spot) {
            mPolygonOptions.add(new LatLng(avpLatLng.latitude, avpLatLng.longitude));
        }
    }

    private void resetSpot() {
        if (mSpot != null) {
            mSpot.remove();
            mSpot = null;
        }
    }

    private void resetSpotNumber() {
        if (mSpotNumber != null) {
            mSpotNumber.remove();
            mSpotNumber = null;
        }
    }

    public void addSpotNumberToMap() {
        // Each call adds a new marker; SDAvpSpot calls it once per spot behind its add-once flag.
        mSpotNumber = mAMap.addMarker(mSpotNumberMarkerOptions);
    }

    public void addSpotToMap() {
        mSpot = mAMap.addPolygon(mPolygonOptions);
    }

    // Projects the spot number anchor to screen pixels and buckets it into a grid
    // cell of the given size, so nearby spot numbers share the same key
    public Point getCollisionCenter(float collisionRange) {
        // Example with range 40: screen points (85, 130) and (100, 150) both map to cell (2, 3),
        // so they count as colliding.
        Point screenPoint = mAMap.getProjection().toScreenLocation(spotNumberAnchor);
        return new Point((int) (screenPoint.x / collisionRange), (int) (screenPoint.y / collisionRange));
    }

    public Marker getSpotNumberOnMap() {
        return mSpotNumber;
    }

    public Polygon getSpotOnMap() {
        return mSpot;
    }

    public boolean pointIsInSpot(LatLng latLng) {
        if (latLng == null) {
            return false;
        }
        // The ring tested starts at the second stored vertex; the modulo below closes it from the
        // last vertex back to that one.
        List<LatLng> points = mPolygonOptions.getPoints().subList(1, mPolygonOptions.getPoints().size());
        int nCross = 0;
        // use the ray casting algorithm,and record the number of intersections with the polygon
        int pointsSize = points.size();
        for (int i = 0; i < pointsSize; i++) {
            LatLng point1 = points.get(i);
            LatLng point2 = points.get((i + 1) % pointsSize);

            // Counts an edge only when it spans the point's longitude; its two longitudes then
            // always differ, so the division below never divides by zero.
            if ((point1.longitude >= latLng.longitude && point2.longitude < latLng.longitude) ||
                    (point1.longitude < latLng.longitude && point2.longitude >= latLng.longitude)) {
                // Example: an edge from (lat 0, lon 0) to (lat 2, lon 2) and a point at longitude
                // 1 give x 0.5 and a crossing latitude y of 1.
                double x = (latLng.longitude - point1.longitude) / (point2.longitude - point1.longitude);
                double y = point1.latitude + x * (point2.latitude - point1.latitude);
                // the edge crosses the ray above the point
                if (y > latLng.latitude) {
                    nCross++;
                }
            }
        }
        // An odd number of crossings above the point means it lies inside.
        return nCross % 2 == 1;
    }

    public void processSelected(boolean isSelect) {
        // Does nothing before addSpotToMap or after removal, when there is no polygon to recolor.
        if (mSpot == null) {
            return;
        }
        mIsSelected = isSelect;
        mSpot.setFillColor(isSelect ? SELECTED_FILL_COLOR : DEFAULT_FILL_COLOR);
        mSpot.setStrokeColor(isSelect ? SELECTED_STROKE_COLOR : DEFAULT_STROKE_COLOR);
    }

    public void removeAllFromMap() {
        // Can be called repeatedly: the nulled references turn later calls and processSelected
        // into no-ops.
        resetSpot();
        resetSpotNumber();
        mIsSelected = false;
    }
}
