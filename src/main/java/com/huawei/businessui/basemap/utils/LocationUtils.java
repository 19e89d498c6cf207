/*
 * Wraps AMap search and location services: reverse geocoding into a display address or a province
 * and city, driving-route distance between two points, POI title lookup by id, a location-provider
 * check, and WGS84 to GCJ02 conversion. Each public search method hands its work to ThreadPool and
 * returns at once. The worker builds the SDK search object, registers a listener, and starts an
 * asynchronous query. Results reach the caller only through AddressCallback or DriveRouteCallback,
 * never as return values. Failure cases are reported as an empty string or a distance of 0.
 */
package com.huawei.businessui.basemap.utils;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.huawei.business.basebiz.bean.LocationDetail;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;

import lombok.SneakyThrows;

import java.util.Collections;
import java.util.List;

/**
 * 位置工具类
 *
 */
public class LocationUtils {

private static final String TAG = "LocationUtils";

/**
 * Uses the full-address mode, so the callback gets the result chosen by onSearchedSuccess.
 */
public static void getAddress(Context context, double latitude, double longitude, boolean isGps, AddressCallback addressCallback) {
    getAddress(context, latitude, longitude, isGps, false, addressCallback);
}

private static void getAddress(Context context, double latitude, double longitude, boolean isGps, boolean isCity, AddressCallback addressCallback) {
    // The isCity flag set here picks the formatter later, in onRegeocodeSearched.
    ThreadPool.getInstance().execute(() -> doGetAddress(context, latitude, longitude, isGps, isCity, addressCallback));
}

/**
 * 无 poi poi名称时 获取详细地址
 *
 * @param regeocodeAddress regeocodeAddress
 * @return addr
 */
private static String getDetailAddressWithoutPoi(RegeocodeAddress regeocodeAddress) {
    // 使用格式化地址
    String addr = regeocodeAddress.getFormatAddress();
    // Strips the province name from the formatted address. For example, with a province "P" the
    // address "P C Road 1" becomes " C Road 1".
    if (!TextUtils.isEmpty(addr)) {
        // 去掉省名
        addr = addr.replace(regeocodeAddress.getProvince(), "");
    } else {
        // With no formatted address, builds city plus street plus number. Without a street it
        // falls back to city plus district plus township. The parts are joined with no separator.
        String street = regeocodeAddress.getStreetNumber().getStreet();
        if (!TextUtils.isEmpty(street)) {
            addr = regeocodeAddress.getCity() + street + regeocodeAddress.getStreetNumber().getNumber();
        } else {
            addr = regeocodeAddress.getCity() + regeocodeAddress.getDistrict() + regeocodeAddress.getTownship();
        }
    }

    return addr;
}

/**
 * 根据指定的起始点坐标和目的地坐标来规划驾车路线。
 *
 * @param context context
 * @param startPoint 起点
 * @param endPoint 终点
 * @param callback 监听器
 */
public static void getDriveRouteDistance(Context context, LatLonPoint startPoint, LatLonPoint endPoint, DriveRouteCallback callback) {
    Logger.d(TAG, "getDriveRouteDistance start");
    Logger.d(TAG, "from lat=" + startPoint.getLatitude() + " : lon=" + startPoint.getLongitude());
    Logger.d(TAG, "to lat=" + endPoint.getLatitude() + " : lon=" + endPoint.getLongitude());
    // Only the coordinates are logged on the caller's thread; the search runs on the pool.
    ThreadPool.getInstance().execute(() -> doGetDriveRouteDistance(context, startPoint, endPoint, callback));
}

/**
 * 通过 POI ID 搜索 POI
 *
 * @param context context打底
 * @param poiId poiId
 * @param callback 回调
 */
public static void getPoiAddressName(Context context, String poiId, AddressCallback callback) {
    // The callback fires only from onPoiItemSearched.
    ThreadPool.getInstance().execute(() -> doSearchPoiById(context, callback, poiId));
}

/**
 * 获取省和城市
 *
 * @param context context
 * @param latitude 纬度
 * @param longitude 经度
 * @param isGps 是否为 GPS 坐标点
 * @param addressCallback 回调
 */
public static void getProvinceCity(Context context, double latitude, double longitude, boolean isGps, AddressCallback addressCallback) {
    // Same reverse geocode as getAddress, but the result is formatted by onGetProvinceAndCity.
    getAddress(context, latitude, longitude, isGps, true, addressCallback);
}

/**
 * 判断GPS是否打开
 *
 * @param context context
 * @return boolean
 */
public static boolean isGpsOpened(Context context) {
    // CurrentLocationUtil calls this before starting a fix and reports null to its listeners when
    // it returns false.
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    // GPS定位是否可用
    boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    // 网络定位是否可用
    boolean isCellEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    // True if either the GPS provider or the network provider is enabled, so network-only location
    // also passes.
    return isGpsEnabled || isCellEnabled;
}

@SneakyThrows
private static void doGetAddress(Context context, double latitude, double longitude, boolean isGps, boolean isCity, AddressCallback addressCallback) {
    // Sets the protocol for search services globally before each query.
    ServiceSettings.getInstance().setProtocol(ServiceSettings.HTTPS);
    GeocodeSearch geocoderSearch = new GeocodeSearch(context);
    LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
    // Radius 0. isGps decides whether the SDK treats the point as GPS (WGS84) input or as
    // coordinates already in its own system.
    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 0f, isGps ? GeocodeSearch.GPS : GeocodeSearch.AMAP);
    // all的时候返回周边兴趣点信息
    query.setExtensions("all");
    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            Logger.i(TAG, "onRegeocodeSearched code= " + i);
            // A null result, a missing address or an empty formatted address all yield "" in both
            // modes. The result code i is only logged, not checked.
            if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(
                regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                if (addressCallback != null) {
                    addressCallback.onAddressGet("");
                }
                return;
            }
            if (isCity) {
                onGetProvinceAndCity(regeocodeResult, addressCallback);
            } else {
                onSearchedSuccess(regeocodeResult, addressCallback);
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            // No forward geocode is ever started here, but the callback still gets "" if this
            // fires.
            Logger.i(TAG, "onGeocodeSearched code= " + i);
            if (addressCallback != null) {
                addressCallback.onAddressGet("");
            }
        }
    });
    // Returns immediately; onRegeocodeSearched runs when the SDK answers.
    geocoderSearch.getFromLocationAsyn(query);
}

/**
 * 根据指定的起始点坐标和目的地坐标来规划驾车路线。
 *
 * @param context context
 * @param startPoint 起点
 * @param endPoint 终点
 * @param driveRouteCallback 监听器
 */
@SneakyThrows
private static void doGetDriveRouteDistance(Context context, LatLonPoint startPoint, LatLonPoint endPoint, DriveRouteCallback driveRouteCallback) {
    RouteSearch routeSearch = new RouteSearch(context);
    // The query below passes no waypoints and no avoid areas. The mode value and the empty
    // avoid-road string go straight to the SDK.
    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
    // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
    RouteSearch.DriveRouteQuery query =
        new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");
    routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
            // 公交路径规划完成回调
        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
            // A missing or empty path list yields 0, so callers can't tell a failed plan from a
            // zero distance. rCode is not checked. driveRouteCallback is used without a null
            // check, so callers must pass one.
            if (driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) {
                // 路径规划失败
                driveRouteCallback.onDistanceGet(0);
                return;
            }
            // 获取第一条路径的距离，单位米
            float distance = 0;
            // Sums the step distances of the first path only. For example, steps of 120.5 and 300
            // give 420.5.
            List<DriveStep> steps = driveRouteResult.getPaths().get(0).getSteps();
            for (DriveStep step : steps) {
                distance += step.getDistance();
            }
            driveRouteCallback.onDistanceGet(distance);
            Logger.d(TAG, "drive route distance：" + distance);
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
            // 步行路径规划完成回调
        }

        @Override
        public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
            // 骑行路径规划完成回调
        }
    });
    // Asynchronous; the result arrives in onDriveRouteSearched.
    routeSearch.calculateDriveRouteAsyn(query);
}

/**
 * 通过 POI ID 搜索POI
 *
 * @param context context打底
 * @param addressCallback 回调
 * @param poiId poiId
 */
@SneakyThrows
private static void doSearchPoiById(Context context, AddressCallback addressCallback, String poiId) {
    // No query object is needed, since only searchPOIIdAsyn is used.
    PoiSearch poiSearch = new PoiSearch(context, null);
    poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            // 无需回调组件
        }

        // addressCallback is used without a null check here, so callers of getPoiAddressName must
        // pass one.
        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
            // A failed lookup with no item yields an empty string.
            addressCallback.onAddressGet(poiItem == null ? "" : poiItem.getTitle());
        }
    });
    poiSearch.searchPOIIdAsyn(poiId);
}

/**
 * 根据距离进行升序排列
 *
 * @param poiResult 第一条
 * @param poiResult1 第二条
 * @return int
 */
private static int doCompareByDistance(PoiItem poiResult, PoiItem poiResult1) {
    // Integer.compare orders POIs by ascending distance without the overflow risk of subtraction.
    // For example, a POI at 30 sorts before one at 250.
    return Integer.compare(poiResult.getDistance(), poiResult1.getDistance());
}

/**
 * locationDetail2LatLng
 *
 * @param locationDetail locationDetail
 * @return LatLng
 */
public static LatLng locationDetail2LatLng(LocationDetail locationDetail) {
    // A null input gives null rather than a point at 0,0.
    if (locationDetail == null) {
        return null;
    }
    return new LatLng(locationDetail.getLatitude(), locationDetail.getLongitude());
}

/**
 * 地址获取回调
 */
public interface AddressCallback {
    /**
     * 地址结果回调
     *
     * @param address 地址
     */
    void onAddressGet(String address);
}

/**
 * 驾车路线回调
 */
public interface DriveRouteCallback {
    /**
     * 路径结果回调
     *
     * @param distance 距离
     */
    void onDistanceGet(float distance);
}

/**
 * 获取省和城市
 *
 * @param regeocodeResult regeocodeResult
 */
private static void onGetProvinceAndCity(RegeocodeResult regeocodeResult, AddressCallback addressCallback) {
    // Joins province and city with one space. An empty city leaves a trailing space.
    String addr = regeocodeResult.getRegeocodeAddress().getProvince() + " " + regeocodeResult.getRegeocodeAddress().getCity();
    if (addressCallback != null) {
        addressCallback.onAddressGet(addr);
    }
}

/**
 * 正常获取信息
 *
 * @param regeocodeResult regeocodeResult
 */
private static void onSearchedSuccess(RegeocodeResult regeocodeResult, AddressCallback addressCallback) {
    String addr;

    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
    List<PoiItem> poiList = regeocodeAddress.getPois();
    if (!ArrayUtils.isEmpty(poiList)) {
        // Sorts the SDK's POI list in place, nearest first. The list exists only because the query
        // asked for "all" extensions.
        Collections.sort(poiList, (poiItem1, poiItem2) -> doCompareByDistance(poiItem1, poiItem2));
        // Only the nearest POI is considered. At 80 m with a title, the title is the address. At
        // 150 m, or with no title, the formatted address is used instead, even if a farther POI
        // has a title.
        PoiItem poiItem = poiList.get(0);

        // poi 名称可以作为地址, 距离在 100 米以内
        if (poiItem.getDistance() <= 100 && !TextUtils.isEmpty(poiItem.getTitle())) {
            addr = poiItem.getTitle();
        } else {
            // poi 不可以作为地址
            addr = getDetailAddressWithoutPoi(regeocodeAddress);
        }
    } else {
        addr = getDetailAddressWithoutPoi(regeocodeAddress);
    }
    if (addressCallback != null) {
        // The callback may be null; the result is then dropped.
        addressCallback.onAddressGet(addr);
    }
}

/**
 * 将WGS84坐标系中的位置转换为GCJ02坐标系中的位置
 *
 * @param context context打底
 * @param locationDetail locationDetail
 * @return LocationDetail
 */
public static LocationDetail wgs84LocationToGcj02Location(Context context, LocationDetail locationDetail) {
    // Only latitude and longitude are copied into a new LocationDetail; other fields of the input
    // are not carried over.
    LatLng latLng = wgs84ToGcj02(context, locationDetail2LatLng(locationDetail));
    LocationDetail detail = new LocationDetail();
    detail.setLatitude(latLng.latitude);
    detail.setLongitude(latLng.longitude);
    return detail;
}

/**
 * 将WGS84坐标系中的位置转换为GCJ02坐标系中的位置
 *
 * @param context context打底
 * @param latLng latLng
 * @return LatLng
 */
public static LatLng wgs84ToGcj02(Context context, LatLng latLng) {
    // A new converter is built for each call. The source type is set before coord and convert,
    // which is the order the converter uses.
    CoordinateConverter converter = new CoordinateConverter(context);
    // 输入WGS84坐标并做坐标转换
    converter.from(CoordinateConverter.CoordType.GPS);
    try {
        converter.coord(new DPoint(latLng.latitude, latLng.longitude));
        DPoint desLatLng = converter.convert();
        return new LatLng(desLatLng.getLatitude(), desLatLng.getLongitude());
    } catch (Exception exception) {
        // On conversion failure the input point is returned unchanged, so callers get WGS84
        // coordinates with no signal that conversion failed.
        Logger.e(TAG, "[wgs84ToGcj02] Exception", exception);
    }
    return latLng;
}
}
