package com.huawei.business.vehbutler.entity.response;

/**
 * 服务周期类型 (an item of the period-type and cancel-reason lists). Gson fills it from the response; no caller reads its fields yet.
 */
public class PeriodType {
}
