/*
 * Draws the device location marker on an AMap and, optionally, a navigation ring marker at the
 * same position whose coloured sector reflects the gap between the device bearing and a target
 * bearing. The public calls draw, destroyDraw, setSVSNaviRingShow and setSVSNaviTargetBearing post
 * their work to a Handler on the main looper, so marker creation and updates run there in posting
 * order. mHandler and mIsDrawRunning together decide whether new drawing is accepted. A
 * camera-change listener, registered in the constructor, passes the negated map bearing to the
 * ring view. destroy removes the markers, tears down the handler and unregisters the listener.
 */
package com.huawei.ads.location.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.ads.location.utils.MathUtils;
import com.huawei.releaseadssdk.R;

import java.util.Objects;

/**
 * Device icon managed here.</br>
 * Support orientation update.</p>
 * Optional navigation direction ring around the device icon.</p>
 */
public class DeviceOverlay {
    private static final String TAG = "DeviceOverlay";
    private final Context mContext;
    private final AMap mAmap;

    /**
     * Set to null by destroyHandler; draw and setSVSNaviTargetBearing then return without posting
     * anything.
     */
    private volatile Handler mHandler;
    /**
     * Cleared at once by destroyDraw(true), so draw rejects new work before the handler itself is
     * torn down on the main thread.
     */
    private volatile boolean mIsDrawRunning;
    private Marker mPhoneMarker;
    /**
     * Kept so that a target-bearing update can recompute the ring sector without a new draw call.
     */
    private volatile float mLastDeviceBearing;

    // navigation circle, show following phone icon with red/yellow/green/top ring
    private boolean mNaviCircleShow;
    private Marker mSVSNaviRingMarker;
    private NavDirectionRingView mNavigationGuideRingView;
    /**
     * Written only inside runnables posted by setSVSNaviTargetBearing, and read when the ring
     * sector is recomputed.
     */
    private volatile float mLastNaviTargetBearing;

    private final AMap.OnCameraChangeListener mSVSNaviRingOrientationListener = new NaviRingOrientationListener();

    public DeviceOverlay(Context context, AMap aMap) {
        mContext = context;
        mAmap = aMap;
        // Stays registered until destroy; it only touches the ring view, which is null until the
        // ring marker is first created.
        mAmap.addOnCameraChangeListener(mSVSNaviRingOrientationListener);
        initHandler();
    }

    private void initHandler() {
        if (mHandler == null) {
            AdsLocLogManager.getLog().i(TAG, "initHandler");
            mHandler = new Handler(Looper.getMainLooper());
        }
        // Re-enables drawing even when a handler already exists.
        mIsDrawRunning = true;
    }

    private void destroyHandler() {
        if (mHandler != null) {
            AdsLocLogManager.getLog().i(TAG, "destroyHandler");
            // Drops any pending draw or removal runnables before the handler reference is cleared.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mIsDrawRunning = false;
    }

    public class NaviRingOrientationListener implements AMap.OnCameraChangeListener {
        private NaviRingOrientationListener() {
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Negated because the ring view rotates its canvas by this value, counter to the
            // camera bearing.
            updateDirectionCircleOrientation(-cameraPosition.bearing);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            updateDirectionCircleOrientation(-cameraPosition.bearing);
        }
    }

    private void applySVSNaviRingShow(boolean show) {
        AdsLocLogManager.getLog().i(TAG, "setSVSNaviRingShow=" + show);
        // Runs only when the ring marker existed at posting time, since setSVSNaviRingShow checks
        // for it before posting.
        mSVSNaviRingMarker.setVisible(show);
    }

    private void doDraw(LatLng latLng, float deviceBearing) {
        mLastDeviceBearing = deviceBearing;
        // Refreshes the ring sector with the new device bearing; this is a no-op until the ring
        // view exists.
        updateDirectionCircleTarget();
        // A position with a latitude or longitude of zero is skipped, but the bearing above is
        // still recorded.
        if (mAmap != null && latLng != null && !MathUtils.equal(Math.abs(latLng.latitude), 0)
            && !MathUtils.equal(Math.abs(latLng.longitude), 0)) {
            if (mPhoneMarker == null) {
                // Anchor (0.5, 0.8) places the location point at the horizontal centre of the icon
                // and 80% of the way down it.
                mPhoneMarker = mAmap.addMarker(new MarkerOptions().anchor(0.5F, 0.8F).setFlat(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitMapUtils.getDPBitmap(mContext,
                        R.drawable.loc_com_directional_device_icon, 37, 56))).zIndex(SDMapLayerZIdx.DEVICE_MARKER));
                mPhoneMarker.setPosition(latLng);
            } else {
                // Calls setPosition only when the position has changed.
                if (!Objects.equals(mPhoneMarker.getPosition(), latLng)) {
                    mPhoneMarker.setPosition(latLng);
                }
            }
            if (mNaviCircleShow) {
                // The ring is created once, on the first draw after showing is enabled, and its
                // icon is built from the view through fromView.
                if (mSVSNaviRingMarker == null) {
                    mNavigationGuideRingView = new NavDirectionRingView(mContext);
                    mNavigationGuideRingView.setShowSize(140.0F, 140.0F);
                    mNavigationGuideRingView.setDirectionCirclePic(R.drawable.svs_navi_ring_top,
                        R.drawable.svs_navi_ring_green, R.drawable.svs_navi_ring_yellow, R.drawable.svs_navi_ring_red);
                    mSVSNaviRingMarker = mAmap.addMarker(new MarkerOptions().anchor(0.5F, 0.5F).setFlat(true)
                        .icon(BitmapDescriptorFactory.fromView(mNavigationGuideRingView)).zIndex(SDMapLayerZIdx.DEVICE_NAVI_CIRCLE));
                } else {
                    if (!Objects.equals(mSVSNaviRingMarker.getPosition(), latLng)) {
                        mSVSNaviRingMarker.setPosition(latLng);
                    }
                }
            }
            // The rotate angle is 360 minus the bearing; for example, a bearing of 90 gives 270.
            mPhoneMarker.setRotateAngle(360 - deviceBearing);
        }
    }

    private void updateDirectionCircleOrientation(float orientation) {
        if (mNavigationGuideRingView != null) {
            mNavigationGuideRingView.setDirectionCircleOrientation(orientation);
        }
    }

    private void updateDirectionCircleTarget() {
        if (mNavigationGuideRingView != null) {
            // The ring view derives its colour and sweep from the target bearing minus the device
            // bearing.
            mNavigationGuideRingView.setDirectionCircleRadian(mLastNaviTargetBearing, mLastDeviceBearing);
        }
    }

    public void destroy() {
        destroyDraw(true);
        // Unregistered right after destroyDraw posts its removal; the removal runnable itself
        // still runs later on the main thread.
        mAmap.removeOnCameraChangeListener(mSVSNaviRingOrientationListener);
    }

    /**
     * Just destroy device icon and handler.
     *
     * @param destroyHandler need clear handler
     */
    public void destroyDraw(boolean destroyHandler) {
        // Does nothing when the handler is already gone.
        if (mHandler != null) {
            if (destroyHandler) {
                // Cleared immediately so that draw calls made before the runnable runs are
                // rejected.
                mIsDrawRunning = false;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPhoneMarker != null) {
                        mPhoneMarker.remove();
                        AdsLocLogManager.getLog().i(TAG, "remove phone marker");
                        mPhoneMarker = null;
                    }
                    if (mSVSNaviRingMarker != null) {
                        mSVSNaviRingMarker.remove();
                        AdsLocLogManager.getLog().i(TAG, "remove phone navi ring marker");
                        mSVSNaviRingMarker = null;
                        // Clearing the view turns ring orientation and target updates into no-ops
                        // until a new ring is built.
                        mNavigationGuideRingView = null;
                    }
                    if (destroyHandler) {
                        if (mHandler != null) {
                            // Teardown runs inside the posted runnable, so the marker removal
                            // above completes first and any runnables queued afterwards are
                            // cleared.
                            destroyHandler();
                        }
                    }
                }
            });
        }
    }

    public void draw(final LatLng latLng, final float deviceBearing) {
        // Refuses to draw both after teardown and once destroyDraw(true) has been requested but
        // has not yet run.
        if (mHandler == null || !mIsDrawRunning) {
            // handler destroyed or drawing stopped
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                doDraw(latLng, deviceBearing);
            }
        });
    }

    public void forceRedraw(final LatLng latLng, final float deviceBearing) {
        // The removal is posted before the redraw and the handler runs them in that order, so both
        // markers are rebuilt with fresh icons.
        destroyDraw(false);
        draw(latLng, deviceBearing);
    }

    /**
     * Shows or hides the navigation ring around the device icon.
     */
    public void setSVSNaviRingShow(boolean show) {
        // The flag takes effect on the next draw, which creates the ring if it is missing; an
        // existing ring is shown or hidden through the handler.
        mNaviCircleShow = show;
        if (mSVSNaviRingMarker != null) {
            mHandler.post(() -> applySVSNaviRingShow(show));
        }
    }

    public void setSVSNaviTargetBearing(float bearing) {
        // Reads the volatile field once, so a concurrent teardown cannot null it between the check
        // and the post.
        Handler handler = mHandler;
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            // Stored on the main thread, where doDraw also reads it, so the two are ordered with
            // each other.
            mLastNaviTargetBearing = bearing;
            updateDirectionCircleTarget();
        });
    }

}
