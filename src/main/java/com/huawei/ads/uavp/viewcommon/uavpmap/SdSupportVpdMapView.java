/*
 * Runs an AMap MapView that draws a vehicle marker, a vehicle-state marker and a phone marker from
 * location topics and DeviceLocationListener callbacks. The constructor prepares everything: a
 * privacy call, the map, its style and camera, and the two topic subscriptions. Vehicle updates
 * are posted to the main thread. They are drawn at first, before the map reports loaded, and later
 * only in SD-only mode, at most once per second. In that mode a map touch starts an 8 s countdown,
 * and until it ends the camera does not recenter on the vehicle on its own. The lifecycle methods
 * forward to MapView and MapHolder, and onDestroyMap tears down the overlays, subscriptions and
 * pending posts.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.overlay.DeviceOverlay;
import com.huawei.ads.location.overlay.VehicleOverlay;
import com.huawei.ads.location.overlay.VehicleStateOverlay;
import com.huawei.ads.location.utils.FileUtils;
import com.huawei.ads.location.utils.MathUtils;
import com.huawei.ads.location.utils.PrivacyStatementUtils;
import com.huawei.ads.location.view.BaseSdMapView;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils3;
import app.core.DispatchRunnable3;
import app.core.TopicConsumer;

import java.util.List;

public abstract class SdSupportVpdMapView extends MapView
        implements DeviceLocationListener, AMap.OnMapTouchListener, BaseSdMapView {

    /**
     * Applied as the lowest allowed zoom in initMapSettings.
     */
    public static final float MIN_ZOOM_LEVEL = 10.5f;

    /**
     * The zoom used when recentering on the vehicle.
     */
    private static final float ZOOM_200_M = 16.0f;

    private static final float MAX_ZOOM_LEVEL = 20.0f;

    /**
     * Used only minus 2, so the first camera sits at zoom 17.
     */
    private static final float DEFAULT_ZOOM_LEVEL = 19.0f;

    /**
     * Milliseconds after the last touch before auto-centering may run again.
     */
    private static final int TOUCH_COUNT_TIME = 8000;

    private static final String TAG = "SdSupportVpdMapView";

    /**
     * Taken from getMap during construction, so it is set before any onCreateMap call.
     */
    public AMap mAMap;

    private final Context mContext;

    private VehicleOverlay mVehicleOverlay;

    private DeviceOverlay mDeviceOverlay;

    private VehicleStateOverlay mVehicleStateOverlay;

    private Bitmap mCarBitmap;

    private List<Bitmap> mStateBitmapList;

    /**
     * Cached vehicle position. It is null until a valid update arrives, or until a draw method
     * pulls it from VehicleLocationService.
     */
    private LatLng mVehicleLla;

    private float mVehicleAngle;

    /**
     * Holds the last received state that was not -1.
     */
    private int mVehicleState;

    private LatLng mDeviceLla;

    private float mDeviceAngle = 0f;

    /**
     * Gates the throttled vehicle redraw and the touch listener, both set through setOnlySd.
     */
    private boolean isOnlySd;

    /**
     * Becomes true at the first state other than -1, and until then the state overlay is never
     * drawn.
     */
    private boolean isVehicleStateUpdate = false;

    /**
     * Main-thread handler for the touch countdown, kept apart from mMainHandler, which carries
     * vehicle updates; onDestroyMap clears both.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mCountdownRunnable;

    /**
     * True while a countdown is pending, which blocks non-forced recentering.
     */
    private boolean mIsCountdownRunning = false;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds both topic subscriptions so removeListeners can dispose of them together.
     */
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    /**
     * Wall-clock time in ms of the last throttled draw. It starts at 0, so the first SD-only
     * update always draws.
     */
    private long mLastVehicleUpdateTimeInSd;

    public AMap.OnMapLoadedListener mLoadedListener;

    // Entry points invoked by DispatchRunnable3 and TopicConsumer
    public static void handleCountdownFinished(SdSupportVpdMapView me) {
        me.onCountdownFinished();
    }

    public static void handleVehicleLocationTopic(SdSupportVpdMapView me, VehicleLocationTopic data) {
        me.onVehicleLocationTopicReceived(data);
    }

    public static void handleDeviceLocationTopic(SdSupportVpdMapView me, DeviceLocationTopic data) {
        me.onDeviceLocationTopicReceived(data);
    }

    public SdSupportVpdMapView(Context context) {
        this(context, null);
    }

    public SdSupportVpdMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here. mContext must be assigned before initSDMap, because
     * the privacy call, the style loading and the overlays read it.
     */
    public SdSupportVpdMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initSDMap();
    }

    /**
     * The bitmap must be set before the first vehicle draw, since the overlay takes it only when
     * it is created.
     */
    @Override
    public void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstanceState, Bitmap bitmap) {
        mCarBitmap = bitmap;
        onCreateMap(context, savedInstanceState);
    }

    /**
     * The state bitmaps are likewise read only when the state overlay is first created.
     */
    @Override
    public void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstanceState, Bitmap bitmap,
                            List<Bitmap> states) {
        mCarBitmap = bitmap;
        mStateBitmapList = states;
        onCreateMap(context, savedInstanceState);
    }

    @Override
    public void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstanceState) {
        LogUtil2.info(TAG, "onCreateMap");
        onCreate(savedInstanceState);
    }

    /**
     * Draws both vehicle markers, then recenters unless a touch countdown is running.
     */
    private void drawCarAndVehicleState() {
        drawCarOverlay(false);
        drawVehicleStateOverlay(false);
        onShowSdSelfCarCenter(false);
    }

    /**
     * Creates the overlay lazily. If no position is cached yet, it takes position and bearing from
     * VehicleLocationService, and it draws nothing when that service has none. forceRedraw chooses
     * between the overlay's forceRedraw and draw.
     */
    private void drawCarOverlay(boolean forceRedraw) {
        if (mVehicleOverlay == null) {
            mVehicleOverlay = new VehicleOverlay(mContext, mAMap, mCarBitmap);
        }
        if (mVehicleLla == null) {
            AvpLatLng avpLatLng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
            if (avpLatLng == null) {
                LogUtil2.error(TAG, "drawCarOverlay avpLatLng is null.");
                return;
            }
            mVehicleLla = new LatLng(avpLatLng.latitude, avpLatLng.longitude);
            mVehicleAngle = (float) VehicleLocationService.getInstance().getVehicleBearing();
        }
        if (forceRedraw) {
            mVehicleOverlay.forceRedraw(mVehicleLla, mVehicleAngle);
        } else {
            mVehicleOverlay.draw(mVehicleLla, mVehicleAngle);
        }
    }

    /**
     * Uses the last position and bearing stored by onDeviceLocChanged, and creates the overlay on
     * first use.
     */
    private void drawPhoneOverlay(boolean forceRedraw) {
        if (mDeviceOverlay == null) {
            mDeviceOverlay = new DeviceOverlay(mContext, mAMap);
        }
        if (forceRedraw) {
            mDeviceOverlay.forceRedraw(mDeviceLla, mDeviceAngle);
        } else {
            mDeviceOverlay.draw(mDeviceLla, mDeviceAngle);
        }
    }

    private void drawVehicleStateOverlay(boolean forceRedraw) {
        if (mVehicleStateOverlay == null) {
            mVehicleStateOverlay = new VehicleStateOverlay(mContext, mAMap, mStateBitmapList);
        }
        // Fills the position and state from the service only when no position is cached.
        if (mVehicleLla == null) {
            AvpLatLng avpLatLng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
            if (avpLatLng == null) {
                LogUtil2.error(TAG, "drawVehicleStateOverlay avpLatLng is null.");
                return;
            }
            mVehicleLla = new LatLng(avpLatLng.latitude, avpLatLng.longitude);
            mVehicleState = VehicleLocationService.getInstance().getVehicleState();
        }
        // The state marker stays hidden until a real state has been received.
        if (isVehicleStateUpdate) {
            if (forceRedraw) {
                mVehicleStateOverlay.forceRedraw(mVehicleLla, mVehicleState);
            } else {
                mVehicleStateOverlay.draw(mVehicleLla, mVehicleState);
            }
        }
    }

    /**
     * Each subscription is registered under its own tag, with a TopicConsumer that points back at
     * this view.
     */
    private void initListeners() {
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.Location.SD_SUPPORT_VPD_MAPVIEW_VEHICLE_LOC,
                LocationCacheFromWebManager.getInstance().subscribe(VehicleLocationTopic.class, false)
                        .subscribeWith(new TopicConsumer(this, 0), CommonUtils3.userIdKey));
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.Location.SDSUPPORTVPDMAPVIEW_DEVICELOC,
                LocationCacheFromWebManager.getInstance().subscribe(DeviceLocationTopic.class, false)
                        .subscribeWith(new TopicConsumer(this, 1), CommonUtils3.userIdKey));
    }

    /**
     * The pivot is placed at half the display width and 35% of the display height; for example, a
     * 1080x2400 display gives a pivot of (540, 840). The style data comes from two raw resources,
     * and the first camera is aimed at (0, 0).
     */
    private void initMapSettings() {
        setUISettings();
        mAMap.setMinZoomLevel(MIN_ZOOM_LEVEL);
        mAMap.setMaxZoomLevel(MAX_ZOOM_LEVEL);
        final double mapCenterRatioWidth = 0.5;
        double mapCenterX = getResources().getDisplayMetrics().widthPixels * mapCenterRatioWidth;
        double mapCenterY = getResources().getDisplayMetrics().heightPixels * 0.35;
        setPivotX((float) mapCenterX);
        setPivotY((float) mapCenterY);

        CustomMapStyleOptions options = new CustomMapStyleOptions().setStyleData(
                FileUtils.readRawResource(mContext, R.raw.amap_style)).setStyleExtraData(
                FileUtils.readRawResource(mContext, R.raw.amap_style_extra));
        mAMap.setCustomMapStyle(options);

        mAMap.setMapTextZIndex(300);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), DEFAULT_ZOOM_LEVEL - 2));
        // Returning true marks every marker click as handled, so the map's default reaction to a
        // marker click does not run.
        mAMap.addOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    /**
     * The privacy call runs before getMap, and initMapSettings needs mAMap, so this order matters.
     */
    private void initSDMap() {
        LogUtil2.info(TAG, "initSDMap");
        PrivacyStatementUtils.privacyCompliance(mContext);
        mAMap = getMap();
        initMapSettings();
        initListeners();
    }

    private void onVehicleLocationTopicReceived(VehicleLocationTopic data) {
        // The parameter type already matches, so this check only turns away null.
        if (!(data instanceof VehicleLocationTopic)) {
            LogUtil2.error(TAG, "data is not instanceof VehicleLocationTopicObject");
            return;
        }
        double latitude = data.getLatitude();
        double longitude = data.getLongitude();
        double altitude = data.getAltitude();
        double bearing = data.getBearing();
        int state = data.getVehicleState();
        onVehicleLocChanged(latitude, longitude, altitude, bearing, state);
    }

    private void onDeviceLocationTopicReceived(DeviceLocationTopic data) {
        Location location = data.getLocation();
        onDeviceLocChanged(location);
    }

    /**
     * Clears the flag first so that the non-forced recenter below is allowed through.
     */
    private void onCountdownFinished() {
        mIsCountdownRunning = false;
        onShowSdSelfCarCenter(false);
    }

    private void removeDeviceOverlay() {
        if (mDeviceOverlay != null) {
            mDeviceOverlay.destroy();
            mDeviceOverlay = null;
        }
    }

    /**
     * Unregisters only the load listener reference stored last by addLoadListener.
     */
    private void removeListeners() {
        rxTaskRegistry.onDestroyAllTask();
        if (mAMap != null) {
            mAMap.removeOnMapLoadedListener(mLoadedListener);
        }
    }

    /**
     * Each touch cancels any pending runnable and posts a new one, so only the latest touch
     * counts. Touches at 0 s and 5 s lead to a recenter at 13 s.
     */
    private void startCountdown() {
        if (mIsCountdownRunning) {
            mHandler.removeCallbacks(mCountdownRunnable);
        }
        mIsCountdownRunning = true;
        mCountdownRunnable = new DispatchRunnable3(this, 10);
        mHandler.postDelayed(mCountdownRunnable, TOUCH_COUNT_TIME);
    }

    /**
     * Stores the listener so removeListeners can unregister it, and registers it at once when the
     * map exists.
     */
    public void addLoadListener(AMap.OnMapLoadedListener loadedListener) {
        this.mLoadedListener = loadedListener;
        if (mAMap != null) {
            mAMap.addOnMapLoadedListener(mLoadedListener);
        }
    }

    /**
     * 判断地图是否完成初始化
     *
     * @return true 完成初始化
     */
    public abstract boolean isMapLoaded();

    /**
     * Destroys the map, stops MapHolder drawing and removes all three overlays and the
     * subscriptions. It then drops any queued vehicle update or countdown, so neither runs after
     * destruction.
     */
    @Override
    public void onDestroyMap() {
        LogUtil2.info(TAG, "onDestroyMap");
        onDestroy();
        MapHolder.get().stopDraw();
        removeDeviceOverlay();
        removeVehicleOverlay();
        removeVehicleStateOverlay();
        removeListeners();
        mHandler.removeCallbacksAndMessages(null);
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A null location is ignored. Position and bearing are always stored, but the marker is drawn
     * only while the view is visible, and MapHolder is told in every case.
     */
    @Override
    public void onDeviceLocChanged(@Nullable Location lastLocation) {
        if (lastLocation == null) {
            return;
        }
        mDeviceLla = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        mDeviceAngle = lastLocation.getBearing();
        if (getVisibility() == View.VISIBLE) {
            drawPhoneOverlay(false);
        }
        MapHolder.get().onDeviceLocChanged(lastLocation.getLatitude(), lastLocation.getLongitude(),
                lastLocation.getBearing());
    }

    /**
     * Pausing stops MapHolder before the map pauses, and resuming restarts it after the map
     * resumes, then applies the UI settings again.
     */
    @Override
    public void onPauseMap() {
        LogUtil2.info(TAG, "onPauseMap");
        MapHolder.get().pauseDraw();
        onPause();
    }

    @Override
    public void onResumeMap() {
        LogUtil2.info(TAG, "onResumeMap");
        onResume();
        MapHolder.get().resumeDraw();
        setUISettings();
    }

    @Override
    public void onSaveInstanceStateMap(@NonNull Context context, @NonNull Bundle outState) {
        LogUtil2.info(TAG, "onSaveInstanceStateMap");
        onSaveInstanceState(outState);
    }

    /**
     * Non-forced calls give way to a running countdown. The target sits 0.000001 degrees of
     * latitude, about 0.11 m, south of the vehicle, at zoom 16 with the bearing reset to 0.
     */
    @Override
    public void onShowSdSelfCarCenter(boolean isForce) {
        if (!isForce && mIsCountdownRunning) {
            return;
        }

        if (mVehicleLla == null || mAMap == null) {
            return;
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(mVehicleLla.latitude - 0.000001, mVehicleLla.longitude), ZOOM_200_M);
        CameraUpdate mapRotateUpdate = CameraUpdateFactory.changeBearing(0f);
        mAMap.moveCamera(cameraUpdate);
        mAMap.moveCamera(mapRotateUpdate);
    }

    /**
     * Only called while SD-only mode has registered this view as a touch listener.
     */
    @Override
    public void onTouch(MotionEvent event) {
        startCountdown();
    }

    /**
     * 车实时位置变化回调
     *
     * @param lat     纬度
     * @param lon     经度
     * @param alt     高度
     * @param bearing 行驶方向
     * @param state   车状态
     */
    public void onVehicleLocChanged(double lat, double lon, double alt, double bearing, final int state) {
        final double latitude = lat;
        final double longitude = lon;
        final double vehicleBearing = bearing;
        // The update is posted to the main looper, so every field change and draw below happens on
        // the main thread.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A latitude or longitude close to 0 is taken as an invalid fix, and the whole
                // update is dropped.
                if (MathUtils.nearEqual(latitude, 0.0) || MathUtils.nearEqual(longitude, 0.0)) {
                    LogUtil2.error(TAG, "onVehicleLocChanged failed, wrong pos! ", MathUtils.nearEqual(latitude, 0.0));
                    return;
                }

                mVehicleAngle = (float) vehicleBearing;
                // A state of -1 leaves the previous state in place.
                if (state != -1) {
                    mVehicleState = state;
                    isVehicleStateUpdate = true;
                }
                // The first position is drawn at once if the map has not loaded yet. After that,
                // only SD-only mode moves the cached position, and it draws at most once per 1000
                // ms: updates at 0, 400 and 1100 ms draw at 0 and 1100. Otherwise only the angle
                // and state change.
                if (mVehicleLla == null && !isMapLoaded()) {
                    mVehicleLla = new LatLng(latitude, longitude);
                    drawCarAndVehicleState();
                } else if (isOnlySd) {
                    mVehicleLla = new LatLng(latitude, longitude);
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - mLastVehicleUpdateTimeInSd >= 1000) {
                        mLastVehicleUpdateTimeInSd = currentTime;
                        drawCarAndVehicleState();
                    }
                }
            }
        });
    }

    /**
     * The three redraw methods force a full redraw, creating an overlay first if it was removed.
     */
    public void redrawPhoneOverlay() {
        drawPhoneOverlay(true);
    }

    public void redrawVehicleOverlay() {
        drawCarOverlay(true);
    }

    public void redrawVehicleStateOverlay() {
        drawVehicleStateOverlay(true);
    }

    /**
     * After removal, the next draw creates a fresh overlay.
     */
    public void removeVehicleOverlay() {
        if (mVehicleOverlay != null) {
            mVehicleOverlay.destroy();
            mVehicleOverlay = null;
        }
    }

    public void removeVehicleStateOverlay() {
        if (mVehicleStateOverlay != null) {
            mVehicleStateOverlay.destroy();
            mVehicleStateOverlay = null;
        }
    }

    /**
     * Has no effect until the phone overlay has been created.
     */
    public void setIsOnSvsNavi(boolean isOnSvsNavi) {
        if (mDeviceOverlay != null) {
            mDeviceOverlay.setSVSNaviRingShow(isOnSvsNavi);
        }
    }

    public void setIsSvsNaviTargetBearing(float bearing) {
        if (mDeviceOverlay != null) {
            mDeviceOverlay.setSVSNaviTargetBearing(bearing);
        }
    }

    /**
     * Turning SD-only mode off removes both vehicle overlays and stops touch countdowns. Turning
     * it on adds the touch listener, and mAMap must already be set.
     */
    public void setOnlySd(boolean onlySd) {
        this.isOnlySd = onlySd;
        if (!onlySd) {
            removeVehicleOverlay();
            removeVehicleStateOverlay();

            mAMap.removeOnMapTouchListener(this);
        } else {
            mAMap.addOnMapTouchListener(this);
        }
    }

    /**
     * Runs at setup and on every resume. The -1000 margin pushes the logo far below the visible
     * area, and zoom, compass, scale, indoor, location-button controls and tilt gestures are all
     * switched off.
     */
    public void setUISettings() {
        if (mAMap == null || mAMap.getUiSettings() == null) {
            LogUtil2.error(TAG, "setUISettings failed");
            return;
        }
        final int logoMarkBottomMargin = -1000;
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setLogoBottomMargin(logoMarkBottomMargin);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setIndoorSwitchEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
    }
}
