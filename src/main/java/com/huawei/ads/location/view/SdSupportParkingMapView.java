package com.huawei.ads.location.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.bean.MapScaleViewData;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.listener.RequestTableClearBySDCameraChangeListener;
import com.huawei.ads.location.listener.VehicleLocationListener;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.overlay.AvpMapOverlay;
import com.huawei.ads.location.overlay.DeviceOverlay;
import com.huawei.ads.location.overlay.VehicleOverlay;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.FileUtils;
import com.huawei.ads.location.utils.PrivacyStatementUtils;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils3;

import java.util.function.Consumer;

/**
 *  This view supports autonomous driving parking modes.
 */
public class SdSupportParkingMapView extends FrameLayout implements BaseSdMapView, DeviceLocationListener,
        VehicleLocationListener, AMap.OnMapLoadedListener {
    /**
     * The log tag differs from the class name, so log searches must use this string.
     */
    private static final String TAG = "GaodeSdAvpMapView";

    /**
     * Zoom multiple magnification 100%
     */
    public static final float ZOOM_100 = 17.0f;

    /**
     *  The smallest zoom multiple of the map is 10.5.
     */
    public static final float MIN_ZOOM_LEVEL = 10.5f;

    /**
     * The global minimum zoom multiple of Gaode is 3.
     */
    public static final int GAODE_GLOBAL_MIN_ZOOM_LEVEL = 3;

    /**
     * The global maximum zoom multiple of Gaode is 20.
     */
    public static final int GAODE_GLOBAL_MAX_ZOOM_LEVEL = 20;

    /**
     * Large negative logo margin moves the map logo down by 1000 px, out of the visible map area.
     */
    private static final int LOGO_BOTTOM_MARGIN = -1000;

    /**
     * Zero is the "no value" sentinel for coordinates and angles, so a real latitude or longitude
     * of exactly 0 is treated as unknown.
     */
    private static final float INVALID_LLA = 0f;

    /**
     * Mobile Phone Angle
     */
    public float mDeviceAngle = INVALID_LLA;

    /**
     * Self-vehicle Angle
     */
    public float mVehicleAngle;

    /**
     * Mobile Phone Position
     */
    public LatLng mDeviceLla;

    /**
     * Self-vehicle Position
     */
    public LatLng mVehicleLla;

    /**
     * [0] latitude
     * [1] longitude
     */
    public double[] mCenterLatLng = new double[2];

    /**
     * Map Object
     */
    public TextureMapView textureMapView;

    /**
     * Gaode Map
     */
    public AMap aMap;

    /**
     * Avp
     */
    public AvpMapOverlay mAvpMapOverlay;

    /**
     * Self-vehicle
     */
    public VehicleOverlay mVehicleOverlay;

    /**
     * Mobile Phone
     */
    public DeviceOverlay mDeviceOverlay;

    /**
     * current context
     */
    public Context mContext;

    /**
     * Tasks are keyed by tag; addAndRemoveOld drops an earlier subscription with the same tag, so
     * repeated registration never stacks duplicates.
     */
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    /**
     * Kept here because the AVP overlay is created lazily; drawAVPOverlay hands it this listener
     * when it is finally built.
     */
    private RequestTableClearBySDCameraChangeListener onMapCameraChangeFinish = null;

    /**
     * Kept for the same reason as the camera listener: it is passed to the overlay on creation.
     */
    private Consumer<MapScaleViewData> onAvpMapVisibleChange = null;

    public SdSupportParkingMapView(Context context) {
        this(context, null);
    }

    public SdSupportParkingMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the map layout and initializes the map.
     *
     * @param context current context
     * @param attrs view attributes
     * @param defStyleAttr default style attribute
     */
    public SdSupportParkingMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflating with this as root attaches the layout to this view; sd_map must be present
        // because initSDMap dereferences textureMapView.
        View sdView = LayoutInflater.from(context).inflate(R.layout.gaode_sd_layout, this);
        textureMapView = sdView.findViewById(R.id.sd_map);
        // Runs in the constructor, so aMap, the map settings and the location subscriptions all
        // exist before any lifecycle call.
        initSDMap();
    }

    /**
     * Create a map view
     *
     * @param context current context
     * @param savedInstanceState created saved bundle
     */
    @Override
    public void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstanceState) {
        if (textureMapView != null) {
            AdsLocLogManager.getLog().i(TAG, "onCreateMap");
            textureMapView.onCreate(savedInstanceState);
        }
    }

    /**
     * Create a map view
     *
     * @param context current context
     * @param savedInstanceState created saved bundle;
     * @param userIcon vehicle icon.
     */
    @Override
    public void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstanceState, Bitmap userIcon) {
        // The map view is created first; the overlay is then rebuilt on the aMap obtained in the
        // constructor.
        onCreateMap(context, savedInstanceState);
        if (null != userIcon) {
            if (null != mVehicleOverlay) {
                // Destroy the previous vehicle overlay before replacing it, so two vehicle markers
                // never remain on the map.
                mVehicleOverlay.destroy();
            }
            mVehicleOverlay = new VehicleOverlay(context, aMap, userIcon);
        }
    }

    /**
     * Save the state of saved bundle backups.
     *
     * @param context current context
     * @param savedInstanceState bundle to save into
     */
    @Override
    public void onSaveInstanceStateMap(@NonNull Context context, @NonNull Bundle savedInstanceState) {
        if (textureMapView != null) {
            AdsLocLogManager.getLog().i(TAG, "onSaveInstanceStateMap");
            textureMapView.onSaveInstanceState(savedInstanceState);
        }
    }

    /**
     * Draws the overlays once the map has loaded.
     */
    @Override
    public void onMapLoaded() {
        AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay onMapLoaded");
        showViewRect();
    }

    /**
     * Stop the drawing.
     */
    @Override
    public void onPauseMap() {
        if (textureMapView != null) {
            AdsLocLogManager.getLog().i(TAG, "onPauseMap");
            textureMapView.onPause();
        }
    }

    /**
     * Restore rendering.
     */
    @Override
    public void onResumeMap() {
        if (textureMapView != null) {
            AdsLocLogManager.getLog().i(TAG, "onResumeMap");
            textureMapView.onResume();
        }
    }

    /**
     * Destroy the draw.
     */
    @Override
    public void onDestroyMap() {
        // Overlays are torn down before the map view is destroyed, while the map they draw on
        // still exists.
        if (mAvpMapOverlay != null) {
            mAvpMapOverlay.destroy();
            mAvpMapOverlay = null;
        }
        if (mVehicleOverlay != null) {
            mVehicleOverlay.destroy();
            mVehicleOverlay = null;
        }
        if (mDeviceOverlay != null) {
            mDeviceOverlay.destroy();
            mDeviceOverlay = null;
        }
        // Needs aMap; aMap is never cleared here, so a second onDestroyMap call is still
        // tolerated, and textureMapView is then skipped as null.
        removeListeners();
        if (textureMapView != null) {
            AdsLocLogManager.getLog().i(TAG, "onDestroyMap");
            textureMapView.onDestroy();
            textureMapView = null;
        }
    }

    /**
     * Add listener.
     * Subscribes to device and vehicle location updates and listens for the map being loaded.
     */
    private void initListeners() {
        // Subscriptions are created with false as the second argument and routed into this view;
        // errors go to the shared default handler.
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.Location.SDSUPPORTPARKINGMAPVIEW_DEVICELOC,
                LocationCacheFromWebManager.getInstance()
                        .subscribe(DeviceLocationTopic.class, false)
                        .subscribeWith(locationObservation -> this.handleDeviceLocation((DeviceLocationTopic) locationObservation),
                                CommonUtils3.userIdKey));
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.Location.SDSUPPORTPARKINGMAPVIEW_PARKINGAREA,
                LocationCacheFromWebManager.getInstance()
                        .subscribe(VehicleLocationTopic.class, false)
                        .subscribeWith(locationObservation -> this.handleVehicleLocation((VehicleLocationTopic) locationObservation),
                                CommonUtils3.userIdKey));
        // Drawing starts only from onMapLoaded, which calls showViewRect.
        aMap.addOnMapLoadedListener(this);
    }

    /**
     * Remove listener.
     */
    public void removeListeners() {
        // Cancels every subscription in the registry, not only the two added in initListeners.
        rxTaskRegistry.onDestroyAllTask();
        aMap.removeOnMapLoadedListener(this);
    }

    /**
     * handle location updates.
     *
     * @param locationTopic DeviceLocationTopic
     */
    public void handleDeviceLocation(DeviceLocationTopic locationTopic) {
        this.onDeviceLocChanged(locationTopic.getLocation());
    }

    /**
     * handle vehicle location updates.
     *
     * @param vehicleLocationTopic VehicleLocationTopic
     */
    public void handleVehicleLocation(VehicleLocationTopic vehicleLocationTopic) {
        if (!(vehicleLocationTopic instanceof VehicleLocationTopic)) {
            AdsLocLogManager.getLog().e(TAG, "data is not instanceof VehicleLocationTopicObject");
        }
        this.onVehicleLocChanged(vehicleLocationTopic.getLatitude(), vehicleLocationTopic.getLongitude(),
                vehicleLocationTopic.getAltitude(), vehicleLocationTopic.getBearing(), vehicleLocationTopic.getVehicleState());
    }

    /**
     * Applies privacy compliance and initializes the map.
     */
    private void initSDMap() {
        AdsLocLogManager.getLog().i(TAG, "initSDMap");
        PrivacyStatementUtils.privacyCompliance(mContext);
        // Reuses an existing map object; it is fetched only on the first call.
        if (aMap == null) {
            aMap = textureMapView.getMap();
        }

        // Settings are applied before listeners, so the first onMapLoaded sees the configured map.
        initMapSettings();
        initListeners();
    }

    /**
     * Initialize map Settings.
     */
    private void initMapSettings() {
        UiSettings mapUiSettings = aMap.getUiSettings();
        mapUiSettings.setLogoBottomMargin(LOGO_BOTTOM_MARGIN);
        // disable zoom controls
        mapUiSettings.setZoomControlsEnabled(false);
        // Set the display sequence of the map text labels
        aMap.setMapTextZIndex(40);
        // Set the minimum zoom level to 10.5.
        aMap.setMinZoomLevel(MIN_ZOOM_LEVEL);
        // disables tilt gesture.
        mapUiSettings.setTiltGesturesEnabled(false);
        // Set the center point display position.
        aMap.setPointToCenter((int) (getResources().getDisplayMetrics().widthPixels * 0.5),
                (int) (getResources().getDisplayMetrics().heightPixels * 0.35));

        // Set map style.
        CustomMapStyleOptions styleOptions = new CustomMapStyleOptions()
                .setStyleData(FileUtils.readRawResource(mContext, R.raw.amap_style))
                .setStyleExtraData(FileUtils.readRawResource(mContext, R.raw.amap_style_extra));
        aMap.setCustomMapStyle(styleOptions);
    }

    /**
     * Draw parking layout data.
     */
    private void drawAVPOverlay() {
        if (null == mAvpMapOverlay) {
            // Listeners are set at creation time because the setters may have run before this
            // overlay existed.
            mAvpMapOverlay = new AvpMapOverlay(mContext, textureMapView);
            mAvpMapOverlay.setOnMapCameraChangeFinish(onMapCameraChangeFinish);
            mAvpMapOverlay.setOnAvpMapVisibleChange(onAvpMapVisibleChange);
        }
        mAvpMapOverlay.startDraw();
    }

    /**
     * Draw self-vehicle.
     */
    private void drawCarOverlay() {
        if (null == mVehicleOverlay) {
            mVehicleOverlay = new VehicleOverlay(mContext, textureMapView);
        }
        // Falls back to the service's cached vehicle position only until the first vehicle update;
        // if neither is available, nothing is drawn, although the overlay is already created.
        if (null == mVehicleLla) {
            AvpLatLng latLng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
            if (latLng == null) {
                AdsLocLogManager.getLog().e(TAG, "drawCarOverlay avpLatLng is null.");
                return;
            }
            mVehicleLla = new LatLng(latLng.latitude, latLng.longitude);
            mVehicleAngle = (float) VehicleLocationService.getInstance().getVehicleBearing();
        }
        mVehicleOverlay.draw(mVehicleLla, mVehicleAngle);
    }

    /**
     * Draw a mobile phone.
     */
    private void drawPhoneOverlay() {
        if (null == mDeviceOverlay) {
            mDeviceOverlay = new DeviceOverlay(mContext, aMap);
        }
        // mDeviceLla can still be null here if no device fix has arrived yet.
        mDeviceOverlay.draw(mDeviceLla, mDeviceAngle);
    }

    /**
     * check if LatLng is valid.
     *
     * @param latLng coordinate value.
     * @return boolean.
     */
    private boolean checkLatLng(LatLng latLng) {
        // A point counts as valid only when both components differ from the zero sentinel.
        return latLng != null && latLng.latitude != INVALID_LLA && latLng.longitude != INVALID_LLA;
    }

    /**
     * Display the center of the map, display priority: synchronized center point > vehicle position > phone position
     */
    private void showView() {
        // A synced center wins over vehicle and phone; it is used only when both latitude and
        // longitude are non-zero.
        if (this.mCenterLatLng[0] != INVALID_LLA && this.mCenterLatLng[1] != INVALID_LLA) {
            showCenter(new LatLng(this.mCenterLatLng[0], this.mCenterLatLng[1]));
        } else {
            boolean isPhoneVisible = checkLatLng(mDeviceLla);
            if (checkLatLng(mVehicleLla)) {
                showCenter(mVehicleLla);
            } else if (isPhoneVisible) {
                showCenter(mDeviceLla);
            }
        }
    }

    /**
     * Display the center.
     *
     * @param latLng coordinate value.
     */
    private void showCenter(LatLng latLng) {
        if (null != aMap && null != latLng) {
            // Every recenter also resets the zoom to ZOOM_100 (17).
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_100));
        }
    }

    /**
     * Set the map north to be displayed.
     */
    private void turnMapNorthUp() {
        if (aMap != null) {
            CameraUpdate mapStatusUpdate = CameraUpdateFactory.changeBearing(0);
            aMap.moveCamera(mapStatusUpdate);
        }
    }

    /**
     * Set the listener notified when a map camera change finishes.
     * @param consumer Avp map view behavior listeners.
     */
    public void setOnMapCameraChangeFinish(RequestTableClearBySDCameraChangeListener consumer) {
        onMapCameraChangeFinish = consumer;
        if (mAvpMapOverlay != null) {
            mAvpMapOverlay.setOnMapCameraChangeFinish(consumer);
        }
    }

    /**
     *  Set the listener for AVP map visibility and zoom factor changes.
     * @param consumer Avp map status listeners.
     */
    public void setOnAvpMapVisibleChange(Consumer<MapScaleViewData> consumer) {
        onAvpMapVisibleChange = consumer;
        if (mAvpMapOverlay != null) {
            mAvpMapOverlay.setOnAvpMapVisibleChange(consumer);
        }
    }

    /**
     * Sets whether parking area data is requested.
     * @param isRequest Whether to request parking area data.
     */
    public void setRequestParkingAreaData(boolean isRequest) {
        // Precondition: the AVP overlay must already exist, which happens only after showViewRect
        // has run.
        mAvpMapOverlay.setRequestParkingAreaData(isRequest);
    }

    /**
     * Draw a display.
     */
    public void showViewRect() {
        // And displays the map to true north.
        turnMapNorthUp();

        // draw parking area.
        drawAVPOverlay();

        // draw a car.
        drawCarOverlay();

        // draws the phone position.
        drawPhoneOverlay();

        // moves the camera to the map center.
        showView();
    }

    /**
     * Update the map zoom settings.
     *
     * @param centerLatLng map center coordinates
     */
    public void syncZoomView(double[] centerLatLng) {
        // The caller's array is kept by reference, so later changes to it affect the next
        // showView; it must hold at least two elements.
        this.mCenterLatLng = centerLatLng;
        showViewRect();
    }

    public AvpMapOverlay getmAvpMapOverlay() {
        return mAvpMapOverlay;
    }

    @Override
    public void onDeviceLocChanged(@Nullable Location location) {
        if (null != location) {
            mDeviceLla = new LatLng(location.getLatitude(), location.getLongitude());
            mDeviceAngle = location.getBearing();
            // Phone updates are drawn only while the view is visible, although the position is
            // always stored; vehicle updates below redraw unconditionally.
            if (getVisibility() == View.VISIBLE) {
                drawPhoneOverlay();
            }
        }
    }

    @Override
    public void onVehicleLocChanged(double lat, double lng, double altitude, double bear, int vehicleState) {
        // Once set, this replaces the service fallback in drawCarOverlay for all later draws.
        mVehicleLla = new LatLng(lat, lng);
        mVehicleAngle = (float) bear;
        drawCarOverlay();
    }
}
