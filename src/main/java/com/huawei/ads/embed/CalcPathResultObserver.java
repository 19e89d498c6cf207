/*
 * Handles the response of a route-calculation request and reports each outcome to the
 * calculate-car-route listener. A successful response is stored, and its conversion is posted to
 * the main thread. convert checks that the path's floors support VPD, turns the DTOs into
 * ElementRoutes, stores them in the MapViewModel, notifies success and sends KPI event 30305.
 * Failures send the same KPI id with a parsed error code. The failure and error paths call
 * suspendSelectEvent(false) directly, while the stored-success path leaves that to
 * convertCalculatedRoute.
 */
package com.huawei.ads.embed;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.controlcommon.UAvpManagement;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargeCommand;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.BusDispatchTask;
import app.core.ReflectiveRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalcPathResultObserver extends BaseDataResponseHandler<List<AvpPathDto>> {

    private static final String TAG = "VpdCalcPathResultObserver";

    /**
     * Target of the calculation; it goes to ModelConverter and supplies the KPI calc type, which
     * falls back to 3 when this is null.
     */
    private final TargetData mTargetData;

    /**
     * Holds response data from handleCalculateCarRouteSuccess until convertCalculatedRoute reads
     * it; null before any successful response.
     */
    private List<AvpPathDto> mCalculateCarRouteData;

    /**
     * Map controller captured at construction; used to resume selection events and to reset car
     * routes.
     */
    private final ParkingMapController mMapModule;

    public CalcPathResultObserver(TargetData data) {
        this.mTargetData = data;
        this.mMapModule = UAvpModule.mapManagement();
    }

    @Override
    public void convert(@NonNull List<AvpPathDto> avpPathDtoList) {
        LogUtil2.i(TAG, "handleCalculateCarRoute => input = ", avpPathDtoList);
        // An empty list skips conversion and KPI reporting and only notifies failure.
        if (ValidationUtils.isNotEmpty(avpPathDtoList)) {
            // route is null when the floor check rejects the path; the KPI event is still sent,
            // only without PDR binding and road distance.
            ElementRoute route = getCalcObserverConvert(avpPathDtoList, getListener());
            LogUtil2.i(TAG, "===[kpiReport 30305]=== convert success");
            EventProperties properties = new EventProperties("success", 0);
            properties.setType(mTargetData != null ? mTargetData.getCalcType() : 3);
            properties.asCalculateSource();
            AvpLatLng vehicleLoc = VehicleLocationService.getInstance().getVehicleLocationLatLng();
            // Distance is added only when a vehicle location is known.
            if (vehicleLoc != null) {
                properties.setDistance(GpsManager.getInstance().calculateDistance(vehicleLoc));
            }
            if (route != null) {
                UAvpModule.bindRoutePointsToPdr(route.getPoints(), true);
                properties.setRoadDistance(route.getDistance());
            }
            Location location = DeviceLocationTopic.getmPreLocation();
            if (location != null) {
                // Accuracy is truncated to int, so 4.8 becomes 4.
                properties.setAccuracy((int) location.getAccuracy());
            }
            properties.setTransId(UAvpConfig.getInstance().getSyncCertTransId());
            UAvpModule.serviceManagement().kpiReport("30305", properties);
        } else {
            getListener().notifyInMain(TransactionMsg.failureMsg("算路为空"));
        }
    }

    @Override
    public void onSuccess(@NonNull StandardResponse<List<AvpPathDto>> response) {
        LogUtil2.i(TAG, "VpdCalcPathResultObserver onSuccess");
        // Successful responses go through the charge countdown handling and then hand off the
        // data; the early return skips the suspendSelectEvent call at the end.
        if (response.isSuccess()) {
            // An empty payload is reported as a KPI failure with the response code, but the data
            // is still stored and handed off below.
            if (ValidationUtils.isEmpty(response.getData())) {
                reportKpi30305Failure(response.getCode());
            }
            // Any running operational countdown is cancelled; when isChargeRpaParking holds, it is
            // started again and the charge-queue command is sent.
            UAvpModule.cancelOperationalCountdown();
            if (UAvpModule.isChargeRpaParking()) {
                UAvpModule.uavpChargeManagement().startOperationalCountdown();
                UAvpModule.sendChargeCommend(ChargeCommand.SEND_CHARGE_QUEUE);
            }
            // The helper always returns true, so this branch always returns here.
            if (handleCalculateCarRouteSuccess(this, response)) {
                return;
            }
        } else {
            String errorCode = response.getCode();
            // The failure KPI needs a code to parse, so it is sent only for a non-empty code; the
            // listener is notified either way.
            if (!ValidationUtils.isEmpty(errorCode)) {
                reportKpi30305Failure(errorCode);
            }
            getListener().notifyInMain(
                    TransactionMsg.failureMsg(AvpPathDto.toMessage(response.getCode(), response.getMessage())));
        }
        mMapModule.suspendSelectEvent(false);
    }

    /**
     * Static entry points that forward to the private methods, so code outside this class can call
     * them with an explicit observer.
     */
    public static void runSwitchFloorAndResetRoutes(CalcPathResultObserver observer, List routeList) {
        observer.switchFloorAndResetRoutes(routeList);
    }

    public static void runConvertCalculatedRoute(CalcPathResultObserver observer,
                                                 BaseDataResponseHandler calcObserver) {
        observer.convertCalculatedRoute(calcObserver);
    }

    @Nullable
    private ElementRoute getCalcObserverConvert(@NonNull List<AvpPathDto> avpPathDtoList,
        @NonNull CarRouteCalculateListener listener) {
        long timeMillis = System.currentTimeMillis();
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        // The floor map is null when no MapViewModel is available and is passed to ModelConverter
        // as is.
        Map floorMap = mapViewModel != null ? mapViewModel.getFloorMap() : null;
        // Floor support is checked on the first path's road ids, all of them only when
        // UAvpManagement reports the list as cross-layer.
        boolean isCalcRouteCanVpd = isCalcRouteCanVpd(UAvpManagement.isCrossLayer(avpPathDtoList),
                avpPathDtoList.get(0).getRoadIdList());
        if (!isCalcRouteCanVpd) {
            LogUtil2.e(TAG, "getCalcObserverConvert handle calculate result is cant Vpd");
            // A rejected path notifies failure with ROUTE_CROSS_NO_VPD_LAYER and returns null, so
            // convert skips route binding.
            listener.notifyInMain(TransactionMsg.failureMsg(ErrorMsg.ROUTE_CROSS_NO_VPD_LAYER.name()));
            return null;
        }
        List<ElementRoute> routeList = ModelConverter.toElementRoutes(avpPathDtoList, mTargetData, floorMap);
        for (ElementRoute elementRoute : routeList) {
            elementRoute.setIsFromCalculate(true);
        }
        LogUtil2.i(TAG, "getCalcObserver => time = ", System.currentTimeMillis() - timeMillis);
        // Cloud request id of the first path, or an empty string when that element is null; it is
        // stored with the routes.
        String avpPathDtoId = avpPathDtoList.get(0) == null ? "" : avpPathDtoList.get(0).getCloudReqId();
        if (mapViewModel != null) {
            mapViewModel.setRoutes(routeList, avpPathDtoId);
        }
        // The success message carries the first route's calc type as text.
        listener.notifyInMain(TransactionMsg.successMsg(String.valueOf(routeList.get(0).getCalcType())));
        // Posts the route list with this observer to the main thread through a ReflectiveRunnable.
        ThreadUtils.runOnMain(new ReflectiveRunnable(29, this, routeList));
        return routeList.get(0);
    }

    private void switchFloorAndResetRoutes(List<ElementRoute> routeList) {
        // End floors come from the last point of the first route; a null route or point skips the
        // floor switch.
        UAvpPoint point = routeList.get(0) != null ? routeList.get(0).getLastPoint() : null;
        List<Integer> endFloor = point != null ? point.getFloor() : null;
        // Switches only when the shown floor is not among the end floors: end floors [2, 3] while
        // showing 1 switches to 2, while showing 3 switches nothing.
        if (endFloor != null && !endFloor.contains(CarFloorManager.getInstance().getCurrentShowFloor())) {
            UAvpModule.switchFloor(endFloor.get(0), false);
            LogUtil2.i(TAG, "switch floor before reset new routes.");
        }
        // The shown floor is read again after the possible switch instead of reusing the value
        // from the check.
        mMapModule.resetNewCarRoutes(routeList, CarFloorManager.getInstance().getCurrentShowFloor());
    }

    private static boolean getCalcObserverError(Throwable throwable) {
        // A null throwable counts as not listed, so onError uses the generic failure name and
        // never reads its message.
        if (throwable == null) {
            return false;
        }
        LogUtil2.i(TAG, "calculateAvpPath error = ", throwable.getMessage(),
            " -- ", UAvpConfig.getInstance().getIsStartPageSyncCert());
        // ApiException2 with HTTP code -700 is handled like a listed message, so its raw message
        // reaches the listener.
        boolean isHttp700 = throwable instanceof ApiException2
            && ((ApiException2) throwable).getHttpCode() == -700;
        return ErrorMsg.isInErrorMsgs(throwable.getMessage()) || isHttp700;
    }

    @NonNull
    @Override
    public CarRouteCalculateListener getListener() {
        // Wraps the currently registered listener in a new LoggingCompositeListener on every call,
        // so a listener registered later is picked up.
        CarRouteCalculateListener[] aListener = {
                UAvpModule.listenerManagement().getOnCalculateCarRouteListener()
        };
        return new LoggingCompositeListener("handleCalculateCarRoute", aListener);
    }

    @Override
    public void onError(Throwable throwable) {
        boolean isInErrorMsgs = getCalcObserverError(throwable);
        // Listed errors pass the throwable's own message; all others become ROUTE_REQUEST_FAILURE.
        getListener().notifyInMain(TransactionMsg.failureMsg(isInErrorMsgs
                ? throwable.getMessage()
                : ErrorMsg.ROUTE_REQUEST_FAILURE.name()));
        mMapModule.suspendSelectEvent(false);
    }

    /**
     * 处理calculateCarRoute 算路成功
     *
     * @param mCalcObserver 回调
     * @param standardResponse 答复
     * @return 始终返回true
     */
    private boolean handleCalculateCarRouteSuccess(BaseDataResponseHandler<List<AvpPathDto>> mCalcObserver,
                                                   @NonNull StandardResponse<List<AvpPathDto>> standardResponse) {
        LogUtil2.i(TAG, "VpdCalcPathResultObserver handleCalculateCarRouteSuccess");
        // Stores the data for convertCalculatedRoute, then posts a BusDispatchTask with this
        // observer and the callback to the main thread.
        mCalculateCarRouteData = standardResponse.getData();
        ThreadUtils.runOnMain(new BusDispatchTask(0, this, mCalcObserver));
        return true;
    }

    /**
     * 当前算路场景是否可以VPD导航
     *
     * @param isCrossLayer 是否跨楼层
     * @param crossList 道路ID集合
     * @return 是否可以VPD导航
     */
    private static boolean isCalcRouteCanVpd(boolean isCrossLayer, List<Long> crossList) {
        // No road ids means nothing to check, so VPD is allowed.
        if (ValidationUtils.isEmpty(crossList)) {
            return true;
        }
        List<Long> avpFloorList = new ArrayList<>();
        // 非跨层场景只校验首个道路
        if (!isCrossLayer) {
            // Roads [11, 12, 13] are checked as [11] when not cross-layer, and all three when
            // cross-layer; only the local variable is reassigned, so the caller's list is
            // unchanged.
            avpFloorList.add(crossList.get(0));
            crossList = avpFloorList;
        }
        return UAvpManagement.isFloorSupportVpd(crossList);
    }

    private void convertCalculatedRoute(BaseDataResponseHandler<List<AvpPathDto>> mCalcObserver) {
        LogUtil2.i(TAG, "CalculateCarRoute success");
        // Null data skips conversion, but selection events are resumed either way.
        if (mCalculateCarRouteData != null) {
            mCalcObserver.convert(mCalculateCarRouteData);
        }
        // 恢复选车位事件
        UAvpModule.mapManagement().suspendSelectEvent(false);
    }

    /**
     * 算路失败KPI上报
     *
     * @param errorCode 错误码
     */
    private void reportKpi30305Failure(String errorCode) {
        LogUtil2.i(TAG, "VpdCalcPathResultObserver onError");
        LogUtil2.i(TAG, "===[kpiReport 30305]=== failure");
        // Keeps errorCode from the position StringUtils2 returns and parses the rest as the KPI
        // code; a non-numeric remainder makes Integer.parseInt throw before anything is reported.
        String code = errorCode.substring(StringUtils2.getIntPositionInString(errorCode));
        EventProperties properties = new EventProperties("failed",
                Integer.parseInt(code));
        // Carries the same type, distance and accuracy fields as the success event, so both
        // outcomes of 30305 can be compared.
        properties.setTransId(UAvpConfig.getInstance().getSyncCertTransId());
        properties.asCalculateSource();
        properties.setType(mTargetData != null ? mTargetData.getCalcType() : 3);
        AvpLatLng vehicleLoc = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (vehicleLoc != null) {
            properties.setDistance(GpsManager.getInstance().calculateDistance(vehicleLoc));
        }
        Location location = DeviceLocationTopic.getmPreLocation();
        if (location != null) {
            properties.setAccuracy((int) location.getAccuracy());
        }
        UAvpModule.serviceManagement().kpiReport("30305", properties);
    }

    /**
     * Returns the list stored by the last successful response, or null before one arrives.
     */
    public List<AvpPathDto> getCalculateCarRouteData() {
        return this.mCalculateCarRouteData;
    }
}
