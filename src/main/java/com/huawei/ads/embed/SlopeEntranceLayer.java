/*
 * Puts markers on an AMap at roads that lead to another floor. Each marker is a bitmap with an up
 * or down arrow and a text naming the target floor. The constructor sets mNeedUpdate, so the first
 * update call builds every marker. Later, scale and setVisible only change state and set the flag.
 * The next update then shows each marker only when the layer is visible and the zoom is above the
 * threshold.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.widget.StrokeTextView;
import com.huawei.releaseadssdk.R;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SlopeEntranceLayer extends MapLayer {

    private static final String TAG = "SlopeEntranceLayer";

    private final List<EntranceMarker> mEntranceInfos;

    private final List<ElementMapRoad> mVectorRoads;

    private final int mCurrentFloor;

    private boolean mIsVisible = true;

    public SlopeEntranceLayer(AMap aMap, List<ElementMapRoad> vectorRoads, int floor) {
        super(aMap, 240, 17f);
        // Markers start hidden until scale reports a zoom above the threshold.
        mCanShowByZoom = false;
        mEntranceInfos = new ArrayList<>();
        this.mVectorRoads = vectorRoads;
        this.mCurrentFloor = floor;
        // Forces the first update to build the markers even if scale and setVisible never change
        // anything.
        this.mNeedUpdate = true;
    }

    @Nullable
    private Bitmap createCustomIcon(@NonNull Drawable drawable, @NonNull String str, @ColorInt int color) {
        Context context = MapConfig.getInstance().getContext();
        if (context == null) {
            return null;
        }
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        StrokeTextView strokeTextView = new StrokeTextView(context);
        strokeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        strokeTextView.setText(str);
        strokeTextView.setSingleLine();
        strokeTextView.setFillColor(color);

        linearLayout.addView(imageView);
        linearLayout.addView(strokeTextView);

        // After addView, the image already has LinearLayout layout params, so the instanceof check
        // lets the code set a 4dp gap between the arrow and the text.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).rightMargin = DisplayUtils.dp2px(4f);
            imageView.setLayoutParams(layoutParams);
        }
        return ImageUtil.viewToBitmap(linearLayout);
    }

    private void generateData(List<ElementMapRoad> vectorRoads, int mCurrentFloor) {
        // Only roads flagged as entrances to another floor get a marker. The marker sits at the
        // road's first point, converted to GCJ-02.
        for (ElementMapRoad vectorRoad : vectorRoads) {
            if (!vectorRoad.isEntranceToOtherFloor()) {
                continue;
            }
            List<UAvpPoint> uPoints = vectorRoad.getPoints();
            LatLng end = uPoints.get(0).getGCJ02Point();
            Integer floor = DecimalMath.findDifferent(vectorRoad.getFloors(), mCurrentFloor);

            // Picks the arrow by comparing floors. For example, with current floor 1, a target
            // floor of 2 gets the up arrow and a target floor of -1 gets the down arrow.
            Bitmap bitmap = getBitmap(floor > mCurrentFloor, FloorNameUtils.floorIdToName(floor));
            // A new marker's visibility follows the same rule that update applies later.
            mEntranceInfos.add(new EntranceMarker(mAMap, bitmap, end, mIsVisible && mCanShowByZoom));
        }
    }

    private Bitmap getBitmap(boolean isToHigher, String floorString) {
        MapConfig mapConfig = MapConfig.getInstance();
        Context context = mapConfig.getContext();
        int resId = isToHigher ? R.drawable.avpmap_slope_entrance_up : R.drawable.avpmap_slope_entrance_down;
        Drawable res = ContextResources.getDrawable(context, resId);
        int color = ContextResources.getColor(R.color.map_marker_text);
        return createCustomIcon(res, ContextResources.getString(R.string.slope_enter_text, floorString), color);
    }

    @Override
    public void destroy() {
        // Destroys each marker on the map. The list itself is not cleared.
        for (EntranceMarker entranceInfo : mEntranceInfos) {
            entranceInfo.doDestroy();
        }
    }

    @Override
    public void scale(@NonNull MapVisualData visualData) {
        // The comparison is strict. With a threshold of 17, zoom 17.0 keeps markers hidden and
        // 17.5 shows them.
        boolean canShowByZoom = visualData.getSDZoom() > mShowZoomThreshold;
        // Sets the flag only when the zoom side changes, so repeated scale calls on the same side
        // cause no work in update.
        if (canShowByZoom != mCanShowByZoom) {
            LogUtil2.debug(TAG, ListUtils.concat("[ScaleControl]showSlopeEntrance change to ", canShowByZoom));
            mCanShowByZoom = canShowByZoom;
            mNeedUpdate = true;
        }
    }

    public void setVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        mNeedUpdate = true;
    }

    @Override
    public void update() {
        // Returns early when nothing has changed since the last update.
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;
        // The first flagged update builds the markers, and later ones only toggle visibility. If
        // no road qualifies, the list stays empty and each flagged update runs generation again.
        if (mEntranceInfos.isEmpty()) {
            generateData(mVectorRoads, mCurrentFloor);
        } else {
            for (EntranceMarker mark : mEntranceInfos) {
                mark.update(mIsVisible && mCanShowByZoom);
            }
        }
    }

    public static class EntranceMarker {
        private final Marker mShowMarker;

        public EntranceMarker(AMap aMap, Bitmap bitmap, LatLng position, boolean isVisible) {
            // An anchor of (0.16, 1) puts the map position on the bitmap's bottom edge, 16% of its
            // width from the left.
            mShowMarker = aMap.addMarker(new MarkerOptions().zIndex(240f).position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .anchor(0.16f, 1).visible(isVisible));
            // Visibility right after creation follows isVisible; later flagged update() calls
            // toggle it.
            mShowMarker.setVisible(isVisible);
        }

        public void doDestroy() {
            if (mShowMarker != null) {
                mShowMarker.destroy();
            }
        }

        public void update(boolean aBoolean) {
            if (mShowMarker != null) {
                mShowMarker.setVisible(aBoolean);
            }
        }
    }
}
