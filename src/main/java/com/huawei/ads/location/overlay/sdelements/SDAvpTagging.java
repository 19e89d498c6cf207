/*
 * Shows one parking-area tag on an AMap map as three markers at the same position: a default pin,
 * a selected pin and a name label. The constructor only builds marker options, addToMap creates
 * the markers, and updateShow derives which ones are visible from two states, selected and
 * collapsed, changed by handleSelected and handleCollision. Every method except isAddedToMap does
 * nothing until addToMap has run, and removeFromMap removes the markers so addToMap can create
 * them again.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.ads.location.utils.PointProjectionUtils;
import com.huawei.releaseadssdk.R;

public class SDAvpTagging {
    /**
     * 70 density-independent pixels in screen pixels, plus 0.5 so the int cast rounds; at density
     * 3.0 this is 210.5, used as 210.
     */
    public static final float MAX_TEXT_WIDTH = 0.5f + 70.0f * Resources.getSystem()
            .getDisplayMetrics().density;

    /**
     * Pin icons are static and shared by all taggings, built from the first context passed in;
     * each instance only picks the light-park or regular pair.
     */
    private static BitmapDescriptor mDefaultBitmapDes = null;

    private static BitmapDescriptor mSelectedBitmapDes = null;

    private static BitmapDescriptor mLightDefaultBitmapDes = null;

    private static BitmapDescriptor mLightSelectedBitmapDes = null;

    private final AMap mAMap;

    private final MarkerOptions mDefaultMarkerOptions;

    private final MarkerOptions mTextMarkerOptions;

    private final MarkerOptions mSelectedMarkerOptions;

    private Marker mDefaultMarker;

    private Marker mTextMarker;

    private Marker mSelectedMarker;

    private boolean mIsAdded = false;

    private boolean mIsSelected = false;

    private boolean mIsCollpsed = true;

    public SDAvpTagging(@NonNull Context context, @NonNull AMap amap,
            @NonNull UAvpParkingAreaInfo tagging, SDAvp.SDAvpStyle style) {
        mAMap = amap;
        LatLng defaultPos = new LatLng(tagging.getPosition().getLatitude(),
                tagging.getPosition().getLongitude());
        String tagPoiName = tagging.getPoiName();
        // All four icons are rebuilt if any one is missing.
        if (mDefaultBitmapDes == null || mSelectedBitmapDes == null
                || mLightDefaultBitmapDes == null || mLightSelectedBitmapDes == null) {
            mDefaultBitmapDes = BitmapDescriptorFactory.fromBitmap(
                    BitMapUtils.getDPBitmap(context,
                            R.drawable.avp_map_tagging_default, 24, 30));
            mSelectedBitmapDes = BitmapDescriptorFactory.fromBitmap(
                    BitMapUtils.getDPBitmap(context,
                            R.drawable.avp_map_tagging_selected, 64, 64));
            mLightDefaultBitmapDes = BitmapDescriptorFactory.fromBitmap(
                    BitMapUtils.getDPBitmap(context,
                            R.drawable.avp_map_light_park_tagging_default, 24, 30));
            mLightSelectedBitmapDes = BitmapDescriptorFactory.fromBitmap(
                    BitMapUtils.getDPBitmap(context,
                            R.drawable.avp_map_light_park_tagging_selected, 64, 64));
        }
        // LIGHT_PARK takes the light icons; any other style, including null, takes the regular
        // ones.
        final BitmapDescriptor defBitMapDes = (style == SDAvp.SDAvpStyle.LIGHT_PARK)
                ? mLightDefaultBitmapDes : mDefaultBitmapDes;
        final BitmapDescriptor selBitMapDes = (style == SDAvp.SDAvpStyle.LIGHT_PARK)
                ? mLightSelectedBitmapDes : mSelectedBitmapDes;
        float markerZIndex = 84.0f;
        // Pins are anchored at bottom center so the tip sits on the position; every marker starts
        // hidden.
        mDefaultMarkerOptions = new MarkerOptions().zIndex(markerZIndex).position(defaultPos)
                .icon(defBitMapDes).anchor(0.5f, 1.0f).visible(false);
        float selectMarkerZIndex = 85.0f;
        // Z-index 85 keeps the selected pin above the default pin (84) and the label (82).
        mSelectedMarkerOptions = new MarkerOptions().zIndex(selectMarkerZIndex).position(
                defaultPos).icon(selBitMapDes).anchor(0.5f, 1.0f).visible(false);
        float textMarkerZIndex = 82.0f;
        // The label is anchored at top center so it hangs below the pin tip, its width capped at
        // MAX_TEXT_WIDTH.
        mTextMarkerOptions = new MarkerOptions().zIndex(textMarkerZIndex).position(defaultPos)
                .icon(BitmapDescriptorFactory.fromBitmap(BitMapUtils.textToBitmap(
                        tagPoiName, 35, 4,
                        (int) (MAX_TEXT_WIDTH), 5))).anchor(0.5f, 0.0f).visible(false);
    }

    private void updateShow(boolean isSelect, boolean isCollpse) {
        // Skips marker updates when neither state changes. The state starts unselected and
        // collapsed, exactly what handleSelected(false) in addToMap asks for, so the markers stay
        // hidden as created until a collision or selection change arrives.
        if (isSelect == mIsSelected && isCollpse == mIsCollpsed) {
            return;
        }
        boolean showText;
        boolean showSelectTagging;
        boolean showDefaultTagging;
        // Selection wins over collapse: a selected tag shows its selected pin and label even while
        // colliding; an unselected collapsed tag shows nothing; otherwise the default pin and
        // label show.
        if (isSelect) {
            showText = true;
            showSelectTagging = true;
            showDefaultTagging = false;
        } else if (isCollpse) {
            showText = false;
            showSelectTagging = false;
            showDefaultTagging = false;
        } else {
            showText = true;
            showSelectTagging = false;
            showDefaultTagging = true;
        }
        mIsSelected = isSelect;
        mIsCollpsed = isCollpse;
        mDefaultMarker.setVisible(showDefaultTagging);
        mTextMarker.setVisible(showText);
        mSelectedMarker.setVisible(showSelectTagging);
    }

    public void addToMap() {
        if (mIsAdded) {
            return;
        }
        // Set first so a repeated call returns early instead of adding a second set of markers.
        mIsAdded = true;
        mDefaultMarker = mAMap.addMarker(mDefaultMarkerOptions);
        mSelectedMarker = mAMap.addMarker(mSelectedMarkerOptions);
        mTextMarker = mAMap.addMarker(mTextMarkerOptions);
        // set initial visible
        handleSelected(false);
    }

    public void handleCollision(boolean isCollide) {
        if (!mIsAdded) {
            return;
        }
        // Keeps the selection and changes only the collapsed state; a selected tag still shows its
        // selected pin whatever isCollide is.
        updateShow(mIsSelected, isCollide);
    }

    public boolean handleMarkerClick(Point position) {
        if (!mIsAdded) {
            return false;
        }
        if (position == null || mDefaultMarker == null) {
            return false;
        }
        // Only the default pin marker is tested, not the selected pin or the label.
        return PointProjectionUtils.isPosInMarker(mAMap, mDefaultMarker,
                position.x, position.y);
    }

    public void handleSelected(boolean isSelected) {
        if (!mIsAdded) {
            return;
        }
        updateShow(isSelected, mIsCollpsed);
    }

    public boolean isAddedToMap() {
        return mIsAdded;
    }

    public void removeFromMap() {
        if (!mIsAdded) {
            return;
        }
        // Each marker is removed and nulled, so handleMarkerClick then finds no marker and a later
        // addToMap creates new ones.
        if (mDefaultMarker != null) {
            mDefaultMarker.remove();
            mDefaultMarker = null;
        }
        if (mSelectedMarker != null) {
            mSelectedMarker.remove();
            mSelectedMarker = null;
        }
        if (mTextMarker != null) {
            mTextMarker.remove();
            mTextMarker = null;
        }
        mIsAdded = false;
    }
}
