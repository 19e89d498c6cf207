package com.huawei.ads.location.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import app.core.DrawRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a single state marker for the vehicle and swaps its icon by index; all marker work is
 * posted to the main looper.
 */
public class VehicleStateOverlay {
    private AMap mAmap;
    private final Handler mDrawHandler = new Handler(Looper.getMainLooper());
    private Marker stateMarker = null;
    private List<BitmapDescriptor> mStateDescriptorList = new ArrayList<>();
    private List<Bitmap> mStateBitmapList;
    /**
     * Coordinates whose latitude or longitude are within this distance of zero are treated as
     * having no fix, so nothing is drawn.
     */
    private final double epsilon = 0.000001;

    /**
     * constructor of VehicleStateOverlay
     *
     * @param context context of Android.  Not used yet.
     * @param amap    overlay draw location
     * @param stateBitmaps bitmap of the state icon
     */
    public VehicleStateOverlay( Context context, AMap amap, @NonNull List<Bitmap> stateBitmaps) {
        mAmap = amap;
        mStateBitmapList = stateBitmaps;
        // Icons are converted to descriptors once here, so the bitmap list must not be null; a
        // later change to that list is not picked up.
        initView();

    }

    /**
     * Called by the posted runnable to draw the state icon on the main thread.
     *
     * @param overlay    overlay to draw
     * @param location   location of the icon
     * @param stateIndex index of the icon
     */
    public static void runDraw(VehicleStateOverlay overlay, LatLng location, int stateIndex) {
        // Static so the posted runnable can keep a plain reference to the overlay; this runs on
        // the main thread because the handler posts to the main looper.
        overlay.drawMarker(location, stateIndex);
    }

    /**
     * Initialize the state icons
     */
    private void initView() {
        for (Bitmap bitmap : mStateBitmapList) {
           mStateDescriptorList.add(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
    }

    /**
     * Draw the state icon
     *
     * @param location  current location of the state
     * @param stateIndex the  index of the icon
     */
    private void drawMarker(LatLng location, int stateIndex) {
        // An out-of-range stateIndex throws here rather than being skipped, and after destroy()
        // the descriptor list is null, so a draw that runs late would throw too.
        if (mAmap == null || location == null || Math.abs(location.latitude) < epsilon
                || Math.abs(location.longitude) < epsilon
                || mStateDescriptorList.get(stateIndex) == null) {
            return;
        }
        if (stateMarker == null) {
            MarkerOptions options = new MarkerOptions().position(location)
                    .icon(mStateDescriptorList.get(stateIndex)).anchor(0.5f, 1.0f).setFlat(false).zIndex(320);
            stateMarker = mAmap.addMarker(options);
        } else {
            // Skips a position update when the marker is already at that location; the icon is
            // still set every time.
            if (!location.equals(stateMarker.getPosition())) {
                stateMarker.setPosition(location);
            }
            stateMarker.setIcon(mStateDescriptorList.get(stateIndex));
        }
        stateMarker.setVisible(true);
    }

    /**
     * Destroy the state icon
     */
    public void destroy() {
        if (stateMarker != null) {
            stateMarker.remove();
            stateMarker = null;
        }
        // Drops any draw still queued so that it cannot run after the lists below are cleared.
        mDrawHandler.removeCallbacksAndMessages(null);
        mStateBitmapList = null;
        mStateDescriptorList = null;
    }

    /**
     * Post drawing of the state icon to the main thread
     *
     * @param location  location of the icon
     * @param stateIndex index of the icon
     */
    public void draw(LatLng location, int stateIndex) {
        mDrawHandler.post(new DrawRunnable(this, location, stateIndex, 5));

    }

    /**
     * Remove the current state icon and draw it again
     *
     * @param location  draw location
     * @param stateIndex index of the icon
     */
    public void forceRedraw(LatLng location, int stateIndex) {
        // Removing the marker makes the next posted draw create a new one from fresh
        // MarkerOptions.
        if (stateMarker != null) {
            stateMarker.remove();
            stateMarker = null;
        }
        draw(location, stateIndex);
    }
}
