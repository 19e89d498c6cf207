/*
 * Two int codes for the mileage calculation mode: ODO is 0 and RE is 1.
 */
package com.huawei.business.vehbutler.entity.response;

/**
 * 里程计算模式
 */
public class MileageCalcMode {
    public static final int ODO = 0;
    public static final int RE = 1;
}
