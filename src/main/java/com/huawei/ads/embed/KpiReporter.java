package com.huawei.ads.embed;

import app.core.LogUtils2;

import java.util.HashMap;

public class KpiReporter {

    public static void handlePayOrderKpi(String orderId) {
        UAvpModule.serviceManagement().kpiReportWithMap("31004",
                LogUtils2.mapOf2("result", "0", "transId", orderId), null);
    }

    public static void kpi31001(ParkingPaymentInfo2 paymentInfo) {
        HashMap<String, String> kpiParams2 = new HashMap<>();
        // Agreed and registered users send no report; every other case sends result codes 1 to 4.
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
        // The order status is reported as its numeric value.
        kpiParams2.put("result", String.valueOf(parkingOrder.getOrderStatus()));
        kpiParams2.put("transId", parkingOrder.getOrderId());
        UAvpModule.serviceManagement().kpiReportWithMap("31002", kpiParams2, null);
    }

    public static void kpi31002UnsupportedPayOrder(String orderId) {
        UAvpModule.serviceManagement().kpiReportWithMap("31002",
                LogUtils2.mapOf2("result", "-1", "transId", orderId), null);
    }

    public static void kpi31003(String orderId) {
        UAvpModule.serviceManagement().kpiReportWithMap("31003",
                LogUtils2.mapOf2("result", "success", "transId", orderId), null);
    }
}
