/*
 * Shows a single flat vehicle marker on an AMap. Its icon is built once by
 * BitMapUtils.createCarWithLight, from either a bundled drawable or a supplied bitmap. draw posts
 * to a main-looper Handler, which creates the marker on the first call and afterwards only moves,
 * shows and rotates it. forceRedraw removes the marker so that the next draw recreates it. destroy
 * removes the marker, cancels pending draws and drops the descriptor, after which any posted draw
 * returns early.
 */
package com.huawei.ads.location.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.releaseadssdk.R;

/**
 * Within this class:
 * <ul>
 * <li>show vehicle marker</li>
 * <li>support car icon update</li>
 * <li>draw car light </li>
 * </ul>
 *
 */
public class VehicleOverlay {
    private static final String TAG = "VehicleOverlay";
    private Context mContext;
    private AMap mAmap;
    private final Handler mDrawHandler = new Handler(Looper.getMainLooper());
    private Marker carMarker = null;
    private BitmapDescriptor carDescriptor = null;
    /**
     * A coordinate whose absolute latitude or longitude is below this value is treated as unset;
     * for example, a latitude of 0.0000005 is skipped.
     */
    private double epsilon = 1e-6;

    public VehicleOverlay(Context context, TextureMapView mapView) {
        mContext = context;
        // Takes the map from the view, whereas the other constructor receives the map directly.
        mAmap = mapView.getMap();
        initView();
    }

    private void initView() {
        carDescriptor = BitmapDescriptorFactory
            .fromBitmap(BitMapUtils.createCarWithLight(mContext, BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.default_surround_car)));
    }

    public VehicleOverlay(Context context, AMap amap, @NonNull Bitmap bitmap) {
        mContext = context;
        mAmap = amap;
        initView(bitmap);
    }

    private void initView(@NonNull Bitmap bitmap) {
        carDescriptor = BitmapDescriptorFactory.fromBitmap(BitMapUtils.createCarWithLight(mContext, bitmap));
    }

    public void destroy() {
        if (carMarker != null) {
            AdsLocLogManager.getLog().w(TAG, "destroy carMarker:" + carMarker);
            carMarker.remove();
            carMarker = null;
        }
        // Cancels pending draws; a later draw still posts, but it returns early because
        // carDescriptor is null.
        mDrawHandler.removeCallbacksAndMessages(null);
        carDescriptor = null;
    }

    public void draw(final LatLng latLng, final float carBearing) {
        mDrawHandler.post(() -> {
            // These checks run inside the runnable, so a destroy that happens before it runs is
            // taken into account.
            if (mAmap == null || latLng == null || Math.abs(latLng.latitude) < epsilon
                || Math.abs(latLng.longitude) < epsilon || carDescriptor == null) {
                return;
            }
            if (carMarker == null) {
                carMarker = mAmap.addMarker(new MarkerOptions().position(latLng).icon(carDescriptor).anchor(0.5F, 0.5F)
                    .setFlat(true).rotateAngle(carBearing).zIndex(SDMapLayerZIdx.CAR_MAKER));
                AdsLocLogManager.getLog().i(TAG, "draw carMarker:" + carMarker);
            } else if (!latLng.equals(carMarker.getPosition())) {
                carMarker.setPosition(latLng);
            }
            // The marker is forced visible on every draw, and the bearing is used directly as the
            // rotate angle.
            carMarker.setVisible(true);
            carMarker.setRotateAngle(carBearing);
        });
    }

    /**
     * Use when icon need to change.
     *
     * @param recalculate the car position to draw at
     */
    public void forceRedraw(final LatLng recalculate, final float carBearing) {
        // The removal happens immediately on the calling thread, while the replacement marker is
        // created later by the posted draw.
        if (carMarker != null) {
            AdsLocLogManager.getLog().w(TAG, "forceRedraw carMarker:" + carMarker);
            carMarker.remove();
            carMarker = null;
        }
        draw(recalculate, carBearing);
    }
}
