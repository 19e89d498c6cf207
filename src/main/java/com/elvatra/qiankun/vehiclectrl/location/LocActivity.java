/*
 * Shows a map with the car's last reported position, the user's own position, the straight-line
 * distance between them and an address for whichever one is in focus. initView binds the map view
 * and reads the cached car position in CommonUtils. If that position is usable, it sets up the
 * camera, the car marker and the address lookup; if not, it hides the map buttons and ends setup
 * with a toast. Location fixes arrive in onLocationChanged, which stores them in
 * CommonUtils.location, recomputes the shared distance cache and moves the user marker. Lifecycle
 * callbacks are forwarded to the MapView, and onResume and onPause pair sensor and location-client
 * start and stop.
 */
package com.elvatra.qiankun.vehiclectrl.location;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.LocationDetail;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.map.MapSdk;
import com.elvatra.qiankun.model.map.location.LatLon;
import com.elvatra.qiankun.model.map.location.LocationClient;
import com.elvatra.qiankun.model.map.location.LocationClientOption;
import com.elvatra.qiankun.model.map.location.LocationListener;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationInfoBinding;

import app.core.AppHelper;
import app.core.LocationInfoViewHolder;
import app.core.LocationAddressCallback;
import app.core.FunctionObserver;
import app.core.GeocodeListener;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.LoadingHelper;
import app.core.CommonUtils;
import app.core.LocationClickListener;
import app.core.LocationObserver;
import app.core.LogUtils2;
import app.core.Logger2;
import app.core.SafeCodeHelper;
import app.core.SensorListener;
import app.core.StateObserver;
import app.core.StringFormatter;
import app.core.StringHelper;
import app.core.SynchronizedLazy;
import kotlin.jvm.functions.Function1;
import app.core.UserReverseGeocodeCallback;
import app.core.VehicleStatusObserver;

/**
 * Implements LocationListener so LocationClient can call onLocationChanged; the activity is added
 * as a listener in onResume and removed in onPause.
 */
public final class LocActivity extends BindingActivity<VehicleCtrlLayoutLocationBinding> implements LocationListener {

    /**
     * Info panel holder, created in initView only when the car position is usable; it stays null
     * otherwise, so every use checks for null.
     */
    public LocationInfoViewHolder carMarkerHelper;
    public final String TAG = "LocActivity";
    /**
     * Set in initView from the map view; the marker and camera methods throw the
     * uninitialized-property exception if they run before that.
     */
    public AMap aMap;
    // Lazily creates the sensor listener registered in onResume
    public final SynchronizedLazy sensorListener = LazyFactory.lazy(new SensorListener(this));
    /**
     * Observed in initView through StateObserver, with this activity as lifecycle owner.
     */
    public final MutableLiveData stateLiveData = new MutableLiveData<>();
    /**
     * At most one car marker exists at a time: updateCarMarker removes the previous one before
     * adding, and sets this to null when the cached car position is all zero.
     */
    public Marker carMarker;
    public Marker userMarker;
    /**
     * Fetched again on every onResume; it is null when the sensor service is unavailable, and
     * onPause then skips unregistering.
     */
    public SensorManager sensorManager;
    public GeocodeSearch geocodeSearch;
    public MapView mapView;
    /**
     * Shown in the info panel; it keeps this placeholder until updateDistance has a cached
     * distance to format.
     */
    public String distanceText = "--";
    public static final int INIT_FLAG = 0;

    /**
     * Reads both coordinates from the argument before the zero check; a null latitude or longitude
     * makes checkNotNullExpressionValue throw.
     */
    public final void updateCarMarker(Location location) {
        Number latitude = location.getLocation().getLatitude();
        Intrinsics.checkNotNullExpressionValue(latitude, "location.location.latitude");
        double carLatitude = latitude.doubleValue();
        Number longitude = location.getLocation().getLongitude();
        Intrinsics.checkNotNullExpressionValue(longitude, "location.location.longitude");
        double carLongitude = longitude.doubleValue();
        LatLng carLatLng = new LatLng(carLatitude, carLongitude);
        // The zero check reads the shared CommonUtils.huaweiLocation, not the location argument. When
        // that cached position has both latitude and longitude at zero, the car marker is dropped
        // and no new one is drawn.
        Location carPosition = CommonUtils.huaweiLocation;
        if (carPosition != null) {
            LocationDetail detail = carPosition.getLocation();
            if (detail != null) {
                Double detailLatitude = detail.getLatitude();
                if (detailLatitude != null && AppHelper.isZero(detailLatitude)) {
                    Location carPosition1 = CommonUtils.huaweiLocation;
                    if (carPosition1 != null) {
                        LocationDetail detail1 = carPosition1.getLocation();
                        if (detail1 != null) {
                            Double detailLongitude = detail1.getLongitude();
                            if (detailLongitude != null && AppHelper.isZero(detailLongitude)) {
                                Marker marker = carMarker;
                                if (marker != null) {
                                    marker.remove();
                                }
                                carMarker = null;
                                hideLoading();
                                return;
                            }
                        }
                    }
                }
            }
        }

        // On the normal path the old marker is removed first, so only the new one remains on the
        // map.
        Marker marker = carMarker;
        if (marker != null) {
            marker.remove();
        }

        AMap map = aMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aMap");
            throw null;
        }

        // rotateAngle gets 360 minus the reported direction, so a direction of 90 gives 270 and 0
        // gives 360; the anchor (0.5, 0.5) centres the icon on the position, so it turns about
        // that point.
        carMarker = map.addMarker(new MarkerOptions()
                .position(carLatLng)
                .title("车辆位置")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.vehicle_ctrl_ic_location_car))
                .rotateAngle((float) (360 - location.getDirection()))
                .anchor(0.5F, 0.5F));
    }

    /**
     * Uses the same remove-then-add pattern as the car marker, with the user icon always
     * unrotated.
     */
    public final void updateUserMarker(LatLng point) {
        Marker marker = userMarker;
        if (marker != null) {
            marker.remove();
        }

        AMap map = aMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aMap");
            throw null;
        }

        userMarker = map.addMarker(new MarkerOptions()
                .position(point)
                .title("我的位置")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.vehicle_ctrl_ic_location_user_icon))
                .rotateAngle(0.0F)
                .anchor(0.5F, 0.5F));
    }

    @Override
    public final void onDestroy() {
        // Forwards destruction to the MapView; mapView is assigned in initView, and reaching here
        // without it throws.
        super.onDestroy();
        MapView view = mapView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }

        view.onDestroy();
    }

    /**
     * Called by LocationClient for each fix while this activity is a listener. With no fix stored
     * yet, the first one is taken at once. After that, a fix is taken only when it lies more than
     * 5 m from the stored one; smaller moves change nothing.
     */
    @Override
    public final void onLocationChanged(com.elvatra.qiankun.model.map.location.Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        com.elvatra.qiankun.model.map.location.Location lastLocation = CommonUtils.location;
        if (lastLocation != null) {
            com.elvatra.qiankun.model.map.location.Location lastLocation1 = CommonUtils.location;
            Double lastLongitude = null;
            LatLon lastLatLon;
            Double lastLatitude;
            if (lastLocation1 != null && (lastLatLon = lastLocation1.getLatLon()) != null) {
                lastLatitude = lastLatLon.getLatitude();
            } else {
                lastLatitude = null;
            }
            // The stored fix must carry a LatLon; a missing latitude or longitude makes
            // checkNotNull throw here.
            Intrinsics.checkNotNull(lastLatitude);
            double lat = lastLatitude;
            com.elvatra.qiankun.model.map.location.Location lastLocation2 = CommonUtils.location;
            if (lastLocation2 != null) {
                LatLon lastLatLon1 = lastLocation2.getLatLon();
                if (lastLatLon1 != null) {
                    lastLongitude = lastLatLon1.getLongitude();
                }
            }
            Intrinsics.checkNotNull(lastLongitude);
            double lon = lastLongitude;
            LatLng from = new LatLng(lat, lon);
            double latitude = location.getLatLon().getLatitude();
            double longitude = location.getLatLon().getLongitude();
            // The distance is truncated to whole metres before the test: 5.9 m becomes 5 and is
            // ignored, while 6.2 m becomes 6 and is taken.
            int distanceInMeters = (int) AMapUtils.calculateLineDistance(from, new LatLng(latitude, longitude));
            if (distanceInMeters > 5) {
                Logger2.INSTANCE.log(TAG, StringHelper.concat("userPosition changeDist ", distanceInMeters));
                // The stored location must be updated before updateDistance, because that method
                // reads CommonUtils.location rather than this argument.
                CommonUtils.location = location;
                updateDistance();
                // carMarkerHelper is null when initView found no usable car position, and the
                // panel update is then skipped.
                LocationInfoViewHolder helper = carMarkerHelper;
                if (helper != null) {
                    helper.setDistance(distanceText);
                }

                double newLatitude = location.getLatLon().getLatitude();
                double newLongitude = location.getLatLon().getLongitude();
                updateUserMarker(new LatLng(newLatitude, newLongitude));

                // While the user-location button is selected, each accepted fix also re-centres
                // the camera and starts a new address lookup; selecting the car button in
                // updateMapToCarLocation stops this.
                VehicleCtrlLayoutLocationBinding binding = getViewBinding();
                if (binding != null) {
                    View iconPosition = binding.iconPosition;
                    if (iconPosition != null && iconPosition.isSelected()) {
                        updateMapToUserLocation(location);
                    }
                }
            }
        } else {
            // First fix while CommonUtils.location is null: it is stored without a distance test,
            // then handled the same way as an accepted move.
            Logger2.INSTANCE.log(TAG, "userPosition changeData");
            CommonUtils.location = location;
            updateDistance();
            LocationInfoViewHolder helper = carMarkerHelper;
            if (helper != null) {
                helper.setDistance(distanceText);
            }

            double latitude = location.getLatLon().getLatitude();
            double longitude = location.getLatLon().getLongitude();
            updateUserMarker(new LatLng(latitude, longitude));

            VehicleCtrlLayoutLocationBinding binding = getViewBinding();
            if (binding != null) {
                View iconPosition = binding.iconPosition;
                if (iconPosition != null && iconPosition.isSelected()) {
                    updateMapToUserLocation(location);
                }
            }
        }

        // If the cache is still empty, for example because the car position is missing or the fix
        // was within 5 m, another attempt is made; the cache can still stay null after it.
        if (CommonUtils.cachedValue == null) {
            updateDistance();
        }
    }

    @Override
    public final void onPause() {
        // Undoes onResume: the map view pauses, the sensor listener is unregistered and this
        // activity leaves the location client.
        super.onPause();
        MapView view = mapView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }

        view.onPause();
        Logger2.INSTANCE.log(TAG, "unregisterSensor");
        SensorManager manager = sensorManager;
        if (manager != null) {
            // The lazy holder returns the same listener instance that onResume registered, which
            // lets unregisterListener match it.
            manager.unregisterListener((SensorEventListener) sensorListener.getValue());
        }

        LocationClient client = LocationClient.INSTANCE;
        // Pairs with addLocationListener and start in onResume, so updates resume only on the next
        // onResume.
        client.removeLocationListener(this);
        client.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapView view = mapView;
        SensorManager manager = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }

        view.onResume();
        // A missing or differently typed sensor service leaves manager null, so both registration
        // here and unregistration in onPause are skipped.
        Object systemService = getSystemService("sensor");
        if (systemService instanceof SensorManager) {
            manager = (SensorManager) systemService;
        }

        sensorManager = manager;
        if (manager != null) {
            // The listener comes from the lazy holder, so onPause can remove the same instance
            // that is registered here.
            Sensor oSensor = manager.getDefaultSensor(3);
            manager.registerListener((SensorEventListener) sensorListener.getValue(), oSensor, 3);
            Logger2.INSTANCE.log(TAG, "setSensorRegister");
        }

        // Location updates start only when both location permissions are granted.
        // setOnceLocation(false) asks for repeated fixes rather than a single one, and each fix
        // then arrives in onLocationChanged.
        if (SafeCodeHelper.hasAllPermissions(this, permissions())) {
            LocationClient client = LocationClient.INSTANCE;
            client.addLocationListener(this);
            LocationClientOption option = new LocationClientOption();
            option.setOnceLocation(false);
            client.start(option);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Passes the bundle to the MapView so it saves its own state along with the activity's.
        super.onSaveInstanceState(outState);
        MapView view = mapView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }

        view.onSaveInstanceState(outState);
    }

    /**
     * Starts an asynchronous reverse-geocode of the point and returns before the result arrives;
     * the result goes to a GeocodeListener built with onGeocodeSearchResult.
     */
    public final void reverseGeocode(double latitude, double longitude, Function1 onGeocodeSearchResult) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Searches within a 200-metre radius, with the point marked as being in the map SDK's own
        // coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200.0F, "autonavi");
        GeocodeSearch search;
        try {
            // The GeocodeSearch constructor can throw a checked exception; rethrow passes it out
            // unchanged without a throws clause.
            search = new GeocodeSearch(getBind());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

        // Each call uses its own GeocodeSearch, so every result is delivered to the callback
        // passed with that call.
        search.setOnGeocodeSearchListener(new GeocodeListener(this, onGeocodeSearchResult));
        search.getFromLocationAsyn(query);
    }

    @Override
    public final String[] permissions() {
        // Both fine and coarse location are listed, and onResume needs all of them granted before
        // it starts location updates.
        return new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    }

    /**
     * Recomputes CommonUtils.cachedValue from the user fix to the car position and formats
     * distanceText. When either position is missing, or the car position is all zero, mDistance
     * keeps its previous value and the text is rebuilt from it.
     */
    public final void updateDistance() {
        com.elvatra.qiankun.model.map.location.Location userLocation = CommonUtils.location;
        String distanceKm = null;
        computeDistance:
        {
            // Any break out of this block skips the calculation and leaves CommonUtils.cachedValue
            // as it was, which may be null.
            if (userLocation != null) {
                Location carPosition = CommonUtils.huaweiLocation;
                if ((carPosition != null ? carPosition.getLocation() : null) != null) {
                    Location carPosition1 = CommonUtils.huaweiLocation;
                    LocationDetail detail;
                    Double latitude;
                    // A null or zero latitude does not reject the car position by itself: it falls
                    // through to the longitude, and the position is skipped only when that is also
                    // null or zero. For example, latitude 0 with longitude 116.4 is still
                    // measured.
                    if (carPosition1 == null || (detail = carPosition1.getLocation()) == null
                            || (latitude = detail.getLatitude()) == null || AppHelper.isZero(latitude)) {
                        Location carPosition2 = CommonUtils.huaweiLocation;
                        if (carPosition2 == null) {
                            break computeDistance;
                        }
                        LocationDetail detail1 = carPosition2.getLocation();
                        if (detail1 == null) {
                            break computeDistance;
                        }
                        Double longitude = detail1.getLongitude();
                        if (longitude == null || AppHelper.isZero(longitude)) {
                            break computeDistance;
                        }
                    }
                    Location carPosition3 = CommonUtils.huaweiLocation;
                    LocationDetail carDetail;
                    Double carLatitude;
                    if (carPosition3 != null && (carDetail = carPosition3.getLocation()) != null) {
                        carLatitude = carDetail.getLatitude();
                    } else {
                        carLatitude = null;
                    }
                    Intrinsics.checkNotNull(carLatitude);
                    double toLatitude = carLatitude;
                    Location carPosition4 = CommonUtils.huaweiLocation;
                    LocationDetail carDetail1;
                    Double carLongitude;
                    if (carPosition4 != null && (carDetail1 = carPosition4.getLocation()) != null) {
                        carLongitude = carDetail1.getLongitude();
                    } else {
                        carLongitude = null;
                    }
                    Intrinsics.checkNotNull(carLongitude);
                    double toLongitude = carLongitude;
                    LatLng to = new LatLng(toLatitude, toLongitude);
                    com.elvatra.qiankun.model.map.location.Location userLocation1 = CommonUtils.location;
                    LatLon userLatLon;
                    Double userLatitude;
                    if (userLocation1 != null && (userLatLon = userLocation1.getLatLon()) != null) {
                        userLatitude = userLatLon.getLatitude();
                    } else {
                        userLatitude = null;
                    }
                    Intrinsics.checkNotNull(userLatitude);
                    double fromLatitude = userLatitude;
                    com.elvatra.qiankun.model.map.location.Location userLocation2 = CommonUtils.location;
                    LatLon userLatLon1;
                    Double userLongitude;
                    if (userLocation2 != null && (userLatLon1 = userLocation2.getLatLon()) != null) {
                        userLongitude = userLatLon1.getLongitude();
                    } else {
                        userLongitude = null;
                    }
                    Intrinsics.checkNotNull(userLongitude);
                    double fromLongitude = userLongitude;
                    // The straight-line distance in metres is truncated to an int and stored in
                    // the shared cache, which onLocationChanged checks for null.
                    CommonUtils.cachedValue = (int) AMapUtils.calculateLineDistance(new LatLng(fromLatitude, fromLongitude), to);
                }
            }
        }

        Integer distance = CommonUtils.cachedValue;
        if (distance != null) {
            // Under 1000 m the text is whole metres: 850 gives "850m", which is passed into the
            // distance string resource.
            if (distance.intValue() < 1000) {
                String text = getString(R.string.vehicle_ctrl_location_distance, CommonUtils.cachedValue + "m");
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.vehic…${CommonUtils.cachedValue}m\")");
                distanceText = text;
            } else {
                int resId = R.string.vehicle_ctrl_location_distance;
                Object[] args = new Object[1];
                Integer distance1 = CommonUtils.cachedValue;
                if (distance1 != null) {
                    // Kilometres get one decimal by truncation. 1234 m gives 1 km with remainder
                    // 234, and 234 / 100 = 2, so the result is "1.2 km"; 1999 m gives "1.9 km".
                    // From 100 km up, no decimal is built and the whole kilometres go to
                    // LogUtils2.concatLongString with the unit.
                    long meters = distance1.intValue();
                    long unit = 1000;
                    long kilometers = meters / unit;
                    long remainder = meters % unit;
                    distanceKm = kilometers < 100L
                            ? kilometers + "." + remainder / 100 + " km"
                            : LogUtils2.concatLongString(kilometers, " km");
                }
                args[0] = distanceKm;
                String text = getString(resId, args);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.vehic…ator.getDistanceKm(it) })");
                distanceText = text;
            }
        }
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        VehicleCtrlLayoutLocationBinding binding = getViewBinding();
        if (binding != null) {
            // The car button, the user-location button and the toolbar share one listener class,
            // told apart by the codes 0, 1 and 2; with no binding, nothing is attached.
            binding.iconCar.setOnClickListener(new LocationClickListener(this, 0));
            binding.iconPosition.setOnClickListener(new LocationClickListener(this, 1));
            binding.toolbar.setOnClickListener(new LocationClickListener(this, 2));
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        // The whole setup runs inside a catch that passes any throwable out unchanged through
        // rethrow.
        try {
            Intrinsics.checkNotNullParameter(intent, "intent");
            super.initView(savedInstanceState, intent);

            VehicleCtrlLayoutLocationBinding binding = getViewBinding();
            if (binding != null) {
                // mapView must be assigned here before anything below; if the binding or its map
                // view is missing, it stays unset and the next check throws.
                MapView amapView = binding.amapView;
                if (amapView != null) {
                    mapView = amapView;
                }
            }

            // The map SDK is initialised with the context before the MapView's onCreate, and
            // onCreate receives the saved bundle so saved map state is restored.
            MapSdk.INSTANCE.init(getBind());
            MapView view = mapView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapView");
                throw null;
            }

            view.onCreate(savedInstanceState);
            MapView view1 = mapView;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapView");
                throw null;
            }

            AMap map = view1.getMap();
            Intrinsics.checkNotNullExpressionValue(map, "mapView.map");
            aMap = map;
            // Zoom buttons are hidden and the SDK's own location layer is off, because
            // updateUserMarker draws the user as a custom marker; the starting zoom of 15 becomes
            // 16 once the car is found.
            map.getUiSettings().setZoomControlsEnabled(false);
            AMap map1 = aMap;
            if (map1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aMap");
                throw null;
            }

            map1.moveCamera(CameraUpdateFactory.zoomTo(15.0F));
            AMap map2 = aMap;
            if (map2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aMap");
                throw null;
            }

            map2.setMyLocationEnabled(false);
            geocodeSearch = new GeocodeSearch(getBind());
            // The loading indicator is cleared by updateMapToCarLocation on success, or by the
            // failure path below.
            LoadingHelper.showLoadingWithState(this, BaseView.State.REFRESH, "位置获取中...", 28);

            VehicleCtrlLayoutLocationBinding viewBinding = getViewBinding();
            carMap:
            {
                if (viewBinding != null) {
                    Logger2 logger = Logger2.INSTANCE;
                    logger.log(TAG, StringFormatter.concat("initView：LocHelper carPosition is ", CommonUtils.huaweiLocation != null));
                    Location carPosition = CommonUtils.huaweiLocation;
                    logger.log(TAG, StringFormatter.concat("initView：LocHelper carPosition location is ",
                            (carPosition != null ? carPosition.getLocation() : null) != null));
                    // notZero is computed only for the log line; the decision below repeats the
                    // same test.
                    Location carPosition1 = CommonUtils.huaweiLocation;
                    LocationDetail detail;
                    Double latitude;
                    boolean notZero;
                    if (carPosition1 == null || (detail = carPosition1.getLocation()) == null
                            || (latitude = detail.getLatitude()) == null || AppHelper.isZero(latitude)) {
                        Location carPosition2 = CommonUtils.huaweiLocation;
                        if (carPosition2 != null) {
                            LocationDetail detail1 = carPosition2.getLocation();
                            if (detail1 != null) {
                                Double longitude = detail1.getLongitude();
                                if (longitude != null && !AppHelper.isZero(longitude)) {
                                    notZero = true;
                                } else {
                                    notZero = false;
                                }
                            } else {
                                notZero = false;
                            }
                        } else {
                            notZero = false;
                        }
                    } else {
                        notZero = true;
                    }
                    logger.log(TAG, StringFormatter.concat("initView：LocHelper carPosition location info not Zero ", notZero));

                    Location carPosition3 = CommonUtils.huaweiLocation;
                    findCarLocation:
                    {
                        // The car position is usable when its detail is present and at least one
                        // coordinate is non-null and non-zero; otherwise control leaves
                        // findCarLocation for the failure path.
                        if (carPosition3 != null && carPosition3.getLocation() != null) {
                            Location carPosition4 = CommonUtils.huaweiLocation;
                            LocationDetail detail2;
                            Double latitude1;
                            if (carPosition4 == null || (detail2 = carPosition4.getLocation()) == null
                                    || (latitude1 = detail2.getLatitude()) == null || AppHelper.isZero(latitude1)) {
                                Location carPosition5 = CommonUtils.huaweiLocation;
                                if (carPosition5 == null) {
                                    break findCarLocation;
                                }
                                LocationDetail detail3 = carPosition5.getLocation();
                                if (detail3 == null) {
                                    break findCarLocation;
                                }
                                Double longitude1 = detail3.getLongitude();
                                if (longitude1 == null || AppHelper.isZero(longitude1)) {
                                    break findCarLocation;
                                }
                            }

                            logger.log(TAG, "show car map");

                            VehicleCtrlLayoutLocationBinding viewBinding2 = getViewBinding();
                            View iconCar;
                            if (viewBinding2 != null) {
                                iconCar = viewBinding2.iconCar;
                            } else {
                                iconCar = null;
                            }

                            if (iconCar != null) {
                                iconCar.setSelected(true);
                            }

                            // Both map buttons and the info panel holder are set up only on this
                            // path.
                            viewBinding.iconCar.setVisibility(View.VISIBLE);
                            viewBinding.iconPosition.setVisibility(View.VISIBLE);
                            VehicleCtrlLayoutLocationBinding viewBinding3 = getViewBinding();
                            VehicleCtrlLayoutLocationInfoBinding infoBinding = viewBinding3 != null
                                    ? viewBinding3.locationInfo : null;
                            carMarkerHelper = new LocationInfoViewHolder(getBind(), infoBinding);
                            Location carLocation = CommonUtils.huaweiLocation;
                            Intrinsics.checkNotNull(carLocation);
                            Number carLatitude = carLocation.getLocation().getLatitude();
                            Intrinsics.checkNotNullExpressionValue(carLatitude, "CommonUtils.huaweiLocation!!.location.latitude");
                            double targetLatitude = carLatitude.doubleValue();
                            Location carLocation1 = CommonUtils.huaweiLocation;
                            Intrinsics.checkNotNull(carLocation1);
                            Number carLongitude = carLocation1.getLocation().getLongitude();
                            Intrinsics.checkNotNullExpressionValue(carLongitude, "CommonUtils.huaweiLocation!!.location.longitude");
                            double targetLongitude = carLongitude.doubleValue();
                            LatLng target = new LatLng(targetLatitude, targetLongitude);
                            AMap map3 = aMap;
                            if (map3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("aMap");
                                throw null;
                            }

                            // The camera first jumps to the car at zoom 16. updateMapToCarLocation
                            // then animates to the same view, draws the car marker, starts the
                            // address lookup and hides the loading indicator.
                            map3.moveCamera(CameraUpdateFactory.changeLatLng(target));
                            AMap map4 = aMap;
                            if (map4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("aMap");
                                throw null;
                            }

                            map4.moveCamera(CameraUpdateFactory.zoomTo(16.0F));
                            Location carLocation2 = CommonUtils.huaweiLocation;
                            Intrinsics.checkNotNull(carLocation2);
                            updateMapToCarLocation(carLocation2);
                            // Skips the failure path and continues to the user marker and the
                            // observers.
                            break carMap;
                        }
                    }

                    // Failure path: the buttons and the info panel are hidden, loading is cleared
                    // and a toast is shown. Returning here means no user marker and no LiveData
                    // observers are set up.
                    viewBinding.iconCar.setVisibility(View.GONE);
                    viewBinding.iconPosition.setVisibility(View.GONE);
                    viewBinding.locationInfo.clLayout.setVisibility(View.GONE);
                    hideLoading();
                    toast("位置获取失败，请稍候再试", 0);
                    return;
                }
            }

            // A fix cached from earlier is drawn at once, before the location client delivers a
            // new one.
            if (CommonUtils.location != null) {
                com.elvatra.qiankun.model.map.location.Location userLocation = CommonUtils.location;
                Intrinsics.checkNotNull(userLocation);
                double latitude = userLocation.getLatLon().getLatitude();
                com.elvatra.qiankun.model.map.location.Location userLocation1 = CommonUtils.location;
                Intrinsics.checkNotNull(userLocation1);
                double longitude = userLocation1.getLatLon().getLongitude();
                updateUserMarker(new LatLng(latitude, longitude));
            }

            // Vehicle location, vehicle status and this activity's state LiveData are observed
            // with the activity as lifecycle owner, so delivery follows its lifecycle.
            VehicleControlManager manager = VehicleControlManager.INSTANCE;
            LiveData locationLiveData = manager.getVehicleStatusViewModel().getLocationLiveData();
            LocationObserver locationObserver = new LocationObserver(this);
            locationLiveData.observe(this, new FunctionObserver(locationObserver, 9));
            LiveData vehicleStatusLiveData = manager.getVehicleStatusViewModel().getVehicleStatusLiveData();
            VehicleStatusObserver vehicleStatusObserver = new VehicleStatusObserver(this);
            vehicleStatusLiveData.observe(this, new FunctionObserver(vehicleStatusObserver, 9));
            LiveData stateData = stateLiveData;
            StateObserver stateObserver = new StateObserver(this);
            stateData.observe(this, new FunctionObserver(stateObserver, 9));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Centres the map on the given car position and switches the screen to car mode.
     */
    public final void updateMapToCarLocation(Location location) {
        Number latitude = location.getLocation().getLatitude();
        Intrinsics.checkNotNullExpressionValue(latitude, "location.location.latitude");
        double carLatitude = latitude.doubleValue();
        Number longitude = location.getLocation().getLongitude();
        Intrinsics.checkNotNullExpressionValue(longitude, "location.location.longitude");
        double carLongitude = longitude.doubleValue();
        LatLng carLocation = new LatLng(carLatitude, carLongitude);
        Logger2.INSTANCE.log(TAG, "updateMapToCarLocation begin");
        // The distance is recomputed from the cached positions in CommonUtils, not from this
        // argument.
        updateDistance();

        AMap map = aMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aMap");
            throw null;
        }

        map.animateCamera(CameraUpdateFactory.newLatLngZoom(carLocation, 16.0F));

        VehicleCtrlLayoutLocationBinding binding = getViewBinding();
        if (binding != null) {
            Number latitude1 = location.getLocation().getLatitude();
            Intrinsics.checkNotNullExpressionValue(latitude1, "location.location.latitude");
            double geocodeLatitude = latitude1.doubleValue();
            Number longitude1 = location.getLocation().getLongitude();
            Intrinsics.checkNotNullExpressionValue(longitude1, "location.location.longitude");
            // The address arrives later through LocationAddressCallback. The button selection
            // flips at once, which also stops onLocationChanged from following the user.
            reverseGeocode(geocodeLatitude, longitude1.doubleValue(), new LocationAddressCallback(this));
            binding.iconCar.setSelected(true);
            binding.iconPosition.setSelected(false);
        }

        // The marker is drawn last, and hideLoading then ends the indicator shown in initView.
        updateCarMarker(location);
        hideLoading();
    }

    /**
     * Accepts null, which only shows a failure toast; with no binding, nothing happens at all.
     */
    public final void updateMapToUserLocation(com.elvatra.qiankun.model.map.location.Location location) {
        LatLng userLocation;
        if (location != null) {
            userLocation = new LatLng(location.getLatLon().getLatitude(), location.getLatLon().getLongitude());
        } else {
            userLocation = null;
        }
        Logger2.INSTANCE.log(TAG, "updateMapToUserLocation begin");

        VehicleCtrlLayoutLocationBinding binding = getViewBinding();
        if (binding != null) {
            if (userLocation != null) {
                // Selecting the user button makes onLocationChanged keep re-centring the map on
                // later accepted fixes.
                reverseGeocode(userLocation.latitude, userLocation.longitude, new UserReverseGeocodeCallback(this));
                binding.iconCar.setSelected(false);
                binding.iconPosition.setSelected(true);
                AMap map = aMap;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aMap");
                    throw null;
                }

                map.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 16.0F));
                updateUserMarker(userLocation);
            } else {
                toast("定位失败，请稍后再试", 0);
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
        // sees that the path ends there.
        throw (T) thrown;
    }
}
