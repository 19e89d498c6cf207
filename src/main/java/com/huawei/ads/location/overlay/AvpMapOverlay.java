/*
 * Draws parking-area overlays (SDAvp objects) on an AMap view in one of two modes, support area or
 * light park, clusters their markers, and reacts to camera moves and single taps. startDraw
 * registers the marker, camera and touch listeners and subscribes to parking-area topics. Incoming
 * info lists are turned by refreshSDAvp into new SDAvp entries, deduplicated by map id and handed
 * to the ClusterManager. Each finished camera move requests data around a point 35% down the
 * screen, unless moveCamera suppressed it. When the selected area's SD data arrives, the camera
 * flies to its boundary and is kept at zoom 17 or closer; destroy undoes startDraw.
 */
package com.huawei.ads.location.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.GestureDetectorCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.bean.MapScaleViewData;
import com.huawei.ads.location.listener.LightParkTabSwitchListener;
import com.huawei.ads.location.listener.RequestTableClearBySDCameraChangeListener;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.ParkingAreaDataTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.overlay.sdelements.SDAvp;
import com.huawei.ads.location.overlay.sdelements.SDAvpMergeTagging;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.CoordUtils;
import com.huawei.ads.location.utils.SupperMapMeterZoomUtil;
import com.huawei.ads.location.utils.cluster.ClusterManager;
import com.huawei.ads.location.utils.cluster.ClusterItem;
import com.huawei.releaseadssdk.R;

import app.core.DisposableGroup;
import app.core.CommonUtils3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public class AvpMapOverlay {
    private static final String TAG = "GaodeSdMapView-AvpMapOverlay";

    /**
     * Page size passed with every parking-area request made by requestParkingAreaData.
     */
    public static final int PARKING_AREA_PAGE_SIZE = 100;

    /**
     * 地图
     */
    public final AMap mAmap;

    /**
     * 标记点击事件
     */
    public final AMap.OnMarkerClickListener mMarkerClickListener = new MarkerClickListener();

    /**
     * Registered in startDraw and removed in destroy; drives the scale data, the zoom clamp during
     * a flight to the selected area, and the data requests after each move.
     */
    public final AMap.OnCameraChangeListener mCameraChangeListener = new CameraChangeListener();

    /**
     * Forwards raw map touches to mGestureDetector so that single taps can become area selections.
     */
    public final MapTouchListener mMapTouchListener = new MapTouchListener();

    /**
     * Every overlay built so far, unique by map id because each refresh skips ids already present.
     * It is capped: once it holds 1001 entries the oldest is reset and dropped before a new one is
     * added. It is cleared on a mode switch and in destroy.
     */
    public final List<SDAvp> mSDAvpList = new ArrayList<>();

    public final TextureMapView mTextureMapView;

    public final Context mContext;

    public final ClusterManager mClusterManager;

    /**
     * Light park infos; null means none received yet, which makes refreshLightParkSDAvp request
     * them again.
     */
    public List<UAvpParkingAreaInfo> mLightParkingAreaInfos;

    /**
     * Support-area infos, replaced as a whole by each topic response; onMapSelected may append to
     * it.
     */
    public List<UAvpParkingAreaInfo> mUAvpParkingAreaInfos;

    private final GestureDetectorCompat mGestureDetector;

    /**
     * The one overlay receiving SD data, floor changes and per-frame overlay updates; null when
     * nothing is selected.
     */
    public SDAvp mSelectedSDAvp = null;

    /**
     * True between startDraw and destroy; onFloorChanged and moveCamera do nothing while it is
     * false.
     */
    public boolean mIsStartDraw;

    /**
     * While false, requestParkingAreaData sends nothing.
     */
    private boolean isRequestParkingAreaData = true;

    /**
     * One-shot flag set by moveCamera and cleared by the next onCameraChangeFinish, so that one
     * move sends neither the finish callback nor a data request.
     */
    public boolean mMoveCameraWithoutRequestData;

    private final DisposableGroup mCompositeDisposable = new DisposableGroup();

    /**
     * A single instance is mutated and passed to onAvpMapVisibleChange each time, so the consumer
     * always receives the same object.
     */
    private final MapScaleViewData mMapScaleViewData;

    private RequestTableClearBySDCameraChangeListener onMapCameraChangeFinish = null;

    private Consumer<MapScaleViewData> onAvpMapVisibleChange = null;

    /**
     * True while the camera flies to the selected area's boundary; onCameraChange compares each
     * frame with mBeforeMoveToSDZoom while it is set.
     */
    public boolean mIsCameraMovingToSD;

    /**
     * Camera zoom at the moment the flight to the selected area started.
     */
    public float mBeforeMoveToSDZoom;

    /**
     * Chooses the overlay style, the cluster icon, the minimum zoom and whether single taps are
     * handled.
     */
    public boolean mIsSelectedLightPark;

    /**
     * Number of light park refreshes that found no info list; requests are sent only while it is
     * below 3, and destroy sets it back to 0.
     */
    public int mRequestLightParkingAreaCnt;

    /**
     * Holds the parking-area topic subscription made in startDraw; destroy ends all its tasks.
     */
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param textureMapView 地图
     */
    public AvpMapOverlay(Context context, TextureMapView textureMapView) {
        // The map is not touched here; nothing reacts to it until startDraw registers the
        // listeners.
        this.mTextureMapView = textureMapView;
        this.mAmap = mTextureMapView.getMap();
        this.mContext = context;
        // Clustered markers are drawn at z index 83. Their icon is chosen from
        // mIsSelectedLightPark at the moment each icon is built, so clusters drawn after a mode
        // switch use the new drawable.
        this.mClusterManager = new ClusterManager(this.mContext, this.mAmap, new ClusterManager.OnClusteredIconCallback() {
            @Override
            public int getClusterIconZIdx() {
                return 83;
            }

            @Override
            public Bitmap getClusterIcon(int cluster) {
                int res = mIsSelectedLightPark ? R.drawable.avp_map_light_park_tagging_merge : R.drawable.avp_map_tagging_merge;
                return SDAvpMergeTagging.createFromLayout(mContext, AppCompatResources.getDrawable(mContext, res), cluster, mIsSelectedLightPark);
            }
        });

        // Fed only by MapTouchListener; only onSingleTapConfirmed is overridden, so other gestures
        // get the default behaviour of SimpleOnGestureListener.
        this.mGestureDetector = new GestureDetectorCompat(context, new MyGestureListener());

        this.mMapScaleViewData = new MapScaleViewData();
    }

    /**
     * 点击监听
     */
    public static class MarkerClickListener implements AMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returning true marks every marker click as handled, so the map's default
            // marker-click handling does not run; selection is driven by taps in MyGestureListener
            // instead.
            return true;
        }
    }

    /**
     * 镜头移动监听
     */
    public class CameraChangeListener implements AMap.OnCameraChangeListener {
        /**
         * Zoom of the previous frame. Starting at 0 makes the first frame with a zoom above 0.2
         * update the selected overlay.
         */
        public float lastFrameZoom = 0f;
        /**
         * Does nothing without a selection. Otherwise it recomputes visibility and the ruler at
         * scale factor 1, notifies the consumer if one is set, and redraws the selected overlay on
         * every call.
         */
        private void updateScaleData(CameraPosition cameraPosition) {
            if (mSelectedSDAvp != null) {
                // The indoor map counts as visible only when it is on screen (see isSDMapInScreen)
                // and the zoom is at least 17. The same 17 threshold is used in the
                // camera-flight code and in moveCameraToSDThreshold.
                boolean isAvpMapVisible = isSDMapInScreen(mSelectedSDAvp) && cameraPosition.zoom >= 17f;
                if (onAvpMapVisibleChange != null) {
                    int rulerDistance = SupperMapMeterZoomUtil.getScaleMeterByZoom(mAmap, 1f);
                    int rulerWidth = SupperMapMeterZoomUtil.calculateScaleBarWidth(mAmap, 1f);
                    mMapScaleViewData.setAvpMapVisible(isAvpMapVisible);
                    mMapScaleViewData.setScaleVisibility(isAvpMapVisible);
                    mMapScaleViewData.setRulerDistance(rulerDistance);
                    mMapScaleViewData.setRulerWidth(rulerWidth);
                    onAvpMapVisibleChange.accept(mMapScaleViewData);
                }

                mSelectedSDAvp.updateOverlay();
            }
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Clamp during the flight. If it started at zoom 17 or more, the first frame below 17
            // re-centres at 17. If it started lower, for example at 15, a frame at 15.5 passes but
            // a frame at 14.8 re-centres at 17. The flag is cleared, so this fires once per
            // flight.
            if (mIsCameraMovingToSD) {
                if (mBeforeMoveToSDZoom >= 17f) {
                    if (cameraPosition.zoom < 17f) {
                        moveCameraToSDThreshold();
                        mIsCameraMovingToSD = false;
                    }
                } else {
                    if (cameraPosition.zoom - mBeforeMoveToSDZoom < 0) {
                        moveCameraToSDThreshold();
                        mIsCameraMovingToSD = false;
                    }
                }
            }

            // Compared with the previous frame, not with the last redraw: a jump from 16.0 to 16.3
            // redraws here, while steps of 0.1 per frame never do.
            if (Math.abs(lastFrameZoom - cameraPosition.zoom) > 0.2) {
                if (mSelectedSDAvp != null) {
                    mSelectedSDAvp.updateOverlay();
                }
            }
            lastFrameZoom = cameraPosition.zoom;
            updateScaleData(cameraPosition);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Scale data is updated first. Then, unless moveCamera suppressed it, the listener
            // gets the screen reference point and fresh parking data is requested.
            updateScaleData(cameraPosition);
            if (!mMoveCameraWithoutRequestData) {
                if (onMapCameraChangeFinish != null) {
                    onMapCameraChangeFinish.onCameraChange(getScreenCenterAvpLatLng());
                }
                requestParkingAreaData();
            }
            // Cleared on every finish, so a suppression covers exactly one camera move.
            mMoveCameraWithoutRequestData = false;
        }
    }

    /**
     * A null SDAvp counts as in screen. SD data or a boundary that is missing counts as not in
     * screen. Otherwise the result is true as soon as any single boundary vertex lies inside the
     * visible bounds, or the camera target lies inside the boundary's bounding rectangle.
     */
    private boolean isSDMapInScreen(SDAvp sdAvp) {
        if (sdAvp == null) {
            return true;
        }
        if (sdAvp.getAvpSDData() == null || sdAvp.getAvpSDData().boundary == null) {
            AdsLocLogManager.getLog().e(TAG, "judgeAvpMapVisible mSelectedSDAvp.getAvpSDData() or boundary is null.");
            return false;
        }
        LatLngBounds latLngBounds = this.mAmap.getProjection().getVisibleRegion().latLngBounds;
        List<AvpLatLng> boundary = sdAvp.getAvpSDData().boundary;
        for (AvpLatLng avpLatLng : boundary) {
            if (latLngBounds.contains(new LatLng(avpLatLng.latitude, avpLatLng.longitude))) {
                return true;
            }
        }
        // The two rectangle points are used as the southwest and northeast corners. This covers a
        // view zoomed in so far that no vertex is visible while the camera is still inside the
        // area.
        List<LatLng> rect = CoordUtils.getRectPoints(boundary);
        return new LatLngBounds(rect.get(0), rect.get(1)).contains(mAmap.getCameraPosition().target);
    }

    /**
     * 地图触摸监听
     */
    public class MapTouchListener implements AMap.OnMapTouchListener {
        @Override
        public void onTouch(MotionEvent event) {
            // Every touch event is passed on; the detector decides whether it completes a
            // confirmed single tap.
            mGestureDetector.onTouchEvent(event);
        }
    }

    /**
     * 地图单击手势监听
     */
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            // Screen pixel position of the tap, truncated to int for the projection and for the
            // marker hit tests.
            Point point = new Point((int) e.getX(), (int) e.getY());
            // In light park mode taps never change the selection.
            if (mIsSelectedLightPark) {
                AdsLocLogManager.getLog().w(TAG, "onMapClick mIsSelectedLightPark false.");
                return false;
            }

            // A tap inside the selected area's own map is left to that map and keeps the current
            // selection.
            if (mSelectedSDAvp != null) {
                LatLng latLng = mAmap.getProjection().fromScreenLocation(point);
                if (mSelectedSDAvp.isClickInMap(latLng)) {
                    AdsLocLogManager.getLog().w(TAG, "onMapClick :" + (mSelectedSDAvp != null));
                    return false;
                }
            }
            // Every overlay is asked; if several claim the tap, the last one in mSDAvpList wins.
            SDAvp dstSDAvp = null;
            for (SDAvp sdAvp : mSDAvpList) {
                if (sdAvp.handleMarkerClick(point)) {
                    dstSDAvp = sdAvp;
                }
            }
            // A tap that hits no marker dispatches null, which clears the selection.
            if (dstSDAvp != null) {
                LocationController.getInstance().dispatchSupportMapSelectedEvent(dstSDAvp.getMapInfo());
            } else {
                LocationController.getInstance().dispatchSupportMapSelectedEvent(null);
            }
            return true;
        }
    }

    /**
     * 设置是否要请求数据
     *
     * @param requestParkingAreaData 是否要请求数据
     */
    public void setRequestParkingAreaData(boolean requestParkingAreaData) {
        this.isRequestParkingAreaData = requestParkingAreaData;
    }

    /**
     * 设置镜头移动回调
     *
     * @param requestTableClearBySDCameraChangeListener 参数
     */
    public void setOnMapCameraChangeFinish(RequestTableClearBySDCameraChangeListener requestTableClearBySDCameraChangeListener) {
        this.onMapCameraChangeFinish = requestTableClearBySDCameraChangeListener;
    }

    /**
     * 设置地图可见改变
     *
     * @param onAvpLightMapChange 消费者
     */
    public void setOnAvpMapVisibleChange(Consumer<MapScaleViewData> onAvpLightMapChange) {
        // The consumer is called from updateScaleData, which only runs it while an area is
        // selected.
        this.onAvpMapVisibleChange = onAvpLightMapChange;
    }

    /**
     * 获取屏幕中坐标
     *
     * @return 坐标
     */
    public AvpLatLng getScreenCenterAvpLatLng() {
        // Reference point at half the display width and 35% of its height, taken from display
        // metrics rather than the map view's size. On a 1080x1920 display this is pixel (540,
        // 672).
        LatLng latLng = mAmap.getProjection().fromScreenLocation(new Point((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.5),
                (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.35)));
        return new AvpLatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * 请求停车区数据
     */
    public void requestParkingAreaData() {
        // Needs both a registered request implementation and isRequestParkingAreaData; the
        // response arrives later through the ParkingAreaDataTopic subscription.
        if (LocationController.getInstance().getParkingAreaDataRequestImpl() != null && isRequestParkingAreaData) {
            AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay requestParkingAreaData");
            LocationController.getInstance().getParkingAreaDataRequestImpl().
                    requestParkingAreas("", "", 1, PARKING_AREA_PAGE_SIZE, getScreenCenterAvpLatLng());
        }
    }

    /**
     * Static bridge that passes a topic to the given overlay's instance handler.
     */
    public static void handleParkingAreaTopic(AvpMapOverlay overlay, ParkingAreaDataTopic topic) {
        overlay.handleParkingAreaTopic(topic);
    }

    private void handleParkingAreaTopic(ParkingAreaDataTopic topic) {
        // A null list is stored as is, and refreshSupportAreaSDAvp then returns early. Existing
        // overlays are kept and only new map ids are added.
        this.mUAvpParkingAreaInfos = topic.getParkingAreaInfos();
        AdsLocLogManager.getLog().i(TAG, new StringBuilder("AvpMapOverlay get response parking area, item length=")
                .append(mUAvpParkingAreaInfos == null ? "null" : mUAvpParkingAreaInfos.size()).toString());
        refreshSDAvp();
    }

    public void onAvpSDDataResponse(@NonNull AvpSDData sdData) {
        AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay get response SD map data");
        // The match is a substring test: the selected area's patch id, as text, must occur
        // somewhere in the response's mapId. Other responses are ignored.
        if (mSelectedSDAvp != null && sdData.mapId.contains(String.valueOf(mSelectedSDAvp.getMapInfo().getPatchId()))) {
            // The floor is set before the data so that updateOverlay draws the default floor.
            mSelectedSDAvp.setFloor(sdData.getDefaultFloor());
            mSelectedSDAvp.setAvpSDData(sdData);
            mSelectedSDAvp.updateOverlay();
            if (sdData.boundary != null) {
                // The starting zoom is recorded before the animation so that onCameraChange can
                // tell zooming out from the fit itself.
                mIsCameraMovingToSD = true;
                mBeforeMoveToSDZoom = mAmap.getCameraPosition().zoom;
                List<LatLng> latLngs = CoordUtils.getRectPoints(sdData.boundary);
                // Fits the boundary rectangle with padding of 120 px on the left and right, 200 px
                // at the top and 400 px at the bottom.
                mAmap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(new LatLngBounds(latLngs.get(0), latLngs.get(1)), 120, 120, 200, 400), new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        mIsCameraMovingToSD = false;
                        // A large boundary can fit only below zoom 17; in that case the camera
                        // re-centres on the boundary at 17. A cancel just clears the flag.
                        if (mAmap.getCameraPosition().zoom < 17f) {
                            moveCameraToSDThreshold();
                        }
                    }

                    @Override
                    public void onCancel() {
                        mIsCameraMovingToSD = false;
                    }
                });
            } else {
                // Without a boundary the camera centres on the area's position at zoom 17 and no
                // clamp is armed.
                mAmap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mSelectedSDAvp.getMapInfo().getPosition().getLatitude(), mSelectedSDAvp.getMapInfo().getPosition().getLongitude()), 17f, 0f, 0f)));
            }
        }
    }

    public void onLightParkingAreasResponse(List<UAvpParkingAreaInfo> list) {
        // A null list is stored too; the next light park refresh then re-requests it, subject to
        // the retry limit.
        mLightParkingAreaInfos = list;
        AdsLocLogManager.getLog().i(TAG, new StringBuilder("AvpMapOverlay get response light park, item length=")
                .append(mLightParkingAreaInfos == null ? "null" : mLightParkingAreaInfos.size()).toString());
        refreshSDAvp();
        // The camera is fitted to all light park areas only while the light park tab is active.
        if (LocationController.getInstance().getLightParkDataRequestImpl() != null &&
                LocationController.getInstance().getLightParkDataRequestImpl().isLightParkActivate()) {
            moveCameraOnSwitchToLightPark();
        }
    }

    /**
     * 点击后对地图增加标识
     *
     * @param uAvpParkingAreaInfo 信息
     */
    public void onMapSelected(UAvpParkingAreaInfo uAvpParkingAreaInfo) {
        // If no existing SDAvp matches, the info is appended to the support-area list and the
        // overlays are rebuilt before trying again. The list is created if it does not exist yet.
        if (uAvpParkingAreaInfo != null) {
            // Cleared first so that a failed match leaves no stale selection; if several overlays
            // accept the info, the last one wins.
            mSelectedSDAvp = null;
            for (SDAvp sdAvp : mSDAvpList) {
                if (sdAvp.handleSelected(uAvpParkingAreaInfo)) {
                    mSelectedSDAvp = sdAvp;
                }
            }
            // If no overlay matches, the info is appended and the overlays are rebuilt so that it
            // gets one, then selection is tried again.
            if (mSelectedSDAvp == null) {
                if (mUAvpParkingAreaInfos == null) {
                    mUAvpParkingAreaInfos = new ArrayList<>();
                }
                mUAvpParkingAreaInfos.add(uAvpParkingAreaInfo);
                refreshSDAvp();
                for (SDAvp sdAvp : mSDAvpList) {
                    if (sdAvp.handleSelected(uAvpParkingAreaInfo)) {
                        mSelectedSDAvp = sdAvp;
                    }
                }
            }
        } else {
            // A null info clears the selection marks on every overlay.
            for (SDAvp sdAvp : mSDAvpList) {
                sdAvp.handleSelected(null);
            }
            mSelectedSDAvp = null;
        }
    }

    /**
     * Ignored before startDraw. After the reset the floor is redrawn and the selection is applied
     * again, so the selected mark survives the redraw.
     */
    public void onFloorChanged(String floor) {
        if (!mIsStartDraw) {
            return;
        }
        if (mSelectedSDAvp != null) {
            mSelectedSDAvp.reset();
            mSelectedSDAvp.setFloor(floor);
            mSelectedSDAvp.updateOverlay();
            mSelectedSDAvp.handleSelected(mSelectedSDAvp.getMapInfo());
        }
    }

    /**
     * Centres on the middle of the boundary rectangle at zoom 17; corners (31.0, 121.0) and (31.2,
     * 121.4) give centre (31.1, 121.2). Needs SD data with a boundary on the selected overlay.
     */
    public void moveCameraToSDThreshold() {
        if (mSelectedSDAvp != null && mSelectedSDAvp.getMapInfo() != null) {
            List<LatLng> latLngs = CoordUtils.getRectPoints(mSelectedSDAvp.getAvpSDData().boundary);
            LatLng latLng = new LatLng((latLngs.get(0).latitude + latLngs.get(1).latitude) / 2.0, (latLngs.get(0).longitude + latLngs.get(1).longitude) / 2.0);
            mAmap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17f, 0f, 0f)));
        }
    }

    /**
     * A repeated call does nothing until destroy resets mIsStartDraw.
     */
    public void startDraw() {
        if (mIsStartDraw) {
            return;
        }
        AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay startDraw");
        mAmap.addOnMarkerClickListener(this.mMarkerClickListener);
        mAmap.addOnCameraChangeListener(this.mCameraChangeListener);
        mAmap.addOnMapTouchListener(this.mMapTouchListener);

        // The subscription is stored under a fixed tag and routes each topic to
        // handleParkingAreaTopic.
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.Location.AVP_MAP_PARKAREA, LocationCacheFromWebManager.getInstance().subscribe(
                ParkingAreaDataTopic.class, false).subscribeWith(topic -> handleParkingAreaTopic((ParkingAreaDataTopic) topic),
                CommonUtils3.userIdKey));

        // Syncs the mode with the light park request side; if the mode already matches,
        // onLightParkTabSwitch returns without change.
        if (LocationController.getInstance().getLightParkDataRequestImpl() != null) {
            onLightParkTabSwitch(LocationController.getInstance().getLightParkDataRequestImpl().isLightParkActivate());
        }
        // Set last, so onFloorChanged and moveCamera still do nothing while startDraw is running.
        mIsStartDraw = true;
    }

    /**
     * A repeated value does nothing. A change resets and clears every overlay and the clustered
     * markers, rebuilds them in the new mode, then fits all light park areas or moves to the
     * vehicle at zoom 17 if its location is known.
     */
    public void onLightParkTabSwitch(boolean selectLightPark) {
        if (mIsSelectedLightPark == selectLightPark) {
            AdsLocLogManager.getLog().i(TAG, "OnLightParkTabSwitchListener onSwitch mIsSelectedLightPark == selectLightPark");
            return;
        }
        mIsSelectedLightPark = selectLightPark;
        AdsLocLogManager.getLog().i(TAG, new StringBuilder("AvpMapOverlay light park change to ").append(selectLightPark).toString());
        for (SDAvp sdAvp : mSDAvpList) {
            sdAvp.reset();
        }
        mSDAvpList.clear();
        mClusterManager.clearClusteringMarker();
        refreshSDAvp();
        if (selectLightPark) {
            moveCameraOnSwitchToLightPark();
        } else {
            AvpLatLng latLng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
            if (latLng != null) {
                mAmap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLng.latitude, latLng.longitude), 17f, 0f, 0f)));
            }
        }
    }

    public void refreshSDAvp() {
        // Only the list for the current mode is turned into overlays.
        if (!mIsSelectedLightPark) {
            refreshSupportAreaSDAvp();
        } else {
            refreshLightParkSDAvp();
        }
    }

    /**
     * The rectangle around all light park areas is computed now, and the camera move is posted to
     * the main looper so that it runs on the main thread.
     */
    private void moveCameraOnSwitchToLightPark() {
        if (mLightParkingAreaInfos == null || mLightParkingAreaInfos.isEmpty()) {
            AdsLocLogManager.getLog().w(TAG, "moveCameraOnSwitchToLightPark failed, data is empty");
            return;
        }
        List<LatLng> rect = CoordUtils.getRectPointsByInfo(mLightParkingAreaInfos);
        new Handler(Looper.getMainLooper()).post(() -> this.moveCameraToRect(rect));
    }

    private void refreshLightParkSDAvp() {
        // Light park mode allows zooming out to level 3.
        setLimitScaleControl(false);

        if (mLightParkingAreaInfos == null) {
            // Only the first three refreshes that find no list send a request, with counts 0, 1
            // and 2; later ones only log. The count rises either way.
            if (mRequestLightParkingAreaCnt < 3 && LocationController.getInstance().getLightParkDataRequestImpl() != null) {
                AdsLocLogManager.getLog().i(TAG, "refreshLightParkSDAvp request info.");
                LocationController.getInstance().getLightParkDataRequestImpl().requestParkingAreas();
            } else {
                AdsLocLogManager.getLog().e(TAG, "refreshLightParkSDAvp cannot get info. cnt=" + mRequestLightParkingAreaCnt);
            }
            mRequestLightParkingAreaCnt++;
            return;
        }

        boolean isExist;
        // Map ids are compared with Objects.equals, so two null ids also count as the same area.
        for (UAvpParkingAreaInfo candidateParkingAreaInfo : mLightParkingAreaInfos) {
            isExist = false;
            for (SDAvp existSDAvp : mSDAvpList) {
                if (Objects.equals(candidateParkingAreaInfo.getMapId(), existSDAvp.getMapInfo().getMapId())) {
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                continue;
            }
            SDAvp sdAvp = new SDAvp(mContext, mTextureMapView, candidateParkingAreaInfo, SDAvp.SDAvpStyle.LIGHT_PARK);
            sdAvp.updateOverlay();
            // With 1001 entries the oldest is reset and removed first, so the list never holds
            // more than 1001.
            if (mSDAvpList.size() > 1000) {
                mSDAvpList.get(0).reset();
                mSDAvpList.remove(mSDAvpList.get(0));
            }
            mSDAvpList.add(sdAvp);
        }
        // The whole list, not only the new entries, is handed to the cluster manager before
        // clustering is recalculated.
        List<ClusterItem> list = new ArrayList<>(mSDAvpList);
        mClusterManager.addClusterItems(list);
        mClusterManager.triggerCalculate();
        AdsLocLogManager.getLog().i(TAG, "refreshLightParkSDAvp! currentAddedSize=" + mSDAvpList.size());
    }

    /**
     * Same steps as refreshLightParkSDAvp, but with the support-area style and minimum zoom, and
     * with no request when the list is null.
     */
    private void refreshSupportAreaSDAvp() {
        SDAvp sdAvp;
        List<ClusterItem> list;
        setLimitScaleControl(true);

        if (mUAvpParkingAreaInfos == null) {
            AdsLocLogManager.getLog().w(TAG, "refreshSupportAreaSDAvp info list is null.");
            return;
        }
        boolean isExist;
        for (UAvpParkingAreaInfo candidateParkingAreaInfo : mUAvpParkingAreaInfos) {
            isExist = false;
            for (SDAvp existSDAvp : mSDAvpList) {
                if (Objects.equals(candidateParkingAreaInfo.getMapId(), existSDAvp.getMapInfo().getMapId())) {
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                continue;
            }
            sdAvp = new SDAvp(mContext, mTextureMapView, candidateParkingAreaInfo, SDAvp.SDAvpStyle.SUPPORT_AREA);
            sdAvp.updateOverlay();
            if (mSDAvpList.size() > 1000) {
                mSDAvpList.get(0).reset();
                mSDAvpList.remove(mSDAvpList.get(0));
            }
            mSDAvpList.add(sdAvp);
        }

        list = new ArrayList<>(mSDAvpList);
        mClusterManager.addClusterItems(list);
        mClusterManager.triggerCalculate();
        AdsLocLogManager.getLog().i(TAG, "refreshSupportAreaSDAvp! currentAddedSize=" + mSDAvpList.size());
    }

    /**
     * The minimum zoom is 10.5 in support-area mode and 3.0 in light park mode.
     */
    private void setLimitScaleControl(boolean isShowCase) {
        if (isShowCase) {
            mAmap.setMinZoomLevel(10.5f);
        } else {
            mAmap.setMinZoomLevel(3.0f);
        }
    }

    /**
     * 销毁覆盖物并移除监听
     */
    public void destroy() {
        // Only acts after startDraw. The info lists, mSelectedSDAvp and mIsSelectedLightPark are
        // left as they are.
        if (!mIsStartDraw) {
            AdsLocLogManager.getLog().w(TAG, "destroy mIsStartDraw false.");
            return;
        }
        AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay destroy");
        mClusterManager.release();

        mAmap.removeOnMarkerClickListener(this.mMarkerClickListener);
        mAmap.removeOnCameraChangeListener(this.mCameraChangeListener);
        mAmap.removeOnMapTouchListener(this.mMapTouchListener);
        // Ends the parking-area topic subscription made in startDraw.
        rxTaskRegistry.onDestroyAllTask();

        for (SDAvp avpMarker : this.mSDAvpList) {
            avpMarker.reset();
        }
        this.mSDAvpList.clear();
        this.mIsStartDraw = false;
        // Reset so that the next session may again retry the light park request three times.
        this.mRequestLightParkingAreaCnt = 0;
    }

    /**
     * 动画镜头
     *
     * @param uAvpParkingAreaInfo UA信息
     */
    public void animateAmapCamera(UAvpParkingAreaInfo uAvpParkingAreaInfo) {
        // Zoom 16 with no suppression flag, so the finished move also requests data around the new
        // centre. This works before startDraw as well.
        mAmap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(uAvpParkingAreaInfo.getPosition().getLatitude(), uAvpParkingAreaInfo.getPosition().getLongitude()), 16f, 0f, 0f)));
    }

    /**
     * Ignored before startDraw; the move goes to zoom 17 and sends no data request when it
     * finishes.
     */
    public void moveCamera(AvpLatLng latLng) {
        if (!mIsStartDraw) {
            return;
        }
        mMoveCameraWithoutRequestData = true;
        mAmap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLng.latitude, latLng.longitude), 17f, 0f, 0f)));
    }

    private void moveCameraToRect(List<LatLng> rects) {
        LatLngBounds bounds = new LatLngBounds(rects.get(0), rects.get(1));
        // Instant move fitting the bounds with 200 px padding on the left, right and top and 600
        // px at the bottom.
        mAmap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 200, 200, 200, 600));
    }

    /**
     * 停车页签切换监听
     */
    public class OnLightParkTabSwitchListener implements LightParkTabSwitchListener {
        @Override
        public void onSwitch(boolean selectLightPark) {
            if (mIsSelectedLightPark == selectLightPark) {
                AdsLocLogManager.getLog().i(TAG, "OnLightParkTabSwitchListener onSwitch mIsSelectedLightPark == selectLightPark");
                return;
            }
            mIsSelectedLightPark = selectLightPark;
            AdsLocLogManager.getLog().i(TAG, new StringBuilder("AvpMapOverlay light park change to ").append(selectLightPark).toString());
            for (SDAvp sdAvp : mSDAvpList) {
                sdAvp.reset();
            }
            mSDAvpList.clear();
            mClusterManager.clearClusteringMarker();
            refreshSDAvp();
            if (selectLightPark) {
                moveCameraOnSwitchToLightPark();
            } else {
                AvpLatLng latLng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
                if (latLng != null) {
                    mAmap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLng.latitude, latLng.longitude), 17f, 0f, 0f)));
                }
            }
        }
    }
}
