/*
 * Static helpers that build KPI event parameters and pass them to UAvpModule.serviceManagement(),
 * either as a typed properties object through kpiReport or as a string map plus a number map
 * through kpiReportWithMap. Each method sets its own event id and field names. Several read shared
 * values such as the sync transaction id or map id from UAvpConfig, and the nearby-spot event also
 * reads the current vehicle and device location. The methods keep no state of their own.
 */
package com.huawei.ads.embed;

import android.location.Location;
import android.text.TextUtils;

import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.ArLocUseType;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

import app.core.LogUtils2;
import app.core.ValueMapper2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class KpiReporter {

    /**
     * Event 31004 always reports result "0" with the order id as transId and no number fields.
     */
    public static void handlePayOrderKpi(String orderId) {
        UAvpModule.serviceManagement().kpiReportWithMap("31004",
                LogUtils2.mapOf2("result", "0", "transId", orderId), null);
    }

    /**
     * Outcome codes: agreed and unregistered sends "1"; agreed and registered sends nothing; not
     * agreed sends "3" for agreement status 2, "4" for status 3 and "2" otherwise. Example: not
     * agreed with status 5 reports result "2".
     */
    public static void kpi31001(ParkingPaymentInfo2 paymentInfo) {
        HashMap<String, String> kpiParams2 = new HashMap<>();
        if (paymentInfo.isAgreed()) {
            if (!paymentInfo.isRegistered()) {
                kpiParams2.put("result", "1");
                UAvpModule.serviceManagement().kpiReportWithMap("31001", kpiParams2, null);
            }
        } else {
            if (paymentInfo.getAgreementStatus() == 2) {
                kpiParams2.put("result", "3");
            } else if (paymentInfo.getAgreementStatus() == 3) {
                kpiParams2.put("result", "4");
            } else {
                kpiParams2.put("result", "2");
            }
            UAvpModule.serviceManagement().kpiReportWithMap("31001", kpiParams2, null);
        }
    }

    public static void kpi31002(ParkingOrder parkingOrder) {
        HashMap<String, String> kpiParams2 = new HashMap<>();
        // The order status goes out as its decimal string, so status 4 becomes "4".
        kpiParams2.put("result", String.valueOf(parkingOrder.getOrderStatus()));
        kpiParams2.put("transId", parkingOrder.getOrderId());
        UAvpModule.serviceManagement().kpiReportWithMap("31002", kpiParams2, null);
    }

    public static void kpi31002UnsupportedPayOrder(String orderId) {
        // Same event id as kpi31002, but with result "-1" in place of an order status.
        UAvpModule.serviceManagement().kpiReportWithMap("31002",
                LogUtils2.mapOf2("result", "-1", "transId", orderId), null);
    }

    public static void kpi31003(String orderId) {
        UAvpModule.serviceManagement().kpiReportWithMap("31003",
                LogUtils2.mapOf2("result", "success", "transId", orderId), null);
    }

    /**
     * Same values kpiReportNearByPark writes as the type tag: 1002 when isCharge is true, else
     * 1001.
     */
    private static final int NEARBY_NORMAL_SPOT = 1001;
    private static final int NEARBY_PERCEPTION = 1002;

    /**
     * kpiID = 30305
     * 临近车位Kpi事件采集
     *
     * @param spotId   车位id
     * @param spotType 车位类型
     * @param isCharge true 时上报感知位在附近(1002)，否则上报常规位在附近(1001)
     */
    public static void kpiReportNearByPark(String spotId, int spotType, boolean isCharge) {
        int spotTypeTag = isCharge ? 1002 : 1001;
        EventProperties properties = new EventProperties(spotId, spotType);
        properties.setTransId(UAvpConfig.getInstance().getSyncCertTransId());
        properties.asCalculateSource();
        properties.setType(spotTypeTag);
        AvpLatLng tmpPoint = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        // Distance is set only when a vehicle position is known; otherwise EventProperties keeps
        // its own value.
        if (tmpPoint != null) {
            properties.setDistance(GpsManager.getInstance().calculateDistance(tmpPoint));
        }
        Location prevLocation = DeviceLocationTopic.getmPreLocation();
        if (prevLocation != null) {
            // The cast drops the fraction, so an accuracy of 7.9 is reported as 7.
            properties.setAccuracy((int) prevLocation.getAccuracy());
        }
        UAvpModule.serviceManagement().kpiReport("30305", properties);
    }

    /**
     * kpiId = 30319 / 30320
     * 进入紧急控车态KPI事件采集
     *
     * @param realState 当前状态
     * @param warnInfoList 告警列表
     * @param inEmergencyOrNot 上报为 torList 的值
     */
    public static void kpiReport30319or30320(UAvpRealState realState, List<AvpPncWarnInfo> warnInfoList,
                                             Long inEmergencyOrNot) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("UAvpRealState", realState.name());
        paramsMap.put("transId", UAvpConfig.getInstance().getSyncCertTransId());
        // Both warning strings map each entry through ValueMapper2 with different arguments; an
        // empty list gives an empty string.
        paramsMap.put("subReasons", StringUtils2.isEmpty(warnInfoList) ? "" :
                TextUtils.join(",", (List) warnInfoList.stream().map(new ValueMapper2(4)).collect(Collectors.toList())));
        // States up to STANDBY go to 30319 with the warning list joined by ";", later states go to
        // 30320 with torList, so each call sends exactly one of the two events.
        if (realState.isAtMost(UAvpRealState.STANDBY)) {
            paramsMap.put("mAvpWarningList", StringUtils2.isEmpty(warnInfoList)
                    ? "" : TextUtils.join(";", (List) warnInfoList.stream().map(new ValueMapper2(5)).collect(Collectors.toList())));
            UAvpModule.serviceManagement().kpiReportWithMap("30319", paramsMap, null);
        } else {
            // A null inEmergencyOrNot is sent as an empty string.
            paramsMap.put("torList", inEmergencyOrNot != null ? String.valueOf(inEmergencyOrNot) : "");
            UAvpModule.serviceManagement().kpiReportWithMap("30320", paramsMap, null);
        }
    }

    /**
     * kpi 代客泊车停车进入记录
     * kpiID = 30317
     */
    public static void watchLightParkKpiReport(int mParkDrawSpotType) {
        WatchLightParkKpi watchLightParkKpi = new WatchLightParkKpi();
        watchLightParkKpi.setSource(mParkDrawSpotType);
        // Reported with status "success" and only the source field set.
        UAvpModule.serviceManagement().kpiReport("30317", watchLightParkKpi, "success");
    }

    /**
     * kpi 上报地图授权成功统计
     * kpiID = 30602
     */
    public static void kpiReport30602() {
        FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
        failureReasonPropertiesDto.setFailureReason(0);
        UAvpModule.serviceManagement().kpiReport("30602", failureReasonPropertiesDto,"success");
    }

    /**
     * kpi 上报停车场查询成功率
     * kpiID = 30316
     *
     * @param city 城市
     * @param area 地区
     * @param result 结果
     */
    public static void parkingAreaSearchKpiReport(String city, String area, String result) {
        Map<String, String> paramsMap = LogUtils2.<String>mapOf2("cityCode", city, "keyword", area);
        paramsMap.put("result", result);
        Map<String, Number> numberMap = new HashMap<>();
        // failureReason is 0 only when result equals "success" exactly; any other value, including
        // null or "SUCCESS", gives 1.
        numberMap.put("failureReason", "success".equals(result) ? 0 : 1);
        UAvpModule.serviceManagement().kpiReportWithMap("30316", paramsMap, numberMap);
    }

    /**
     * svs 路径计算KPI事件采集：
     * kpiId:30405
     */
    public static void svsPathCalcKpiReport(SvsStartPointType svsStartPointType, String result,
                                            String serviceFailureReason) {
        Map<String, String> kpiStrMap = LogUtils2.<String>mapOf2("result",
                result, "serviceFailureReason", serviceFailureReason);
        // getMapId receives this method's name as its argument.
        kpiStrMap.put("mapId", UAvpConfig.getInstance().getMapId("svsPathCalcKpiReport"));
        Map<String, Number> kpiNumMap = new HashMap<>();
        kpiNumMap.put("naviType", svsStartPointType.getPointType());
        UAvpModule.serviceManagement().kpiReportWithMap("30405", kpiStrMap, kpiNumMap);
    }

    /**
     * 只上报了一个text类型的参数
     *
     * @param kpiId  使用的kpiId
     * @param text   上报参数的key，字母
     * @param result 上报参数的value
     */
    public static void kpiReportText(String kpiId, String text, String result) {
        Map<String, String> kpiStrMap = LogUtils2.singletonMap(text, result);
        // The number map is null, so only the single text entry is sent.
        UAvpModule.serviceManagement().kpiReportWithMap(kpiId, kpiStrMap, null);
    }

    /**
     * 只上报了一个Number类型的参数
     *
     * @param kpiId  使用的kpiId
     * @param number 上报参数的key，字母
     * @param result 上报参数的value
     */
    public static void kpiReportNumber(String kpiId, String number, Number result) {
        Map<String, Number> kpiNumMap = new HashMap<>();
        kpiNumMap.put(number, result);
        // The string map is null here, the mirror of kpiReportText.
        UAvpModule.serviceManagement().kpiReportWithMap(kpiId, null, kpiNumMap);
    }

    /**
     * 只上报了一个text类型的参数和一个 number 类型的参数
     *
     * @param kpiId  使用的kpiId
     * @param text   上报参数的key，字母
     * @param result 上报参数的value
     */
    public static void kpiReportOnlyOne(String kpiId,
                                        String text,
                                        String result,
                                        String number,
                                        Number resultNumber) {
        Map<String, String> kpiStrMap = LogUtils2.singletonMap(text, result);
        Map<String, Number> kpiNumMap = new HashMap<>();
        kpiNumMap.put(number, resultNumber);
        // Sends one string field and one number field, both under keys chosen by the caller.
        UAvpModule.serviceManagement().kpiReportWithMap(kpiId, kpiStrMap, kpiNumMap);
    }

    /**
     * AR 导航结束 KpiId:30407
     */
    public static void arNaviKpiReport(String result,
                                       String serviceFailureReason,
                                       String transId,
                                       int totalDistance,
                                       int currentDistance) {
        Map<String, String> arNaviKpiStr = LogUtils2.<String>mapOf2("result",
                result, "serviceFailureReason", serviceFailureReason);
        arNaviKpiStr.put("transId", transId);
        arNaviKpiStr.put("mapId", UAvpConfig.getInstance().getMapId("arNaviKpiReport"));
        Map<String, Number> arNaviKpiNum = new HashMap<>();
        arNaviKpiNum.put("totalDistance", totalDistance);
        // currentDistance is reported under the key remainDistance.
        arNaviKpiNum.put("remainDistance", currentDistance);
        UAvpModule.serviceManagement().kpiReportWithMap("30407", arNaviKpiStr, arNaviKpiNum);
    }

    public static void arSinglePointLocateKpiReport(String result,
                                                    String serviceFailureReason,
                                                    long totalTime,
                                                    String transId,
                                                    MainPageMapMode mainPageMapMode) {
        Map<String, String> arSinglePointLocateStr = LogUtils2.<String>mapOf2("result",
                result, "transId", transId);
        arSinglePointLocateStr.put("mapId", UAvpConfig.getInstance().getMapId("arSinglePointLocateKpiReport"));
        arSinglePointLocateStr.put("serviceFailureReason", serviceFailureReason);
        // totalTime goes into the string map as text, not into the number map.
        arSinglePointLocateStr.put("totalTime", String.valueOf(totalTime));
        Map<String, Number> arSinglePointLocateNum = new HashMap<>();
        // Source is VEHICLE_FIND_USER only when the floor manager is in default page mode and the
        // map mode is COMPLETE_VPD; every other case reports USER_FIND_VEHICLE.
        boolean srcFlag = CarFloorManager.getInstance().isInDefaultPageMode()
                && MainPageMapMode.COMPLETE_VPD == mainPageMapMode;
        ArLocUseType srcEnum = srcFlag ? ArLocUseType.VEHICLE_FIND_USER : ArLocUseType.USER_FIND_VEHICLE;
        arSinglePointLocateNum.put("source", srcEnum.getUseType());
        UAvpModule.serviceManagement().kpiReportWithMap("30406", arSinglePointLocateStr, arSinglePointLocateNum);
    }
}
