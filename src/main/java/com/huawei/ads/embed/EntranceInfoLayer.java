/*
 * Map layer that shows one marker at an entrance point on a route, labelled with the floor the
 * entrance leads to and whether it goes up or down. The static factory builds the layer and calls
 * init, which computes the target floor, renders an EntranceInfoView into a bitmap and flags an
 * update. scale toggles visibility by comparing the zoom against the base threshold,
 * judgeNeedFoldDisplay swaps the label for a small arrow icon once, and update adds or moves the
 * marker while mNeedUpdate is set.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.StringConcat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.EntranceInfoView;
import com.huawei.releaseadssdk.R;

public class EntranceInfoLayer extends MapLayer {
    private static final String TAG = "EntranceInfoLayer";
    private Bitmap bitmap;
    private final Bitmap mGoDownBP;
    private final Bitmap mGoUpBP;
    private boolean mIsGoDown;
    private int mJumpToFloor;
    private UAvpPoint mPoint;
    private boolean isFoldDisplay = false;
    private Marker mShowMarker;
    private String mToEntryFloorName;
    private EntranceInfoView mView;

    public EntranceInfoLayer(AMap aMap) {
        super(aMap, 240, 18.0f);
        // Starts hidden; the first scale call with a zoom above the threshold flips this and
        // requests an update.
        this.mCanShowByZoom = false;
        setClickable(true);
        this.mGoDownBP = ImageUtil.drawableToBitmap(MapConfig.getInstance().getContext(), R.drawable.avpmap_go_downhill);
        this.mGoUpBP = ImageUtil.drawableToBitmap(MapConfig.getInstance().getContext(), R.drawable.avpmap_go_uphill);
    }

    private Bitmap convertViewToBitmap(View view) {
        // Relies on the view already having a measured size, since createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap createBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    public static EntranceInfoLayer createEntryInfoLayerIfAvailable(AMap aMap, Pair<UAvpPoint, Integer> pair, int i) {
        EntranceInfoLayer entranceInfoLayer = new EntranceInfoLayer(aMap);
        // A negative second value means going down: current floor 2 with second -1 targets floor
        // 1. A new layer is returned on every call.
        entranceInfoLayer.init(pair.first, i, pair.second.intValue() < 0);
        return entranceInfoLayer;
    }

    private void init(UAvpPoint uAvpPoint, int i, boolean z) {
        this.mPoint = uAvpPoint;
        this.mIsGoDown = z;
        this.mJumpToFloor = z ? i - 1 : i + 1;
        String floorIdToName = FloorNameUtils.floorIdToName(this.mJumpToFloor);
        this.mToEntryFloorName = floorIdToName;
        LogUtil2.info(TAG, "entry-floorName: ", floorIdToName, " | point-index: ", this.mPoint.getRoadIndex());
        this.mView = new EntranceInfoView(MapConfig.getInstance().getContext(), this.mToEntryFloorName, this.mIsGoDown);
        this.bitmap = convertViewToBitmap(this.mView);
        // Makes the next update add the marker.
        this.mNeedUpdate = true;
    }

    @Override
    public void destroy() {
        if (this.mShowMarker != null) {
            Object[] objArr = new Object[1];
            StringBuilder builder = new StringBuilder("destroy EntranceLayer content=");
            EntranceInfoView entranceInfoView = this.mView;
            builder.append(entranceInfoView == null ? "null" : entranceInfoView.getShowContent());
            objArr[0] = builder.toString();
            LogUtil2.info(TAG, objArr);
            this.mShowMarker.destroy();
        }
    }

    public int getJumpToFloor() {
        return this.mJumpToFloor;
    }

    @Override
    public boolean isInRegionSelf(int i, float f, float f2, boolean z) {
        // Hit test against the marker's current screen rectangle, which needs update to have added
        // the marker first; false when the rectangle cannot be computed.
        RectF markerScreenRect = MarkerItem.getMarkerScreenRect(this.mAMap, this.mShowMarker.getOptions());
        if (markerScreenRect == null) {
            return false;
        }
        return markerScreenRect.contains(f, f2);
    }

    // Replaces the label with the compact arrow icon once the given road index reaches this entrance.
    public void judgeNeedFoldDisplay(int i) {
        if (!this.isFoldDisplay && this.mPoint.getRoadIndex() <= i) {
            Marker marker = this.mShowMarker;
            if (marker != null) {
                // The marker is removed rather than re-iconed because update sets the icon only
                // when it creates a marker, so the next update builds one with the arrow bitmap.
                marker.destroy();
                this.mShowMarker = null;
            }
            Bitmap bitmap2 = this.mGoUpBP;
            if (this.mIsGoDown) {
                bitmap2 = this.mGoDownBP;
            }
            this.bitmap = bitmap2;
            // Keeps the swap from repeating for later road indices.
            this.isFoldDisplay = true;
            this.mNeedUpdate = true;
        }
    }

    @Override
    public void scale(@NonNull MapVisualData mapVisualData) {
        boolean z = mapVisualData.getSDZoom() > this.mShowZoomThreshold;
        // Only a change in zoom-based visibility marks the layer dirty, and a zoom exactly at the
        // threshold stays hidden because the test is strictly greater.
        if (z != this.mCanShowByZoom) {
            LogUtil2.debug(TAG, StringConcat.concat("[ScaleControl]showEntrance change to ", z));
            this.mCanShowByZoom = z;
            this.mNeedUpdate = true;
        }
    }

    @Override
    public String toString() {
        return "EntranceInfoLayer{, mIsGoDown=" + this.mIsGoDown + ", mToEntryFloorName='" + this.mToEntryFloorName + "', mPoint=" + this.mPoint + '}' + ' ';
    }

    @Override
    public void update() {
        if (this.mNeedUpdate) {
            if (this.mShowMarker == null) {
                // The first update creates the marker at z-index 240, centered on the point, with
                // the current bitmap; later updates only move it and reset visibility.
                this.mShowMarker = this.mAMap.addMarker(new MarkerOptions().zIndex(240.0f).position(this.mPoint.getGCJ02Point()).visible(this.mCanShowByZoom).icon(BitmapDescriptorFactory.fromBitmap(this.bitmap)).anchor(0.5f, 0.5f));
            } else {
                this.mShowMarker.setPosition(this.mPoint.getGCJ02Point());
            }
            this.mShowMarker.setVisible(this.mCanShowByZoom);
        }
    }
}
