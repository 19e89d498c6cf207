/*
 * Fetches and subscribes to vehicle navigation data through VehicleCabinManager, turns each string
 * response into a NaviInfo or MapAction, and hands it to the registered NaviCallback.
 * registerCallback stores the callback and then opens the info and mode subscriptions, so the
 * subscription handlers rely on the callback already being set. get(NAVI_INFO) issues a one-shot
 * info request instead. Before any NaviInfo is delivered, its arrival clock time and day offset
 * are filled in. They come from the remaining route seconds when sysTime is 0, and otherwise from
 * sysTime read as epoch milliseconds in the system zone.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.controller;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.callback.NaviCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.JsonUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.VehicleControlService;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.MapAction;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.NaviInfo;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.NaviInfoCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.NaviModeCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager.VehicleCabinManager;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.Locale;

/**
 * Vehicle navigation info controller, including acquisition
 * of navigation information and acquisition of navigation
 * mode.
 */
public class NaviInfoController implements IController {
    /**
     * get vehicle navi info
     */
    public static final int NAVI_INFO = 0;

    /**
     * get vehicle navi mode
     */
    public static final int NAVI_MODE = 1;

    private static final String TAG = "NaviInfoController";

    private static final String DATE_FORMATTER = "yyyy-MM-dd";

    /**
     * Arrival times use a 24-hour hour and minute pattern, so 9:05 pm becomes "21:05".
     */
    private static final String ARRIVAL_TIME_DATE_FORMATTER = "HH:mm";

    /**
     * Set only by registerCallback, and the single destination for every NaviInfo and MapAction
     * produced here.
     */
    private NaviCallback mNaviCallback;

    /**
     * Handler for pushed info updates: a null update is logged and dropped, otherwise arrival
     * fields are computed and the object is forwarded.
     */
    private void subscribeMapNaviInfo() {
        subscribeMapNaviInfo(new NaviInfoCallback() {
            @Override
            public void onReceived(NaviInfo naviInfo) {
                if (naviInfo == null) {
                    LogUtil.error(TAG, "subscribeMapNaviInfo onReceived but naviInfo is null");
                    return;
                }

                LogUtil.info(TAG, "subscribeMapNaviInfo onReceived: {}", naviInfo.toString());
                NaviInfo info = null;
                // A sysTime of 0 selects the remaining-seconds computation; any other value is
                // treated as an absolute epoch-millisecond arrival timestamp.
                if (naviInfo.getSysTime() == 0) {
                    info = getArrivalTime(naviInfo);
                } else {
                    info = getArrivalTimeDte(naviInfo);
                }
                mNaviCallback.onNaviInfo(info);
            }

            @Override
            public void onError(int errCode) {
                LogUtil.error(TAG, "subscribeMapNaviInfo onError: {}", errCode);
            }
        });
    }

    private void subscribeMapNaviMode() {
        LogUtil.info(TAG, "subscribeMapNaviMode");
        subscribeMapNaviMode(new NaviModeCallback() {
            @Override
            public void onReceived(MapAction mapAction) {
                if (mapAction == null) {
                    LogUtil.error(TAG, "subscribeMapNaviMode onReceived but mapAction is null");
                    return;
                }

                LogUtil.info(TAG, "subscribeMapNaviMode onReceived: {}", mapAction.toString());
                mNaviCallback.onNaviMode(mapAction);
            }

            @Override
            public void onError(int errCode) {
                LogUtil.error(TAG, "subscribeMapNaviMode onError: {}", errCode);
            }
        });
    }

    /**
     * Uses the subscribe API id instead of the get API id, and passes a parser that converts each
     * pushed string into a NaviInfo.
     */
    private void subscribeMapNaviInfo(NaviInfoCallback callback) {
        VehicleCabinManager.subscribeVehicleProperty(
                VehicleControlService.NAVIGATION_INFO_SERVICE.getServiceId(),
                NaviInfoServiceApi.SUBSCRIBE_NAVIGATION_API.getApiId(),
                NaviInfoServiceMethod.SUBSCRIBE_NAVI_INFO_METHOD.getMethodId(), Collections.emptyMap(), callback,
                NaviInfoController::toSubscribedNaviInfo, "system.spacelink.navigation");
    }

    private void subscribeMapNaviMode(NaviModeCallback callback) {
        VehicleCabinManager.subscribeVehicleProperty(
                VehicleControlService.NAVIGATION_INFO_SERVICE.getServiceId(),
                NaviInfoServiceApi.SUBSCRIBE_NAVIGATION_API.getApiId(),
                NaviInfoServiceMethod.SUBSCRIBE_NAVI_MODE_METHOD.getMethodId(), Collections.emptyMap(), callback,
                NaviInfoController::toSubscribedMapAction, "system.spacelink.navigation");
    }

    /**
     * Adds the remaining seconds to the current time. For example, at 23:50:30 with 1200 s
     * remaining, the arrival is 00:10:30, formatted as "00:10", and the day offset is 1.
     */
    private NaviInfo getArrivalTime(NaviInfo naviInfo) {
        long remainTime = naviInfo.getRouteRemainTime();
        LocalTime remainLocalTime = LocalTime.now().plusSeconds(remainTime).truncatedTo(ChronoUnit.MINUTES);
        LocalDate crrDate = LocalDate.now();
        LocalDate arrDate = LocalDateTime.now().plusSeconds(remainTime).toLocalDate();
        // Counts calendar days, not 24-hour spans: 0 for later today, 1 for any time tomorrow.
        long daysBetween = ChronoUnit.DAYS.between(crrDate, arrDate);
        LogUtil.info(TAG, "getArrivalTime crrDate = {}， arrDate = {}, daysBetween = {}",
                crrDate.format(DateTimeFormatter.ofPattern(DATE_FORMATTER)),
                arrDate.format(DateTimeFormatter.ofPattern(DATE_FORMATTER)),
                daysBetween);
        naviInfo.setArrivedTime(remainLocalTime.format(DateTimeFormatter.ofPattern(ARRIVAL_TIME_DATE_FORMATTER,
                Locale.getDefault())));
        naviInfo.setBetweenDays(daysBetween);
        return naviInfo;
    }

    /**
     * Converts sysTime in the system default zone. For example, an arrival at 01:20 on the day
     * after today yields "01:20" and a day offset of 1, while a timestamp earlier today yields 0.
     */
    private NaviInfo getArrivalTimeDte(NaviInfo naviInfo) {
        try {
            long remainTime = naviInfo.getSysTime();
            LocalTime remainLocalTime = Instant.ofEpochMilli(remainTime).atZone(ZoneId.systemDefault()).toLocalTime()
                    .truncatedTo(ChronoUnit.MINUTES);
            LocalDate arrDate = Instant.ofEpochMilli(remainTime).atZone(ZoneId.systemDefault()).toLocalDate();
            LocalDate crrDate = LocalDate.now();
            long daysBetween = ChronoUnit.DAYS.between(crrDate, arrDate);
            LogUtil.info(TAG, "getArrivalTimeDte crrDate = {}， arrDate = {}, daysBetween = {}",
                    crrDate.format(DateTimeFormatter.ofPattern(DATE_FORMATTER)),
                    arrDate.format(DateTimeFormatter.ofPattern(DATE_FORMATTER)),
                    daysBetween);
            naviInfo.setArrivedTime(remainLocalTime.format(DateTimeFormatter.ofPattern(ARRIVAL_TIME_DATE_FORMATTER,
                    Locale.getDefault())));
            naviInfo.setBetweenDays(daysBetween);
        } catch (DateTimeException exception) {
            LogUtil.error(TAG, "getArrivalTimeDte ArithmeticException：{}", exception.getMessage());
        }

        return naviInfo;
    }

    /**
     * One-shot request for the navigation mode, using the get API id and the mode method id,
     * parsed by toMapAction.
     */
    private void getMapAction(NaviModeCallback callback) {
        VehicleCabinManager.getVehicleProperty(VehicleControlService.NAVIGATION_INFO_SERVICE.getServiceId(),
                NaviInfoServiceApi.GET_NAVIGATION_API.getApiId(),
                NaviInfoServiceMethod.GET_NAVI_MODE_METHOD.getMethodId(), Collections.emptyMap(), callback,
                NaviInfoController::toMapAction, "system.spacelink.navigation");
    }

    /**
     * One-shot request for navigation info, using the get API id and the info method id, parsed by
     * toNaviInfo.
     */
    private void getMapNaviInfo(NaviInfoCallback callback) {
        VehicleCabinManager.getVehicleProperty(VehicleControlService.NAVIGATION_INFO_SERVICE.getServiceId(),
                NaviInfoServiceApi.GET_NAVIGATION_API.getApiId(),
                NaviInfoServiceMethod.GET_NAVI_INFO_METHOD.getMethodId(), Collections.emptyMap(), callback,
                NaviInfoController::toNaviInfo, "system.spacelink.navigation");
    }

    /**
     * Unlike the subscription handler, this checks the callback before delivering. A get issued
     * before registerCallback therefore logs the result and discards it.
     */
    private void getNavigationInfo() {
        LogUtil.info(TAG, "getNavigationInfo");
        getMapNaviInfo(new NaviInfoCallback() {
            @Override
            public void onReceived(NaviInfo naviInfo) {
                if (naviInfo == null) {
                    LogUtil.error(TAG, "getMapNaviInfo onReceived but naviInfo is null");
                    return;
                }

                LogUtil.info(TAG, "getNavigationInfo onReceived: {}", naviInfo.toString());
                NaviInfo info = null;
                if (naviInfo.getSysTime() == 0) {
                    info = getArrivalTime(naviInfo);
                } else {
                    info = getArrivalTimeDte(naviInfo);
                }
                if (mNaviCallback == null) {
                    LogUtil.error(TAG, "getNavigationInfo onReceived but callback is null");
                    return;
                }
                mNaviCallback.onNaviInfo(info);
            }

            @Override
            public void onError(int errCode) {
                LogUtil.error(TAG, "getNavigationInfo onError: {}", errCode);
            }
        });
    }

    // A response of "0" carries no data and yields an empty object.
    public static MapAction toMapAction(String response) {
        if ("0".equals(response)) {
            return new MapAction();
        } else {
            return JsonUtil.jsonToObject(response, MapAction.class);
        }
    }

    /**
     * Follows the same "0" rule as toMapAction; any other response is parsed as JSON into a
     * NaviInfo through JsonUtil.
     */
    public static NaviInfo toNaviInfo(String response) {
        if ("0".equals(response)) {
            return new NaviInfo();
        } else {
            return JsonUtil.jsonToObject(response, NaviInfo.class);
        }
    }

    /**
     * Parser for subscription pushes; it applies the same "0" rule and JSON conversion as
     * toNaviInfo.
     */
    public static NaviInfo toSubscribedNaviInfo(String response) {
        if ("0".equals(response)) {
            return new NaviInfo();
        } else {
            return JsonUtil.jsonToObject(response, NaviInfo.class);
        }
    }

    /**
     * Parser for subscription pushes; it applies the same "0" rule and JSON conversion as
     * toMapAction.
     */
    public static MapAction toSubscribedMapAction(String response) {
        if ("0".equals(response)) {
            return new MapAction();
        } else {
            return JsonUtil.jsonToObject(response, MapAction.class);
        }
    }

    /**
     * Get navigate info
     *
     * @param type Get navigate info. (Only supports obtaining information. If the type is {@link #NAVI_INFO},
     *             true is returned. Otherwise, false is returned.)
     * @return If the obtaining function is supported, true is returned. Otherwise, false is returned.)
     */
    public boolean get(int type) {
        LogUtil.info(TAG, "Navi get type: {} ", type);
        // Returns true only for NAVI_INFO, where the request is started asynchronously and the
        // result arrives later through the registered callback.
        boolean result = false;
        switch (type) {
            case NaviInfoController.NAVI_INFO:
                // 获取导航信息
                getNavigationInfo();
                result = true;
                break;

            // NAVI_MODE starts no request and reports false.
            case NAVI_MODE:
                // 获取导航模式
                result = false;
                break;

            default:
                LogUtil.error(TAG, "invalid type");
                break;
        }

        return result;
    }

    /**
     * Selects between a one-shot get and a subscription; every request pairs one of these ids with
     * a method id from NaviInfoServiceMethod.
     */
    public enum NaviInfoServiceApi {

        /**
         * get navi info or navi mode.
         */
        GET_NAVIGATION_API(0x01),
        /**
         * subscribe navi info or navi mode.
         */
        SUBSCRIBE_NAVIGATION_API(0x2001),
        ;

        private final int apiId;

        NaviInfoServiceApi(int apiId) {
            this.apiId = apiId;
        }

        public int getApiId() {
            return apiId;
        }
    }

    /**
     * Selects info or mode data. The GET ids go with GET_NAVIGATION_API and the SUBSCRIBE ids go
     * with SUBSCRIBE_NAVIGATION_API.
     */
    public enum NaviInfoServiceMethod {

        /**
         * get navi info
         */
        GET_NAVI_INFO_METHOD(0x01),

        /**
         * subscribe navi info
         */
        SUBSCRIBE_NAVI_INFO_METHOD(0x9001),

        /**
         * get mapAction info
         */
        GET_NAVI_MODE_METHOD(0x02),

        /**
         * subscribe mapAction info
         */
        SUBSCRIBE_NAVI_MODE_METHOD(0x9002),
        ;

        private final int methodId;

        NaviInfoServiceMethod(int methodId) {
            this.methodId = methodId;
        }

        public int getMethodId() {
            return methodId;
        }
    }

    /**
     * A null callback is ignored, which keeps the previous callback and issues no new subscription
     * requests. Each non-null call sends both subscription requests again.
     */
    public void registerCallback(NaviCallback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "callback is null");
            return;
        }
        // Assigned before subscribing because the subscription handlers call it without a null
        // check.
        mNaviCallback = callback;

        subscribeMapNaviInfo();
        subscribeMapNaviMode();
    }
}
